/*
 * Shows one day's sleep for the current user and watch. showDay queries TB_SLEEP_Final_DATA rows
 * by uid, device and the day's yyyyMMdd string. It draws their spans plus ApneaHelper's pause
 * entries on the chart, and sets the apnea section from the stored count. dateUtil is the only day
 * state: the shared calendar's day callback replaces it and re-runs showDay, while its month
 * buttons and a tap on the date label mark the month's days that have rows. calculateApnea
 * disables its button, uploads the day's RRI file and re-runs showDay on either outcome, which
 * also re-enables the button.
 */
package com.pelmenex.sport_module.ui.sleep

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.device_module.common.sql.sleep.TB_SLEEP_Final_DATA
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.lib_common.views.calendar.CalendarShowHandler
import com.pelmenex.lib_common.views.calendar.HistoryCalendar
import com.pelmenex.lib_common.views.sleepview.DSleepChartView
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.base.BaseActivity
import com.pelmenex.sport_module.databinding.SportModuleActivitySleepShowBinding
import com.pelmenex.sport_module.databinding.SportModuleItemSleepTodayBinding
import com.pelmenex.sport_module.ui.skin_loader.SleepSkinHandler
import com.pelmenex.sport_module.ui.sleep.helper.ApneaHelper
import org.litepal.crud.DataSupport

/**
 * The night of a day (the night that ends on it) of the current watch: its time on the sleep
 * chart with the breathing pauses found in it, and its apnea level from the day's count. Without
 * a count yet, the day's RRI file can be sent for the apnea analysis. The date opens the calendar
 * of the days with a night.
 */
class SleepShowActivity : BaseActivity() {

    private lateinit var mBinding: SportModuleActivitySleepShowBinding
    private lateinit var mDay: SportModuleItemSleepTodayBinding
    /**
     * The day on screen. It starts as a fresh DateUtil and is replaced only by the calendar's day
     * callback.
     */
    private var dateUtil = DateUtil()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = SportModuleActivitySleepShowBinding.inflate(layoutInflater)
        setContentLayout(mBinding.root, 0)
        setLeftBackTo()
        setTitleBarBG(SleepSkinHandler.getInstance().skinTitleBarBG)
        setTitleTextID(R.string.sport_module_sleep_activity)
        // The day layout is attached to idContent, so its views live inside the activity's content
        // area.
        mDay = SportModuleItemSleepTodayBinding.inflate(layoutInflater, mBinding.idContent, true)
        mDay.ivSleepInformation.setOnClickListener { startActivity(Intent(this, SleepInfoActivity::class.java)) }
        mDay.ivApneaInformation.setOnClickListener { startActivity(Intent(this, ApneaInfoActivity::class.java)) }
        mDay.btnApneaCalculate.setOnClickListener { calculateApnea() }
        mBinding.tvCalendarShow.setOnClickListener { view ->
            CalendarShowHandler.getInstance().showCalendar(view)
            // This marks the month of the shown day. Months the user pages to later are marked by
            // the button callbacks set in initCalendar.
            showNightDays(dateUtil.year, dateUtil.month)
        }
        initCalendar()
        showDay()
    }

    private fun showDay() {
        // For the current day the label is the sync-time text with an empty argument; other days
        // show their date.
        mBinding.tvCalendarShow.text = if (dateUtil.isToday)
            String.format(getString(R.string.sport_module_sleep_sync_time), "") else dateUtil.y_M_D
        val uid = UserConfig.getInstance().newUID
        val device = UserConfig.getInstance().device
        val date = dateUtil.syyyyMMddDate
        // Rows are sorted by start_time, so the label below takes the first row's start and the
        // last row's end.
        val nights = DataSupport.where("uid=? and data_from=? and date=?", uid.toString(), device.toString(), date)
                .order("start_time asc").find(TB_SLEEP_Final_DATA::class.java)
        // Times are in seconds: the chart multiplies them by 1000, and the label divides by 3600.
        // With no rows the sum is 0.
        val slept = nights.sumOf { it.end_time - it.start_time }
        mDay.tbDcvNoData.visibility = if (nights.isEmpty()) View.VISIBLE else View.GONE
        mDay.tvBedTime.visibility = if (nights.isEmpty()) View.GONE else View.VISIBLE
        if (nights.isNotEmpty()) {
            // For example, slept 27000 gives 27000 / 3600 = 7 hours and 27000 % 3600 / 60 = 30
            // minutes.
            mDay.tvBedTime.text = getString(R.string.sport_module_sleep_night, DateUtil(nights.first().start_time, true).hHmmDate,
                    DateUtil(nights.last().end_time, true).hHmmDate, slept / 3600, slept % 3600 / 60)
        }
        val chart = ArrayList<DSleepChartView.SleepData>()
        // Each night becomes a chart entry in milliseconds with type 0, and the apnea entries are
        // appended after them.
        nights.forEach { chart.add(DSleepChartView.SleepData(it.start_time * 1000, it.end_time * 1000, 0)) }
        chart.addAll(ApneaHelper.instance.createSleepApneaDataList(uid, device, date))
        mDay.dcvSleep.datas = chart

        // A negative count means the day has no count yet. The level is then hidden and the tip
        // shown, and the calculate button appears only if an RRI file exists.
        val count = ApneaHelper.instance.getSleepingApneaCountFromDb(uid, device, date)
        // With no device the check stops before getRriFileList, and hasFile is false.
        val hasFile = device != null && ApneaHelper.instance.getRriFileList(uid, device, date).isNotEmpty()
        mDay.sleepApneaLevelLayout.visibility = if (count < 0) View.GONE else View.VISIBLE
        mDay.tvApneaClickTip.visibility = if (count < 0) View.VISIBLE else View.GONE
        mDay.btnApneaCalculate.visibility = if (count < 0 && hasFile) View.VISIBLE else View.GONE
        // Re-enabling on every redraw undoes calculateApnea's disable once the upload has
        // answered.
        mDay.btnApneaCalculate.isEnabled = true
        mDay.tvApneaClickTip.setText(if (hasFile) R.string.sport_module_sleep_apnea_tip else R.string.sport_module_sleep_apnea_no_file)
        if (count < 0) {
            mDay.tvApnea.setText(R.string.sport_module_sleep_apnea)
            return
        }
        // The pauses in an hour of sleep: under 5 low, under 15 moderate, else high
        val perHour = if (slept > 0) count * 3600.0 / slept else count.toDouble()
        val level = if (perHour < 5) 0 else if (perHour < 15) 1 else 2
        mDay.sleepApneaLevelLayout.setApneaLevel(level)
        // The level, 0 to 2, indexes the three names in order.
        val levelName = getString(intArrayOf(R.string.sport_module_sleep_apnea_low, R.string.sport_module_sleep_apnea_moderate,
                R.string.sport_module_sleep_apnea_high)[level])
        mDay.tvApnea.text = getString(R.string.sport_module_sleep_apnea_level, levelName, count)
    }

    /** Sends the day's RRI file for the apnea analysis; its count is shown when it comes back. */
    private fun calculateApnea() {
        // The button stays disabled until showDay runs from one of the callbacks, so a second tap
        // cannot send again meanwhile.
        mDay.btnApneaCalculate.isEnabled = false
        ApneaHelper.instance.uploadRriFile(UserConfig.getInstance().device, dateUtil.syyyyMMddDate,
                object : ApneaHelper.RriFileUploadCallback {
                    override fun onSuccess() {
                        showDay()
                    }

                    override fun onFail() {
                        Toast.makeText(this@SleepShowActivity, R.string.sport_module_sleep_apnea_failed, Toast.LENGTH_LONG).show()
                        // Redrawing after a failure re-enables the button, so the user can try
                        // again.
                        showDay()
                    }
                })
    }

    /** Marks the days of the month that have a night of the current watch. */
    private fun showNightDays(year: Int, month: Int) {
        val color = ContextCompat.getColor(this, R.color.color_000000)
        val points = HashMap<String, HistoryCalendar.ShowLeveTag>()
        // The %% in the format yields a literal %, so the LIKE pattern is the four-digit year, the
        // two-digit month and any rest. Locale.ROOT keeps the digits ASCII so they match the
        // stored dates.
        DataSupport.where("uid=? and data_from=? and date like ?", UserConfig.getInstance().newUID.toString(),
                UserConfig.getInstance().device.toString(), String.format(java.util.Locale.ROOT, "%04d%02d%%", year, month))
                .find(TB_SLEEP_Final_DATA::class.java).forEach {
                    val tag = HistoryCalendar.ShowLeveTag()
                    tag.color = color
                    tag.unix_time = DateUtil.parse(it.date, DateUtil.DateFormater.SyyyyMMdd).unixTimestamp
                    // Marks are keyed by the date string, so several rows on one day give a single
                    // mark.
                    points[it.date] = tag
                }
        CalendarShowHandler.getInstance().updateDataPoints(points)
    }

    private fun initCalendar() {
        // The calendar's highlight uses the same colour as the sleep title bar.
        CalendarShowHandler.getInstance().setRoundColor(SleepSkinHandler.getInstance().skinTitleBarBG)
        CalendarShowHandler.getInstance().setCallBack(object : CalendarShowHandler.CallBack {
            override fun onResult(year: Int, month: Int, day: Int) {
                dateUtil = DateUtil(year, month, day)
                showDay()
            }
        })
        CalendarShowHandler.getInstance().setButtonClickCallBack(object : CalendarShowHandler.ButtonClickCallBack {
            override fun onLeftClick(year: Int, month: Int) {
                showNightDays(year, month)
            }

            override fun onRightClick(year: Int, month: Int) {
                showNightDays(year, month)
            }
        })
    }

    /** The calendar is shared and holds callbacks into this screen. */
    override fun onDestroy() {
        super.onDestroy()
        CalendarShowHandler.getInstance().reset()
    }
}
