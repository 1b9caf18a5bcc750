package com.pelmenex.sport_module.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar

/** The header shown above the Sport cards while they refresh: a turning progress wheel. */
class SportRefreshHeader @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val progress = ProgressBar(context)

    init {
        val size = (36 * resources.displayMetrics.density).toInt()
        addView(progress, LayoutParams(size, size, Gravity.CENTER))
        minimumHeight = (64 * resources.displayMetrics.density).toInt()
    }
}
