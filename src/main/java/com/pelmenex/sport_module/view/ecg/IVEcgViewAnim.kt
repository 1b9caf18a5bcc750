package com.pelmenex.sport_module.view.ecg

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The running ECG trace during a recording. */
class IVEcgViewAnim @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
