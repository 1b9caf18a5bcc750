/*
 * Supports the BIA history screens. It loads per-day BIA records, per-month calendar markers,
 * unarchived records, subscription state and the family member list, and exposes each as read-only
 * LiveData. Day and month loads share mCalendarPointCache, keyed by year and month. Once a month
 * has been fetched successfully, later day lookups in that month only query local storage and skip
 * the fetch. Where a fetch is needed, BiaHistoryReportModel first fetches the date range, then
 * local storage is queried by timestamp range, and the callbacks post the results.
 */
package com.pelmenex.sport_module.ui.bia.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.Utils
import com.pelmenex.data_link.bia.BiaHistoryReportData
import com.pelmenex.data_link.bia.TB_bia_data
import com.pelmenex.data_link.bia.TB_bia_history
import com.pelmenex.data_link.data.GlobalUserDataFetcher
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.data_link.user_pre.UserSubscriptionManager
import com.pelmenex.device_module.common.sql.weight.TB_WeightUser
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.lib_common.views.calendar.HistoryCalendar
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.ui.bia.model.BiaHistoryReportModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BiaHistoryReportViewModel : ViewModel() {

    private val mLoading = MutableLiveData<Boolean>()
    /**
     * Public and mutable, unlike the other streams, so any observer holding this ViewModel can
     * both read and set it.
     */
    val currentFragment = MutableLiveData<String>()
    private val mCalendarPoint = MutableLiveData<Map<String, HistoryCalendar.ShowLeveTag>>()
    private val mBiaHistoryReportList = MutableLiveData<List<BiaHistoryReportData>>()
    private val mUnarchiveList = MutableLiveData<List<TB_bia_data>>()
    private val mArchive = MutableLiveData<TB_bia_data>()
    private val mSubscription = MutableLiveData<Int>()
    private val mFamilyList = MutableLiveData<List<TB_WeightUser>>()

    /**
     * Maps a year-plus-month key to the day markers built for that month. showPoint fills it and
     * showBIADataList only reads it. For a hit, both methods must build the key the same way.
     */
    private val mCalendarPointCache = HashMap<String, Map<String, HistoryCalendar.ShowLeveTag>>()

    val loading: LiveData<Boolean>
        get() = mLoading
    val calendarPoint: LiveData<Map<String, HistoryCalendar.ShowLeveTag>>
        get() = mCalendarPoint
    val biaHistoryReportList: LiveData<List<BiaHistoryReportData>>
        get() = mBiaHistoryReportList
    val unarchiveList: LiveData<List<TB_bia_data>>
        get() = mUnarchiveList
    val archive: LiveData<TB_bia_data>
        get() = mArchive
    val subscription: LiveData<Int>
        get() = mSubscription
    val familyList: LiveData<List<TB_WeightUser>>
        get() = mFamilyList


    /**
     * Expects date in yyyyMMdd form and shows that one day's records. The day's start and end
     * timestamps bound the local query.
     */
    fun showBIADataList(date: String) {
        val du = DateUtil.parse(date, DateUtil.DateFormater.yyyyMMdd)
        val startTime = du.dayStart
        val endTime = du.dayEnd

        // Year and month are joined with no separator. The key has to match the one showPoint
        // builds from its own arguments, or the cache is never hit here.
        val key = "${du.year}${du.month}"
        if (mCalendarPointCache.containsKey(key)) {
            // The month was already fetched successfully, so only local storage is read. The
            // loading flag stays untouched on this path.
            BiaHistoryReportModel.checkoutBIADataList(startTime = startTime,
                    endTime = endTime,
                    callback = object : BiaHistoryReportModel.CheckoutBIADataListCallback {
                        override fun onCheckoutResult(list: List<TB_bia_history>) {
                            mBiaHistoryReportList.postValue(packBiaHistoryReportList(list))
                        }
                    })
        } else {
            // Set with setValue, so this call must come from the main thread. The flag is cleared
            // later with postValue because the callback may run elsewhere.
            mLoading.value = true
            BiaHistoryReportModel.fetchBIADataList(startDate = date, endDate = date,
                    callback = object : BiaHistoryReportModel.FetchBIADataListCallback {
                        // result is ignored here: local storage is queried whether or not the
                        // fetch succeeded, so any rows already stored are still shown after a
                        // failed fetch.
                        override fun onFetchResult(result: Boolean) {
                            BiaHistoryReportModel.checkoutBIADataList(startTime = startTime,
                                    endTime = endTime,
                                    callback = object : BiaHistoryReportModel.CheckoutBIADataListCallback {
                                        override fun onCheckoutResult(list: List<TB_bia_history>) {
                                            mBiaHistoryReportList.postValue(packBiaHistoryReportList(list))
                                            mLoading.postValue(false)
                                        }
                                    })
                        }
                    })
        }
    }

    /**
     * Maps each stored row to one report entry, keeping list order and length. A non-null
     * combine_date marks a combined record, which gets that date and the combined label instead of
     * reg_date and devtype. An entry is flagged invalid when tbw is null.
     */
    private fun packBiaHistoryReportList(list: List<TB_bia_history>): List<BiaHistoryReportData> {
        val rts = mutableListOf<BiaHistoryReportData>()
        for (tbBiaHistory in list) {
            val data = BiaHistoryReportData()
            if (null != tbBiaHistory.combine_date) {
                data.regDate = tbBiaHistory.combine_date
                data.deviceName = Utils.getApp().getString(R.string.bia_combined)
            } else {
                data.regDate = tbBiaHistory.reg_date
                data.deviceName = tbBiaHistory.devtype
            }
            data.invalid = tbBiaHistory.tbw == null
            rts.add(data)
        }
        return rts
    }

    /**
     * Marks the days of the given month that have BIA data; results are cached per month.
     */
    fun showPoint(year: Int, month: Int) {
        // Builds the month's range in place on a single DateUtil: first start at day 1, then end
        // at the last day at 23:59:59. For a 30-day month, the end is day 30, 23:59:59.
        val du = DateUtil(year, month, 1)
        val startDate = du.yyyyMMddDate
        val startTime = du.timestamp

        du.day = DateUtil.getDaysOfMonth(du.toDate())
        du.hour = 23
        du.minute = 59
        du.second = 59

        val endDate = du.yyyyMMddDate
        val endTime = du.timestamp

        val key = "${year}${month}"
        // A cache hit is delivered synchronously with setValue, whereas a miss delivers later
        // through postValue.
        if (mCalendarPointCache.containsKey(key)) {
            mCalendarPoint.value = mCalendarPointCache[key]
        } else {
            BiaHistoryReportModel.fetchBIADataList(startDate = startDate, endDate = endDate,
                    callback = object : BiaHistoryReportModel.FetchBIADataListCallback {
                        override fun onFetchResult(result: Boolean) {
                            BiaHistoryReportModel.checkoutBIADataList(startTime = startTime,
                                    endTime = endTime,
                                    callback = object : BiaHistoryReportModel.CheckoutBIADataListCallback {
                                        override fun onCheckoutResult(list: List<TB_bia_history>) {
                                            // Keyed by yyyyMMdd day string, so each day gets one
                                            // marker however many records it has. The first record
                                            // of the day in list order supplies unix_time.
                                            // time_stamp is divided by 1000 to give seconds. A
                                            // record with a null time_stamp throws here.
                                            val tags = HashMap<String, HistoryCalendar.ShowLeveTag>()
                                            for (bia in list) {
                                                val date = DateUtil(bia.time_stamp!!, false).yyyyMMddDate
                                                if (!date.isNullOrEmpty() && !tags.containsKey(date)) {
                                                    val tag = HistoryCalendar.ShowLeveTag()
                                                    tag.color = Utils.getApp().resources.getColor(R.color.sport_module_ride_base_color)
                                                    tag.unix_time = bia.time_stamp!! / 1000
                                                    tags[date] = tag
                                                }
                                            }
                                            // Cached after a successful fetch, even when empty, so a
                                            // month with no records is not fetched again for the
                                            // life of this ViewModel.
                                            if (result) {
                                                mCalendarPointCache[key] = tags
                                            }
                                            // Posted even when the fetch failed. The markers then
                                            // come only from local data, and because nothing is
                                            // cached the next call for this month fetches again.
                                            mCalendarPoint.postValue(tags)
                                        }
                                    })
                        }
                    })
        }
    }

    fun getUnArchivedDataList() {
        BiaHistoryReportModel.checkoutNoUploadedBIADataList {
            // Uses setValue, so this relies on the callback being delivered on the main thread.
            mUnarchiveList.value = it
        }
    }


    /**
     * May emit twice: first the locally stored subscription state, set immediately, then the value
     * returned by the remote call, which replaces it. The account email is passed as the token.
     */
    fun getBIASubscription() {
        val token = GlobalUserDataFetcher.getEmail(Utils.getApp())

        val state = UserSubscriptionManager.getSubscriptionState(UserConfig.getInstance().newUID)
        mSubscription.value = state.state

        BiaHistoryReportModel.fetchBIASubscription(token) {
            mSubscription.postValue(it)
        }
    }

    fun getFamilyList_2() {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                // When no family rows exist yet, the main user is inserted and the list is read
                // again. The second result is posted even if it is still empty.
                var list: List<TB_WeightUser> = BiaHistoryReportModel.checkoutFamilyListAsync().await()
                if (list.isNotEmpty()) {
                    mFamilyList.postValue(list)
                } else {
                    BiaHistoryReportModel.insertMainUserAsync().await()
                    list = BiaHistoryReportModel.checkoutFamilyListAsync().await()
                    mFamilyList.postValue(list)
                }
            }
        }
    }

    fun setArchive(archive: TB_bia_data?) {
        mArchive.value = archive
    }

    /**
     * Changes only the in-memory LiveData list, not storage. A copy is posted so observers get a
     * new list instance. remove drops only the first element equal to user.
     */
    fun deleteFamily(user: TB_WeightUser) {
        val value = mFamilyList.value
        if (null != value) {
            val list = mutableListOf<TB_WeightUser>()
            list.addAll(value)
            list.remove(user)
            mFamilyList.value = list
        }
    }

    fun addFamily(uid: Long, familyUid: Long, name: String, gender: Int, height: Float, weight: Float, birthday: String) {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                // The new row's uid field is set from familyUid.
                TB_WeightUser().apply {
                    this.uid = familyUid
                    this.name = name
                    this.gender = gender
                    this.height = height
                    this.birthday = birthday
                }.save()
            }
            // Runs after the save has finished, because withContext suspends until its block
            // completes. The refreshed list therefore includes the new row.
            getFamilyList_2()
        }
    }
}
