package com.pelmenex.ble_module.utils

object ByteUtil {

    /**
     * The low [len] bytes of [value], least significant byte first (the byte order the watch
     * reads in headers and pixel data).
     */
    @JvmStatic
    fun intToByte(value: Int, len: Int): ByteArray {
        val result = ByteArray(len)
        for (i in 0 until len) {
            result[i] = (value shr (8 * i)).toByte()
        }
        return result
    }

    /** Reads [len] bytes at [offset] as an unsigned little-endian number. */
    @JvmStatic
    fun bytesToInt(data: ByteArray, offset: Int, len: Int): Int {
        var value = 0
        for (i in 0 until len) {
            value = value or ((data[offset + i].toInt() and 0xFF) shl (8 * i))
        }
        return value
    }

    /** Upper-case hex text of the bytes, without separators. */
    @JvmStatic
    fun bytesToHex(data: ByteArray): String {
        val sb = StringBuilder(data.size * 2)
        for (b in data) {
            sb.append(String.format("%02X", b.toInt() and 0xFF))
        }
        return sb.toString()
    }
}
