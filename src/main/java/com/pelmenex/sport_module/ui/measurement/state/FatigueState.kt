/*
 * Describes the fatigue screen: its fragment, title, toolbar color and a 65 s timeout. It starts
 * with the fatigue command and stops with the generic stopMeasurement command.
 */
package com.pelmenex.sport_module.ui.measurement.state

import android.content.Context

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.pelmenex.device_module.common.Bluetooth.CommandOperation
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.ui.measurement.fragment.FatigueMeasurementFragment

class FatigueState(val context: Context) : State() {

    /**
     * Built with false, unlike most states here. isConnected() is not overridden, so no
     * interruption window applies.
     */
    override val handshake: Handshake = Handshake(false)

    override fun newFragment(): Fragment {
        return FatigueMeasurementFragment.newInstance()
    }

    override fun getTitle(): String {
        return context.getString(R.string.sport_module_fatigue_activity)
    }

    override fun getTitleBackground(): Int {
        return ContextCompat.getColor(context, R.color.stress_bg_primary)
    }

    override fun startMeasuring() {
        CommandOperation.measureFatigue()
    }

    override fun stopMeasuring() {
        CommandOperation.stopMeasurement()
    }

    override fun getTimeoutPeriod(): Long {
        // 65 * 1000L is 65 000 ms, 5 s longer than the heart-rate and blood-pressure states.
        return 65 * 1000L
    }

}
