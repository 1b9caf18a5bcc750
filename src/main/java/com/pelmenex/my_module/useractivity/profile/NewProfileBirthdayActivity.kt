package com.pelmenex.my_module.useractivity.profile

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.pelmenex.my_module.R
import com.pelmenex.my_module.databinding.MyModuleActivityNewprofileBirthdayBinding
import java.util.Calendar
import java.util.Locale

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
        val parts = NewProfileDraft.birthday.split("-").map { it.toInt() }
        mBinding.yearPicker.setSelection(parts[0] - firstYear)
        mBinding.monthPicker.setSelection(parts[1] - 1)
        mBinding.dayPicker.setSelection(parts[2] - 1)

        mBinding.btnNext.setOnClickListener {
            val year = mBinding.yearPicker.getSelectedIndex() + firstYear
            val month = mBinding.monthPicker.getSelectedIndex() + 1
            // A day past the month's end (e.g. 31 April) becomes the month's last day.
            val calendar = Calendar.getInstance()
            calendar.set(year, month - 1, 1)
            val day = minOf(mBinding.dayPicker.getSelectedIndex() + 1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
            NewProfileDraft.birthday = String.format(Locale.ROOT, "%04d-%02d-%02d", year, month, day)
            NewProfileDraft.next(this, NewProfileHeightActivity::class.java)
        }
    }
}
