/*
 * One wheel of 100 to 250 cm, where the wheel index is the height minus 100.
 */
package com.pelmenex.my_module.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.pelmenex.my_module.databinding.MyModuleViewHeightPickerBinding

/**
 * Height picker of the profile dialogs: a metric wheel in cm.
 */
class HeightPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val mBinding = MyModuleViewHeightPickerBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        mBinding.pickerValueMetric.setItems((100..250).map { it.toString() })
    }

    /**
     * For example, 175 cm selects index 75.
     */
    fun setHeightCm(cm: Int) {
        mBinding.pickerValueMetric.setSelection(cm - 100)
    }

    /**
     * Adds 100 back, so setHeightCm then getHeightCm returns the same value within 100 to 250.
     */
    fun getHeightCm(): Int = mBinding.pickerValueMetric.getSelectedIndex() + 100
}
