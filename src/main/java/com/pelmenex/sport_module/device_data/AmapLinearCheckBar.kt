package com.pelmenex.sport_module.device_data

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A row of the sport map screen's data choices. */
class AmapLinearCheckBar @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs)
