/*
 * Loads one day's blood-oxygen readings for a device and turns them into chart points with max,
 * min and average text for the bound view. It also marks the calendar days that have data, and it
 * returns the latest reading as a Single. Database reads go through a model that is created on
 * first use and run on the io scheduler. Results reach the view on the Android main thread. With
 * the no-arg constructor the view stays null, so results are silently dropped.
 */
package com.pelmenex.sport_module.ui.spo2.mvp.presenter

import com.blankj.utilcode.util.GsonUtils
import com.pelmenex.device_module.common.sql.TB_spo2_data
import com.pelmenex.lib_common.BaseDayBean
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.lib_common.views.chartView.ChartEntity
import com.pelmenex.sport_module.ui.spo2.mvp.contract.Spo2Contract
import com.pelmenex.sport_module.ui.spo2.mvp.model.entity.Spo2Info

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlin.collections.firstOrNull
import kotlin.collections.toList

class Spo2Presenter() {
    /**
     * The model is created on first use, which happens inside the io-scheduled callbacks rather
     * than at construction.
     */
    private val iModel = lazy { com.pelmenex.sport_module.ui.spo2.mvp.model.Spo2Model() }
    private var iView: Spo2Contract.iView? = null;

    constructor(iView: Spo2Contract.iView) : this() {
        this.iView = iView;
    }


    /**
     * Runs asynchronously, and errors are only printed, so the view gets no call when the query or
     * JSON parsing fails.
     */
    fun initData(date: String, deviceName: String) {
        Observable.just(date)
                .map {
                    val dataList = iModel.value.getData(it, deviceName)
                    val chartDataList = mutableListOf<ChartEntity>()
                    var maxValue = 0F
                    // Starting min at MAX_VALUE lets the first reading replace it. An empty day
                    // starts at 0 instead, so the view shows "0.0" rather than the float maximum.
                    var minValue = if (dataList.isEmpty()) 0F else java.lang.Float.MAX_VALUE
                    var sumValue = 0F
                    for (dataBean in dataList) {
                        val chartDataBean = ChartEntity()
                        // Each row's rawData is parsed as a JSON array of floats, and only its
                        // first element is used as the reading.
                        val spo2Data = GsonUtils.fromJson(dataBean.rawData, Array<Float>::class.java)[0];
                        chartDataBean.timestamp = dataBean.timeStamp
                        chartDataBean.value = spo2Data
                        maxValue = chartDataBean.value.coerceAtLeast(maxValue)
                        minValue = chartDataBean.value.coerceAtMost(minValue)
                        sumValue += chartDataBean.value
                        chartDataList.add(chartDataBean)
                    }
                    // Example: readings 95, 97 and 98 give max "98.0", min "95.0" and an average
                    // of 290/3 formatted as "96.7". With no readings the average is "0.0".
                    Spo2Info(
                            maxValue.toString(),
                            minValue.toString(),
                            if (chartDataList.size == 0) 0.0.toString() else "%.1f".format(sumValue / chartDataList.size)
                            , chartDataList
                    )
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    iView?.showData(it)
                }, { it.printStackTrace() })


    }

    fun getCalendarPoint(year: Int, month: Int) {
        // The month's rows are reduced to distinct days, as BaseDayBean equality decides, then
        // formatted as date strings for calendar markers.
        Single.create<List<TB_spo2_data>> {
            it.onSuccess(iModel.value.getAllDataByMonth(year, month))
        }.map { list ->
            mutableSetOf<BaseDayBean>().apply {
                list.forEach { hr ->

                    add(BaseDayBean(hr.year, hr.month, hr.day))
                }
            }.toList()
        }.map {
            mutableListOf<String>().apply {
                it.forEach {
                    add(DateUtil(it.year, it.month, it.day).getY_M_D())
                }
            }.toList()
        }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
                    iView?.showCalendarPoint(it)
                }
    }


    /**
     * 获取最后一条数据
     */
    fun getLastData(): Single<TB_spo2_data> {
        // Returns a cold Single, so nothing is read until the caller subscribes, and the work runs
        // on the caller's scheduler because none is set here.
        return Single.fromCallable {
            iModel.value.getLastData(DateUtil().getSyyyyMMddDate())
        }
    }

    fun getLastData(deviceName: String): Single<TB_spo2_data> {
        return Single.fromCallable {
            // Takes the first of today's rows for the device. On a day with no rows, firstOrNull
            // gives null, which Single.fromCallable reports as an error rather than a value.
            iModel.value.getData(DateUtil().getSyyyyMMddDate(), deviceName).firstOrNull()
        }
    }

}
