/*
 * parse builds a fresh object for each packet and returns it as JSON, so nothing carries over
 * between calls; a short packet gives zeros and year 2000.
 */
package com.pelmenex.ble_module.pelmenex.bean

import com.pelmenex.ble_module.pelmenex.bean.ZeronerBytes.u16
import com.pelmenex.ble_module.pelmenex.bean.ZeronerBytes.u32
import com.pelmenex.ble_module.pelmenex.bean.ZeronerBytes.u8
import com.pelmenex.ble_module.utils.JsonTool

/**
 * 0x29 the totals of one day: [header(4), year-2000, month, day, steps(4), distance(4),
 * calories(2), active minutes(2)].
 */
class ZeronerTotalsportParse {
    var year = 0
    var month = 0
    var day = 0
    var step = 0
    var distance = 0
    var calorie = 0
    var activity = 0

    companion object {
        @JvmStatic
        fun parse(data: ByteArray): String {
            val total = ZeronerTotalsportParse()
            // The byte counts years from 2000, so 10 gives 2010.
            total.year = 2000 + u8(data, 4)
            total.month = u8(data, 5)
            total.day = u8(data, 6)
            // Offsets are absolute in the packet: steps fill bytes 7 to 10, distance 11 to 14,
            // calories 15 to 16 and active minutes 17 to 18.
            total.step = u32(data, 7)
            total.distance = u32(data, 11)
            total.calorie = u16(data, 15)
            total.activity = u16(data, 17)
            return JsonTool.toJson(total)
        }
    }
}
