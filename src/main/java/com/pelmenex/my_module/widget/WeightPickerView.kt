/*
 * Two wheels, 20 to 250 whole kg and tenths .0 to .9, read together as one kg value.
 */
package com.pelmenex.my_module.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.pelmenex.my_module.databinding.MyModuleViewWeightPickerBinding

/**
 * Weight picker of the profile dialogs: whole kg and a tenth.
 */
class WeightPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val mBinding = MyModuleViewWeightPickerBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        mBinding.pickerValueMetric.setItems((20..250).map { it.toString() })
        mBinding.pickerFraction.setItems((0..9).map { ".$it" })
    }

    fun setWeight(kg: Float) {
        mBinding.pickerValueMetric.setSelection(kg.toInt() - 20)
        // Tenths are truncated, not rounded: 65.37 kg gives indexes 45 and 3.
        mBinding.pickerFraction.setSelection(((kg * 10).toInt() % 10))
    }

    /**
     * Indexes 45 and 3 give 45 + 20 + 0.3 = 65.3 kg.
     */
    fun getWeight(): Float =
        mBinding.pickerValueMetric.getSelectedIndex() + 20 + mBinding.pickerFraction.getSelectedIndex() / 10f
}
