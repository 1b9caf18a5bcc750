package com.pelmenex.ble_module.zg_ble.data.model.impl

import com.pelmenex.ble_module.zg_ble.data.model.Result

/**
 * Collects the payloads of a multi-packet ZG answer. Byte 2 of a packet is its index; the high
 * bit marks the last packet.
 */
abstract class ZgListParse {
    private val mPayloads = ArrayList<Byte>()

    fun addList(data: ByteArray) {
        for (i in Result.PAYLOAD until data.size) {
            mPayloads.add(data[i])
        }
    }

    fun isOver(index: Byte): Boolean = index.toInt() and 0x80 != 0

    /** The collected payload bytes; the buffer is empty again afterwards. */
    protected fun take(): ByteArray {
        val bytes = mPayloads.toByteArray()
        mPayloads.clear()
        return bytes
    }

    protected fun u8(data: ByteArray, at: Int) = if (at < data.size) data[at].toInt() and 0xFF else 0

    protected fun u16(data: ByteArray, at: Int) = u8(data, at) or (u8(data, at + 1) shl 8)
}
