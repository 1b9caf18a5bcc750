/*
 * A menu row that inflates its layout into itself. The three setters fill the title, the
 * right-hand text and the icon, and nothing is read back.
 */
package com.pelmenex.my_module.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import com.pelmenex.my_module.databinding.MyModuleViewCommonSelectRightBinding

/**
 * A menu row with an icon, a title and a text on the right.
 */
class SelectinfoRightView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val mBinding = MyModuleViewCommonSelectRightBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTitle(text: CharSequence) {
        mBinding.commonTitleTv.text = text
    }

    fun setRightText(text: CharSequence) {
        mBinding.selectRightText.text = text
    }

    /**
     * Takes a drawable resource id and applies it straight to the icon image.
     */
    fun setIcon(@DrawableRes resId: Int) {
        mBinding.commonTitleImg.setImageResource(resId)
    }
}
