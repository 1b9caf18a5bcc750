package com.pelmenex.sport_module.view.checkbar

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A row of choices of the activity screens. */
class ALinearCheckBar @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs)
