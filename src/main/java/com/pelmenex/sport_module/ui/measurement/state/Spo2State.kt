/*
 * Describes the SpO2 screen: its fragment, title, toolbar color and a 60 s timeout. Starting
 * raises the BLE connection priority to high and then sends the SpO2 measure command. Stopping
 * sets the priority back to balanced and then sends the SpO2 stop command, so start and stop must
 * come in pairs. Its handshake counts as connected only while no recorded interruption has lasted
 * 5 s.
 */
package com.pelmenex.sport_module.ui.measurement.state

import android.bluetooth.BluetoothGatt
import android.content.Context

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation
import com.pelmenex.device_module.common.Bluetooth.CommandOperation
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.ui.measurement.fragment.Spo2MeasurementFragment

class Spo2State(val context: Context) : State() {

    override val handshake: Handshake = object : Handshake(true) {
        // Connected only while no interruption has lasted 5 s or longer
        override fun isConnected(): Boolean {
            // An interruptionTime of 0 means none is recorded. Otherwise a gap of 4999 ms passes
            // and 5000 ms fails.
            return (super.isConnected() && (interruptionTime == 0L || (System.currentTimeMillis() - interruptionTime) < 5 * 1000))
        }
    }

    override fun newFragment(): Fragment {
        return Spo2MeasurementFragment.newInstance()
    }

    override fun getTitle(): String {
        return context.getString(R.string.device_module_oxygen_saturation)
    }

    override fun getTitleBackground(): Int {
        return ContextCompat.getColor(context, R.color.color_626DCB)
    }

    override fun startMeasuring() {
        // High priority shortens the BLE connection interval for more throughput while samples
        // stream, at some cost in power.
        BluetoothOperation.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH)
        CommandOperation.measureSpo2()
    }

    override fun stopMeasuring() {
        // Balanced is restored first, so the link leaves high priority even as the stop command is
        // sent.
        BluetoothOperation.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_BALANCED)
        CommandOperation.stopSpo2Measurement()
    }

    override fun getTimeoutPeriod(): Long {
        return 60 * 1000L
    }

}
