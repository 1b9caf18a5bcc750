package com.pelmenex.ble_module.model

/**
 * Connection errors the app names itself; they sit above the platform's GATT status codes.
 */
object BleError {
    /** GATT status 133: the connection could not be made or was lost at once. */
    const val BLE_CONNECT_ERROR_133 = 1133

    /** GATT status 257: the stack failed; Bluetooth usually has to be switched off and on. */
    const val BLE_CONNECT_ERROR_257 = 1257
}
