package com.pelmenex.sport_module.view.run

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The heart-rate zones bar of a workout. */
class RunHeart51View @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
