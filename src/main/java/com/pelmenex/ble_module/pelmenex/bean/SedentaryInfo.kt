/*
 * Four single bytes, then a two-byte step threshold, low byte first, so F4 01 gives 500. The
 * switch is on only for byte 1; hours and interval are kept unchecked.
 */
package com.pelmenex.ble_module.pelmenex.bean

import com.pelmenex.ble_module.pelmenex.bean.ZeronerBytes.PAYLOAD
import com.pelmenex.ble_module.pelmenex.bean.ZeronerBytes.u16
import com.pelmenex.ble_module.pelmenex.bean.ZeronerBytes.u8

/**
 * 0x17 sedentary reminder: period, interval in minutes and the step threshold.
 */
class SedentaryInfo {
    var isEnable = false
    var startHour = 0
    var endHour = 0
    var interval = 0
    var threshold = 0

    fun parseData(data: ByteArray) {
        isEnable = u8(data, PAYLOAD) == 1
        startHour = u8(data, PAYLOAD + 1)
        endHour = u8(data, PAYLOAD + 2)
        interval = u8(data, PAYLOAD + 3)
        threshold = u16(data, PAYLOAD + 4)
    }
}
