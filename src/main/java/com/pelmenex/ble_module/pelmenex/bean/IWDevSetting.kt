/*
 * Each field is one payload byte; a flag is true only when its byte equals 1, so 2 reads as false.
 */
package com.pelmenex.ble_module.pelmenex.bean

import com.pelmenex.ble_module.pelmenex.bean.ZeronerBytes.PAYLOAD
import com.pelmenex.ble_module.pelmenex.bean.ZeronerBytes.u8

/**
 * 0x19 watch settings: units (0 metric), 24-hour clock, automatic sleep, language, wrist raise.
 */
class IWDevSetting {
    var unit = 0
    /**
     * Starts true, but a short packet turns it false because a missing byte reads as 0.
     */
    var is24Hour = true
    var isAutoSleep = false
    var language = 0
    var isWristRaise = false

    fun parseData(data: ByteArray) {
        unit = u8(data, PAYLOAD)
        is24Hour = u8(data, PAYLOAD + 1) == 1
        isAutoSleep = u8(data, PAYLOAD + 2) == 1
        language = u8(data, PAYLOAD + 3)
        isWristRaise = u8(data, PAYLOAD + 4) == 1
    }
}
