/*
 * Describes the temperature screen: its fragment, title, toolbar color, and the temperature start
 * and stop commands. It uses a plain Handshake(true) and in effect has no timeout.
 */
package com.pelmenex.sport_module.ui.measurement.state

import android.content.Context

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.pelmenex.device_module.common.Bluetooth.CommandOperation
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.ui.measurement.fragment.TemperatureMeasurementFragment

class TemperatureState(val context: Context) : State() {

    override val handshake: Handshake = Handshake(true)

    override fun newFragment(): Fragment {
        return TemperatureMeasurementFragment.newInstance()
    }

    override fun getTitle(): String {
        return context.getString(R.string.sport_module_temper)
    }

    override fun getTitleBackground(): Int {
        return ContextCompat.getColor(context, R.color.color_FF595CA6)
    }

    override fun startMeasuring() {
        CommandOperation.measureTemperature()
    }

    override fun stopMeasuring() {
        CommandOperation.stopTemperatureMeasurement()
    }

    override fun getTimeoutPeriod(): Long {
        // Long.MAX_VALUE milliseconds is about 292 million years, so an elapsed-time check never
        // reaches it. Adding it to a current time would overflow a Long, so compare elapsed time
        // against it rather than computing a deadline.
        return Long.MAX_VALUE
    }

}
