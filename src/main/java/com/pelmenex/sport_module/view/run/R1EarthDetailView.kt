package com.pelmenex.sport_module.view.run

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** A detail chart of a workout. */
class R1EarthDetailView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
