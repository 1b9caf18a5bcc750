/*
 * Describes the blood-pressure screen: its fragment, title, toolbar color and a 60 s timeout.
 * Starting raises the BLE connection priority to high before sending the measure command. Stopping
 * sets it back to balanced before the stop command, so the two calls must be paired. Its handshake
 * counts as connected only while no recorded interruption is 5 s old.
 */
package com.pelmenex.sport_module.ui.measurement.state

import android.bluetooth.BluetoothGatt
import android.content.Context

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation
import com.pelmenex.device_module.common.Bluetooth.CommandOperation
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.ui.measurement.fragment.BloodPressureMeasurementFragment

class BloodPressureState(val context: Context) : State() {

    override val handshake: Handshake = object : Handshake(true) {
        // Connected only while no interruption has lasted 5 s or longer
        override fun isConnected(): Boolean {
            // An interruptionTime of 0 means none is recorded. A gap of 4999 ms still passes,
            // while 5000 ms fails.
            return (super.isConnected() && (interruptionTime == 0L || (System.currentTimeMillis() - interruptionTime) < 5 * 1000))
        }
    }

    override fun newFragment(): Fragment {
        return BloodPressureMeasurementFragment.newInstance()
    }

    override fun getTitle(): String {
        return context.getString(R.string.sport_module_blood_rate)
    }

    /**
     * Returns a resolved color int, not a resource ID.
     */
    override fun getTitleBackground(): Int {
        return ContextCompat.getColor(context, R.color.fatigue_history_top)
    }

    override fun startMeasuring() {
        // High priority shortens the BLE connection interval for more throughput during the
        // measurement, at some cost in power.
        BluetoothOperation.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH)
        CommandOperation.measureBloodPressure()
    }

    override fun stopMeasuring() {
        BluetoothOperation.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_BALANCED)
        CommandOperation.stopBloodPressureMeasurement()
    }

    override fun getTimeoutPeriod(): Long {
        return 60 * 1000L
    }

}
