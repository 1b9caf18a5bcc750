/*
 * Describes the stress screen: its fragment, title, toolbar color and a 65 s timeout. It starts
 * with the stress command and stops with the generic stopMeasurement command.
 */
package com.pelmenex.sport_module.ui.measurement.state

import android.content.Context

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.pelmenex.device_module.common.Bluetooth.CommandOperation
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.ui.measurement.fragment.StressMeasurementFragment

class StressState(val context: Context) : State() {

    /**
     * Built with false, like FatigueState. isConnected() is not overridden, so no 5 s interruption
     * window applies.
     */
    override val handshake: Handshake = Handshake(false)

    override fun newFragment(): Fragment {
        return StressMeasurementFragment.newInstance()
    }

    override fun getTitle(): String {
        return context.getString(R.string.stress_title_bar_text_1)
    }

    override fun getTitleBackground(): Int {
        return ContextCompat.getColor(context, R.color.stress_bg_primary)
    }

    override fun startMeasuring() {
        CommandOperation.measureStress()
    }

    override fun stopMeasuring() {
        CommandOperation.stopMeasurement()
    }

    override fun getTimeoutPeriod(): Long {
        // 65 * 1000L is 65 000 ms.
        return 65 * 1000L
    }

}
