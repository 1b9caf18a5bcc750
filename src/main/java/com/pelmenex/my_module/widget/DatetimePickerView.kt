/*
 * Three wheels: year from 1900 to the current year, month 1 to 12 and day 1 to 31. Their indexes
 * map to date parts by fixed offsets. setDate turns a date into indexes, and getDate turns the
 * indexes back into a string through formatDate. formatDate clips the day to the month's length,
 * because the day wheel always offers 31 days.
 */
package com.pelmenex.my_module.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.pelmenex.my_module.databinding.MyModuleViewDatetimePickerBinding
import java.util.Calendar
import java.util.Locale

/**
 * Date picker of the profile dialogs: year, month and day wheels.
 */
class DatetimePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val mBinding = MyModuleViewDatetimePickerBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Year wheel index 0 stands for this year, so index = year - 1900.
     */
    private val firstYear = 1900

    init {
        val thisYear = Calendar.getInstance().get(Calendar.YEAR)
        mBinding.pickerYear.setItems((firstYear..thisYear).map { it.toString() })
        mBinding.pickerMonth.setItems((1..12).map { it.toString() })
        mBinding.pickerDay.setItems((1..31).map { it.toString() })
    }

    /**
     * Month and day are 1-based here while the wheel indexes are 0-based, hence the minus 1.
     */
    fun setDate(year: Int, month: Int, day: Int) {
        mBinding.pickerYear.setSelection(year - firstYear)
        mBinding.pickerMonth.setSelection(month - 1)
        mBinding.pickerDay.setSelection(day - 1)
    }

    /** The picked date as "yyyy-MM-dd". */
    fun getDate(): String = formatDate(
        mBinding.pickerYear.getSelectedIndex() + firstYear,
        mBinding.pickerMonth.getSelectedIndex() + 1,
        mBinding.pickerDay.getSelectedIndex() + 1
    )

    companion object {
        /**
         * "yyyy-MM-dd" in ASCII digits; a day past the month's end (e.g. 31 February) becomes the
         * month's last day.
         */
        fun formatDate(year: Int, month: Int, day: Int): String {
            val calendar = Calendar.getInstance()
            // Day 1 points the calendar at the wanted month so getActualMaximum returns that
            // month's length, and month - 1 converts to Calendar's 0-based months. For example,
            // 2023, 2, 31 gives "2023-02-28", while 2024 gives "2024-02-29".
            calendar.set(year, month - 1, 1)
            return String.format(Locale.ROOT, "%04d-%02d-%02d", year, month,
                minOf(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)))
        }
    }
}
