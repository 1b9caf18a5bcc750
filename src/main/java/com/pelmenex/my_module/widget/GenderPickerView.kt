/*
 * Wraps one wheel; the index of the chosen label is the gender value.
 */
package com.pelmenex.my_module.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.pelmenex.my_module.databinding.MyModuleViewGenderPickerBinding

/**
 * Gender picker of the profile dialogs: one wheel, 0 = male, 1 = female.
 */
class GenderPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val mBinding = MyModuleViewGenderPickerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Labels must come in male, female order for the index to keep its 0/1 meaning; gender selects
     * the preset row.
     */
    fun setGenders(labels: List<String>, gender: Int) {
        mBinding.pickerGender.setItems(labels)
        mBinding.pickerGender.setSelection(gender)
    }

    /**
     * Returns the wheel index, not the label.
     */
    fun getGender(): Int = mBinding.pickerGender.getSelectedIndex()
}
