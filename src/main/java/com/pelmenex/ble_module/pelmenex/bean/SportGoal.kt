/*
 * Steps take four bytes and calories two, both low byte first: 10 27 00 00 gives 10000 steps.
 */
package com.pelmenex.ble_module.pelmenex.bean

import com.pelmenex.ble_module.pelmenex.bean.ZeronerBytes.PAYLOAD
import com.pelmenex.ble_module.pelmenex.bean.ZeronerBytes.u16
import com.pelmenex.ble_module.pelmenex.bean.ZeronerBytes.u32

/**
 * 0x1C daily goals: steps and calories.
 */
class SportGoal {
    var step = 0
    var calorie = 0

    fun parseData(data: ByteArray) {
        step = u32(data, PAYLOAD)
        calorie = u16(data, PAYLOAD + 4)
    }
}
