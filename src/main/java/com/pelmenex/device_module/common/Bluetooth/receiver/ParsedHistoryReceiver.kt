package com.pelmenex.device_module.common.Bluetooth.receiver

import com.pelmenex.ble_module.pelmenex.bean.Zeroner28Base
import com.pelmenex.ble_module.pelmenex.bean.ZeronerDetailSportParse
import com.pelmenex.ble_module.pelmenex.bean.ZeronerSleepParse
import com.pelmenex.ble_module.utils.JsonTool
import com.pelmenex.ble_module.zg_ble.data.model.impl.ZgBPDetailParse
import com.pelmenex.ble_module.zg_ble.data.model.impl.ZgDetailSportParse
import com.pelmenex.ble_module.zg_ble.data.model.impl.ZgDetailWalkParse
import com.pelmenex.ble_module.zg_ble.data.model.impl.ZgSleepParse
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.device_module.common.Bluetooth.BluetoothDeviceInfoProvider
import com.pelmenex.device_module.common.sql.TB_BP_data
import com.pelmenex.device_module.common.sql.TB_heart_sport
import com.pelmenex.device_module.common.sql.TB_v3_sport_data
import com.pelmenex.device_module.common.sql.sleep.TB_SLEEP_Final_DATA
import com.pelmenex.lib_common.date.DateUtil
import org.litepal.crud.DataSupport
import standin.watch.WatchDevice

/**
 * Keeps the history a ZG or Zeroner watch sends, as its parser gave it, in the tables the app
 * reads: blood pressure (ZG 0x8B) in TB_BP_data, steps (ZG 0x90 quarter hours, Zeroner 0x28 base
 * records) in TB_v3_sport_data, sleep (ZG 0x92 nights, Zeroner 0x28 sleep records) in
 * TB_SLEEP_Final_DATA, the heart rate of workouts (ZG 0x93, Zeroner 0x28 sport records) in
 * TB_heart_sport. A record sent again is not added twice.
 */
class ParsedHistoryReceiver : BluetoothCallbackReceiver() {

    override fun onParsedData(dataType: Int, content: String) {
        if (WatchDevice.getInstance().protocol == WatchDevice.PROTOCOL_ZG) {
            when (dataType) {
                0x8B -> for (bp in JsonTool.fromJson(content, Array<ZgBPDetailParse.BpReading>::class.java)) {
                    saveBloodPressure(DateUtil(bp.year, bp.month, bp.day, bp.hour, bp.minute).unixTimestamp, bp.sbp, bp.dbp)
                }
                0x90 -> {
                    val walk = JsonTool.fromJson(content, ZgDetailWalkParse.WalkDay::class.java)
                    walk.steps.forEachIndexed { quarter, steps ->
                        if (steps > 0) saveSteps(walk.year, walk.month, walk.day, quarter * 15, steps)
                    }
                }
                0x92 -> {
                    val night = JsonTool.fromJson(content, ZgSleepParse.SleepNight::class.java)
                    val start = DateUtil(night.year, night.month, night.day, night.startHour, night.startMinute).unixTimestamp
                    saveSleep(start, start + night.states.size * 300L)
                }
                0x93 -> for (w in JsonTool.fromJson(content, Array<ZgDetailSportParse.Workout>::class.java)) {
                    saveWorkout(DateUtil(w.year, w.month, w.day, w.hour, w.minute).unixTimestamp, w.minutes, w.heartRate)
                }
            }
        } else if (WatchDevice.getInstance().protocol == WatchDevice.PROTOCOL_ZERONER && dataType == 0x28) {
            val record = JsonTool.fromJson(content, Zeroner28Base::class.java)
            if (record.kind == 0xFF && record.step > 0) {
                saveSteps(record.year, record.month, record.day, record.hour * 60 + record.minute, record.step)
            } else if (record.kind == 0x00) {
                val sleep = JsonTool.fromJson(content, ZeronerSleepParse::class.java)
                val start = DateUtil(sleep.year, sleep.month, sleep.day, sleep.hour, sleep.minute).unixTimestamp
                saveSleep(start, start + sleep.duration * 60L)
            } else if (record.kind != 0xFF) {
                val sport = JsonTool.fromJson(content, ZeronerDetailSportParse::class.java)
                saveWorkout(DateUtil(sport.year, sport.month, sport.day, sport.hour, sport.minute).unixTimestamp,
                        sport.activity, sport.heartRate)
            }
        }
    }

    /** A workout's average heart rate, from start (Unix seconds) for minutes, once per start. */
    private fun saveWorkout(start: Long, minutes: Int, heartRate: Int) {
        val row = TB_heart_sport()
        row.uid = UserConfig.getInstance().newUID
        row.data_from = device()
        row.start_time = start
        row.end_time = start + minutes * 60L
        row.detail = "[$heartRate]"
        row.saveOrUpdate("uid=? and data_from=? and start_time=?", uid(), device(), start.toString())
    }

    companion object {
        private fun uid() = UserConfig.getInstance().newUID.toString()

        private fun device() = BluetoothDeviceInfoProvider.getCurrentDeviceName()

        /** One reading per time (also a measured one the ProtoBuf history brings), for upload (isupload 0). */
        fun saveBloodPressure(time: Long, sbp: Int, dbp: Int) {
            if (DataSupport.isExist(TB_BP_data::class.java, "uid=? and bpTime=?", uid(), time.toString())) return
            val row = TB_BP_data()
            row.uid = UserConfig.getInstance().newUID
            row.dataFrom = device()
            row.sbp = sbp
            row.dbp = dbp
            row.bpTime = time
            row.isupload = 0
            row.save()
        }

        /**
         * A night, dated by the day it ends. Sleep that starts inside a stored night (or where it ends)
         * continues that night.
         */
        fun saveSleep(start: Long, end: Long) {
            val row = DataSupport.where("uid=? and data_from=? and start_time<=? and end_time>=?", uid(), device(),
                    start.toString(), start.toString()).findFirst(TB_SLEEP_Final_DATA::class.java) ?: TB_SLEEP_Final_DATA()
            if (row.isSaved && row.end_time >= end) return
            row.uid = UserConfig.getInstance().newUID
            row.data_from = device()
            if (!row.isSaved) row.start_time = start
            row.end_time = end
            row.date = DateUtil(end, true).syyyyMMddDate
            row.save()
        }

        /**
         * The steps of the current watch counted from minute (of the day) on: one row per record
         * start; a changed count is kept and its day sent again, the same count again is left as
         * it is.
         */
        fun saveSteps(year: Int, month: Int, day: Int, minute: Int, steps: Int) {
            val key = arrayOf("uid=? and data_from=? and year=? and month=? and day=? and start_time=?", uid(), device(),
                    year.toString(), month.toString(), day.toString(), minute.toString())
            if (DataSupport.isExist(TB_v3_sport_data::class.java, key[0] + " and step=?", *key.copyOfRange(1, key.size),
                            steps.toString())) return
            val row = TB_v3_sport_data()
            row.uid = UserConfig.getInstance().newUID
            row.data_from = device()
            row.year = year
            row.month = month
            row.day = day
            row.start_time = minute
            row.step = steps
            row.setToDefault("_uploaded")
            row.saveOrUpdate(*key)
        }
    }
}
