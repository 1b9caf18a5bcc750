package com.pelmenex.ble_module.pelmenex.bean

import com.pelmenex.ble_module.pelmenex.bean.ZeronerBytes.PAYLOAD
import com.pelmenex.ble_module.pelmenex.bean.ZeronerBytes.u8

/**
 * 0x01 battery: level in percent and whether the watch is charging.
 */
class Power {
    var power = 0
    var isCharging = false

    fun parseData(data: ByteArray) {
        power = u8(data, PAYLOAD)
        isCharging = u8(data, PAYLOAD + 1) == 1
    }
}
