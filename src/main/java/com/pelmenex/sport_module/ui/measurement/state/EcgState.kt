/*
 * Describes the ECG screen: its fragment, title, toolbar color and a 35 s timeout. When the
 * handshake reports connected, start raises the BLE priority to high and sends the ECG measure
 * command. In that case stop restores balanced priority and sends the ECG stop command. Otherwise
 * only the detect commands are sent, with no priority change.
 */
package com.pelmenex.sport_module.ui.measurement.state

import android.bluetooth.BluetoothGatt
import android.content.Context

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation
import com.pelmenex.device_module.common.Bluetooth.CommandOperation
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.ui.measurement.fragment.EcgMeasurementFragment

class EcgState(val context: Context) : State() {

    override val handshake: Handshake = Handshake(true)

    override fun newFragment(): Fragment {
        return EcgMeasurementFragment.newInstance()
    }

    override fun getTitle(): String {
        return context.getString(R.string.sport_module_page_ecg_2)
    }

    override fun getTitleBackground(): Int {
        return ContextCompat.getColor(context, R.color.fatigue_history_top)
    }

    override fun startMeasuring() {
        if (handshake.isConnected()) {
            BluetoothOperation.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH)
            CommandOperation.measureEcg()
        } else {
            CommandOperation.measureEcgDetect()
        }
    }

    override fun stopMeasuring() {
        // The branch is chosen again from the current state. Priority is restored and the matching
        // stop sent only if isConnected() is still true. If it turned false meanwhile, only the
        // detect stop goes out.
        if (handshake.isConnected()) {
            BluetoothOperation.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_BALANCED)
            CommandOperation.stopEcgMeasurement()
        } else {
            CommandOperation.stopEcgDetect()
        }
    }

    override fun getTimeoutPeriod(): Long {
        return 35 * 1000L
    }

}
