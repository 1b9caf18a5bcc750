package com.pelmenex.my_module.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import com.pelmenex.my_module.databinding.MyModuleViewCommonSelectNewBinding

/**
 * A menu row of the My page: an icon and a title; the whole row is clickable.
 */
class NewSelectinfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val mBinding = MyModuleViewCommonSelectNewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTitle(text: CharSequence) {
        mBinding.commonTitleTv.text = text
    }

    fun getTitle(): CharSequence = mBinding.commonTitleTv.text

    fun setIcon(@DrawableRes resId: Int) {
        mBinding.commonTitleImg.setImageResource(resId)
    }
}
