package com.pelmenex.sport_module.ui.blood

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.Toast
import com.blankj.utilcode.util.ScreenUtils
import com.pelmenex.data_link.eventbus.realtime.RealtimeMeasurementStateEvent
import com.pelmenex.device_module.common.Bluetooth.BluetoothDeviceInfoProvider
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation
import com.pelmenex.device_module.common.Bluetooth.CommandOperation
import com.pelmenex.lib_common.DensityUtil
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.base.BaseActivity
import com.pelmenex.sport_module.ui.measurement.activity.MeasurementActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Static info screen. The layout is set first, then the back arrow, title bar color and title.
 * On a connected VYVO band a measure button starts the blood-pressure measurement.
 */
class BloodInfoActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentLayout(R.layout.sport_module_activity_blood_info)

        setLeftBackTo()

        setTitleBarBG(resources.getColor(R.color.fatigue_history_top))
        setTitleTextID(R.string.sport_module_blood_rate)
        initMeasurementBtn()
    }

    private fun initMeasurementBtn() {
        EventBus.getDefault().register(this)
        if (BluetoothOperation.isConnected() && BluetoothDeviceInfoProvider.isVYVOBand()) {
            val view = LayoutInflater.from(this).inflate(R.layout.sport_module_btn_measure, null, false)
            // The watch's answer comes back as a RealtimeMeasurementStateEvent.
            view.setOnClickListener { CommandOperation.getMeasurementState() }
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            params.setMargins(DensityUtil.dip2px(this, 55f), ScreenUtils.getScreenHeight() - DensityUtil.dip2px(this, 70f),
                    DensityUtil.dip2px(this, 55f), 0)
            window.addContentView(view, params)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: RealtimeMeasurementStateEvent) {
        if (!CommandOperation.isSync() && !event.on) {
            // 6 selects the blood-pressure measurement
            startActivity(MeasurementActivity.newIntent(this, 6))
        } else {
            Toast.makeText(this, getString(R.string.device_module_sync_now), Toast.LENGTH_LONG).show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}
