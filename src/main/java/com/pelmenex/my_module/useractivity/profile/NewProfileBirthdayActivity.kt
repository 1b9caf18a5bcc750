/*
 * Fills the three wheels with text items for 1900 to the current year, 1 to 12 and 1 to 31, and
 * preselects the date held in NewProfileDraft.birthday. On Next it writes the picked date back to
 * the draft before moving to the height step. Each wheel index maps to its value by an offset:
 * plus 1900 for years, plus 1 for months and days.
 */
package com.pelmenex.my_module.useractivity.profile

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.pelmenex.my_module.R
import com.pelmenex.my_module.databinding.MyModuleActivityNewprofileBirthdayBinding
import com.pelmenex.my_module.widget.DatetimePickerView
import java.util.Calendar

/**
 * Second profile step: the birthday, on year, month and day wheels.
 */
class NewProfileBirthdayActivity : AppCompatActivity() {

    private lateinit var mBinding: MyModuleActivityNewprofileBirthdayBinding
    private val firstYear = 1900

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = MyModuleActivityNewprofileBirthdayBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        title = getString(R.string.my_profile_birthday)

        val thisYear = Calendar.getInstance().get(Calendar.YEAR)
        mBinding.yearPicker.setItems((firstYear..thisYear).map { it.toString() })
        mBinding.monthPicker.setItems((1..12).map { it.toString() })
        mBinding.dayPicker.setItems((1..31).map { it.toString() })
        // Expects the draft as year-month-day with three numeric parts; 1990-05-17 selects indexes
        // 90, 4 and 16.
        val parts = NewProfileDraft.birthday.split("-").map { it.toInt() }
        mBinding.yearPicker.setSelection(parts[0] - firstYear)
        mBinding.monthPicker.setSelection(parts[1] - 1)
        mBinding.dayPicker.setSelection(parts[2] - 1)

        mBinding.btnNext.setOnClickListener {
            // A day past the month's end (e.g. 31 April) becomes the month's last day.
            NewProfileDraft.birthday = DatetimePickerView.formatDate(
                mBinding.yearPicker.getSelectedIndex() + firstYear,
                mBinding.monthPicker.getSelectedIndex() + 1,
                mBinding.dayPicker.getSelectedIndex() + 1
            )
            NewProfileDraft.next(this, NewProfileHeightActivity::class.java)
        }
    }
}
