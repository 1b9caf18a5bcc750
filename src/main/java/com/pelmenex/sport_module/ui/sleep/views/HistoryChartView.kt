package com.pelmenex.sport_module.ui.sleep.views

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The area of a sleep history chart row. */
class HistoryChartView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
