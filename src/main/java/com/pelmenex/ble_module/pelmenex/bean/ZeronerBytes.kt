package com.pelmenex.ble_module.pelmenex.bean

/**
 * Reads the payload of a Zeroner packet: [0x23, flags, type, length, payload...]. Reads past the
 * end give 0, so a short packet leaves fields at 0.
 */
internal object ZeronerBytes {
    const val PAYLOAD = 4

    fun u8(data: ByteArray, at: Int): Int = if (at < data.size) data[at].toInt() and 0xFF else 0

    fun u16(data: ByteArray, at: Int): Int = u8(data, at) or (u8(data, at + 1) shl 8)

    fun u32(data: ByteArray, at: Int): Int = u16(data, at) or (u16(data, at + 2) shl 16)

    fun text(data: ByteArray, from: Int, to: Int): String {
        if (from >= data.size) return ""
        return String(data.copyOfRange(from, minOf(to, data.size)), Charsets.US_ASCII).trim('\u0000', ' ')
    }
}
