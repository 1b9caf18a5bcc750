/*
 * parseData overwrites every field from one packet: year takes two payload bytes, low byte first
 * (D0 07 gives 2000), then month, day, hour, minute and second one byte each.
 */
package com.pelmenex.ble_module.pelmenex.bean

import com.pelmenex.ble_module.pelmenex.bean.ZeronerBytes.PAYLOAD
import com.pelmenex.ble_module.pelmenex.bean.ZeronerBytes.u16
import com.pelmenex.ble_module.pelmenex.bean.ZeronerBytes.u8

/**
 * 0x11 the watch's clock.
 */
class DeviceTime {
    var year = 0
    var month = 0
    var day = 0
    var hour = 0
    var minute = 0
    var second = 0

    fun parseData(data: ByteArray) {
        year = u16(data, PAYLOAD)
        month = u8(data, PAYLOAD + 2)
        day = u8(data, PAYLOAD + 3)
        hour = u8(data, PAYLOAD + 4)
        minute = u8(data, PAYLOAD + 5)
        second = u8(data, PAYLOAD + 6)
    }
}
