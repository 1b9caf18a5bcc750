package com.pelmenex.ble_module.pelmenex.bean

import com.pelmenex.ble_module.pelmenex.bean.ZeronerBytes.PAYLOAD
import com.pelmenex.ble_module.pelmenex.bean.ZeronerBytes.u8

/**
 * 0x40 a key on the watch was used: which key and how (1 short press, 2 long press).
 */
class KeyModel {
    var key = 0
    var action = 0

    fun parseData(data: ByteArray) {
        key = u8(data, PAYLOAD)
        action = u8(data, PAYLOAD + 1)
    }
}
