package com.pelmenex.ble_module.pelmenex.bean

import com.pelmenex.ble_module.pelmenex.bean.ZeronerBytes.PAYLOAD
import com.pelmenex.ble_module.pelmenex.bean.ZeronerBytes.u8

/**
 * 0x24 heart-rate alarm: switch and the high and low limits.
 */
class IWHeartWarning {
    var isEnable = false
    var high = 0
    var low = 0

    fun parseData(data: ByteArray) {
        isEnable = u8(data, PAYLOAD) == 1
        high = u8(data, PAYLOAD + 1)
        low = u8(data, PAYLOAD + 2)
    }
}
