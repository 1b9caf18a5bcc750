package com.pelmenex.sport_module.gps.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The start / pause button of a GPS workout. */
class GpsStartView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
