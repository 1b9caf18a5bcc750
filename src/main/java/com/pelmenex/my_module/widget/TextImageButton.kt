/*
 * Inflates an icon and a label into itself. The view only fills them; click handling is whatever
 * the caller sets on the view itself.
 */
package com.pelmenex.my_module.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import com.pelmenex.my_module.databinding.MyModuleTextImageButtonBinding

/**
 * A button made of an icon and a text.
 */
class TextImageButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val mBinding = MyModuleTextImageButtonBinding.inflate(LayoutInflater.from(context), this, true)

    fun setText(text: CharSequence) {
        mBinding.imageText.text = text
    }

    /**
     * Takes a drawable resource id.
     */
    fun setImage(@DrawableRes resId: Int) {
        mBinding.imageView.setImageResource(resId)
    }
}
