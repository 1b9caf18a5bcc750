/*
 * Decodes response frames from a BLE device into strings for the caller. getDataType turns a raw
 * frame into a type code, and parseData sends that code to one private parse method per type.
 * Frames starting with 0x89 are split into the sub-types 0x89 to 0x93. Multi-packet streams
 * (detailed blood pressure, GPS, walk, sleep, sport) are collected by shared parser objects, and
 * only the final packet returns a non-empty string, so packets must be fed in arrival order. Some
 * replies also queue follow-up commands on BleHandler: 0x01 can trigger a connect-mode query, and
 * 0x81 chooses between getFirmwareInformation and setConnectMode.
 */
package com.pelmenex.ble_module.zg_ble.cmd

import com.blankj.utilcode.util.Utils
import com.pelmenex.ble_module.base.IDataParser
import com.pelmenex.ble_module.utils.JsonTool
import com.pelmenex.ble_module.zg_ble.BleHandler
import com.pelmenex.ble_module.zg_ble.data.BleDataOrderHandler
import com.pelmenex.ble_module.zg_ble.data.SPUtils
import com.pelmenex.ble_module.zg_ble.data.alarm_clock.ZGAlarmClockScheduleHandler
import com.pelmenex.ble_module.zg_ble.data.model.AgpsType
import com.pelmenex.ble_module.zg_ble.data.model.BleSpeed
import com.pelmenex.ble_module.zg_ble.data.model.C100Bean
import com.pelmenex.ble_module.zg_ble.data.model.DataDate
import com.pelmenex.ble_module.zg_ble.data.model.DeviceSetting
import com.pelmenex.ble_module.zg_ble.data.model.Result
import com.pelmenex.ble_module.zg_ble.data.model.ZGConnectionMode
import com.pelmenex.ble_module.zg_ble.data.model.ZGHardwareInfo
import com.pelmenex.ble_module.zg_ble.data.model.ZG_TimeAndWeather
import com.pelmenex.ble_module.zg_ble.data.model.bh_totalinfo
import com.pelmenex.ble_module.zg_ble.data.model.impl.WelcomeBloodParse
import com.pelmenex.ble_module.zg_ble.data.model.impl.ZGHeartHandler
import com.pelmenex.ble_module.zg_ble.data.model.impl.ZgAgpsParse
import com.pelmenex.ble_module.zg_ble.data.model.impl.ZgBPDetailParse
import com.pelmenex.ble_module.zg_ble.data.model.impl.ZgDetailSportParse
import com.pelmenex.ble_module.zg_ble.data.model.impl.ZgDetailWalkParse
import com.pelmenex.ble_module.zg_ble.data.model.impl.ZgGpsParse
import com.pelmenex.ble_module.zg_ble.data.model.impl.ZgGpsTotalParse
import com.pelmenex.ble_module.zg_ble.data.model.impl.ZgSleepParse
import com.pelmenex.ble_module.zg_ble.task.BleMessage

/**
 * Holds no fields of its own; every multi-packet buffer lives in the objects reached through
 * getInstance or the Zg parser objects, so it is shared across instances.
 */
class ZGDataParser : IDataParser {

    /**
     * 根据byteArray数组解析出返回处理解析数据的类型
     */
    override fun getDataType(data: ByteArray): Int {
        // Frames of three bytes or fewer get -1. In parseData, -1 matches no branch, and because
        // -1 has bit 0x80 set it also skips the generic Result branch, so the caller gets "".
        if (data.size <= 3) return -1

        //处理大于0x80的独立解析数据，比如协议中地址为89的数据需要自定义返回数据类型
        if (data[0] == 0x89.toByte()) {
            // Only the low nibble of byte 1 picks the sub-type, so 0x21 gives 0x01 and maps to
            // 0x90. The 0x81 0x10 test on bytes 2 and 3 wins first; any other nibble falls through
            // to plain 0x89.
            val temp = (data[1].toInt() and 0x0f).toByte()
            if (data[2] == 0x81.toByte() && data[3] == 0x10.toByte()) {
                return 0x89
            } else if (temp == 0x01.toByte()) {
                return 0x90
            } else if (temp == 0x02.toByte()) {
                return 0x91
            } else if (temp == 0x03.toByte()) {
                return 0x92
            } else if (temp == 0x04.toByte()) {
                return 0x93
            }
        }
        // Masking reads the byte as unsigned, so a first byte of 0x85, which is -123 as a signed
        // byte, becomes 133 (0x85) and matches the 0x85 branch.
        return data[0].toInt() and 0xFF
    }



    /**
     * 适用于自定义协议解析
     * dataType 和 getDataType(data)返回值对应
     */
    override fun parseData(dataType: Int, data: ByteArray): String {
        // A type with no branch below leaves this empty unless the generic Result rule after the
        // when applies.
        var content: String = ""
        when (dataType) {
            0x01 ->{
                content = parse01(data)
            }
            0x06 ->{
                content = parse06(data)
            }
            0x0E ->{
                content = parse0E(data)
            }

            0x0F ->{
                content = parse0F(data)
            }

            //pair 连接方式
            0x81 -> {
                content = parse81(data)
            }
            0x82 -> {
                content = parse82(data)
            }
            0x83 -> {
                content = parse83(data)
            }
            //设置闹钟
            0x84 -> {
                content = parse84(data)
            }
            0x85 -> {
                content = parse85(data)
            }
            //读取设备固件版本信息
            0x86 -> {
                content = parse86(data)
            }
            0x87 -> {
                content = parse87(data)
            }
            0x88 -> {
                content = parse88(data)
            }
            0x89 -> {
                content = parse89(data)
            }
            0x8A -> {
                content = parse8A(data)
            }
            //详细血压
            0x8B -> {
                content = parse8B(data)
            }

            0x8C -> {
                content = parse8C(data)
            }
            0x8D -> {
                content = parse8D(data)
            }
            0x8E -> {
                content = parse8E(data)
            }

            0x8F -> {
                content = parse8F(data)
            }

            0x90 -> {
                content = parse90(data)
            }

            0x91 -> {
                content = parse91(data)
            }

            0x92 -> {
                content = parse92(data)
            }

            0x93 -> {
                content = parse93(data)
            }


        }
        // 除0x0E、0x0F外，低于0x80的类型统一返回通用结果
        if (dataType != 0x0E && dataType != 0x0F && (dataType and 0x80) == 0) {
            val result = Result();
            result.initDataInfo(data);
            content = result.toString()
        }

        return content
    }

    private fun parse01(data: ByteArray):String{
        // Reading index 4 needs at least five bytes, while getDataType only guarantees four.
        if(data[4] == 0.toByte()){
            val task = BleDataOrderHandler.getInstance().queryConnectMode()
            BleHandler.getInstance().addTaskMessage(BleMessage(task))
        }
        return ""
    }

    private fun parse06(data: ByteArray):String{
        val result = Result()
        result.initDataInfo(data)
        return result.toString()
    }



    private fun parse0E(data: ByteArray):String{
        var content = ""
        if(data.size > 2){
            // Byte 1 picks the AGPS step: 0x5A is the version page, 0 is the start of an update,
            // and any other value is a write acknowledgement.
            if(data[1] == 0x5A.toByte()){
                //检查agps版本
                content =   ZgAgpsParse.getInstance().parseAgpsPage(data)
            }else if(data[1] == 0.toByte()){
                //开始更新agps
                content =   ZgAgpsParse.getInstance().parseStart(data)
            }else{
                content =   ZgAgpsParse.getInstance().parseWrite(data)
            }
        }
        return content
    }



    private fun parse0F(data: ByteArray):String {
        if(data.size>4){
            // Byte 1 of 0x5A or 0x55 with byte 4 zero gives code 0, and another non-zero byte 1
            // with byte 4 zero gives code 1. A zero byte 1 or a non-zero byte 4 returns "".
            if(data[1] == 0x5A.toByte() || data[1] == 0x55.toByte() ){
                if(data[4] == 0.toByte()){
                    val c100Bean = C100Bean()
                    c100Bean.code = 0
                    return JsonTool.toJson(c100Bean)
                }
            }else if(data[1] != 0.toByte() && data[4] == 0.toByte()){
                val c100Bean = C100Bean()
                c100Bean.code = 1
                return JsonTool.toJson(c100Bean)
            }
        }
        return ""
    }


    private fun parse81(data: ByteArray):String {
        var status = ZGConnectionMode.NotSupport
        var checkAgpsSop : Boolean
        try {
            // Byte 5 is the connection mode. If the frame is too short to reach it, the catch
            // leaves status as NotSupport and falls through to queuing setConnectMode.
            when (data[5]) {
                0x01.toByte() -> {
                    status = ZGConnectionMode.Direct
                    checkAgpsSop = false
                }
                0x02.toByte() -> {
                    status = ZGConnectionMode.iOS
                    checkAgpsSop = false
                }
                0x03.toByte() -> {
                    status = ZGConnectionMode.Android
                    checkAgpsSop = true
                }
                else -> {
                    checkAgpsSop = false
                }
            }

        }catch (e : Exception){
            e.printStackTrace()
            checkAgpsSop = false
        }
        // Only mode 0x03 (Android) queues getFirmwareInformation. Every other outcome, including
        // the exception path, queues setConnectMode.
        if (checkAgpsSop){
            val task = BleDataOrderHandler.getInstance().getFirmwareInformation()
            BleHandler.getInstance().addTaskMessage(BleMessage(task))
        }else{
            //设置连接方式
            val task = BleDataOrderHandler.getInstance().setConnectMode()
            BleHandler.getInstance().addTaskMessage(BleMessage(task))
        }

        return JsonTool.toJson(status)
    }

    private fun parse82(data: ByteArray):String {
        val zgTimeAndWeather = ZG_TimeAndWeather()
        zgTimeAndWeather.initDataInfo(data)
        // The payload is decoded only when the header reports result code 0; otherwise only the
        // header fields are serialized.
        if (zgTimeAndWeather.result_code == 0) {
            zgTimeAndWeather.parseData(data)
        }
        return zgTimeAndWeather.toString()
    }

    private fun parse83(data: ByteArray):String {
        val bleSpeed = BleSpeed()
        bleSpeed.initDataInfo(data)
        if (bleSpeed.result_code == 0) {
            bleSpeed.parseData(data)
        }
        return bleSpeed.toString()
    }

    private fun parse84(data: ByteArray):String {
        var content = ""
        //绑定闹钟校验成功
        if(data[1] == 0.toByte()){
            content = ZGAlarmClockScheduleHandler.parseAlarmClock(data)
        }
        return content
    }

    private fun parse85(data: ByteArray):String {
        val deviceSettting = DeviceSetting.getInstance()
        // Byte 2 names the settings section. Sections 0x01 and 0x02 only fill the shared
        // DeviceSetting, and 0x03 or 0x83 completes it, persists it and returns it. The saved
        // snapshot therefore contains whatever sections were filled before.
        if (data[2] == 0x01.toByte()) {
            deviceSettting.init_01_data(data)
        } else if (data[2] == 0x02.toByte()) {
            deviceSettting.init_82_data(data)
        } else if (data[2] == 0x83.toByte() || data[2] == 0x03.toByte()) {
            deviceSettting.init_83_data(data)
            SPUtils.saveFirmwareInformation(Utils.getApp(),JsonTool.toJson(deviceSettting))
            return JsonTool.toJson(deviceSettting)
        }
        return ""
    }

    private fun parse86(data: ByteArray):String {
        val bleHardwareInfo = ZGHardwareInfo()
        bleHardwareInfo.initDataInfo(data)
        if (bleHardwareInfo.result_code == 0)
            bleHardwareInfo.parseData(data)
        return JsonTool.toJson(bleHardwareInfo)
    }

    private fun parse87(data: ByteArray):String {
        val result = Result();
        result.initDataInfo(data);
        // Unlike 0x06 and 0x8A, which use Result.toString(), this result is serialized with
        // JsonTool.
        return JsonTool.toJson(result)
    }

    private fun parse88(data: ByteArray):String {
        val dateData = DataDate.getInstance()
        // Byte 2 is passed as the packet marker to the shared DataDate. The collected object is
        // returned only on the 0x83 packet.
        dateData.setData(data,data[2])
        if(data[2] == 0x83.toByte()){
            return JsonTool.toJson(dateData.dataDateObject)
        }
        return ""
    }

    private fun parse89(data: ByteArray):String {
        val payload = ByteArray(16)
        // Copies bytes 4 through 19, 16 bytes in all, so the frame must be at least 20 bytes long.
        // It is reached only when bytes 2 and 3 are 0x81 0x10.
        for (i in 4..19) {
            payload[i - 4] = data[i]
        }
        return JsonTool.toJson(bh_totalinfo.GetInstanceFromBytes(payload))
    }

    private fun parse8A(data: ByteArray):String {
        val result = Result();
        result.initDataInfo(data);
        return result.toString()
    }

    private fun parse8B(data: ByteArray):String {
        //详细血压
        if (ZgBPDetailParse.getInstance().isDataOver(data[2])) {
            ZgBPDetailParse.getInstance().addToArrays(data)
            return ZgBPDetailParse.getInstance().parseBPData()
        } else {
            ZgBPDetailParse.getInstance().addToArrays(data)
        }
        return ""
    }

    /**
     * gps数据
     */
    private fun parse8C(data: ByteArray):String {
        //44,58,5A,00,00 0开始5A结束
        if (data[1] == 0x5A.toByte()) {
            //开始和结束
            return ZgGpsTotalParse.getInstance().parseGpsStatue(data)
        }else if (data[1] ==  0.toByte() ) {
            //汇总数据
            if(ZgGpsTotalParse.getInstance().isOver(data[2])){
                // The final summary packet is handed to parse directly rather than being appended
                // first.
                return ZgGpsTotalParse.getInstance().parse(data)
            }else {
                ZgGpsTotalParse.getInstance().addList(data)
            }
        } else {
            //gps数据同步
            if(data[2] == 0x81.toByte()){
                //数据同步结束
                return ZgGpsParse.getInstance().parseOver()
            }else{
                if (ZgGpsParse.getInstance().isOver(data[2])) {
                    return ZgGpsParse.getInstance().parse(data)
                } else {
                    ZgGpsParse.getInstance().addList(data)
                }
            }
        }
        return ""
    }

    /**
     * 欢迎页血压
     */
    private fun parse8D(data: ByteArray):String {
        // Byte 2 of 0x01 is the welcome packet, which only updates the parser's state; any other
        // value returns parsed blood data.
        if (data[2] == 0x01.toByte()) {
            WelcomeBloodParse.getInstance().parseWelcome(data)
            return ""
        } else {
            return WelcomeBloodParse.getInstance().parseBlood(data)
        }
    }

    /**
     * 检查agps是否需要同步
     */
    private fun parse8E(data: ByteArray): String {
        return ZgAgpsParse.getInstance().parseCheck(data)
    }
    /**
     * 更新结果
     */
    private fun parse8F(data: ByteArray): String {
        // Six bytes are needed to read byte 5. With byte 1 of 0x5A, a zero byte 5 gives code 0 and
        // anything else code 1. With byte 1 of 3, the raw byte 5 is passed on as statusCode.
        if(data.size>=6) {
            if (data[1] == 0x5A.toByte()) {
                val agpsType = AgpsType()
                //同步成功
                if (data[5] == 0.toByte()) {
                    agpsType.setCode(0)
                } else {
                    agpsType.setCode(1)
                }
                agpsType.data = data[1]
                return JsonTool.toJson(agpsType)
            } else if (data[1] == 3.toByte()) {
                //发送停止后的返回
                val agpsType = AgpsType()
                agpsType.statusCode = data[5]
                agpsType.data = data[1]
                return JsonTool.toJson(agpsType)
            }
        }
        return ""
    }

    /**
     * 汇总数据
     */
    private fun parse90(data: ByteArray):String {
        // The frame's first byte is 0x89 (see getDataType). Byte 2 of 0xDB marks the last walk
        // packet; every packet is appended, but only the last one triggers parse.
        if(data[2] == 0xDB.toByte()){
            ZgDetailWalkParse.addList(data)
            return ZgDetailWalkParse.parse()
        }else{
            ZgDetailWalkParse.addList(data)
            return ""
        }
    }

    /**
     * 详细数据
     */
    private fun parse91(data: ByteArray):String {
        // Each heart packet is decoded on its own, with no buffering in this method.
        return ZGHeartHandler.parseBaseHeart(data)
    }

    /**
     * 详细睡眠
     */
    private fun parse92(data: ByteArray):String {
        // Byte 2 of 0x90 marks the last sleep packet. It is appended before parse runs, so the
        // result covers the whole stream.
        return if(data[2] == 0x90.toByte()){
            ZgSleepParse.getInstance().addList(data)
            ZgSleepParse.getInstance().parse()
        }else{
            ZgSleepParse.getInstance().addList(data)
            ""
        }
    }

    /**
     * 详细运动
     */
    private fun parse93(data: ByteArray):String {
        // Whether the sport stream is over is decided from byte 2 before appending, and the final
        // packet is included in the parse.
        return if(ZgDetailSportParse.getInstance().isOver(data[2])){
            ZgDetailSportParse.getInstance().addList(data)
            ZgDetailSportParse.getInstance().parse()
        }else{
            ZgDetailSportParse.getInstance().addList(data)
            ""
        }
    }
}
