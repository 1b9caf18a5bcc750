/*
 * Shows a number and its unit side by side: the child layout is inflated into this view once, and
 * setNum and setUnit each set one text, in any order.
 */
package com.pelmenex.my_module.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.pelmenex.my_module.databinding.MyModuleTextWithUnitLayoutBinding

/**
 * A number with its unit beside it, e.g. "8000 steps".
 */
class WithUnitText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Attaching to this layout at construction means both TextViews exist before any setter runs.
     */
    private val mBinding = MyModuleTextWithUnitLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    fun setNum(num: String) {
        mBinding.numTv.text = num
    }

    fun setUnit(unit: String) {
        mBinding.unitTv.text = unit
    }
}
