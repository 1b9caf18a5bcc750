package com.pelmenex.sport_module.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** A round progress ring of the sport data header. */
class CircleProgressBar @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
