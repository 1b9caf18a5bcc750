/*
 * Describes the APG measurement screen for the State machinery. It supplies the fragment to show,
 * the toolbar title and color, the device commands that start and stop a measurement, and a 35 s
 * timeout. Its handshake counts as connected only while the inherited check passes and no recorded
 * interruption has lasted 5 s.
 */
package com.pelmenex.sport_module.ui.measurement.state

import android.content.Context

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.pelmenex.device_module.common.Bluetooth.CommandOperation
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.ui.measurement.fragment.ApgMeasurementFragment

class ApgState(val context: Context) : State() {

    override val handshake: Handshake = object : Handshake(true) {
        // Connected only while no interruption has lasted 5 s or longer
        override fun isConnected(): Boolean {
            // An interruptionTime of 0 means no interruption is recorded. An interruption that
            // began 3000 ms ago gives 3000 < 5000, so the handshake stays connected; at 5000 ms it
            // drops.
            return (super.isConnected() && (interruptionTime == 0L || (System.currentTimeMillis() - interruptionTime) < 5 * 1000))
        }
    }

    override fun newFragment(): Fragment {
        return ApgMeasurementFragment.newInstance()
    }

    override fun getTitle(): String {
        return context.getString(R.string.apg_title_bar_text_1)
    }

    override fun getTitleBackground(): Int {
        return ContextCompat.getColor(context, R.color.apg_toolbar_bg)
    }

    override fun startMeasuring() {
        CommandOperation.measureApg()
    }

    override fun stopMeasuring() {
        CommandOperation.stopApgMeasurement()
    }

    override fun getTimeoutPeriod(): Long {
        // 35 * 1000L is 35 000 ms, and the L keeps the product a Long.
        return 35 * 1000L
    }

}
