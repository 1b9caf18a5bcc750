package com.pelmenex.sport_module.device_data

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/** The scrolling page under a sport map. */
class AmapScrollView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr)
