/*
 * Fourth step of the new-profile flow: a whole-kg wheel with a tenths wheel, and a whole-pound
 * wheel, with a unit wheel showing one set at a time. All three wheels are preset from the metric
 * draft weight. On Next only the wheels of the selected unit are read; the value is turned back
 * into kg and stored in the draft before the category step opens.
 */
package com.pelmenex.my_module.useractivity.profile

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.pelmenex.data_link.enumtype.EnumMeasureUnit
import com.pelmenex.data_link.enumtype.MeasureUnitManager
import com.pelmenex.my_module.R
import com.pelmenex.my_module.databinding.MyModuleActivityNewprofileWeightBinding
import kotlin.math.roundToInt

/**
 * Fourth profile step: the weight, in kg with a tenth or in whole pounds.
 */
class NewProfileWeightActivity : AppCompatActivity() {

    private lateinit var mBinding: MyModuleActivityNewprofileWeightBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = MyModuleActivityNewprofileWeightBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        title = getString(R.string.my_profile_weight)

        // Only the birthday dot and line are set to done on this step.
        NewProfileDraft.mark(mBinding.birthdayOnImg, mBinding.birthdayOffImg, true)
        NewProfileDraft.mark(mBinding.birthdayLineOnImg, mBinding.birthdayLineOffImg, true)

        mBinding.weightIntegerPickerCn.setItems((20..250).map { "$it" })
        mBinding.weightFractionPicker.setItems((0..9).map { ".$it" })
        // The pound wheel runs from 44 to 550 lb, with index = lb - 44.
        mBinding.weightIntegerPickerEn.setItems((44..550).map { "$it" })
        mBinding.unitPicker.setItems(listOf("kg", "lb"))
        val imperial = MeasureUnitManager().unit == EnumMeasureUnit.Imperial
        mBinding.unitPicker.setSelection(if (imperial) 1 else 0)
        showUnit(imperial)
        val kg = NewProfileDraft.weight
        // The whole-kg index is kg - 20 and the tenth comes from the rounded tenths, so 65.0 kg
        // gives indexes 45 and 0.
        mBinding.weightIntegerPickerCn.setSelection(kg.toInt() - 20)
        mBinding.weightFractionPicker.setSelection((kg * 10).roundToInt() % 10)
        // 65 kg / 0.45359237 = 143.3 lb, which rounds to 143, index 99.
        mBinding.weightIntegerPickerEn.setSelection((kg / KG_PER_LB).roundToInt() - 44)
        mBinding.unitPicker.setOnWheelChangedListener { index -> showUnit(index == 1) }

        mBinding.btnNext.setOnClickListener {
            // Pounds go back to kg rounded to one decimal: 143 * 0.45359237 = 64.86, times 10
            // rounds to 649, which gives 64.9 kg. Metric adds the whole and tenths wheels.
            NewProfileDraft.weight = if (mBinding.unitPicker.getSelectedIndex() == 1) {
                ((mBinding.weightIntegerPickerEn.getSelectedIndex() + 44) * KG_PER_LB * 10).roundToInt() / 10f
            } else {
                mBinding.weightIntegerPickerCn.getSelectedIndex() + 20 + mBinding.weightFractionPicker.getSelectedIndex() / 10f
            }
            NewProfileDraft.next(this, NewProfileCategoryActivity::class.java)
        }
    }

    private fun showUnit(imperial: Boolean) {
        mBinding.weightIntegerLayoutEn.visibility = if (imperial) View.VISIBLE else View.GONE
        mBinding.weightIntegerLayoutCn.visibility = if (imperial) View.GONE else View.VISIBLE
        // The tenths wheel belongs only to kg, so it hides and shows together with the kg wheel.
        mBinding.weightFractionLayout.visibility = if (imperial) View.GONE else View.VISIBLE
    }

    companion object {
        /**
         * The international pound is defined as exactly this many kg.
         */
        const val KG_PER_LB = 0.45359237f
    }
}
