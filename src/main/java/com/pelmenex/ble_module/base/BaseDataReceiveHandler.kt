package com.pelmenex.ble_module.base

import android.content.Context
import com.blankj.utilcode.util.LogUtils

/**
 * Base of the handlers that take what the Bluetooth link reports. Errors are logged here.
 */
open class BaseDataReceiveHandler(protected val context: Context) {

    open fun onBluetoothError(errorCode: Int) {
        LogUtils.e("Bluetooth error: $errorCode")
    }
}
