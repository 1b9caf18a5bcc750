package com.pelmenex.ble_module.pelmenex.bean

import com.pelmenex.ble_module.pelmenex.bean.ZeronerBytes.u16
import com.pelmenex.ble_module.pelmenex.bean.ZeronerBytes.u32
import com.pelmenex.ble_module.pelmenex.bean.ZeronerBytes.u8
import com.pelmenex.ble_module.utils.JsonTool

/**
 * A 0x28 record: [header(4), year-2000, month, day, hour, minute, kind, values...]. Kind 0xFF is
 * the base record of a minute (steps, distance, calories, heart rate); its fields are shared by
 * the sleep and sport records.
 */
open class Zeroner28Base {
    var year = 0
    var month = 0
    var day = 0
    var hour = 0
    var minute = 0
    var kind = 0
    var step = 0
    var distance = 0
    var calorie = 0
    var heartRate = 0

    protected fun parseDate(data: ByteArray) {
        year = 2000 + u8(data, 4)
        month = u8(data, 5)
        day = u8(data, 6)
        hour = u8(data, 7)
        minute = u8(data, 8)
        kind = u8(data, 9)
    }

    companion object {
        @JvmStatic
        fun parseBase(data: ByteArray): String {
            val base = Zeroner28Base()
            base.parseDate(data)
            base.step = u32(data, 10)
            base.distance = u32(data, 14)
            base.calorie = u16(data, 18)
            base.heartRate = u8(data, 20)
            return JsonTool.toJson(base)
        }
    }
}
