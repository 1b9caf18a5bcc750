/*
 * Turns the workout bytes collected in the shared ZgListParse buffer into a JSON list of workouts
 * and empties the buffer. Packets must be added through addList before parse is called.
 */
package com.pelmenex.ble_module.zg_ble.data.model.impl

import com.pelmenex.ble_module.utils.JsonTool

/**
 * 0x89 subtype 4, workouts: ten bytes each, [year-2000, month, day, hour, minute, sport type,
 * minutes, steps(2), average heart rate].
 */
class ZgDetailSportParse private constructor() : ZgListParse() {

    class Workout(val year: Int, val month: Int, val day: Int, val hour: Int, val minute: Int,
                  val sportType: Int, val minutes: Int, val steps: Int, val heartRate: Int)

    fun parse(): String {
        val bytes = take()
        val list = ArrayList<Workout>()
        var at = 0
        /**
         * Each record needs all ten bytes, and steps are two little-endian bytes at offset 7, so
         * 0xE8 0x03 gives 1000.
         */
        while (at + 9 < bytes.size) {
            list.add(Workout(2000 + u8(bytes, at), u8(bytes, at + 1), u8(bytes, at + 2), u8(bytes, at + 3),
                    u8(bytes, at + 4), u8(bytes, at + 5), u8(bytes, at + 6), u16(bytes, at + 7), u8(bytes, at + 9)))
            at += 10
        }
        return JsonTool.toJson(list)
    }

    companion object {
        private val sInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ZgDetailSportParse() }

        @JvmStatic
        fun getInstance(): ZgDetailSportParse = sInstance
    }
}
