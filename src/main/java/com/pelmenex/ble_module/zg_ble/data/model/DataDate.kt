package com.pelmenex.ble_module.zg_ble.data.model

/**
 * 0x88 the days the watch holds data for, sent over several pages (page 0x83 is the last). Each
 * day is three payload bytes: year-2000, month, day. The first page starts a new list.
 */
class DataDate private constructor() {

    class DayItem(val year: Int, val month: Int, val day: Int)

    class DataDateObject {
        var dates: MutableList<DayItem> = ArrayList()
    }

    var dataDateObject = DataDateObject()
        private set

    fun setData(data: ByteArray, page: Byte) {
        if (page.toInt() and 0x7F == 1) {
            dataDateObject = DataDateObject()
        }
        var at = Result.PAYLOAD
        while (at + 2 < data.size) {
            val year = data[at].toInt() and 0xFF
            val month = data[at + 1].toInt() and 0xFF
            val day = data[at + 2].toInt() and 0xFF
            if (month != 0) dataDateObject.dates.add(DayItem(2000 + year, month, day))
            at += 3
        }
    }

    companion object {
        private val sInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DataDate() }

        @JvmStatic
        fun getInstance(): DataDate = sInstance
    }
}
