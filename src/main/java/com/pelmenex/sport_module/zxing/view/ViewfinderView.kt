package com.pelmenex.sport_module.zxing.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The frame over the camera picture of the code scanner. */
class ViewfinderView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
