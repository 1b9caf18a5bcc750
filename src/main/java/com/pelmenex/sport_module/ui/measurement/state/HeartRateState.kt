/*
 * Describes the heart-rate screen: its fragment, title, toolbar color and a 60 s timeout. It
 * starts with the heart-rate command and stops with the generic stopMeasurement command. Its
 * handshake counts as connected only while the inherited check passes and no recorded interruption
 * has lasted 5 s.
 */
package com.pelmenex.sport_module.ui.measurement.state

import android.content.Context

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.pelmenex.device_module.common.Bluetooth.CommandOperation
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.ui.measurement.fragment.HeartRateMeasurementFragment

class HeartRateState(val context: Context) : State() {

    override val handshake: Handshake = object : Handshake(true) {
        // Connected only while no interruption has lasted 5 s or longer
        override fun isConnected(): Boolean {
            // An interruptionTime of 0 means no interruption. An interruption 2000 ms old keeps it
            // connected because 2000 < 5000, but one 5000 ms old does not.
            return (super.isConnected() && (interruptionTime == 0L || (System.currentTimeMillis() - interruptionTime) < 5 * 1000))
        }
    }

    override fun newFragment(): Fragment {
        return HeartRateMeasurementFragment.newInstance()
    }

    override fun getTitle(): String {
        return context.getString(R.string.sport_module_heart_rate)
    }

    override fun getTitleBackground(): Int {
        return ContextCompat.getColor(context, R.color.heart_top)
    }

    override fun startMeasuring() {
        CommandOperation.measureHeartRate()
    }

    override fun stopMeasuring() {
        CommandOperation.stopMeasurement()
    }

    override fun getTimeoutPeriod(): Long {
        // 60 * 1000L is 60 000 ms.
        return 60 * 1000L
    }

}
