/*
 * Third step of the new-profile flow: shows the draft height on a cm wheel and on a
 * feet-and-inches wheel, and a unit wheel picks which of the two is visible. Both wheels are
 * preset from the same metric draft value, so switching units shows the same height. On Next only
 * the wheel of the selected unit is read; its value is turned into whole cm and stored in the
 * draft before the weight step opens.
 */
package com.pelmenex.my_module.useractivity.profile

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.pelmenex.data_link.enumtype.EnumMeasureUnit
import com.pelmenex.data_link.enumtype.MeasureUnitManager
import com.pelmenex.my_module.R
import com.pelmenex.my_module.databinding.MyModuleActivityNewprofileHeightBinding
import kotlin.math.roundToInt

/**
 * Third profile step: the height, in cm or in feet and inches (the unit wheel switches).
 */
class NewProfileHeightActivity : AppCompatActivity() {

    private lateinit var mBinding: MyModuleActivityNewprofileHeightBinding

    /** Imperial choices as inches, 3'0" to 8'0". */
    private val inches = (36..96).toList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = MyModuleActivityNewprofileHeightBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        title = getString(R.string.my_profile_height)

        // Birthday is marked done and the weight dot and line are reset; the height marks are not
        // touched here.
        NewProfileDraft.mark(mBinding.birthdayOnImg, mBinding.birthdayOffImg, true)
        NewProfileDraft.mark(mBinding.birthdayLineOnImg, mBinding.birthdayLineOffImg, true)
        NewProfileDraft.mark(mBinding.weightOnImg, mBinding.weightOffImg, false)
        NewProfileDraft.mark(mBinding.weightLineOnImg, mBinding.weightLineOffImg, false)

        mBinding.heightPickerCn.setItems((100..250).map { "$it" })
        mBinding.heightPickerEn.setItems(inches.map { "${it / 12}'${it % 12}\"" })
        mBinding.unitPicker.setItems(listOf("cm", "ft"))
        // The stored measure unit picks the wheel shown first; on the unit wheel, index 0 is cm
        // and 1 is ft.
        val imperial = MeasureUnitManager().unit == EnumMeasureUnit.Imperial
        mBinding.unitPicker.setSelection(if (imperial) 1 else 0)
        showUnit(imperial)
        // The wheel index is cm minus 100, so 170 cm is index 70.
        mBinding.heightPickerCn.setSelection(NewProfileDraft.height - 100)
        // Converts cm to the nearest inch: 170 / 2.54 = 66.93 rounds to 67, and 67 - 36 gives
        // index 31, shown as 5'7".
        mBinding.heightPickerEn.setSelection((NewProfileDraft.height / 2.54f).roundToInt() - inches.first())
        mBinding.unitPicker.setOnWheelChangedListener { index -> showUnit(index == 1) }

        mBinding.btnNext.setOnClickListener {
            // Imperial goes back to cm by rounding, e.g. 67 in * 2.54 = 170.18 gives 170 cm;
            // metric is the index plus 100.
            NewProfileDraft.height = if (mBinding.unitPicker.getSelectedIndex() == 1) {
                (inches[mBinding.heightPickerEn.getSelectedIndex()] * 2.54f).roundToInt()
            } else {
                mBinding.heightPickerCn.getSelectedIndex() + 100
            }
            NewProfileDraft.next(this, NewProfileWeightActivity::class.java)
        }
    }

    private fun showUnit(imperial: Boolean) {
        mBinding.enLayout.visibility = if (imperial) View.VISIBLE else View.GONE
        mBinding.cnLayout.visibility = if (imperial) View.GONE else View.VISIBLE
    }
}
