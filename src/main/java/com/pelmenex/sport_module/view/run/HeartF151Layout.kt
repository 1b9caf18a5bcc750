package com.pelmenex.sport_module.view.run

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The heart-rate zone panel of a workout. */
class HeartF151Layout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
