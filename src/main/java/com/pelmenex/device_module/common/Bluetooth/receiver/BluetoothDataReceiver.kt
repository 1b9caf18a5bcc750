package com.pelmenex.device_module.common.Bluetooth.receiver

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.pelmenex.ble_module.model.FMdeviceInfo
import com.pelmenex.ble_module.mtk_ble.cmd.MtkCmdAssembler
import com.pelmenex.ble_module.proto.cmd.ProtoBufSendBluetoothCmdImpl
import com.pelmenex.ble_module.proto.model.ProtoBufHisEPGData
import com.pelmenex.ble_module.proto.model.ProtoBufHisHealthData
import com.pelmenex.ble_module.proto.model.ProtoBufHisIndexTable
import com.pelmenex.ble_module.proto.model.ProtoBufHisRriData
import com.pelmenex.ble_module.proto.model.ProtoBufParent
import com.pelmenex.ble_module.proto.task.BackgroundThreadManager
import com.pelmenex.ble_module.base.IDataParser
import com.pelmenex.ble_module.pelmenex.cmd.ZeronerDataParser
import com.pelmenex.ble_module.pelmenex.receiver.ZeronerHeartHandler
import com.pelmenex.ble_module.utils.ByteUtil
import com.pelmenex.ble_module.utils.JsonTool
import com.pelmenex.ble_module.zg_ble.BleHandler
import com.pelmenex.ble_module.zg_ble.cmd.ZGDataParser
import com.pelmenex.ble_module.zg_ble.data.BleDataOrderHandler
import com.pelmenex.ble_module.zg_ble.data.model.ZGHardwareInfo
import com.pelmenex.ble_module.zg_ble.task.BleMessage
import com.pelmenex.data_link.Constants
import com.pelmenex.data_link.apg.TB_ppg_data
import com.pelmenex.data_link.apg.TB_ppg_index_table
import com.pelmenex.data_link.bia.TB_bia_data
import com.pelmenex.data_link.eventbus.ContactEvent
import com.pelmenex.data_link.eventbus.realtime.RealTimeHREvent
import com.pelmenex.data_link.eventbus.realtime.RealtimeAPGEvent
import com.pelmenex.data_link.eventbus.realtime.RealtimeBIAEvent
import com.pelmenex.data_link.eventbus.realtime.RealtimeBPEvent
import com.pelmenex.data_link.eventbus.realtime.RealtimeBPResultEvent
import com.pelmenex.data_link.eventbus.realtime.RealtimeBREvent
import com.pelmenex.data_link.eventbus.realtime.RealtimeECGDetectEvent
import com.pelmenex.data_link.eventbus.realtime.RealtimeECGEvent
import com.pelmenex.data_link.eventbus.realtime.RealtimeFatigueEvent
import com.pelmenex.data_link.eventbus.realtime.RealtimeHumitureEvent
import com.pelmenex.data_link.eventbus.realtime.RealtimeIAQEvent
import com.pelmenex.data_link.eventbus.realtime.RealtimeMeasurementStateEvent
import com.pelmenex.data_link.eventbus.realtime.RealtimeOAQEvent
import com.pelmenex.data_link.eventbus.realtime.RealtimeSPO2Event
import com.pelmenex.data_link.eventbus.realtime.RealtimeStressEvent
import com.pelmenex.data_link.eventbus.realtime.RealtimeTempEvent
import com.pelmenex.data_link.fatigue.FatigueData
import com.pelmenex.data_link.guardian.GuardianAlarmHistory
import com.pelmenex.data_link.guardian.GuardianSosAlarmInfo
import com.pelmenex.data_link.stress.TB_stress_history
import com.pelmenex.data_link.temp.TB_temper
import com.pelmenex.data_link.user_pre.ModuleRouteUserInfoService
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.device_module.common.Bluetooth.BluetoothDeviceInfoProvider
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation
import com.pelmenex.device_module.common.Bluetooth.receiver.proto.utils.ProtoBufEncryptionHelper
import com.pelmenex.device_module.common.Bluetooth.sync.mtk.MtkSync
import com.pelmenex.device_module.common.Bluetooth.sync.proto.ProtoBufIndexTableSyncer
import com.pelmenex.device_module.common.Bluetooth.sync.proto.ProtoBufSync
import com.pelmenex.device_module.common.route.EcgRouteProvider
import com.pelmenex.device_module.common.route.HeartRouteProvider
import com.pelmenex.device_module.common.sql.PbSupportInfo
import com.pelmenex.device_module.common.sql.TB_ecg_data
import com.pelmenex.device_module.common.sql.TB_fatigue_history
import com.pelmenex.device_module.common.sql.TB_rri_data
import com.pelmenex.device_module.common.sql.TB_rri_index_table
import com.pelmenex.device_module.common.sql.TB_spo2_data
import com.pelmenex.device_module.common.utils.JsonUtils
import com.pelmenex.device_module.device_setting.configure.DeviceUtils
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.lib_common.utils.PrefUtil
import org.greenrobot.eventbus.EventBus
import org.litepal.crud.DataSupport
import standin.watch.WatchDevice
import java.io.File

/**
 * Reads the frames the watch sends ([head, code, length (2 bytes), payload]) and hands each to
 * the part of the app that waits for it: live values become the realtime events, history goes to
 * the syncers, the encryption store and the SpO2 and RR-interval tables, alarms go to the
 * registered callback receivers.
 * Packets of ZG and Zeroner watches go through their parsers, and the parsed text goes to the
 * callback receivers. Every frame is handled on the main thread.
 */
object BluetoothDataReceiver {

    // Measurement kinds of a live frame (as CommandOperation sends them)
    private const val M_HEART = 1
    private const val M_FATIGUE = 2
    private const val M_STRESS = 3
    private const val M_SPO2 = 4
    private const val M_BP = 5
    private const val M_BP_CALIBRATION = 6
    private const val M_ECG_DETECT = 7
    private const val M_ECG = 8
    private const val M_APG = 9
    private const val M_BIA_DETECT = 10
    private const val M_BIA = 11
    private const val M_TEMPERATURE = 12
    private const val M_IAQ = 13
    private const val M_OAQ = 14
    private const val M_HUMITURE = 15

    /** Samples a second of the watch's ECG recordings. */
    private const val ECG_RATE = 250

    /** Days (yyyyMMdd) whose RR intervals came in the RRI range being synced. */
    private val mRriDays = HashSet<String>()

    private val mHandler = Handler(Looper.getMainLooper())

    private val mZgParser = ZGDataParser()

    private val mZeronerParser = ZeronerDataParser()

    /**
     * The link is up: keeps the name and model the watch advertises as the current watch, then
     * asks it who it is. Init follows its answer.
     */
    fun onConnected() {
        val watch = WatchDevice.getInstance()
        PrefUtil.save(Utils.getApp(), BluetoothDeviceInfoProvider.KEY_DEVICE_NAME, watch.name)
        UserConfig.getInstance().device = watch.name
        UserConfig.getInstance().dev_model = watch.model
        val info = ProtoBufSendBluetoothCmdImpl.DEVICE_INFO
        when (watch.protocol) {
            WatchDevice.PROTOCOL_MTK -> MtkCmdAssembler.getInstance().send(info)
            WatchDevice.PROTOCOL_ZG ->
                BleHandler.getInstance().addTaskMessage(BleMessage(BleDataOrderHandler.getInstance().queryConnectMode()))
            WatchDevice.PROTOCOL_ZERONER ->
                BackgroundThreadManager.getInstance().addWriteData(Utils.getApp(), byteArrayOf(0x23, 0, 0x00, 0))
            else -> BackgroundThreadManager.getInstance().addWriteData(Utils.getApp(),
                    ProtoBufSendBluetoothCmdImpl.getInstance().command(info))
        }
    }

    /**
     * Asks a ZG watch for its history (0x89: walk, heart, sleep and sport detail; 0x8B: blood
     * pressure) and a Zeroner watch for its 0x28 records; they come back through the parsers.
     */
    fun requestParsedHistory() {
        when (WatchDevice.getInstance().protocol) {
            WatchDevice.PROTOCOL_ZG -> for (type in intArrayOf(0x89, 0x8B)) {
                BleHandler.getInstance().addTaskMessage(BleMessage(byteArrayOf(type.toByte(), 0, 0, 0)))
            }
            WatchDevice.PROTOCOL_ZERONER ->
                BackgroundThreadManager.getInstance().addWriteData(Utils.getApp(), byteArrayOf(0x23, 0, 0x28, 0))
        }
    }

    fun onReceive(frame: ByteArray) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mHandler.post { onReceive(frame) }
            return
        }
        if (frame.size < 4) return
        val head = frame[0].toInt() and 0xFF
        if (head != ProtoBufSendBluetoothCmdImpl.HEAD_REPLY && head != MtkCmdAssembler.HEAD_REPLY) {
            when (WatchDevice.getInstance().protocol) {
                WatchDevice.PROTOCOL_ZG -> onParserPacket(mZgParser, frame)
                WatchDevice.PROTOCOL_ZERONER -> onParserPacket(mZeronerParser, frame)
            }
            return
        }
        val code = frame[1].toInt() and 0xFF
        val length = ByteUtil.bytesToInt(frame, 2, 2)
        val payload = frame.copyOfRange(4, minOf(frame.size, 4 + length))
        try {
            dispatch(code, payload, frame)
        } catch (e: Exception) {
            LogUtils.e("BLE", "frame " + ByteUtil.bytesToHex(frame), e)
        }
    }

    /**
     * A ZG or Zeroner packet: parsed, handed to the receivers, and the first device or firmware
     * information of a connection completes its init.
     */
    private fun onParserPacket(parser: IDataParser, packet: ByteArray) {
        val type = parser.getDataType(packet)
        val content = parser.parseData(type, packet)
        if (content.isEmpty()) return
        for (receiver in BluetoothOperation.getCallbackReceivers()) {
            receiver.onParsedData(type, content)
        }
        val isInfo = if (parser === mZgParser) type == 0x86 else type == 0x00
        if (isInfo) {
            val info = FMdeviceInfo()
            info.bleAddr = WatchDevice.getInstance().mac
            UserConfig.getInstance().dev_mac = info.bleAddr
            if (parser === mZgParser) {
                info.swversion = JsonTool.fromJson(content, ZGHardwareInfo::class.java).firmwareVersion
            } else {
                info.swversion = JsonTool.fromJson(content,
                        com.pelmenex.ble_module.pelmenex.bean.FMdeviceInfo::class.java).swversion
            }
            BluetoothOperation.setDeviceInfo(info)
            BluetoothOperation.dispatchBluetoothInit()
        } else if (parser === mZeronerParser && type == 0x01) {
            BluetoothOperation.setBattery(packet[4].toInt() and 0xFF)
        } else if (parser === mZeronerParser && type == 0x53) {
            // an hour of five-minute averages
            val hour = JsonTool.fromJson(content, ZeronerHeartHandler.HeartData::class.java)
            HeartRouteProvider.saveRates(UserConfig.getInstance().newUID, BluetoothDeviceInfoProvider.getCurrentDeviceName(),
                    DateUtil(hour.year, hour.month, hour.day, hour.hour, 0).unixTimestamp, hour.rates, 5, true)
        }
    }

    private fun u8(data: ByteArray, at: Int) = data[at].toInt() and 0xFF

    private fun u16(data: ByteArray, at: Int) = ByteUtil.bytesToInt(data, at, 2)

    private fun u32(data: ByteArray, at: Int) = ByteUtil.bytesToInt(data, at, 4)

    private fun dispatch(code: Int, p: ByteArray, frame: ByteArray) {
        when (code) {
            ProtoBufSendBluetoothCmdImpl.DEVICE_INFO -> onDeviceInfo(String(p, Charsets.UTF_8))
            ProtoBufSendBluetoothCmdImpl.DATA_INFO -> onDataInfo(u8(p, 0))
            ProtoBufSendBluetoothCmdImpl.BATTERY -> BluetoothOperation.setBattery(u8(p, 0))
            ProtoBufSendBluetoothCmdImpl.MEASURE_LIVE ->
                onLive(u8(p, 0), u32(p, 1), u32(p, 5), u32(p, 9), u32(p, 13))
            ProtoBufSendBluetoothCmdImpl.MEASURE_STATE ->
                EventBus.getDefault().post(RealtimeMeasurementStateEvent(u8(p, 0) == 1))
            ProtoBufSendBluetoothCmdImpl.HIS_INDEX -> onIndexTable(p)
            ProtoBufSendBluetoothCmdImpl.HIS_DATA -> onHistoryData(p, frame)
            ProtoBufSendBluetoothCmdImpl.HIS_DATA_END -> {
                savePpgRange(u8(p, 0), u32(p, 1), u32(p, 5))
                saveEcgHeartRate(u8(p, 0), u32(p, 1), u32(p, 5))
                if (u8(p, 0) == 0x04 || u8(p, 0) == 0x0C) saveRriFiles(u32(p, 1), u32(p, 5))
                ProtoBufSync.getInstance().onRangeEnd(u8(p, 0), u32(p, 1), u32(p, 5))
                MtkSync.getInstance().onRangeEnd(u32(p, 1), u32(p, 5))
            }
            ProtoBufSendBluetoothCmdImpl.GUARDIAN_HISTORY -> onGuardianHistory(p)
            ProtoBufSendBluetoothCmdImpl.ALARM -> onAlarm(p)
            ProtoBufSendBluetoothCmdImpl.LOW_BATTERY -> {
                BluetoothOperation.setBattery(u8(p, 0))
                for (receiver in BluetoothOperation.getCallbackReceivers()) {
                    receiver.onLowBattery(u8(p, 0))
                }
            }
            MtkCmdAssembler.INDEX_TABLE -> MtkSync.getInstance().onIndexTable(u8(p, 0), indexTable(p).indexList)
        }
    }

    /**
     * "name|model|mac|sn|firmware|battery|supported settings": kept as the current watch, then
     * init runs.
     */
    private fun onDeviceInfo(text: String) {
        val parts = text.split("|")
        if (parts.size < 6) return
        PrefUtil.save(Utils.getApp(), BluetoothDeviceInfoProvider.KEY_DEVICE_NAME, parts[0])
        UserConfig.getInstance().device = parts[0]
        UserConfig.getInstance().dev_model = parts[1]
        UserConfig.getInstance().dev_mac = parts[2]
        if (parts.size > 6) saveSupportSettings(parts[0], parts[6])
        val info = FMdeviceInfo()
        info.bleAddr = parts[2]
        info.sn = parts[3]
        info.swversion = parts[4]
        info.model = parts[1]
        BluetoothOperation.setDeviceInfo(info)
        BluetoothOperation.setBattery(parts[5].toIntOrNull() ?: 0)
        BluetoothOperation.dispatchBluetoothInit()
    }

    /** The settings the watch supports (JSON from setting code to value), in its TB_DeviceSettings row. */
    private fun saveSupportSettings(name: String, json: String) {
        val settings = DeviceUtils.localDeviceSetting()
        settings.supportSetting = json
        settings.saveOrUpdate("data_from=?", name)
    }

    /** Bits: health, GNSS, ECG, PPG, RRI, SpO2. One row per watch name. */
    private fun onDataInfo(mask: Int) {
        val name = BluetoothDeviceInfoProvider.getCurrentDeviceName()
        val info = PbSupportInfo()
        info.data_from = name
        info.isSupport_health = mask and 1 != 0
        info.isSupport_gnss = mask and 2 != 0
        info.isSupport_ecg = mask and 4 != 0
        info.isSupport_ppg = mask and 8 != 0
        info.isSupport_rri = mask and 16 != 0
        info.isSupport_spo2 = mask and 32 != 0
        info.saveOrUpdate("data_from=?", name)
    }

    private fun onLive(kind: Int, a: Int, b: Int, c: Int, d: Int) {
        val bus = EventBus.getDefault()
        when (kind) {
            M_HEART -> {
                bus.post(ContactEvent(a == 1))
                if (b > 0) bus.post(RealTimeHREvent(b))
                if (c > 0) bus.post(RealtimeBREvent(c))
            }
            M_FATIGUE -> bus.post(RealtimeFatigueEvent(a))
            M_STRESS -> bus.post(RealtimeStressEvent(a))
            M_SPO2 -> bus.post(RealtimeSPO2Event(a, b, c))
            M_BP -> bus.post(RealtimeBPEvent(a, b, c, d))
            M_BP_CALIBRATION -> {
                // The last frame of a calibration names the pressure the watch calibrated at: kept
                // as the reference the blood-pressure page and setLocalBloodSetting read.
                if (c > 0 && d > 0) {
                    Utils.getApp().getSharedPreferences("bloodhistory", Context.MODE_PRIVATE).edit()
                            .putInt("Onesbp_lb", c).putInt("Onedbp_lb", d).apply()
                }
                bus.post(RealtimeBPResultEvent(a, b))
            }
            M_ECG_DETECT, M_BIA_DETECT -> bus.post(RealtimeECGDetectEvent(a == 1))
            M_ECG -> bus.post(RealtimeECGEvent(a))
            M_APG -> bus.post(RealtimeAPGEvent(a, b))
            M_BIA -> bus.post(RealtimeBIAEvent(a))
            M_TEMPERATURE -> bus.post(RealtimeTempEvent(a))
            M_IAQ -> bus.post(RealtimeIAQEvent(a / 100f, b / 100f, c / 100f, d / 100f))
            M_OAQ -> bus.post(RealtimeOAQEvent(a / 100f, b / 100f, c / 100f))
            M_HUMITURE -> bus.post(RealtimeHumitureEvent(a / 100f, b / 100f))
        }
    }

    private fun onIndexTable(p: ByteArray) {
        val table = indexTable(p)
        ProtoBufIndexTableSyncer.instance.indexTableParse(table)
        ProtoBufEncryptionHelper.instance.saveEncryptionIndexTableToDb(table)
    }

    /** [type (an MTK watch: table code), count, then start, end and second (four bytes each) per range]. */
    private fun indexTable(p: ByteArray): ProtoBufHisIndexTable {
        val table = ProtoBufHisIndexTable()
        table.hisDataType = u8(p, 0)
        val list = ArrayList<ProtoBufHisIndexTable.Index>()
        for (i in 0 until u8(p, 1)) {
            val at = 2 + i * 12
            list.add(ProtoBufHisIndexTable.Index(u32(p, at), u32(p, at + 4), u32(p, at + 8)))
        }
        table.indexList = list
        return table
    }

    /**
     * [type, seq, time, random (four bytes each), Bluetooth address (6), heart rate or sample (2),
     * steps (2), SpO2 or RR interval (2), single-sleep flag], then an RRI record's further RR
     * intervals (2 each), or in a health record what a measurement in the minute gave (eight values
     * of 2 bytes). Encrypted types (9..12) carry the record bytes as their encrypted payload and are
     * kept for upload.
     */
    private fun onHistoryData(p: ByteArray, frame: ByteArray) {
        val type = u8(p, 0)
        val seq = u32(p, 1)
        val time = u32(p, 5)
        val packet: ProtoBufParent = when (type) {
            0x00, 0x06, 0x09 -> ProtoBufHisHealthData().apply {
                hisDataType = type
                this.seq = seq
                this.time = time
                heartRate = u16(p, 19)
                step = u16(p, 21)
                spo2 = u16(p, 23)
                isSingleSleep = u8(p, 25) == 1
                if (p.size >= 42) {
                    measuredHeartRate = u16(p, 26)
                    sbp = u16(p, 28)
                    dbp = u16(p, 30)
                    stress = u16(p, 32)
                    fatigue = u16(p, 34)
                    temperature = u16(p, 36)
                    resistance = u16(p, 38)
                    reactance = u16(p, 40)
                }
            }
            0x04, 0x0C -> ProtoBufHisRriData().apply {
                hisDataType = type
                this.seq = seq
                timestamp = time
                rri = u16(p, 23)
                rriList = listOf(rri) + (26 until p.size - 1 step 2).map { u16(p, it) }
            }
            else -> ProtoBufHisEPGData().apply {
                hisDataType = type
                this.seq = seq
                timestamp = time
                value = u16(p, 19)
            }
        }
        packet.random = ByteUtil.bytesToHex(p.copyOfRange(9, 13))
        packet.bleMac = (13 until 19).joinToString(":") { String.format("%02X", u8(p, it)) }
        packet.encryptData = ByteUtil.bytesToHex(p.copyOfRange(19, p.size))
        packet.cmd = ByteUtil.bytesToHex(frame)
        if (type in 9..12) {
            ProtoBufEncryptionHelper.instance.saveEncryptionDataToDb(packet)
        }
        saveRecord(packet)
        ProtoBufSync.getInstance().onHistoryData(packet)
    }

    /**
     * SpO2 and RR-interval records are kept in the device tables the history screens read, one
     * row per record (saved again, not added, when the same record comes twice). So are PPG
     * samples (for the APG upload) and the heart rate and steps of each minute of the health
     * records, plain or encrypted (a band keeps only encrypted ones). A health record with the
     * sleep flag is a minute asleep: it starts a night or continues the one it follows.
     */
    private fun saveRecord(packet: ProtoBufParent) {
        val uid = UserConfig.getInstance().newUID
        val name = BluetoothDeviceInfoProvider.getCurrentDeviceName()
        if (packet is ProtoBufHisHealthData && packet.hisDataType != 0x06 && packet.isSingleSleep) {
            ParsedHistoryReceiver.saveSleep(packet.time.toLong(), packet.time + 60L)
        }
        if (packet is ProtoBufHisHealthData && packet.hisDataType != 0x06) saveMeasured(packet, uid, name)
        if (packet is ProtoBufHisHealthData && packet.hisDataType == 0x06) {
            val date = DateUtil(packet.time, true)
            val row = TB_spo2_data()
            row.uid = uid
            row.data_from = name
            row.date = date.syyyyMMddDate
            row.seq = packet.seq
            row.rawData = "[${packet.spo2}]"
            row.timeStamp = packet.time.toLong()
            row.year = date.year
            row.month = date.month
            row.day = date.day
            row.saveOrUpdate("uid=? and data_from=? and seq=? and timeStamp=?",
                    uid.toString(), name, packet.seq.toString(), packet.time.toString())
        } else if (packet is ProtoBufHisHealthData) {
            // a plain (0x00) or encrypted (0x09) health record; one that only carries another
            // measurement's result has no heart rate
            if (packet.heartRate > 0) {
                HeartRouteProvider.saveRates(uid, name, packet.time.toLong(), listOf(packet.heartRate), 1, false)
            }
            // The steps of the record's minute, one row per minute
            val date = DateUtil(packet.time, true)
            if (packet.step > 0) {
                ParsedHistoryReceiver.saveSteps(date.year, date.month, date.day, date.hour * 60 + date.minute, packet.step)
            }
        } else if (packet is ProtoBufHisRriData) {
            val row = TB_rri_data()
            row.uid = uid
            row.data_from = name
            row.date = DateUtil(packet.timestamp, true).syyyyMMddDate
            row.timeStamp = packet.timestamp.toLong()
            row.rawData = packet.rriList.joinToString(",", "[", "]")
            row.saveOrUpdate("uid=? and data_from=? and timeStamp=?",
                    uid.toString(), name, packet.timestamp.toString())
            mRriDays.add(row.date)
        } else if (packet is ProtoBufHisEPGData && (packet.hisDataType == 0x02 || packet.hisDataType == 0x0A)) {
            // The records of one ECG block all carry its start: one recording each, whose file
            // gets one sample per record (a record sent again is not added).
            val row = DataSupport.where("uid=? and data_from=? and startTime=?", uid.toString(), name,
                    packet.timestamp.toString()).findFirst(TB_ecg_data::class.java) ?: TB_ecg_data()
            if (!row.isSaved || packet.seq > row.lastSeq) {
                val file = EcgRouteProvider.recordingFile(uid, name, packet.timestamp.toLong())
                file.parentFile?.mkdirs()
                file.appendText("${packet.value}\n")
                row.uid = uid
                row.data_from = name
                row.startTime = packet.timestamp.toLong()
                row.lastSeq = packet.seq
                row.isUpload = 0
                row.save()
            }
        } else if (packet is ProtoBufHisEPGData && (packet.hisDataType == 0x03 || packet.hisDataType == 0x0B)) {
            val row = TB_ppg_data()
            row.uid = uid
            row.data_from = name
            row.seq = packet.seq
            row.time_stamp = packet.timestamp.toLong()
            row.rawData = "[${packet.value}]"
            row.saveOrUpdate("uid=? and data_from=? and seq=? and time_stamp=?",
                    uid.toString(), name, packet.seq.toString(), packet.timestamp.toString())
        }
    }

    /**
     * What a measurement in a health record's minute gave (the record plain or encrypted) goes
     * where its card and screen read it: a heart rate with the day's rates; blood pressure,
     * stress (shown as the measurement shows it, 100 minus the watch's value), fatigue (keyed by
     * the watch's address, as the card asks) and temperature in their tables; a body-composition
     * reading in TB_bia_data with the user's profile, for the BIA upload and the hub's unarchived
     * list. A record sent again is saved again, not added.
     */
    private fun saveMeasured(packet: ProtoBufHisHealthData, uid: Long, name: String) {
        val second = packet.time.toLong()
        val date = DateUtil(packet.time, true)
        if (packet.measuredHeartRate > 0) {
            HeartRouteProvider.saveRates(uid, name, second, listOf(packet.measuredHeartRate), 1, false)
        }
        if (packet.sbp > 0 && packet.dbp > 0) ParsedHistoryReceiver.saveBloodPressure(second, packet.sbp, packet.dbp)
        if (packet.stress > 0) {
            val row = TB_stress_history()
            row.uid = uid
            row.time = second * 1000
            row.stress = 100 - packet.stress
            row.device_name = name
            row.saveOrUpdate("uid=? and time=? and device_name=?", uid.toString(), (second * 1000).toString(), name)
        }
        if (packet.fatigue > 0) {
            val reading = FatigueData()
            reading.measuretime = date.hHmmDate
            reading.value = packet.fatigue
            val row = TB_fatigue_history()
            row.uid = uid
            row.data_from = UserConfig.getInstance().dev_mac
            row.time = second * 1000
            row.detail = JsonUtils.toJson(listOf(reading))
            row.saveOrUpdate("uid=? and data_from=? and time=?", uid.toString(), row.data_from, row.time.toString())
        }
        if (packet.temperature > 0) {
            val row = TB_temper()
            row.uid = uid
            row.data_from = name
            row.date = date.syyyyMMddDate
            row.seq = packet.seq
            row.timeStamp = packet.time
            row.year = date.year
            row.month = date.month
            row.day = date.day
            row.hour = date.hour
            row.minute = date.minute
            row.temperArm = packet.temperature
            row.temperBody = packet.temperature
            row.temperDef = packet.temperature
            row.saveOrUpdate("uid=? and data_from=? and timeStamp=?", uid.toString(), name, packet.time.toString())
        }
        if (packet.resistance > 0 && packet.reactance > 0) {
            val user = ModuleRouteUserInfoService.getInstance().getUserInfo(Utils.getApp())
            val row = TB_bia_data()
            row.uid = uid
            row.time_stamp = second * 1000
            row.date = date.y_M_D_H_M_S
            row.device_name = name
            row.resistance = packet.resistance
            row.reactance = packet.reactance
            row.age = user.age
            row.height = user.height.toFloat()
            row.weight = user.weight.toFloat()
            row.gender = if (user.isMale) "M" else "F"
            row.saveOrUpdate("uid=? and device_name=? and time_stamp=?", uid.toString(), name, row.time_stamp.toString())
        }
    }

    /**
     * A PPG range [start, end) is in: one index row for it (seqs start..end-1), ready for the APG
     * upload, unless it is already there or none of its records came.
     */
    private fun savePpgRange(type: Int, start: Int, end: Int) {
        if (type != 0x03 && type != 0x0B) return
        val uid = UserConfig.getInstance().newUID.toString()
        val name = BluetoothDeviceInfoProvider.getCurrentDeviceName()
        val first = DataSupport.where("uid=? and data_from=? and seq>=? and seq<?", uid, name, start.toString(),
                end.toString()).order("seq").findFirst(TB_ppg_data::class.java) ?: return
        val date = DateUtil(first.time_stamp, true).syyyyMMddDate
        if (DataSupport.isExist(TB_ppg_index_table::class.java, "uid=? and data_from=? and date=? and start_seq=? and end_seq=?",
                        uid, name, date, start.toString(), (end - 1).toString())) return
        val row = TB_ppg_index_table()
        row.uid = first.uid
        row.data_from = name
        row.date = date
        row.start_seq = start
        row.end_seq = end - 1
        row.sync = 1
        row.save()
    }

    /**
     * An ECG range [start, end) is in: each recording it added to gets the average heart rate of
     * its samples, from their R peaks (the local maxima above mean + 0.6 (max - mean), at least
     * 250 ms apart); under two beats it keeps none.
     */
    private fun saveEcgHeartRate(type: Int, start: Int, end: Int) {
        if (type != 0x02 && type != 0x0A) return
        val uid = UserConfig.getInstance().newUID
        for (row in DataSupport.where("uid=? and data_from=? and lastSeq>=? and lastSeq<?", uid.toString(),
                BluetoothDeviceInfoProvider.getCurrentDeviceName(), start.toString(), end.toString()).find(TB_ecg_data::class.java)) {
            val file = EcgRouteProvider.recordingFile(uid, row.data_from, row.startTime)
            val s = if (file.exists()) file.readLines().mapNotNull { it.trim().toIntOrNull() } else emptyList()
            if (s.size < 3) continue
            val mean = s.average()
            val threshold = mean + 0.6 * (s.maxOrNull()!! - mean)
            val peaks = ArrayList<Int>()
            for (i in 1 until s.size - 1) {
                if (s[i] >= threshold && s[i] >= s[i - 1] && s[i] > s[i + 1] &&
                        (peaks.isEmpty() || i - peaks.last() >= ECG_RATE / 4)) peaks.add(i)
            }
            if (peaks.size < 2) continue
            row.heartrate = Math.round(60.0 * ECG_RATE * (peaks.size - 1) / (peaks.last() - peaks.first())).toInt()
            row.save()
        }
    }

    /**
     * An RRI range [start, end) is in: each day it added to gets an index row (seqs start..end-1)
     * for the raw RRI upload, and its RRI file, where the apnea upload reads it
     * (rri_<uid>_<yyyyMMdd>_<device>.txt in the rri folder): the time (HH:mm) of the day's first
     * record, then every RR interval (ms) of the day's records in order, one a line.
     */
    private fun saveRriFiles(start: Int, end: Int) {
        val uid = UserConfig.getInstance().newUID
        val name = BluetoothDeviceInfoProvider.getCurrentDeviceName()
        for (day in mRriDays) {
            val rows = DataSupport.where("uid=? and data_from=? and date=?", uid.toString(), name, day)
                    .order("timeStamp asc").find(TB_rri_data::class.java)
            if (rows.isEmpty()) continue
            val index = TB_rri_index_table()
            index.uid = uid
            index.dataFrom = name
            index.data_ymd = day
            index.start_seq = start
            index.end_seq = end - 1
            index.saveOrUpdate("uid=? and dataFrom=? and data_ymd=? and start_seq=? and end_seq=?",
                    uid.toString(), name, day, start.toString(), (end - 1).toString())
            val text = StringBuilder(DateUtil(rows[0].timeStamp, true).hHmmDate).append('\n')
            for (row in rows) {
                for (rr in row.rawData.orEmpty().trim('[', ']').split(',')) {
                    if (rr.isNotBlank()) text.append(rr.trim()).append('\n')
                }
            }
            val file = File(Constants.FilePath.ROOT + "/VYVO Smart/rri/rri_${uid}_${day}_$name.txt")
            file.parentFile?.mkdirs()
            file.writeText(text.toString())
        }
        mRriDays.clear()
    }

    /** [count, then per alarm: type, timestamp (4), value count, values (2 each)]. */
    private fun onGuardianHistory(p: ByteArray) {
        val list = ArrayList<GuardianAlarmHistory.History>()
        var at = 1
        for (i in 0 until u8(p, 0)) {
            val type = u8(p, at)
            val timestamp = u32(p, at + 1).toLong()
            val count = u8(p, at + 5)
            val values = (0 until count).map { u16(p, at + 6 + it * 2) }
            list.add(GuardianAlarmHistory.History(type, timestamp, values))
            at += 6 + count * 2
        }
        val history = GuardianAlarmHistory()
        history.dataList = list
        EventBus.getDefault().post(history)
    }

    /** [sos, fall, type, hr, breath, sbp, dbp, spo2, temper (two bytes each from hr on)]. */
    private fun onAlarm(p: ByteArray) {
        val info = GuardianSosAlarmInfo()
        info.sosAlarm = u8(p, 0)
        info.isFallAlarm = u8(p, 1) == 1
        info.type = u8(p, 2)
        info.hr = u16(p, 3)
        info.breath = u16(p, 5)
        info.sbp = u16(p, 7)
        info.dbp = u16(p, 9)
        info.spo2 = u16(p, 11)
        info.temper = u16(p, 13)
        for (receiver in BluetoothOperation.getCallbackReceivers()) {
            receiver.onGuardianAlarm(Utils.getApp(), info)
        }
    }
}
