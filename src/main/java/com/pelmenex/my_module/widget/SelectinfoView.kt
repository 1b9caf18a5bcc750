/*
 * A settings row whose second title stays hidden until setSecondTitle gets non-empty text.
 */
package com.pelmenex.my_module.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.pelmenex.my_module.databinding.MyModuleViewCommonSelectBinding

/**
 * A settings row: a label, a second (smaller) title under it, and a value on the right.
 */
class SelectinfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val mBinding = MyModuleViewCommonSelectBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Hidden from the start, so rows that never set a second title show no empty line.
        mBinding.secondTitleTv.visibility = View.GONE
    }

    /**
     * Sets the left label.
     */
    fun setLaberText(text: String) {
        mBinding.commonTitleTv.text = text
    }

    fun setMessageText(text: String) {
        mBinding.commonInputTv.text = text
    }

    /**
     * Null or empty text hides the line again and any other text shows it, so one row can switch
     * both ways.
     */
    fun setSecondTitle(text: String?) {
        mBinding.secondTitleTv.text = text
        mBinding.secondTitleTv.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
