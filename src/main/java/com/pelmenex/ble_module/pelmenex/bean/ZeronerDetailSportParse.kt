package com.pelmenex.ble_module.pelmenex.bean

import com.pelmenex.ble_module.pelmenex.bean.ZeronerBytes.u16
import com.pelmenex.ble_module.pelmenex.bean.ZeronerBytes.u32
import com.pelmenex.ble_module.pelmenex.bean.ZeronerBytes.u8
import com.pelmenex.ble_module.utils.JsonTool

/**
 * A 0x28 sport record (any kind but 0x00 and 0xFF, which is the sport type): steps, distance,
 * calories, minutes and average heart rate of one workout.
 */
class ZeronerDetailSportParse : Zeroner28Base() {
    var sportType = 0
    var activity = 0

    companion object {
        @JvmStatic
        fun parse(data: ByteArray): String {
            val sport = ZeronerDetailSportParse()
            sport.parseDate(data)
            sport.sportType = sport.kind
            sport.step = u32(data, 10)
            sport.distance = u32(data, 14)
            sport.calorie = u16(data, 18)
            sport.activity = u16(data, 20)
            sport.heartRate = u8(data, 22)
            return JsonTool.toJson(sport)
        }
    }
}
