package com.pelmenex.sport_module.view.run

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The heart-rate chart of a workout. */
class RunHeartChat @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
