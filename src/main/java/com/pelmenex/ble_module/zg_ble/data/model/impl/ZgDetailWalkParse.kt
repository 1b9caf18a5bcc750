package com.pelmenex.ble_module.zg_ble.data.model.impl

import com.pelmenex.ble_module.utils.JsonTool

/**
 * 0x89 subtype 1, walking detail: [year-2000, month, day], then the steps of each quarter hour
 * (two bytes each). The last packet has index 0xDB.
 */
object ZgDetailWalkParse : ZgListParse() {

    class WalkDay(val year: Int, val month: Int, val day: Int, val steps: List<Int>, val total: Int)

    fun parse(): String {
        val bytes = take()
        val steps = ArrayList<Int>()
        var at = 3
        while (at + 1 < bytes.size) {
            steps.add(u16(bytes, at))
            at += 2
        }
        return JsonTool.toJson(WalkDay(2000 + u8(bytes, 0), u8(bytes, 1), u8(bytes, 2), steps, steps.sum()))
    }
}
