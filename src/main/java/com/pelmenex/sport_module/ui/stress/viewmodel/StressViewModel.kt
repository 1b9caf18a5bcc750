/*
 * Drives a stress screen: it marks the calendar days of a month that have stress records, loads
 * one day's records for a device, and turns a record list into five bar-chart counts. Results go
 * from StressModel callbacks into LiveData fields that the UI observes. The month view downloads
 * first and then reads the local store. It skips the download and reads only local data when the
 * shown month is the current one and the last stored download time is within 900000 ms (15
 * minutes). Results are set through LiveData.value, so the model's callbacks must arrive on the
 * main thread.
 */
package com.pelmenex.sport_module.ui.stress.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.SPUtils
import com.github.mikephil.charting.data.BarEntry
import com.pelmenex.data_link.stress.StressData
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.lib_common.views.calendar.HistoryCalendar
import com.pelmenex.sport_module.ui.stress.callback.StressCallback
import com.pelmenex.sport_module.ui.stress.model.StressModel

class StressViewModel : ViewModel() {
    /**
     * Every query and download goes through this model, and stopAllBusiness passes cleanup to it.
     */
    private var mModel = StressModel()

    /**
     * Set to true only when showPoint starts a download, and back to false when the local read
     * after it finishes; the local-only path never changes it.
     */
    val showLoadingDialogLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    val pointByStressLiveData: MutableLiveData<Map<String, HistoryCalendar.ShowLeveTag>> by lazy {
        MutableLiveData<Map<String, HistoryCalendar.ShowLeveTag>>()
    }

    val dataListLiveData : MutableLiveData<List<StressData>> by lazy {
        MutableLiveData<List<StressData>>()
    }

    val chartLiveData : MutableLiveData<List<BarEntry>> by lazy {
        MutableLiveData<List<BarEntry>>()
    }

    /**
     * 展示日历上的红点
     * */
    fun showPoint(year: Int, month: Int) {
        val timeNow = DateUtil()
        // The range covers the whole month, from day 1 at 00:00:00 to the last day at 23:59:59;
        // the formatted strings go to the download and the timestamps go to the local query.
        val dateStart = DateUtil(year, month, 1, 0, 0, 0)
        val lastDay = DateUtil.getDaysOfMonth(dateStart.toDate())
        val dateEnd = DateUtil(year, month, lastDay, 23, 59, 59)
        val timeStart = dateStart.y_M_D_H_M_S
        val tsStart = dateStart.timestamp
        val timeEnd = dateEnd.y_M_D_H_M_S
        val tsEnd = dateEnd.timestamp
        //上次下载数据的时间
        val sp = SPUtils.getInstance()
        val lastTime = sp.getLong("TIME_LAST_DOWNLOAD_STRESS", timeNow.timestamp)
        // 当前月份且15分钟内下载过时只读本地数据，否则重新下载
        if (!(timeNow.timestamp - lastTime <= 900000 &&
                timeNow.year == year &&
                timeNow.month == month)) {
            showLoadingDialogLiveData.value = true
            mModel.fetchPointByStress(timeStart, timeEnd
                    , object : StressCallback.DatabaseSaveResult {
                override fun onSaveResult(result: Boolean) {
                    // The download time is saved only after a successful save, so a failed save
                    // brings a new download on the next call, while the local read runs either
                    // way.
                    if (result) {
                        //保存成功，更新下载时间
                        sp.put("TIME_LAST_DOWNLOAD_STRESS", System.currentTimeMillis())
                    }
                    mModel.checkoutPointByStress(tsStart, tsEnd, object : StressCallback.GetPointByStressResult {
                        override fun onSuccess(pointByStress: Map<String, HistoryCalendar.ShowLeveTag>) {
                            showLoadingDialogLiveData.value = false
                            pointByStressLiveData.value = pointByStress
                        }
                    })
                }
            })

        } else {
            mModel.checkoutPointByStress(tsStart, tsEnd, object : StressCallback.GetPointByStressResult {
                override fun onSuccess(pointByStress: Map<String, HistoryCalendar.ShowLeveTag>) {
                    pointByStressLiveData.value = pointByStress
                }
            })
        }
    }

    /**
     * 展示列表数据
     * */
    fun showDataList(date: String, deviceName: String) {
        val dateUtil = DateUtil.valueOf(date)
        var tsStart = dateUtil.dayStart
        var tsEnd = dateUtil.dayEnd
        mModel.checkoutDataList(tsStart, tsEnd, deviceName, object : StressCallback.GetDataListResult {
            override fun onSuccess(dataList: List<StressData>) {
                dataListLiveData.value = dataList
            }
        })
    }

    fun showChartView(dataList: List<StressData>) {
        val list = arrayListOf<BarEntry>()
        // An empty input posts an empty list rather than five zero-height bars.
        if (dataList.isEmpty()){
            chartLiveData.value = list
            return
        }
        // Buckets are values up to 25, up to 50, up to 74, up to 85, and 86 and above; for values
        // 20, 60 and 90 the counts are [1,0,1,0,1], which become bars at x 0 to 4 with those
        // heights.
        val level = IntArray(5)//各压力等级的数据条数
        for (i in 0..4)
            level[i] = 0
        dataList.forEach {
            when {
                it.value <= 25 -> level[0]++
                it.value <= 50 -> level[1]++
                it.value <= 74 -> level[2]++
                it.value <= 85 -> level[3]++
                it.value >= 86 -> level[4]++
            }
        }

        for (i in 0..4)
            list.add(BarEntry(i.toFloat(), level[i].toFloat()))
        chartLiveData.value = list
    }

    fun stopAllBusiness(){
        mModel.clearAllBusiness()
    }


}
