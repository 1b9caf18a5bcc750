package com.pelmenex.sport_module.view.ecg

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The ECG grid of the landscape ECG screen. */
class IVEcgViewHorizontal @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
