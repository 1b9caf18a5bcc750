package com.pelmenex.sport_module.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The frame of the workout lock screen. */
class ScreenMainLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
