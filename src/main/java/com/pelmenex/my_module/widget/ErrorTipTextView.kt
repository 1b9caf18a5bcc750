/*
 * An error line that starts hidden and is shown or hidden only through showTip and hideTip.
 */
package com.pelmenex.my_module.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.pelmenex.my_module.databinding.MyModuleTipTextLayoutBinding

/**
 * A line of error text under a form; hidden while there is no error.
 */
class ErrorTipTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val mBinding = MyModuleTipTextLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        mBinding.errorTipLayout.visibility = View.GONE
    }

    /**
     * The text is set before the layout becomes visible.
     */
    fun showTip(tip: String) {
        mBinding.errorTip.text = tip
        mBinding.errorTipLayout.visibility = View.VISIBLE
    }

    /**
     * Clears the text as well as hiding the layout.
     */
    fun hideTip() {
        mBinding.errorTip.text = ""
        mBinding.errorTipLayout.visibility = View.GONE
    }
}
