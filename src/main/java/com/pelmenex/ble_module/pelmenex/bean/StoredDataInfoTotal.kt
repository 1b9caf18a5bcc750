/*
 * Four two-byte counts, low byte first, in the order sport, sleep, heart, hourly heart; bytes 2C
 * 01 give 300, and a short packet leaves a count at 0.
 */
package com.pelmenex.ble_module.pelmenex.bean

import com.pelmenex.ble_module.pelmenex.bean.ZeronerBytes.PAYLOAD
import com.pelmenex.ble_module.pelmenex.bean.ZeronerBytes.u16

/**
 * 0x08 how many records of each kind the watch holds.
 */
class StoredDataInfoTotal {
    var sportCount = 0
    var sleepCount = 0
    var heartCount = 0
    var hourHeartCount = 0

    fun parseData(data: ByteArray) {
        sportCount = u16(data, PAYLOAD)
        sleepCount = u16(data, PAYLOAD + 2)
        heartCount = u16(data, PAYLOAD + 4)
        hourHeartCount = u16(data, PAYLOAD + 6)
    }
}
