/*
 * Turns a day's temperature readings into chart points and summary values for a temperature
 * screen. saveToMap groups readings from TemperModel into 144 ten-minute buckets.
 * getChartDataToList then walks those buckets in key order to build ChartEntity points plus
 * current, max and min, converting to Fahrenheit when the device setting asks for it. initData and
 * getCalendarPoint do their work on the io scheduler and push results to the view on the main
 * thread, while getLastTemper returns an unsubscribed Single for the caller. The isCen flag is
 * re-read at each entry point so conversions follow the current unit setting.
 */
@file:JvmName("TemperPresenterKt")

package com.pelmenex.sport_module.ui.temper.mvp.presenter

import com.pelmenex.data_link.temp.TB_temper
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.device_module.device_setting.configure.DeviceUtils
import com.pelmenex.lib_common.BaseDayBean
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.lib_common.views.chartView.ChartEntity
import com.pelmenex.sport_module.ui.temper.mvp.contract.TemperContract
import com.pelmenex.sport_module.ui.temper.mvp.model.TemperInfo
import com.pelmenex.sport_module.ui.temper.mvp.model.TemperModel
import com.pelmenex.sport_module.ui.temper.mvp.model.entity.TemperViewInfo
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import java.math.RoundingMode

class TemperPresenter {

    /**
     * Null after the no-argument constructor and after onDestroy; every callback uses safe calls,
     * so results arriving then are dropped.
     */
    private var iView: TemperContract.TemperBaseView? = null

    private val iModel by lazy {
        TemperModel()
    }

    private var isCen = false

    /**
     * Template holding slots 0 to 143, filled once in init; saveToMap only copies it, so this map
     * itself keeps only empty lists.
     */
    private val temperDataMap by lazy {
        mutableMapOf<Int, List<TemperInfo>>()
    }


    constructor()

    constructor(iView: TemperContract.TemperBaseView) : this() {
        this.iView = iView
    }

    /**
     * Runs for both constructors, before the view is assigned in the secondary one.
     */
    init {
        initTimeDate()
        isCen = isCentigrade()
    }

    fun initData(date: String, deviceName: String) {
        // Refreshed before each load so a unit change made since construction is applied.
        isCen = isCentigrade()
        Single.just(date)
                .map {
                    // Runs on the io scheduler, since subscribeOn affects the upstream wherever it
                    // is placed in the chain.
                    val dataByTime = iModel.getDataByTime(it, deviceName)
                    val map = saveToMap(dataByTime)
                    getChartDataToList(map)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe {
                    iView?.showTemperDetail(it.current, it.max, it.min)
                    iView?.showData(it.temperList)
                }
    }


    /**
     * 获取设备最新的体温信息(用于显示运营图)
     */
    fun getLastTemper(): Single<TemperViewInfo> {
        isCen = isCentigrade()
        // No schedulers are set here; the callable loads today's readings for the stored device on
        // whatever thread the subscriber chooses.
        return Single.fromCallable {
            val device = UserConfig.getInstance().device.toString()
            val dataByTime = iModel.getDataByTime(DateUtil().syyyyMMddDate, device)
            val map = saveToMap(dataByTime)
            getChartDataToList(map)
        }
    }


    // One empty slot for each 10-minute interval of the day
    private fun initTimeDate() {
        for (index in 0 until 144) {
            temperDataMap[index] = emptyList()
        }
    }


    /**
     * 通过传入的温度对象,计算出相对于0点0分0秒的timeStamp的10分钟数
     * @param info TemperInfo
     * @return Int
     */
    private fun getTemperKey(info: TemperInfo): Int {
        val dateUtil = DateUtil(info.timestamp,true)
        // Seconds since the day's zero time, divided by 600 and truncated: a reading at 09:15:00
        // gives 33300 / 600 = 55.
        return (info.timestamp - dateUtil.zeroTime.toInt()) / 60 / 10
    }


    fun getCalendarPoint(year: Int, month: Int) {
        Single.create<List<TB_temper>> { it.onSuccess(iModel.getAllDataByMonth(year, month)) }
                .map {
                    // Reduces the month's records to BaseDayBean day values held in a set, then
                    // formats each as a y_M_D string for the view's calendar marks.
                    val set = mutableSetOf<BaseDayBean>()
                    it.forEach {
                        set.add(BaseDayBean(it.year,it.month,it.day))
                    }
                    set.toList()
                }
                .map {
                    val dateList = mutableListOf<String>()
                    it.forEach {
                        val yMD = DateUtil(it.year,it.month,it.day).y_M_D
                        dateList.add(yMD)
                    }

                    dateList.toList()
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    iView?.showCalendarPoint(it)
                }


    }


    /**
     * 将获取到的体温信息保存到Map,方便接下来的图表处理
     * @param dat List<TemperInfo>
     * @return Map<Int, List<TemperInfo>>
     */
    private fun saveToMap(dat: List<TemperInfo>): Map<Int, List<TemperInfo>> {
        val emptyMap = emptyMap<Int, List<TemperInfo>>()
        // With no readings this returns an empty map rather than 144 empty slots, which
        // getChartDataToList reports as current, max and min of 0.
        if (dat.isEmpty()) return emptyMap

        val map = emptyMap.toMutableMap()
        // Starting from the template keeps every bucket present and, since both maps keep
        // insertion order, iterated in key order 0 to 143.
        map.putAll(temperDataMap)

        for (info in dat) {
            val temperKey = getTemperKey(info)
            // A key outside 0 to 143 has no slot and the !! throws, so every reading must fall
            // within the same zero-time day.
            val currentHasMap = map[temperKey]!!.toMutableList()
            currentHasMap.add(info)
            map[temperKey] = currentHasMap
        }

        return map.toMap()
    }



    private fun getChartDataToList(map: Map<Int, List<TemperInfo>>): TemperViewInfo {
        val res = mutableListOf<ChartEntity>()

        var hasData = false

        // Float.MIN_VALUE is the smallest positive float, so max starts just above 0.
        var max = Float.MIN_VALUE
        var min = Float.MAX_VALUE
        var current = 0f

        for (entry in map) {
            // Stays -1 when the bucket has no out-of-range arm reading.
            var curEstiMaxTemp = -1f

            var curMaxTemp = -1f
            var curMinTemp = Float.MAX_VALUE
            if (entry.value.isNotEmpty()) {
                val zeroTime = DateUtil(entry.value[0].timestamp, true).zeroTime.toInt()
                for (info in entry.value) {
                    // Arm readings strictly between 35 and 42 degrees (95.0 and 107.6 in
                    // Fahrenheit) become type 1 points; every other reading contributes its esti
                    // value instead.
                    if (centigradeAndFahrenheit(info.temperValueArm) > centigradeAndFahrenheit(35f)
                            && centigradeAndFahrenheit(info.temperValueArm) < centigradeAndFahrenheit(42f)) {
                        val entity = ChartEntity()
                        entity.value = centigradeAndFahrenheit(info.temperValueArm)
                        entity.timestamp = info.timestamp.toLong()
                        entity.type = 1

                        res.add(entity)
                        curMaxTemp = curMaxTemp.coerceAtLeast(centigradeAndFahrenheit(info.temperValueArm))
                        curMinTemp = curMinTemp.coerceAtMost(centigradeAndFahrenheit(info.temperValueArm))

                    } else {
                        curEstiMaxTemp = curEstiMaxTemp.coerceAtLeast(centigradeAndFahrenheit(info.temperValueEsti))

                    }
                }
                // A bucket adds at most one esti point, its highest, placed at the bucket's start
                // time (key 55 gives zeroTime + 33000). It is appended after that bucket's arm
                // points, so the list is not strictly time-ordered.
                if (curEstiMaxTemp != -1f) {
                    val lastMaxEntity = ChartEntity()
                    lastMaxEntity.value = curEstiMaxTemp
                    lastMaxEntity.timestamp = (zeroTime + 10 * 60 * entry.key).toLong()

                    res.add(lastMaxEntity)
                }

                max = curEstiMaxTemp.coerceAtLeast(curMaxTemp).coerceAtLeast(max)
                // Example in Celsius: a bucket with arm 36.5 and an out-of-range reading whose
                // esti is 36.8 gives max 36.8 and min 36.5; without esti values, min comes from
                // arm readings only.
                min = (if (curEstiMaxTemp != -1f) curEstiMaxTemp.coerceAtMost(curMinTemp) else curMinTemp).coerceAtMost(min)
                hasData = true
            }
        }
        if (hasData){
            // Current is the last point added, which is the final bucket's esti point whenever
            // that bucket has one.
            current = res.last().value
        }else{
            min = 0f
            max = 0f
        }
        return TemperViewInfo(current, max, min, res)

    }

    private fun centigradeAndFahrenheit(temp: Float): Float {
        if (!isCen) {
            with(temp) {
                // Fahrenheit is C × 1.8 + 32 rounded half-up to one decimal, so 36.5 becomes 97.7.
                return BigDecimal((this * 1.8f + 32).toDouble()).setScale(1, RoundingMode.HALF_UP).toFloat()
            }
        } else {
            return temp
        }
    }


    fun onDestroy() {
        iView = null
    }


}

fun isCentigrade(): Boolean {
    val localDeviceSetting = DeviceUtils.localDeviceSetting()

    // A tempUnit of 0 is treated as Celsius; any other value makes the presenter convert readings
    // to Fahrenheit.
    return localDeviceSetting.tempUnit == 0
}


private const val TEMPER_VALUE_RATE = 10
