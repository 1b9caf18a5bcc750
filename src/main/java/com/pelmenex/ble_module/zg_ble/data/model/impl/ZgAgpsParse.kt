package com.pelmenex.ble_module.zg_ble.data.model.impl

import com.pelmenex.ble_module.utils.JsonTool
import com.pelmenex.ble_module.zg_ble.data.model.AgpsType

/**
 * AGPS transfer answers of ZG watches.
 * 0x0E with data[1] 0x5A: the page size the watch takes; data[1] 0: the start was accepted;
 * otherwise: page data[2] was written (status in data[4]).
 * 0x8E: whether the watch needs new AGPS data (data[4] 1 = needed).
 */
class ZgAgpsParse private constructor() {

    class AgpsPage(val pageSize: Int)

    class AgpsWrite(val page: Int, val code: Int)

    private fun u8(data: ByteArray, at: Int) = if (at < data.size) data[at].toInt() and 0xFF else 0

    fun parseAgpsPage(data: ByteArray): String {
        return JsonTool.toJson(AgpsPage(u8(data, 4) or (u8(data, 5) shl 8)))
    }

    fun parseStart(data: ByteArray): String {
        val type = AgpsType()
        type.setCode(u8(data, 4))
        type.data = data[1]
        return JsonTool.toJson(type)
    }

    fun parseWrite(data: ByteArray): String {
        return JsonTool.toJson(AgpsWrite(u8(data, 2), u8(data, 4)))
    }

    fun parseCheck(data: ByteArray): String {
        val type = AgpsType()
        type.setCode(u8(data, 4))
        type.data = data[0]
        return JsonTool.toJson(type)
    }

    companion object {
        private val sInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ZgAgpsParse() }

        @JvmStatic
        fun getInstance(): ZgAgpsParse = sInstance
    }
}
