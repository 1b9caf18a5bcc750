package com.pelmenex.ble_module.zg_ble.data.model

import com.pelmenex.ble_module.utils.JsonTool

/**
 * The header every ZG packet starts with: [type, result code (0 ok), index, length, payload...].
 * Text form is JSON.
 */
open class Result {
    var data_type = 0
    var result_code = 0

    fun initDataInfo(data: ByteArray) {
        data_type = u8(data, 0)
        result_code = u8(data, 1)
    }

    override fun toString(): String {
        return JsonTool.toJson(this)
    }

    protected fun u8(data: ByteArray, at: Int) = if (at < data.size) data[at].toInt() and 0xFF else 0

    protected fun u16(data: ByteArray, at: Int) = u8(data, at) or (u8(data, at + 1) shl 8)

    protected fun u32(data: ByteArray, at: Int) = u16(data, at) or (u16(data, at + 2) shl 16)

    companion object {
        const val PAYLOAD = 4
    }
}
