package com.pelmenex.sport_module.gps.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The chart kind choice of the workout charts. */
class SportTypeSelectBar @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs)
