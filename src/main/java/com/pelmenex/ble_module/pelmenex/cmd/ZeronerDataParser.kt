/*
 * Turns a received byte packet into a JSON string, choosing the decoder by the packet's third
 * byte. getDataType reads that byte and parseData switches on it. Most types build a bean, let it
 * fill itself through its own parseData and serialize it with JsonTool. Alarm, schedule, sleep,
 * sport and heart packets go instead to static helper parsers that return their own strings.
 * Callers pass the value from getDataType into parseData together with the same array.
 */
package com.pelmenex.ble_module.pelmenex.cmd

import com.pelmenex.ble_module.base.IDataParser
import com.pelmenex.ble_module.pelmenex.bean.DeviceTime
import com.pelmenex.ble_module.pelmenex.bean.FMdeviceInfo
import com.pelmenex.ble_module.pelmenex.bean.IWBleParams
import com.pelmenex.ble_module.pelmenex.bean.IWDevSetting
import com.pelmenex.ble_module.pelmenex.bean.IWHeartWarning
import com.pelmenex.ble_module.pelmenex.bean.IWUserInfo
import com.pelmenex.ble_module.pelmenex.bean.KeyModel
import com.pelmenex.ble_module.pelmenex.bean.Power
import com.pelmenex.ble_module.pelmenex.bean.QuietModeInfo
import com.pelmenex.ble_module.pelmenex.bean.SedentaryInfo
import com.pelmenex.ble_module.pelmenex.bean.SportGoal
import com.pelmenex.ble_module.pelmenex.bean.SportType
import com.pelmenex.ble_module.pelmenex.bean.StoredDataInfoTotal
import com.pelmenex.ble_module.pelmenex.bean.Zeroner28Base
import com.pelmenex.ble_module.pelmenex.bean.ZeronerDetailSportParse
import com.pelmenex.ble_module.pelmenex.bean.ZeronerSleepParse
import com.pelmenex.ble_module.pelmenex.bean.ZeronerTotalsportParse
import com.pelmenex.ble_module.pelmenex.receiver.ZeronerHeartHandler
import com.pelmenex.ble_module.utils.JsonTool

class ZeronerDataParser : IDataParser {
    /**
     * Returns the third byte as a signed value, so a byte such as 0x80 yields -128 and matches no
     * branch of parseData; arrays shorter than three bytes give -1, which also falls to the
     * empty-string default.
     */
    override fun getDataType(data: ByteArray): Int {
        return if (data.size >= 3) {
            data[2].toInt()
        } else {
            -1
        }
    }

    /**
     * Unrecognized types, including -1 from getDataType, return an empty string rather than
     * throwing.
     */
    override fun parseData(dataType: Int,  data: ByteArray): String {
        return when (dataType) {
            0x00 -> parse00(data)
            0x01 -> parse01(data)
            0x06 -> parse06(data)
            0x08 -> parse08(data)
            0x11 -> parse11(data)
            0x13 -> parse13(data)
            0x15 -> parse15(data)
            0x17 -> parse17(data)
            0x19 -> parse19(data)
            0x1A -> parse1A(data)
            0x1C -> parse1C(data)
            0x1D -> parse1D(data)
            0x1E -> parse1E(data)
            0x21 -> parse21(data)
            0x24 -> parse24(data)
            0x28 -> parse28(data)
            0x29 -> parse29(data)
            0x40 -> parse40(data)
            0x51 -> parse51(data)
            0x53 -> parse53(data)
            else -> ""
        }
    }

    /**
     * Bean-based parsers share one shape: a fresh object per packet, so no state carries over
     * between calls, filled by its own parseData and returned as JSON.
     */
    private fun parse00(data: ByteArray): String {
        val mDeviceInfo = FMdeviceInfo()
        mDeviceInfo.parseData(data)
        return JsonTool.toJson(mDeviceInfo)
    }

    private fun parse01(data: ByteArray): String {
        val power = Power()
        power.parseData(data)
        return JsonTool.toJson(power)
    }

    private fun parse06(data: ByteArray): String {
        val quiet = QuietModeInfo()
        quiet.parseData(data)
        return JsonTool.toJson(quiet)
    }

    private fun parse08(data: ByteArray): String {
        val total = StoredDataInfoTotal()
        total.parseData(data)
        return JsonTool.toJson(total)
    }

    private fun parse11(data: ByteArray): String {
        val time = DeviceTime()
        time.parseData(data)
        return JsonTool.toJson(time)
    }

    private fun parse13(data: ByteArray): String {
        val params = IWBleParams()
        params.parseData(data)
        return JsonTool.toJson(params)
    }

    private fun parse15(data: ByteArray): String {
        // Alarm clock packets are decoded by ZeronerAlarmClockScheduleHandler, which also serves
        // types 0x1D and 0x1E.
        return ZeronerAlarmClockScheduleHandler.parseAlarmClock(data)
    }

    private fun parse17(data: ByteArray): String {
        val info = SedentaryInfo()
        info.parseData(data)
        return JsonTool.toJson(info)
    }

    private fun parse19(data: ByteArray): String {
        val setting = IWDevSetting()
        setting.parseData(data)
        return JsonTool.toJson(setting)
    }

    private fun parse1A(data: ByteArray): String {
        val type = SportType()
        type.parseData(data)
        return JsonTool.toJson(type)
    }

    private fun parse1C(data: ByteArray): String {
        val goal = SportGoal()
        goal.parseData(data)
        return JsonTool.toJson(goal)
    }

    private fun parse1D(data: ByteArray): String {
        return ZeronerAlarmClockScheduleHandler.parseSetScheduleResponse(data)
    }

    private fun parse1E(data: ByteArray): String {
        return ZeronerAlarmClockScheduleHandler.parseSchedule(data)
    }

    private fun parse21(data: ByteArray): String {
        val userInfo = IWUserInfo()
        userInfo.parseData(data)
        return JsonTool.toJson(userInfo)
    }

    private fun parse24(data: ByteArray): String {
        val warning = IWHeartWarning()
        warning.parseData(data)
        return JsonTool.toJson(warning)
    }

    /**
     * Type 0x28 carries several payloads told apart by the tenth byte: 0x00 goes to the sleep
     * parser, 0xFF to Zeroner28Base, and any other value, for example 0x05, to the detailed sport
     * parser. The array must hold at least ten bytes or the indexing throws.
     */
    private fun parse28(data: ByteArray): String {
        return if (data[9] == 0x00.toByte()) {
            ZeronerSleepParse.parse(data)
        } else if(data[9] == 0xFF.toByte()){
            Zeroner28Base.parseBase(data)
        } else {
            ZeronerDetailSportParse.parse(data)
        }
    }

    private fun parse29(data: ByteArray): String {
        // Type 0x29 needs no sub-selection and goes straight to the total sport parser.
        return ZeronerTotalsportParse.parse(data)
    }

    private fun parse40(data: ByteArray): String {
        val model = KeyModel()
        model.parseData(data)
        return JsonTool.toJson(model)
    }

    private fun parse51(data: ByteArray): String {
        // Heart rate packets: 0x51 goes to ZeronerHeartHandler.parseDetail and 0x53 to parseHour.
        return ZeronerHeartHandler.parseDetail(data)
    }

    private fun parse53(data: ByteArray): String {
        return ZeronerHeartHandler.parseHour(data)
    }
}
