/*
 * Maps Bluetooth error codes 133 and 257 to their BleError constants for the base handler, then,
 * for those and every other code, also forwards the raw value.
 */
package com.pelmenex.ble_module.mtk_ble

import android.content.Context
import com.pelmenex.ble_module.base.BaseDataReceiveHandler
import com.pelmenex.ble_module.model.BleError

class MTKDataReceiveHandler(context: Context) : BaseDataReceiveHandler(context){
    override fun onBluetoothError(errorCode: Int) {
        if (errorCode == 133){
            super.onBluetoothError(BleError.BLE_CONNECT_ERROR_133)
        } else if (errorCode == 257){
            super.onBluetoothError(BleError.BLE_CONNECT_ERROR_257)
        }

        super.onBluetoothError(errorCode)
    }
}
