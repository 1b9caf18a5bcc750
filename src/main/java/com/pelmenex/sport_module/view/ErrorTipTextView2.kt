package com.pelmenex.sport_module.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * The tip line of the Sport page: sync progress stays shown, a result hides itself after a
 * few seconds.
 */
class ErrorTipTextView2 @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val hideRunnable = Runnable { visibility = View.GONE }

    /** Shows msg; with autoHide it disappears after 3 s. */
    fun showTip(msg: String?, autoHide: Boolean) {
        removeCallbacks(hideRunnable)
        if (msg.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }
        text = msg
        visibility = View.VISIBLE
        if (autoHide) postDelayed(hideRunnable, 3000)
    }
}
