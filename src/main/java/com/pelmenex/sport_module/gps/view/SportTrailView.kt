package com.pelmenex.sport_module.gps.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The drawn trail of a workout over its map. */
class SportTrailView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
