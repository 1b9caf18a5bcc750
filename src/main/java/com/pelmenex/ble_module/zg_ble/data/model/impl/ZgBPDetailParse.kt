/*
 * Gathers blood-pressure history packets in the shared ZgListParse buffer and turns the collected
 * payload into a JSON list of readings. addToArrays is called for each packet until isDataOver
 * reports the last one, and then parseBPData reads the buffer and empties it.
 */
package com.pelmenex.ble_module.zg_ble.data.model.impl

import com.pelmenex.ble_module.utils.JsonTool

/**
 * 0x8B blood-pressure history: seven bytes a reading, [year-2000, month, day, hour, minute,
 * systolic, diastolic].
 */
class ZgBPDetailParse private constructor() : ZgListParse() {

    class BpReading(val year: Int, val month: Int, val day: Int, val hour: Int, val minute: Int,
                    val sbp: Int, val dbp: Int)

    fun isDataOver(index: Byte): Boolean = isOver(index)

    fun addToArrays(data: ByteArray) = addList(data)

    fun parseBPData(): String {
        val bytes = take()
        val list = ArrayList<BpReading>()
        var at = 0
        /**
         * Only whole seven-byte records are read, and the bytes of a trailing partial record are
         * dropped.
         */
        while (at + 6 < bytes.size) {
            list.add(BpReading(2000 + u8(bytes, at), u8(bytes, at + 1), u8(bytes, at + 2), u8(bytes, at + 3),
                    u8(bytes, at + 4), u8(bytes, at + 5), u8(bytes, at + 6)))
            at += 7
        }
        return JsonTool.toJson(list)
    }

    companion object {
        private val sInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ZgBPDetailParse() }

        @JvmStatic
        fun getInstance(): ZgBPDetailParse = sInstance
    }
}
