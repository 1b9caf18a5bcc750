package com.pelmenex.sport_module.ui.sleep

import android.content.Context
import android.util.AttributeSet
import android.widget.GridView

/** A grid that is as tall as all its rows, for use inside a scrolling page. */
class AntGridView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : GridView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val expand = MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, expand)
    }
}
