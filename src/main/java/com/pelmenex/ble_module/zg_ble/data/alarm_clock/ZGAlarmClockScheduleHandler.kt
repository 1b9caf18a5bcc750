package com.pelmenex.ble_module.zg_ble.data.alarm_clock

import com.pelmenex.ble_module.utils.JsonTool

/**
 * 0x84 alarm clocks of a ZG watch: five bytes each after the header, [id, switch, repeat days
 * (bit 0 = Monday), hour, minute].
 */
object ZGAlarmClockScheduleHandler {

    class AlarmClock(val id: Int, val isOpen: Boolean, val weekRepeat: Int, val hour: Int, val minute: Int)

    @JvmStatic
    fun parseAlarmClock(data: ByteArray): String {
        fun u8(at: Int) = data[at].toInt() and 0xFF
        val list = ArrayList<AlarmClock>()
        var at = 4
        while (at + 4 < data.size) {
            list.add(AlarmClock(u8(at), u8(at + 1) == 1, u8(at + 2), u8(at + 3), u8(at + 4)))
            at += 5
        }
        return JsonTool.toJson(list)
    }
}
