package com.pelmenex.ble_module.utils

import android.bluetooth.BluetoothManager
import android.content.Context

object BluetoothUtils {

    /** Whether the phone has a Bluetooth adapter and it is switched on. */
    @JvmStatic
    fun isEnabledBluetooth(context: Context): Boolean {
        val manager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?
        val adapter = manager?.adapter ?: return false
        return adapter.isEnabled
    }
}
