package com.pelmenex.ble_module.utils

import java.util.Calendar
import java.util.TimeZone

object Util {

    /**
     * Offset of the phone's time zone from UTC in hours (8.0 for UTC+8, 5.5 for UTC+5:30),
     * daylight saving included.
     */
    @JvmStatic
    fun getTimeZone(): Float {
        val zone = TimeZone.getDefault()
        return zone.getOffset(System.currentTimeMillis()) / 3600000f
    }

    /**
     * CRC-16/XMODEM ("Modem"): polynomial 0x1021, start 0, no reflection, no final xor.
     */
    @JvmStatic
    fun crc16Modem(data: ByteArray): Int {
        var crc = 0
        for (b in data) {
            crc = crc xor ((b.toInt() and 0xFF) shl 8)
            for (i in 0 until 8) {
                crc = if (crc and 0x8000 != 0) (crc shl 1) xor 0x1021 else crc shl 1
            }
        }
        return crc and 0xFFFF
    }

    @JvmStatic
    fun concat(first: ByteArray, second: ByteArray): ByteArray {
        val result = ByteArray(first.size + second.size)
        System.arraycopy(first, 0, result, 0, first.size)
        System.arraycopy(second, 0, result, first.size, second.size)
        return result
    }

    /**
     * Whether a time in milliseconds falls in the current week, Sunday 00:00 to the next Sunday
     * (the wallet numbers days of the week from Sunday).
     */
    @JvmStatic
    fun isThisWeek(timeMillis: Long): Boolean {
        val start = Calendar.getInstance()
        start.set(Calendar.HOUR_OF_DAY, 0)
        start.set(Calendar.MINUTE, 0)
        start.set(Calendar.SECOND, 0)
        start.set(Calendar.MILLISECOND, 0)
        start.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - start.get(Calendar.DAY_OF_WEEK))
        val end = start.clone() as Calendar
        end.add(Calendar.DAY_OF_MONTH, 7)
        return timeMillis >= start.timeInMillis && timeMillis < end.timeInMillis
    }
}
