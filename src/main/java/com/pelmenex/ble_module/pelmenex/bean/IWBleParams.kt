package com.pelmenex.ble_module.pelmenex.bean

import com.pelmenex.ble_module.pelmenex.bean.ZeronerBytes.PAYLOAD
import com.pelmenex.ble_module.pelmenex.bean.ZeronerBytes.u16

/**
 * 0x13 Bluetooth connection parameters: interval and supervision timeout (ms), latency.
 */
class IWBleParams {
    var interval = 0
    var latency = 0
    var timeout = 0

    fun parseData(data: ByteArray) {
        interval = u16(data, PAYLOAD)
        latency = u16(data, PAYLOAD + 2)
        timeout = u16(data, PAYLOAD + 4)
    }
}
