/*
 * Loads stress readings for the current user. It copies server data into a local LitePal table and
 * queries that table for calendar marks and for a reading list. fetchPointByStress downloads a
 * time span, skips rows already stored and saves the rest in one batch. checkoutPointByStress and
 * checkoutDataList read the table asynchronously with the same uid. All results come back through
 * the StressCallback listeners rather than as return values.
 */
package com.pelmenex.sport_module.ui.stress.model

import com.blankj.utilcode.util.Utils
import com.pelmenex.data_link.stress.StressBean
import com.pelmenex.data_link.stress.StressData
import com.pelmenex.data_link.stress.TB_stress_history
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.lib_common.views.calendar.HistoryCalendar
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.net.NetFactory
import com.pelmenex.sport_module.net.callback.MyCallback
import com.pelmenex.sport_module.ui.stress.callback.StressCallback

import io.reactivex.disposables.CompositeDisposable

import java.util.TreeMap

import org.litepal.crud.DataSupport
import org.litepal.crud.callback.FindMultiCallback

/**
 * 该页面的数据模型
 */
class StressModel {

    private val compositeDisposable = CompositeDisposable()

    /**
     * Read once when the model is built, so every later download and query uses that uid,
     * converted with toString.
     */
    private val mUid = UserConfig.getInstance().newUID

    /**
     * 从服务器下载压力数据并保存到数据库
     */
    fun fetchPointByStress(startTime: String, endTime: String, result: StressCallback.DatabaseSaveResult) {
        // getClient takes the callback first; downloadStressData then sends the request for the
        // uid and the given start and end strings. The outcome reaches result through onSuccess or
        // onFail.
        NetFactory.getInstance()
                .getClient(object : MyCallback<StressBean> {
                    override fun onSuccess(bean: StressBean?) {
                        // A null body or an empty data list reports false, the same result as a
                        // network failure in onFail.
                        if (bean == null || bean.data.isNullOrEmpty()) {
                            result.onSaveResult(false)
                            return
                        } else {
                            val stressList = ArrayList<TB_stress_history>()
                            bean.data?.forEach {
                                // recordTime is parsed by DateUtil into the timestamp that is
                                // stored in the time column and also used by the duplicate check.
                                val dateUtil = DateUtil.valueOf(it.recordTime)
                                val timestamp = dateUtil.timestamp
                                val stress = TB_stress_history()
                                stress.upload = 1
                                stress.uid = it.uid
                                stress.time = timestamp
                                stress.stress = it.stress
                                stress.device_name = it.deviceName

                                //如果已经存在了这条数据则不保存
                                val isExist = DataSupport.isExist(
                                        TB_stress_history::class.java,
                                        "uid=? and time=? and device_name=?",
                                        it.uid.toString(),
                                        timestamp.toString(),
                                        it.deviceName.toString())
                                // A row counts as already stored when uid, time and device name
                                // all match, and only new rows go into the batch.
                                if (!isExist) {
                                    stressList.add(stress)
                                }
                            }
                            // saveAll runs once for the whole batch. True is reported even when
                            // every row already existed and nothing new was saved.
                            DataSupport.saveAll(stressList)
                            result.onSaveResult(true)
                        }
                    }

                    override fun onFail(fail: Throwable?) {
                        result.onSaveResult(false)
                    }
                })
                .downloadStressData(mUid.toString(), startTime, endTime)
    }

    /**
     * 从数据库获取到有压力数据的日期
     */
    fun checkoutPointByStress(start: Long, end: Long, result: StressCallback.GetPointByStressResult) {
        // The TreeMap keeps day keys in sorted order. Several records on the same day collapse
        // into one entry, and the last one written wins.
        val stressPointList = TreeMap<String, HistoryCalendar.ShowLeveTag>()
        DataSupport
                .where("uid=? and time>=? and time<=?", mUid.toString(), start.toString(), end.toString())
                .findAsync(TB_stress_history::class.java)
                .listen(object : FindMultiCallback {
                    override fun <T> onFinish(t: List<T>?) {
                        (t as MutableList<TB_stress_history>).forEach {
                            val calendarTag = HistoryCalendar.ShowLeveTag()
                            // unix_time is time divided by 1000, so 86400500 becomes 86400. Every
                            // tag gets the same color.
                            calendarTag.unix_time = it.time / 1000
                            calendarTag.color = Utils.getApp().resources.getColor(R.color.sport_module_ride_base_color)
                            // The key is the record's y_M_D text from DateUtil, so all records on
                            // one day share a key.
                            val dateUtil = DateUtil(it.time, false)
                            val formatTime = dateUtil.y_M_D
                            stressPointList[formatTime] = calendarTag
                        }
                        result.onSuccess(stressPointList)
                    }
                })
    }

    /**
     * 从数据库获取指定时间段内的压力数据
     */
    fun checkoutDataList(start: Long, end: Long, deviceName: String, result: StressCallback.GetDataListResult) {
        // Unlike the calendar query, this one also filters by device name. It sorts by time
        // descending, so the newest reading comes first.
        DataSupport
                .where("uid=? and time>=? and time<=? and device_name=?",
                        mUid.toString(), start.toString(), end.toString(), deviceName)
                .order("time desc")
                .findAsync(TB_stress_history::class.java)
                .listen(object : FindMultiCallback {
                    override fun <T> onFinish(t: List<T>?) {
                        // If no rows match, or the list is null, onSuccess is still called, with
                        // an empty list rather than a failure.
                        if (t.isNullOrEmpty()) {
                            result.onSuccess(ArrayList<StressData>())

                            return
                        } else {
                            val stressList = ArrayList<StressData>()
                            (t as MutableList<TB_stress_history>).forEach {
                                // Each row's stored time is formatted with DateUtil's hHmmDate to
                                // give the measureTime text shown in StressAdapter.
                                val dateUtil = DateUtil().apply {
                                    timestamp = it.time
                                }
                                val measureTime = dateUtil.hHmmDate
                                val stressData = StressData().apply {
                                    value = it.stress
                                    this.measureTime = measureTime
                                    this.deviceName = it.device_name
                                }
                                stressList.add(stressData)
                            }

                            result.onSuccess(stressList)
                        }
                    }
                })

    }

    /**
     * 清除所有的任务
     */
    fun clearAllBusiness() {
        // clear disposes the held disposables but keeps the set usable, so the model can add new
        // ones after this call.
        compositeDisposable.clear()
    }

}
