package com.pelmenex.ble_module.zg_ble.data.model.impl

import com.pelmenex.ble_module.utils.JsonTool

/**
 * 0x8C GPS workout summaries: [year-2000, month, day, hour, minute, minutes, distance(2) in
 * 10 m], eight bytes each. data[1] 0x5A is the start (data[2] 0) or end (data[2] 0x5A) of a GPS
 * sync.
 */
class ZgGpsTotalParse private constructor() : ZgListParse() {

    class GpsStatus(val isStart: Boolean)

    class GpsWorkout(val year: Int, val month: Int, val day: Int, val hour: Int, val minute: Int,
                     val minutes: Int, val distance: Int)

    fun parseGpsStatue(data: ByteArray): String {
        return JsonTool.toJson(GpsStatus(u8(data, 2) == 0))
    }

    fun parse(data: ByteArray): String {
        addList(data)
        val bytes = take()
        val list = ArrayList<GpsWorkout>()
        var at = 0
        while (at + 7 < bytes.size) {
            list.add(GpsWorkout(2000 + u8(bytes, at), u8(bytes, at + 1), u8(bytes, at + 2), u8(bytes, at + 3),
                    u8(bytes, at + 4), u8(bytes, at + 5), u16(bytes, at + 6) * 10))
            at += 8
        }
        return JsonTool.toJson(list)
    }

    companion object {
        private val sInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ZgGpsTotalParse() }

        @JvmStatic
        fun getInstance(): ZgGpsTotalParse = sInstance
    }
}
