/*
 * Backs the APG history screen. It marks the days of a month that have stored readings and loads
 * one day's readings for a device, downloading them first when needed. Results and the loading
 * state are published through three lazily created LiveData fields. Day lists are always read from
 * the local table through ApgModel, so a download only changes what that read returns.
 */
package com.pelmenex.sport_module.ui.apg.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.pelmenex.data_link.apg.ApgData
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.lib_common.views.calendar.HistoryCalendar
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.ui.apg.callback.ApgCallback
import com.pelmenex.sport_module.ui.apg.model.ApgModel

class ApgViewModel : ViewModel() {

    private var mModel = ApgModel()

    val showLoadingDialogLiveData by lazy {
        MutableLiveData<Boolean>()
    }
    val calendarPointLiveData by lazy {
        MutableLiveData<Map<String, HistoryCalendar.ShowLeveTag>>()
    }
    val dataListLiveData by lazy {
        MutableLiveData<List<ApgData>>()
    }

    fun showPoint(year: Int, month: Int) {
        // The window runs from the 1st at 00:00:00 to the last day at 23:59:59; for a 30-day
        // month, daysOfMonth is 30.
        val dateUtil = DateUtil(year, month, 1, 0, 0, 0)
        val daysOfMonth = DateUtil.getDaysOfMonth(dateUtil.toDate())
        val dateUtil2 = DateUtil(year, month, daysOfMonth, 23, 59, 59)
        mModel.checkoutApgDataList(dateUtil.timestamp, dateUtil2.timestamp, object : ApgCallback.CheckoutApgDataListCallback {
            override fun onCheckoutResult(list: List<ApgData>) {
                val map = HashMap<String, HistoryCalendar.ShowLeveTag>()
                list.forEach {
                    val measureDate = it.measureDate
                    // Rows arrive newest first, so the first row seen for a date wins and its tag
                    // holds that day's latest timestamp.
                    if (!measureDate.isNullOrEmpty() && !map.containsKey(measureDate)) {

                        val tag = HistoryCalendar.ShowLeveTag()
                        tag.color = Utils.getApp().resources.getColor(R.color.sport_module_ride_base_color)
                        // Stored timestamps are in milliseconds and unix_time takes seconds; for
                        // example, 1700000000123 becomes 1700000000.
                        tag.unix_time = it.timestamp!! / 1000
                        map[measureDate] = tag
                    }
                }
                // postValue can be called from whatever thread the database callback runs on.
                calendarPointLiveData.postValue(map)
            }
        })
    }

    fun showDataList(date: String, deviceName: String) {
        val nowDateUtil = DateUtil()
        val dateDateUtil = DateUtil.valueOf(date)
        val startTime = dateDateUtil.dayStart
        val endTime = dateDateUtil.dayEnd

        // Past days are always downloaded; today at most once every 15 minutes
        var fetch = false
        // For example, with a last successful download at 10:00, a call at 10:14 reads only the
        // local table and a call at 10:15 downloads again; the 15-minute window is 900000 ms.
        val timestamp = dateDateUtil.timestamp
        if (nowDateUtil.isSameDay(timestamp, false)) {
            val last = SPUtils.getInstance().getLong("TIME_LAST_DOWNLOAD_APG", 0L)
            if (nowDateUtil.timestamp - last >= 15 * 60 * 1000) {
                fetch = true
            }
        } else {
            fetch = true
        }
        if (fetch) {
            // This uses value rather than postValue, so showDataList must be called on the main
            // thread.
            showLoadingDialogLiveData.value = true
            mModel.fetchDayApgDataList(date, object : ApgCallback.FetchDayApgDataListCallback {
                override fun onFetchResult(result: Boolean) {
                    if (result) {
                        // The key is written after any successful fetch, including one for a past
                        // day, and it is not tied to a device. A failed fetch leaves the key
                        // unchanged, so the next call for today retries.
                        SPUtils.getInstance().put("TIME_LAST_DOWNLOAD_APG", System.currentTimeMillis())
                    }
                    // The local read runs even after a failed fetch, so rows that were already
                    // stored are still shown.
                    mModel.checkoutApgDataList(startTime, endTime, deviceName, object : ApgCallback.CheckoutApgDataListCallback {
                        override fun onCheckoutResult(list: List<ApgData>) {
                            dataListLiveData.postValue(list)
                        }
                    })
                    // The loading flag is cleared as soon as the query starts, before its result
                    // arrives.
                    showLoadingDialogLiveData.postValue(false)
                }
            })
        } else {
            // Inside the 15-minute window, today's rows come only from the local table.
            mModel.checkoutApgDataList(startTime, endTime, deviceName, object : ApgCallback.CheckoutApgDataListCallback {
                override fun onCheckoutResult(list: List<ApgData>) {
                    dataListLiveData.postValue(list)
                }
            })
        }

    }
}
