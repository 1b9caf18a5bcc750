package com.pelmenex.sport_module.gps.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The sliding page marker of the workout charts. */
class SlideVpIndicator @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
