package com.pelmenex.sport_module.view.run

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** A point chart of a workout value. */
class DPointChartView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
