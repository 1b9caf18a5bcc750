package com.pelmenex.my_module.widget

import android.content.Context
import android.util.AttributeSet

/**
 * The picker wheel of the height, weight and date pickers.
 */
class WheelViewPro @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WangWheelView(context, attrs, defStyleAttr)
