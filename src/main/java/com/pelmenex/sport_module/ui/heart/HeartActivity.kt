/*
 * Shows heart-rate history in a horizontal RecyclerView whose adapter reports Int.MAX_VALUE pages,
 * each mapped to a day by its distance from the last position. Binding a page loads that day's
 * samples for the current user and device, computes the average, lowest and highest of the
 * positive rates, and gives all samples to the chart. The header date follows the page on which
 * the list comes to rest. A measurement-frequency label is shown only for some device models.
 */
package com.pelmenex.sport_module.ui.heart

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelmenex.data_link.heart.HeartShowData
import com.pelmenex.data_link.heart.ModuleRouteHeartService
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.device_module.common.Bluetooth.BluetoothDeviceInfoProvider
import com.pelmenex.device_module.device_setting.configure.DeviceUtils
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.lib_common.views.heartview.DlineDataBean
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.base.BaseActivity
import com.pelmenex.sport_module.databinding.SportModuleActivityHeartBinding
import com.pelmenex.sport_module.databinding.SportModuleFragmentHeartBinding
import com.pelmenex.sport_module.ui.measurement.MeasureButton

/**
 * Heart-rate history: one page per day, today's page last (the pager opens on it), swiping right
 * goes back a day. A page shows the day's rates of the current watch (ten-minute samples) with
 * their average, lowest and highest.
 */
class HeartActivity : BaseActivity() {
    private lateinit var mBinding: SportModuleActivityHeartBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = SportModuleActivityHeartBinding.inflate(layoutInflater)
        setContentLayout(mBinding.root, 0)
        setTitleTextID(R.string.sport_module_heart_rate)
        setTitleBarBG(resources.getColor(R.color.heart_top))
        setLeftBackTo()

        mBinding.rvpHearts.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.rvpHearts.adapter = DayAdapter()
        // LAST is the final position, so the list opens on today.
        mBinding.rvpHearts.scrollToPosition(LAST)
        mBinding.rvpHearts.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mBinding.tvCalendarShow.text = dayOf(mBinding.rvpHearts.currentPosition).y_M_D
                }
            }
        })
        // The date is set once here because the scroll listener only updates it after a scroll
        // ends.
        mBinding.tvCalendarShow.text = DateUtil().y_M_D
        initFrequency()
        MeasureButton(this, 1, mBinding.btnMeasure)
    }

    private fun dayOf(position: Int): DateUtil {
        val day = DateUtil()
        // Position LAST - 3, for instance, gives the day three days before today.
        day.addDay(position - LAST)
        return day
    }

    private fun showDay(page: SportModuleFragmentHeartBinding, day: DateUtil) {
        val data = HeartShowData()
        data.uid = UserConfig.getInstance().newUID
        data.data_from = UserConfig.getInstance().device
        data.dateUtil = day
        ModuleRouteHeartService.getInstance().getHeartByTimeV2(data)
        // Zero and negative samples count as no reading and are left out of the figures. The
        // average uses integer division, so 60, 70 and 75 give 68.
        val rates = data.detail_data.filter { it > 0 }
        page.tvDateCenter.text = day.y_M_D
        page.tvNoData.visibility = if (rates.isEmpty()) View.VISIBLE else View.GONE
        page.tvAvgValue.text = (if (rates.isEmpty()) 0 else rates.sum() / rates.size).toString()
        page.tvLowestValue.text = (rates.minOrNull() ?: 0).toString()
        page.tvHighestValue.text = (rates.maxOrNull() ?: 0).toString()
        // samples are ten minutes apart from midnight
        val midnight = day.zeroTime
        // The chart gets every sample, zeros included; sample 6 lands at midnight plus 3600
        // seconds.
        page.dcvHeart.setDatas(data.detail_data.mapIndexed { i, rate -> DlineDataBean(midnight + i * 600L, rate) }, data.y_titles)
        page.ivHeartInformation.setOnClickListener { startActivity(Intent(this, HeartInfoActivity::class.java)) }
    }

    private fun initFrequency() {
        if (BluetoothDeviceInfoProvider.isVYVOBand() || BluetoothDeviceInfoProvider.isP1EM() || BluetoothDeviceInfoProvider.isWatchLineSE()) {
            // The stored frequency is in seconds: 1800 gives 30 minutes and the minute text, while
            // 7200 gives 2 hours and the hour text.
            val minute = DeviceUtils.localDeviceSetting().getFrequency() / 60
            val hour = minute / 60
            mBinding.tvHeartMeasurementFrequency.text =
                if (hour == 0) getString(R.string.measurement_frequency_minute, minute) else getString(R.string.measurement_frequency_hour, hour)
        } else {
            mBinding.tvHeartMeasurementFrequency.visibility = View.GONE
        }
    }

    private inner class DayAdapter : RecyclerView.Adapter<DayAdapter.Page>() {
        inner class Page(val binding: SportModuleFragmentHeartBinding) : RecyclerView.ViewHolder(binding.root)

        /**
         * Int.MAX_VALUE pages make the history effectively endless towards the past.
         */
        override fun getItemCount() = Int.MAX_VALUE

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Page(SportModuleFragmentHeartBinding.inflate(layoutInflater, parent, false))

        /**
         * Each bind queries the day's data again, so a page is re-read every time it is bound
         * instead of being kept.
         */
        override fun onBindViewHolder(holder: Page, position: Int) = showDay(holder.binding, dayOf(position))
    }

    companion object {
        /** The pager's position of today. */
        private const val LAST = Int.MAX_VALUE - 1
    }
}
