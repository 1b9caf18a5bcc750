package com.pelmenex.ble_module.zg_ble.data.model.impl

import com.pelmenex.ble_module.utils.JsonTool

/**
 * 0x89 subtype 2, heart rate: [type, flags, index, length, year-2000, month, day, hour], then one
 * rate per five minutes of that hour.
 */
object ZGHeartHandler {

    class HourHeart(val year: Int, val month: Int, val day: Int, val hour: Int, val rates: List<Int>)

    @JvmStatic
    fun parseBaseHeart(data: ByteArray): String {
        fun u8(at: Int) = if (at < data.size) data[at].toInt() and 0xFF else 0
        val rates = (8 until data.size).map { u8(it) }
        return JsonTool.toJson(HourHeart(2000 + u8(4), u8(5), u8(6), u8(7), rates))
    }
}
