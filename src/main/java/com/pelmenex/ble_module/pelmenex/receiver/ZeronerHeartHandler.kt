package com.pelmenex.ble_module.pelmenex.receiver

import com.pelmenex.ble_module.utils.JsonTool

/**
 * Heart-rate packets of Zeroner watches.
 * 0x51 detail: [header(4), year-2000, month, day, hour, minute, then one rate a minute].
 * 0x53 hourly: [header(4), year-2000, month, day, hour, then the average of each 5 minutes].
 */
object ZeronerHeartHandler {

    class HeartData(
        val year: Int, val month: Int, val day: Int, val hour: Int, val minute: Int,
        val rates: List<Int>
    )

    private fun u8(data: ByteArray, at: Int) = if (at < data.size) data[at].toInt() and 0xFF else 0

    @JvmStatic
    fun parseDetail(data: ByteArray): String {
        val rates = (9 until data.size).map { u8(data, it) }
        return JsonTool.toJson(HeartData(2000 + u8(data, 4), u8(data, 5), u8(data, 6), u8(data, 7), u8(data, 8), rates))
    }

    @JvmStatic
    fun parseHour(data: ByteArray): String {
        val rates = (8 until data.size).map { u8(data, it) }
        return JsonTool.toJson(HeartData(2000 + u8(data, 4), u8(data, 5), u8(data, 6), u8(data, 7), 0, rates))
    }
}
