package com.pelmenex.ble_module.pelmenex.cmd

import com.pelmenex.ble_module.utils.JsonTool

/**
 * Alarm clock and schedule packets of Zeroner watches.
 * 0x15 alarm: [header(4), id, switch, repeat days (bit 0 = Monday), hour, minute].
 * 0x1D answer to a schedule write: [header(4), result (0 ok)].
 * 0x1E schedule: [header(4), id, year-2000, month, day, hour, minute, title (ASCII)].
 */
object ZeronerAlarmClockScheduleHandler {

    class AlarmClock(val id: Int, val isOpen: Boolean, val weekRepeat: Int, val hour: Int, val minute: Int)

    class ScheduleResult(val code: Int)

    class Schedule(val id: Int, val year: Int, val month: Int, val day: Int, val hour: Int, val minute: Int, val title: String)

    private fun u8(data: ByteArray, at: Int) = if (at < data.size) data[at].toInt() and 0xFF else 0

    @JvmStatic
    fun parseAlarmClock(data: ByteArray): String {
        return JsonTool.toJson(AlarmClock(u8(data, 4), u8(data, 5) == 1, u8(data, 6), u8(data, 7), u8(data, 8)))
    }

    @JvmStatic
    fun parseSetScheduleResponse(data: ByteArray): String {
        return JsonTool.toJson(ScheduleResult(u8(data, 4)))
    }

    @JvmStatic
    fun parseSchedule(data: ByteArray): String {
        val title = if (data.size > 10) String(data.copyOfRange(10, data.size), Charsets.US_ASCII) else ""
        return JsonTool.toJson(Schedule(u8(data, 4), 2000 + u8(data, 5), u8(data, 6), u8(data, 7), u8(data, 8), u8(data, 9), title))
    }
}
