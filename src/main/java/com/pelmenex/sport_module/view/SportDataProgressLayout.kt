package com.pelmenex.sport_module.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The progress area of the health card header. */
class SportDataProgressLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
