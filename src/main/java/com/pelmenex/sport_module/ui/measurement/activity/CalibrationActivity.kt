/*
 * Runs a blood-pressure calibration session on a watch. A button sends the calibration command,
 * and realtime result events from EventBus write progress and status into fields. A two-minute
 * countdown reads those fields once per second to update the bar or end the attempt. The attempt
 * succeeds once reported progress reaches 100. It fails on timeout, on a lost handshake after
 * detection, or after more than twenty ticks without detection. startCalibration and
 * stopCalibration bracket every attempt and reset the shared counters, and stopCalibration also
 * runs on destroy.
 */
package com.pelmenex.sport_module.ui.measurement.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.WindowManager
import com.pelmenex.data_link.eventbus.realtime.RealtimeBPResultEvent
import com.pelmenex.device_module.common.Bluetooth.CommandOperation
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.base.BaseActivity
import com.pelmenex.sport_module.databinding.SportModuleActivityCalibrationBinding
import com.pelmenex.sport_module.ui.measurement.state.Handshake
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.roundToInt

class CalibrationActivity : BaseActivity() {

    lateinit var mBinding: SportModuleActivityCalibrationBinding
    var mProgress = 0
    /**
     * Connected only while the base check passes and interruptionTime is 0 or less than 5000 ms
     * old, so with interruptionTime set 6000 ms ago this returns false even when the base check is
     * true.
     */
    val mHandshake = object : Handshake(true) {
        override fun isConnected(): Boolean {
            val isConnected = super.isConnected()
            return isConnected && (interruptionTime == 0L || System.currentTimeMillis() - interruptionTime < 5000)
        }
    }
    /**
     * Set true by the first status-1 event and cleared only by start/stopCalibration, so it stays
     * true for the rest of an attempt.
     */
    var mDetected = false
    /**
     * Guards stopCalibration so the stop command goes out once per started attempt, and not again
     * from onDestroy after the attempt has already ended.
     */
    private var mCalibrationOn = false
    /**
     * Counts ticks while mDetected is false; because mDetected never drops back within an attempt,
     * this measures only the wait before the first detection.
     */
    var mWithoutTouchingTime = 0
    private val mTimer: CountDownTimer by lazy {
        // Two-minute countdown ticking every 1000 ms; lazy, so it is built on first start and
        // reused, with each recalibration restarting it.
        object : CountDownTimer(2 * 60 * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (!mDetected) {
                    mWithoutTouchingTime++
                } else {
                    mWithoutTouchingTime = 0
                }
                // Failure is checked before progress, so a lost handshake after detection or more
                // than 20 undetected ticks ends the attempt before the bar is updated.
                if ((mDetected && !mHandshake.isConnected()) || mWithoutTouchingTime > 20) {
                    stopCalibration()
                    showFailure()
                } else if (mProgress < 100) {
                    mBinding.textHorizontalProgressBar.run {
                        maxProgress = 2 * 60
                        // Elapsed seconds; e.g. millisUntilFinished 95400 rounds to 95 remaining,
                        // giving progress 25 and the text "95 s".
                        progress = (2 * 60 - (millisUntilFinished / 1000f).roundToInt())
                        setText("" + (maxProgress - progress) + " s")
                    }
                } else {
                    // Progress reached 100 before time ran out: cancel stops further ticks, and
                    // onFinish is called directly to take the success path.
                    cancel()
                    onFinish()
                }
            }

            override fun onFinish() {
                stopCalibration()
                if (mProgress >= 100) {
                    // The reference the watch calibrated at (kept by the Bluetooth layer) is sent
                    // to it as its local blood setting.
                    CommandOperation.setLocalBloodSetting()
                    showSuccess()
                } else {
                    showFailure()
                }
            }
        }
    }

    /**
     * MAIN_ORDERED delivers on the main thread, the same thread that runs the timer callbacks
     * reading these fields; statuses other than 0 and 1 only update mProgress.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEventMainThread(event: RealtimeBPResultEvent) {
        event.apply {
            if (status == 1) {
                mHandshake.establish()
                mDetected = true
            } else if (status == 0) {
                mHandshake.interrupt()
            }
            mProgress = event.progress
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = SportModuleActivityCalibrationBinding.inflate(layoutInflater)
        setContentLayout(mBinding.root, 0)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        EventBus.getDefault().register(this)
        initTitleBar()
        initListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Cancels the timer so no tick touches views after destroy, and sends the stop command
        // only if an attempt is still on.
        stopCalibration()
    }

    private fun initTitleBar() {
        setLeftBackTo()
        setTitleText(getString(R.string.device_module_setting_blood_pressure))
        setTitleBarBG(resources.getColor(R.color.fatigue_history_top))
    }

    private fun initListener() {
        //开始校准
        mBinding.btnCalibration.setOnClickListener {
            startCalibration()
            mBinding.btnCalibration.visibility = View.GONE
            mBinding.textHorizontalProgressBar.visibility = View.VISIBLE
            mBinding.tvCalibrate.text = getString(R.string.measurement_spo2_tip2)
        }

        //重新校准
        mBinding.layoutFailure.btnRecalibration.setOnClickListener {
            startCalibration()
            // Restores the views that showFailure hid before the new attempt runs.
            mBinding.progress.visibility = View.VISIBLE
            mBinding.tvCalibrate.visibility = View.VISIBLE
            mBinding.btnCalibration.visibility = View.GONE
            mBinding.textHorizontalProgressBar.visibility = View.VISIBLE
            mBinding.layoutFailure.root.visibility = View.GONE
        }

        //跳转测量界面
        mBinding.layoutSuccess.btnMeasurement.setOnClickListener {
            startActivity(MeasurementActivity.newIntent(this, 6))
            // finish removes this screen, so going back from the measurement screen does not
            // return to calibration.
            finish()
        }
    }

    fun showFailure() {
        mBinding.run {
            progress.visibility = View.GONE
            textHorizontalProgressBar.visibility = View.GONE
            tvCalibrate.visibility = View.GONE
            btnCalibration.visibility = View.GONE
            layoutFailure.root.visibility = View.VISIBLE
        }
    }

    fun showSuccess() {
        mBinding.run {
            progress.visibility = View.GONE
            textHorizontalProgressBar.visibility = View.GONE
            tvCalibrate.visibility = View.GONE
            btnCalibration.visibility = View.GONE
            layoutSuccess.root.visibility = View.VISIBLE
        }
    }

    private fun startCalibration() {
        mTimer.start()
        mProgress = 0
        mDetected = false
        mWithoutTouchingTime = 0
        // The handshake is closed at both start and stop, so each attempt's connection check
        // begins from the closed state.
        mHandshake.close()
        CommandOperation.calibrationBloodPressure()
        mCalibrationOn = true
    }

    fun stopCalibration() {
        mTimer.cancel()
        mDetected = false
        mWithoutTouchingTime = 0
        mHandshake.close()
        if (mCalibrationOn) {
            CommandOperation.stopBloodPressureCalibration()
            mCalibrationOn = false
        }
    }
}
