/*
 * Shows breath rates for one day at a time in a horizontal pager of day pages. The day is picked
 * by the pager's position minus the adapter's lastPosition, counted from DateUtil's own day.
 * onCreate makes two paths call showDay: the pager settling after a scroll, and a watch change
 * reported by the adapter. showDay loads that day's heart data for the adapter's current device
 * through the heart service, divides each value by five and hands the result to the adapter. The
 * frequency line stays visible only for the three watch types checked in initFrequency, and the
 * layout's own measure button is bound with kind 5.
 */
package com.pelmenex.sport_module.ui.heart

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelmenex.data_link.heart.HeartShowData
import com.pelmenex.data_link.heart.ModuleRouteHeartService
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.device_module.common.Bluetooth.BluetoothDeviceInfoProvider
import com.pelmenex.device_module.device_setting.configure.DeviceUtils
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.base.BaseActivity
import com.pelmenex.sport_module.databinding.SportModuleActivityHeartBinding
import com.pelmenex.sport_module.ui.measurement.MeasureButton

/**
 * Breath-rate history: one page per day, today's page last (the pager opens on it), swiping
 * right goes back a day. The breath rate is taken from the day's heart rates.
 */
class RespiratoryActivity : BaseActivity() {
    private lateinit var mBinding: SportModuleActivityHeartBinding
    private lateinit var mAdapter: RespirestoryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = SportModuleActivityHeartBinding.inflate(layoutInflater)
        setContentLayout(mBinding.root, 0)
        setTitleTextID(R.string.sport_module_heart_breath)
        setTitleBarBG(resources.getColor(R.color.heart_top))
        setLeftBackTo()

        mAdapter = RespirestoryAdapter(null)
        // A change of watch inside the adapter reloads the page the pager rests on, now for the
        // new device.
        mAdapter.setDeviceChangedListener { showDay() }
        mBinding.rvpHearts.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.rvpHearts.adapter = mAdapter
        // The scroll must come before the first showDay, which reads the pager's position. Resting
        // on lastPosition gives a day offset of 0.
        mBinding.rvpHearts.scrollToPosition(mAdapter.lastPosition)
        mBinding.rvpHearts.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Reloading only when the scroll settles loads one day per swipe, not one per
                // scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) showDay()
            }
        })
        showDay()
        initFrequency()
        MeasureButton(this, 5, mBinding.btnMeasure)
    }

    /** Fills the page the pager rests on with that day's breath rates of the chosen watch. */
    private fun showDay() {
        val day = DateUtil()
        // For example, with lastPosition 6 and the pager on 4, this is addDay(-2), two days back.
        day.addDay(mBinding.rvpHearts.currentPosition - mAdapter.lastPosition)
        val data = HeartShowData()
        data.uid = UserConfig.getInstance().newUID
        data.data_from = mAdapter.currentDeviceName
        data.dateUtil = day
        // The return value is not used. The data object is filled in place, and detail_data is
        // read back from it on the next line.
        ModuleRouteHeartService.getInstance().getHeartByTimeV2(data)
        // a fifth of the heart rate, as the Sport home's breath-rate card shows it
        data.detail_data = data.detail_data.map { it / 5 }
        mBinding.tvCalendarShow.text = day.y_M_D
        mAdapter.setRecyclerViewAndData(mBinding.rvpHearts, data)
    }

    private fun initFrequency() {
        if (BluetoothDeviceInfoProvider.isVYVOBand() || BluetoothDeviceInfoProvider.isP1EM() || BluetoothDeviceInfoProvider.isWatchLineSE()) {
            // The setting is divided by 60 twice, giving minutes and whole hours (both truncated).
            // For example, 1800 gives 30 minutes and hour 0, so the minute text is shown; 7200
            // gives 120 minutes and hour 2, so the hour text is shown.
            val minute = DeviceUtils.localDeviceSetting().getFrequency() / 60
            val hour = minute / 60
            mBinding.tvHeartMeasurementFrequency.text =
                if (hour == 0) getString(R.string.measurement_frequency_minute, minute) else getString(R.string.measurement_frequency_hour, hour)
        } else {
            // Other watch types hide the frequency line.
            mBinding.tvHeartMeasurementFrequency.visibility = View.GONE
        }
    }
}
