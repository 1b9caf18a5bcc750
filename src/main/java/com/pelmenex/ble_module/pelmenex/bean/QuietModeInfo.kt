/*
 * Five payload bytes: the switch (on only when 1), then start hour and minute and end hour and
 * minute, kept without range checks, so 22:00 to 07:00 is stored as read.
 */
package com.pelmenex.ble_module.pelmenex.bean

import com.pelmenex.ble_module.pelmenex.bean.ZeronerBytes.PAYLOAD
import com.pelmenex.ble_module.pelmenex.bean.ZeronerBytes.u8

/**
 * 0x06 do-not-disturb period.
 */
class QuietModeInfo {
    var isEnable = false
    var startHour = 0
    var startMinute = 0
    var endHour = 0
    var endMinute = 0

    fun parseData(data: ByteArray) {
        isEnable = u8(data, PAYLOAD) == 1
        startHour = u8(data, PAYLOAD + 1)
        startMinute = u8(data, PAYLOAD + 2)
        endHour = u8(data, PAYLOAD + 3)
        endMinute = u8(data, PAYLOAD + 4)
    }
}
