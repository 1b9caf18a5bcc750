/*
 * Describes the BIA measurement screen: its fragment, toolbar title and color, and a 35 s timeout.
 * Start and stop each pick a command from the handshake state. They send the measurement commands
 * when isConnected() is true and the detect commands otherwise.
 */
package com.pelmenex.sport_module.ui.measurement.state

import android.content.Context

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.pelmenex.device_module.common.Bluetooth.CommandOperation
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.ui.measurement.fragment.BiaMeasurementFragment

class BiaState(val context: Context) : State() {

    override val handshake: Handshake = Handshake(true)

    override fun newFragment(): Fragment {
        return BiaMeasurementFragment.newInstance()
    }

    override fun getTitle(): String {
        return context.getString(R.string.bia_title_text)
    }

    override fun getTitleBackground(): Int {
        return ContextCompat.getColor(context, R.color.bia_history_report_title_bg)
    }

    override fun startMeasuring() {
        if (handshake.isConnected()) {
            CommandOperation.measureBia()
        } else {
            CommandOperation.measureBiaDetect()
        }
    }

    /**
     * This re-reads isConnected() instead of remembering what startMeasuring sent. The stop
     * matches the start only if the answer is the same both times.
     */
    override fun stopMeasuring() {
        if (handshake.isConnected()) {
            CommandOperation.stopBiaMeasurement()
        } else {
            CommandOperation.stopBiaDetect()
        }
    }

    override fun getTimeoutPeriod(): Long {
        return 35 * 1000L
    }

}
