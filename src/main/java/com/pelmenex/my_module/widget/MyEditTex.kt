/*
 * Inflates an input layout into itself and reaches its text field only through getText and
 * setHint.
 */
package com.pelmenex.my_module.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.pelmenex.my_module.databinding.MyModuleMyEdittextLayoutBinding

/**
 * An input field with an underline and an icon.
 */
class MyEditTex @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val mBinding = MyModuleMyEdittextLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Returns the current text as a plain string, without any spans.
     */
    fun getText(): String = mBinding.edt.text.toString()

    fun setHint(hint: CharSequence) {
        mBinding.edt.hint = hint
    }
}
