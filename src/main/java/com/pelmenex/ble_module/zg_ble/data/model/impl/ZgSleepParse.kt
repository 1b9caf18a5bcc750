package com.pelmenex.ble_module.zg_ble.data.model.impl

import com.pelmenex.ble_module.utils.JsonTool

/**
 * 0x89 subtype 3, sleep detail: [year-2000, month, day, start hour, start minute], then one state
 * per five minutes (1 deep, 2 light, 3 awake). The last packet has index 0x90.
 */
class ZgSleepParse private constructor() : ZgListParse() {

    class SleepNight(val year: Int, val month: Int, val day: Int, val startHour: Int, val startMinute: Int,
                     val states: List<Int>, val deepMinutes: Int, val lightMinutes: Int)

    fun parse(): String {
        val bytes = take()
        val states = (5 until bytes.size).map { u8(bytes, it) }
        return JsonTool.toJson(SleepNight(2000 + u8(bytes, 0), u8(bytes, 1), u8(bytes, 2), u8(bytes, 3), u8(bytes, 4),
                states, states.count { it == 1 } * 5, states.count { it == 2 } * 5))
    }

    companion object {
        private val sInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ZgSleepParse() }

        @JvmStatic
        fun getInstance(): ZgSleepParse = sInstance
    }
}
