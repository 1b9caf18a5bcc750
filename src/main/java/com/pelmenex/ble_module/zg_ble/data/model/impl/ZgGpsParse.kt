package com.pelmenex.ble_module.zg_ble.data.model.impl

import com.pelmenex.ble_module.utils.JsonTool

/**
 * 0x8C GPS track points: eight bytes each, latitude and longitude in 1e-6 degrees (signed, four
 * bytes each). Index 0x81 ends the whole sync.
 */
class ZgGpsParse private constructor() : ZgListParse() {

    class Track(val points: List<DoubleArray>)

    class SyncOver(val isOver: Boolean)

    fun parse(data: ByteArray): String {
        addList(data)
        val bytes = take()
        val points = ArrayList<DoubleArray>()
        var at = 0
        while (at + 7 < bytes.size) {
            val lat = (u16(bytes, at) or (u16(bytes, at + 2) shl 16)) / 1_000_000.0
            val lon = (u16(bytes, at + 4) or (u16(bytes, at + 6) shl 16)) / 1_000_000.0
            points.add(doubleArrayOf(lat, lon))
            at += 8
        }
        return JsonTool.toJson(Track(points))
    }

    fun parseOver(): String {
        take()
        return JsonTool.toJson(SyncOver(true))
    }

    companion object {
        private val sInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ZgGpsParse() }

        @JvmStatic
        fun getInstance(): ZgGpsParse = sInstance
    }
}
