package com.pelmenex.ble_module.pelmenex.bean

import com.pelmenex.ble_module.pelmenex.bean.ZeronerBytes.u16
import com.pelmenex.ble_module.pelmenex.bean.ZeronerBytes.u8
import com.pelmenex.ble_module.utils.JsonTool

/**
 * A 0x28 sleep record (kind 0x00): the sleep state of the minute (1 deep, 2 light, 3 awake) and
 * how long it lasted in minutes.
 */
class ZeronerSleepParse : Zeroner28Base() {
    var sleepType = 0
    var duration = 0

    companion object {
        @JvmStatic
        fun parse(data: ByteArray): String {
            val sleep = ZeronerSleepParse()
            sleep.parseDate(data)
            sleep.sleepType = u8(data, 10)
            sleep.duration = u16(data, 11)
            return JsonTool.toJson(sleep)
        }
    }
}
