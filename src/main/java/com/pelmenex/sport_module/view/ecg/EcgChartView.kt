package com.pelmenex.sport_module.view.ecg

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The ECG trace of an ECG recording. */
class EcgChartView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
