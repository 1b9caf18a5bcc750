/*
 * Runs one indoor or outdoor air-quality measurement through the device command layer and turns
 * the result into a saved record. The start button sends an AQI request and a humiture request.
 * EventBus then delivers results on the main thread: the humiture handler latches the first
 * temperature and humidity, and the matching AQI handler, gated by mMeasureFlag and
 * mHumitureReceived, stops the sensor, pauses, builds a TB_aqi, saves it off the main thread and
 * opens the detail screen. Pressing back while the loading dialog is showing cancels the run and
 * clears the same shared state. Event registration starts in onCreate and ends in onDestroy.
 */
package com.pelmenex.sport_module.ui.aqi.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.pelmenex.data_link.aqi.TB_aqi
import com.pelmenex.data_link.eventbus.realtime.RealtimeHumitureEvent
import com.pelmenex.data_link.eventbus.realtime.RealtimeIAQEvent
import com.pelmenex.data_link.eventbus.realtime.RealtimeOAQEvent
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.device_module.common.Bluetooth.CommandOperation
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.lib_common.dialog.LoadingDialog
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.base.BaseActivity
import com.pelmenex.sport_module.databinding.SportModuleActivityAirQualityIndexMeasureBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AirQualityIndexMeasureActivity : BaseActivity() {
    private var mIndoorSelected = true
    /**
     * Starts as the opposite of mIndoorSelected, and reverseState flips both together, so exactly
     * one mode is selected at any time.
     */
    private var mOutdoorSelected = !mIndoorSelected
    private lateinit var mBinding: SportModuleActivityAirQualityIndexMeasureBinding
    private lateinit var mLoadingDialog: LoadingDialog
    /**
     * True from the start press until the first accepted AQI result or a cancel.
     */
    private var mMeasureFlag = false
    /**
     * Hold the latched humiture reading until a record is built, then go back to 0 for the next
     * run.
     */
    var mTemperature = 0F
    var mHumidity = 0F
    private var mHumitureReceived = false

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEventMainThread(event: RealtimeIAQEvent) {
        // A result is accepted only while a measurement is running and a temperature has arrived.
        // mHumitureReceived tracks the arrival, so a real reading of exactly 0 is accepted.
        if (mMeasureFlag && mHumitureReceived) {
            // Cleared before the coroutine starts, so a second AQI event arriving during the pause
            // below fails the gate and cannot save a duplicate record.
            mMeasureFlag = false
            lifecycleScope.launch {
                CommandOperation.stopIndoorAqiMeasurement()
                // lifecycleScope cancels this coroutine if the activity is destroyed during the
                // pause, so in that case no record is saved and no screen opens.
                delay(2000)
                withContext(Dispatchers.Main) {
                    showLoading(false)
                    val dateUtil = DateUtil()
                    val tbAqi = TB_aqi().apply {
                        uid = UserConfig.getInstance().newUID
                        date = dateUtil.yyyyMMdd_HHmmssDate
                        time_stamp = dateUtil.timestamp
                        iaq = event.iaq
                        tvoc = event.tvoc
                        eco2 = event.eco2
                        etoh = event.etoh
                        temperature = mTemperature
                        humidity = mHumidity
                    }
                    // The database write runs on the IO dispatcher, and the coroutine then resumes
                    // on Main for the resets and navigation.
                    withContext(Dispatchers.IO) {
                        tbAqi.save()
                    }
                    // Resetting here makes the next run wait for a fresh humiture reading instead
                    // of reusing this one.
                    mTemperature = 0F
                    mHumidity = 0F
                    mHumitureReceived = false
                    startAqiDetailActivity(tbAqi, AirQualityIndexDetailActivity.TYPE_INDOOR)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEventMainThread(event: RealtimeOAQEvent) {
        // Mirrors the indoor handler but copies the outdoor fields fast_aqi, o3_conc_ppb and
        // epa_aqi and opens the detail screen as TYPE_OUTDOOR.
        if (mMeasureFlag && mHumitureReceived) {
            mMeasureFlag = false
            lifecycleScope.launch {
                CommandOperation.stopOutdoorAqiMeasurement()
                delay(2000)
                withContext(Dispatchers.Main) {
                    showLoading(false)
                    val dateUtil = DateUtil()
                    val tbAqi = TB_aqi().apply {
                        uid = UserConfig.getInstance().newUID
                        date = dateUtil.yyyyMMdd_HHmmssDate
                        time_stamp = dateUtil.timestamp
                        fast_aqi = event.fastAqi
                        o3_conc_ppb = event.o3
                        epa_aqi = event.epaAqi
                        temperature = mTemperature
                        humidity = mHumidity
                    }
                    withContext(Dispatchers.IO) {
                        tbAqi.save()
                    }
                    mTemperature = 0F
                    mHumidity = 0F
                    mHumitureReceived = false
                    startAqiDetailActivity(tbAqi, AirQualityIndexDetailActivity.TYPE_OUTDOOR)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEventMainThread(event: RealtimeHumitureEvent) {
        // Only the first reading after a reset is kept. Later events are ignored until the AQI
        // handler clears the reading flag.
        if (!mHumitureReceived) {
            // If an AQI event arrives before this point, it is dropped while mMeasureFlag stays
            // true, so a later AQI event can still complete the run once this flag is set.
            mHumitureReceived = true
            mTemperature = event.temperature
            mHumidity = event.humidity
            CommandOperation.stopHumitureMeasurement()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = SportModuleActivityAirQualityIndexMeasureBinding.inflate(layoutInflater)
        setContentLayout(mBinding.root, 0)
        // With MAIN_ORDERED, events are queued on the main looper, so handlers run only after
        // onCreate returns and mLoadingDialog has been created.
        EventBus.getDefault().register(this)
        initView()
        initListener()
    }

    private fun initView() {
        setLeftBackTo()
        setTitleBarBG(ContextCompat.getColor(this, R.color.aqi_bg))
        setTitleTextID(R.string.aqi_measure_title)
        mLoadingDialog = LoadingDialog(this)
    }

    private fun initListener() {
        // A click on the tab that is already selected does nothing; reverseState runs only when
        // switching modes.
        mBinding.tvAirQualityIndexMeasureIndoor.setOnClickListener { if (!mIndoorSelected) reverseState() }
        mBinding.tvAirQualityIndexMeasureOutdoor.setOnClickListener { if (!mOutdoorSelected) reverseState() }
        // The flag is set before the commands go out, so a result that arrives quickly is not
        // rejected by the gate.
        mBinding.btnAirQualityIndexMeasureStart.setOnClickListener {
            showLoading(true)
            mMeasureFlag = true
            if (mIndoorSelected) {
                CommandOperation.measureIndoorAqi()
            } else {
                CommandOperation.measureOutdoorAqi()
            }
            CommandOperation.measureHumiture() // request temperature and humidity
        }
        // The listener returns true for every key, so the dialog consumes all key presses. The
        // cancel work runs only on the ACTION_UP of back, which means once per press even though
        // both the down and up events arrive.
        mLoadingDialog.setOnKeyListener { _, keyCode: Int, event: KeyEvent ->
            if (mLoadingDialog.isShowing && keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.action == KeyEvent.ACTION_UP) { // terminate measure when click back
                    mMeasureFlag = false
                    if (mIndoorSelected) {
                        CommandOperation.stopIndoorAqiMeasurement()
                    } else {
                        CommandOperation.stopOutdoorAqiMeasurement()
                    }
                    CommandOperation.stopHumitureMeasurement()
                    mTemperature = 0F
                    mHumidity = 0F
                    mHumitureReceived = false
                    showLoading(false)
                }
            }
            true
        }
    }

    /**
     * Swaps the bottom drawable of the two mode labels so the selected icon follows the active
     * mode.
     */
    private fun reverseState() {
        mIndoorSelected = !mIndoorSelected
        mOutdoorSelected = !mOutdoorSelected
        if (mIndoorSelected) {
            mBinding.tvAirQualityIndexMeasureIndoor.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.mipmap.ic_aqi_selected)
            mBinding.tvAirQualityIndexMeasureOutdoor.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.mipmap.ic_aqi_unselected)
        } else {
            mBinding.tvAirQualityIndexMeasureIndoor.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.mipmap.ic_aqi_unselected)
            mBinding.tvAirQualityIndexMeasureOutdoor.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.mipmap.ic_aqi_selected)
        }
    }

    /**
     * Checks the dialog's current state before showing or dismissing it, so repeated calls are
     * harmless; for example, showLoading(false) while the dialog is hidden does nothing. While the
     * activity is finishing, the method does nothing at all.
     */
    fun showLoading(isShow: Boolean) {
        if (!isFinishing) {
            if (isShow && !mLoadingDialog.isShowing) mLoadingDialog.show()
            if (!isShow && mLoadingDialog.isShowing) mLoadingDialog.dismiss()
        }
    }

    /**
     * Passes the record as a Serializable under "EXTRA_AQI" and the mode under
     * "EXTRA_DETAIL_TYPE".
     */
    fun startAqiDetailActivity(data: TB_aqi, type: Int) {
        val intent = Intent(this, AirQualityIndexDetailActivity::class.java)
        val bundle = Bundle().apply {
            putSerializable("EXTRA_AQI", data)
            putInt("EXTRA_DETAIL_TYPE", type)
        }
        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops event delivery, so the handlers no longer run for this destroyed activity.
        EventBus.getDefault().unregister(this)
    }
}
