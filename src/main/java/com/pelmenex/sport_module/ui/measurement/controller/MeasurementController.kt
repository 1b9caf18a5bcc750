/*
 * Runs one sensor measurement session and feeds its results into MeasurementViewModel. An integer
 * code selects a State, and the controller takes that State's Handshake as its contact tracker.
 * EventBus handlers each act only when the matching State is active and the session is not
 * finished, and they publish readings as two-element int arrays. Two CountDownTimers run one after
 * the other: the 20-second timeout timer waits for the handshake, then the measuring timer reports
 * progress and decides success or failure. Errors reach mErrorCallback as code 1 from noWearing, 2
 * from noResponse and 3 from disconnected.
 */
package com.pelmenex.sport_module.ui.measurement.controller

import android.content.Context
import android.os.CountDownTimer

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.pelmenex.data_link.eventbus.ContactEvent
import com.pelmenex.data_link.eventbus.realtime.RealTimeHREvent
import com.pelmenex.data_link.eventbus.realtime.RealtimeAPGEvent
import com.pelmenex.data_link.eventbus.realtime.RealtimeBIAEvent
import com.pelmenex.data_link.eventbus.realtime.RealtimeBPEvent
import com.pelmenex.data_link.eventbus.realtime.RealtimeBREvent
import com.pelmenex.data_link.eventbus.realtime.RealtimeECGDetectEvent
import com.pelmenex.data_link.eventbus.realtime.RealtimeECGEvent
import com.pelmenex.data_link.eventbus.realtime.RealtimeFatigueEvent
import com.pelmenex.data_link.eventbus.realtime.RealtimeSPO2Event
import com.pelmenex.data_link.eventbus.realtime.RealtimeStressEvent
import com.pelmenex.data_link.eventbus.realtime.RealtimeTempEvent
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation
import com.pelmenex.sport_module.ui.measurement.state.ApgState
import com.pelmenex.sport_module.ui.measurement.state.BiaState
import com.pelmenex.sport_module.ui.measurement.state.BloodPressureState
import com.pelmenex.sport_module.ui.measurement.state.BreathRateState
import com.pelmenex.sport_module.ui.measurement.state.DefaultState
import com.pelmenex.sport_module.ui.measurement.state.EcgState
import com.pelmenex.sport_module.ui.measurement.state.FatigueState
import com.pelmenex.sport_module.ui.measurement.state.Handshake
import com.pelmenex.sport_module.ui.measurement.state.HeartRateState
import com.pelmenex.sport_module.ui.measurement.state.Spo2State
import com.pelmenex.sport_module.ui.measurement.state.State
import com.pelmenex.sport_module.ui.measurement.state.StressState
import com.pelmenex.sport_module.ui.measurement.state.TemperatureState
import com.pelmenex.sport_module.ui.measurement.viewmodel.MeasurementViewModel

import kotlin.math.roundToInt

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Must be added as a lifecycle observer, because event registration and the first measurement
 * happen in onCreate.
 */
class MeasurementController(
    val context: Context,
    state: Int,
    internal var mViewModel: MeasurementViewModel,
    private val mErrorCallback: (Int) -> Unit) : DefaultLifecycleObserver {

    /**
     * Stays the DefaultState when the code is outside 1..10.
     */
    internal var mState: State = DefaultState(context)
    internal var mSensorProgress = 0
    private var mEcgDetect = false
    /**
     * Shared by every handler and both timers, so it must always belong to the current mState.
     */
    internal lateinit var mHandshake: Handshake

    init {
        // Codes 1 to 10 each pick one State, for example 7 picks EcgState and 10 picks
        // TemperatureState.
        when (state) {
            1 -> mState = HeartRateState(context)
            2 -> mState = FatigueState(context)
            3 -> mState = StressState(context)
            4 -> mState = Spo2State(context)
            5 -> mState = BreathRateState(context)
            6 -> mState = BloodPressureState(context)
            7 -> mState = EcgState(context)
            8 -> mState = ApgState(context)
            9 -> mState = BiaState(context)
            10 -> mState = TemperatureState(context)
        }
        // Runs after the when block so the handshake comes from the State that was finally chosen,
        // not from the DefaultState.
        mHandshake = mState.handshake
    }

    override fun onCreate(owner: LifecycleOwner) {
        // Registration comes before startMeasuring, so events that arrive once the timers run are
        // delivered.
        EventBus.getDefault().register(this)
        startMeasuring()
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEventMainThread(event: ContactEvent) {
        // Only heart rate and breath rate take contact from ContactEvent; the other states read
        // contact from their own events.
        if (mState !is HeartRateState && mState !is BreathRateState) return
        // A null isFinish counts as not finished.
        if (mViewModel.isFinish.value != null && mViewModel.isFinish.value!!) return
        if (event.isContact) mHandshake.establish()
        else mHandshake.interrupt()
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEventMainThread(event: RealtimeECGDetectEvent) {
        if (mState !is EcgState && mState !is BiaState) return
        if (mViewModel.isFinish.value != null && mViewModel.isFinish.value!!) return
        // mEcgDetect makes this run once per session: the first contact report restarts the State
        // with the handshake established. Later reports are ignored until stopMeasuring clears the
        // flag.
        if (event.isContact && !mEcgDetect) {
            mEcgDetect = true
            mState.stopMeasuring()
            mHandshake.establish()
            mState.startMeasuring()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEventMainThread(event: RealTimeHREvent) {
        if (mState !is HeartRateState) return
        // Heart rate readings are dropped until contact has been established.
        if (!mHandshake.isConnected()) return
        mViewModel.setMeasurementValue(intArrayOf(event.hr, 0))
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEventMainThread(event: RealtimeBREvent) {
        if (mState !is BreathRateState) return
        if (!mHandshake.isConnected()) return
        mViewModel.setMeasurementValue(intArrayOf(event.breathRate, 0))
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEventMainThread(event: RealtimeFatigueEvent) {
        if (mState !is FatigueState) return
        if (mViewModel.isFinish.value != null && mViewModel.isFinish.value!!) return
        // Values 1..200 are a final result, -1000 means the device is not worn, and any other
        // value is ignored. Calling stopMeasuring first sets isFinish, so events after the result
        // return early at the check above.
        if (event.fatigue in 1..200) {
            stopMeasuring()
            mViewModel.setMeasurementValue(intArrayOf(event.fatigue, 0))
        } else if (event.fatigue == -1000) {
            noWearing()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEventMainThread(event: RealtimeStressEvent) {
        if (mState !is StressState) return
        if (mViewModel.isFinish.value != null && mViewModel.isFinish.value!!) return
        if (event.stress in 1..200) {
            stopMeasuring()
            // The published value is inverted, so a stress of 30 is shown as 70.
            mViewModel.setMeasurementValue(intArrayOf(100 - event.stress, 0))
        } else if (event.stress == -1000) noWearing()
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEventMainThread(event: RealtimeBPEvent) {
        if (mState !is BloodPressureState) return
        if (mViewModel.isFinish.value != null && mViewModel.isFinish.value!!) return
        // Status 1 establishes contact, 0 interrupts it, and other values leave it unchanged.
        // Progress is stored every time because the measuring timer ends early at 100.
        if (event.status == 1) {
            mHandshake.establish()
        } else if (event.status == 0) {
            mHandshake.interrupt()
        }
        mSensorProgress = event.progress
        val intArr = intArrayOf(event.systolicBp, event.diastolicBp)
        mViewModel.setMeasurementValue(intArr)
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEventMainThread(event: RealtimeSPO2Event) {
        if (mState !is Spo2State) return
        if (mViewModel.isFinish.value != null && mViewModel.isFinish.value!!) return
        if (event.status == 1) {
            mHandshake.establish()
        } else if (event.status == 0) {
            // Contact is interrupted only while no nonzero reading exists, so a lost signal after
            // a first reading does not break the handshake.
            if (mViewModel.measurementValue.value == null || mViewModel.measurementValue.value!![0] == 0) {
                mHandshake.interrupt()
            }
        }
        mSensorProgress = event.progress
        mViewModel.setMeasurementValue(intArrayOf(event.spo2, 0))
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEventMainThread(event: RealtimeAPGEvent) {
        if (mState !is ApgState) return
        if (mViewModel.isFinish.value != null && mViewModel.isFinish.value!!) return
        if (event.status == 1) mHandshake.establish()
        else if (event.status == 0) {
            mHandshake.interrupt()
        }
        mViewModel.setMeasurementValue(intArrayOf(event.apg, 0))
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEventMainThread(event: RealtimeBIAEvent) {
        if (mState !is BiaState) return
        if (mViewModel.isFinish.value != null && mViewModel.isFinish.value!!) return
        // BIA never changes the handshake here; its contact comes from the ECG detect event.
        mViewModel.setMeasurementValue(intArrayOf(event.bia, 0))
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEventMainThread(event: RealtimeECGEvent) {
        if (mState !is EcgState) return
        if (mViewModel.isFinish.value != null && mViewModel.isFinish.value!!) return
        val intArr = intArrayOf(event.ecg, 0)
        mViewModel.setMeasurementValue(intArr)
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEventMainThread(event: RealtimeTempEvent) {
        if (mState !is TemperatureState) return
        if (mViewModel.isFinish.value != null && mViewModel.isFinish.value!!) return
        // Any temperature event counts as contact.
        mHandshake.establish()
        mViewModel.setMeasurementValue(
            intArrayOf(event.temperature, 0)
        )
    }

    fun newFragment(): Fragment = mState.newFragment()

    fun getTitle(): String = mState.getTitle()

    fun getTitleBackground(): Int = mState.getTitleBackground()

    /**
     * Closing the handshake makes each new session wait for fresh contact. maxProgress is in
     * seconds, so a 60000 ms period gives 60.
     */
    fun startMeasuring() {
        mHandshake.close()
        mState.startMeasuring()
        mViewModel.maxProgress = (mState.getTimeoutPeriod() / 1000).toInt()
        mViewModel.setFinishState(false)
        mTimeoutTimer.start()
    }

    /**
     * Serves as both the normal end and the error end, and it cancels both timers whichever one is
     * running.
     */
    internal fun stopMeasuring() {
        mState.stopMeasuring()
        mHandshake.close()
        mEcgDetect = false
        mSensorProgress = 0
        mViewModel.setFinishState(true)
        mTimeoutTimer.cancel()
        mTimer.cancel()
    }

    private fun noResponse() {
        mErrorCallback(2)
        stopMeasuring()
    }

    internal fun noWearing() {
        mErrorCallback(1)
        stopMeasuring()
    }

    /**
     * Unlike the other error paths this does not stop the session. The timers keep ticking, so the
     * callback fires again on every tick while the link is down.
     */
    internal fun disconnected() {
        mErrorCallback(3)
    }

    // Waits up to 20 seconds for the handshake before the measuring timer starts
    internal val mTimeoutTimer: CountDownTimer by lazy {
        // Built lazily on the first start. If the handshake is disabled, the first tick hands over
        // to mTimer at once. If contact never comes within 20 ticks, onFinish reports noWearing.
        object : CountDownTimer(20000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (!BluetoothOperation.isConnected()) {
                    disconnected()
                    return
                }
                if (mHandshake.isEnable()) {
                    if (mHandshake.isConnected()) {
                        // Cancelling before the handover keeps onFinish from reporting noWearing
                        // after measuring has begun.
                        mTimeoutTimer.cancel()
                        mTimer.start()
                    }
                } else {
                    mTimeoutTimer.cancel()
                    mTimer.start()
                }
            }

            override fun onFinish() {
                noWearing()
            }
        }
    }

    internal val mTimer: CountDownTimer by lazy {
        // The period is read once, when the timer is first built; mState is not reassigned after
        // init, so the value stays valid.
        object : CountDownTimer(mState.getTimeoutPeriod(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (!BluetoothOperation.isConnected()) {
                    disconnected()
                    return
                }
                // Once measuring has begun, losing contact ends the session as not worn.
                if (mHandshake.isEnable() && !mHandshake.isConnected()) {
                    noWearing()
                    return
                }
                // Blood pressure can end early when the device reports full progress; onFinish is
                // called directly so it runs the same success check.
                if (mState is BloodPressureState && mSensorProgress == 100) {
                    cancel()
                    onFinish()
                    return
                }
                // Elapsed whole seconds, for example a period of 60000 ms with 45000 ms left gives
                // (60000 − 45000) / 1000 = 15.
                val progress = ((mState.getTimeoutPeriod() - millisUntilFinished) / 1000.0f).roundToInt()
                mViewModel.setProgress(progress)
            }

            override fun onFinish() {
                // Blood pressure and SpO2 succeed on full sensor progress or a nonzero first
                // value, and BIA succeeds only on a nonzero value. Every other State stops
                // normally when time runs out.
                if (mState is BloodPressureState || mState is Spo2State) {
                    if (mSensorProgress == 100
                        || mViewModel.measurementValue.value != null
                        && mViewModel.measurementValue.value!![0] != 0) {
                        stopMeasuring()
                    } else noWearing()
                    return
                }
                if (mState is BiaState) {
                    if (mViewModel.measurementValue.value != null
                        && mViewModel.measurementValue.value!![0] != 0) {
                        stopMeasuring()
                    } else noWearing()
                    return
                }
                stopMeasuring()
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Unregistering first means no event handler runs against the stopped session.
        EventBus.getDefault().unregister(this)
        stopMeasuring()
    }
}
