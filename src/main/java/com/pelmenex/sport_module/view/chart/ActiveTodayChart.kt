package com.pelmenex.sport_module.view.chart

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The chart of today's activity. */
class ActiveTodayChart @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
