package com.pelmenex.sport_module.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/** A line that shows an error or a hint under a title bar; it hides itself after a few seconds. */
class ErrorTipTextView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val hideRunnable = Runnable { visibility = View.GONE }

    fun showTip(msg: String?) {
        removeCallbacks(hideRunnable)
        if (msg.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }
        text = msg
        visibility = View.VISIBLE
        postDelayed(hideRunnable, 3000)
    }
}
