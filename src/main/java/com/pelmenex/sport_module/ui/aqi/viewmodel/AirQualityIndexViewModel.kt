/*
 * Reads the current user's stored air quality records through LitePal and exposes the results as
 * LiveData. getAirQualityIndexAsync finds the newest record of a day. When that record lacks
 * indoor or outdoor readings, it fills them from the day's newest record that has them, then posts
 * the record and the date each group of readings came from. showPoint builds one calendar marker
 * for each day of a month that has records. Months with at least one marker are cached by year and
 * month, and later calls answer from that cache.
 */
package com.pelmenex.sport_module.ui.aqi.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.Utils
import com.pelmenex.data_link.aqi.TB_aqi
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.lib_common.views.calendar.HistoryCalendar
import com.pelmenex.sport_module.R
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.litepal.crud.DataSupport

class AirQualityIndexViewModel : ViewModel() {

    /**
     * Written only with postValue from the query coroutine, so observers get the update on the
     * main thread. A null value means the requested day has no record.
     */
    internal val mAqi = MutableLiveData<TB_aqi?>()
    val aqi: LiveData<TB_aqi?>
        get() = mAqi

    /**
     * Holds the date of the record whose indoor fields are shown. It differs from the main
     * record's date when the indoor values were borrowed from an older record.
     */
    internal val mIaqTime = MutableLiveData<String>()
    val iaqTime: LiveData<String>
        get() = mIaqTime

    /**
     * Same as iaqTime, but for the outdoor fields o3_conc_ppb, fast_aqi and epa_aqi.
     */
    internal val mOaqTime = MutableLiveData<String>()
    val oaqTime: LiveData<String>
        get() = mOaqTime

    /**
     * The work runs in an async child of coroutineScope. Because coroutineScope waits for its
     * children, the returned Deferred is already complete, and the database work runs on the
     * caller's dispatcher.
     */
    suspend fun getAirQualityIndexAsync(year: Int, month: Int, day: Int): Deferred<TB_aqi?> =
        coroutineScope {
            async {
                val uid = UserConfig.getInstance().newUID
                val dateUtil = DateUtil(year, month, day)
                val start = dateUtil.timestamp  // 获取开始时间戳
                dateUtil.addDay(1)
                val end = dateUtil.timestamp  // 获取结束时间戳 (时间戳为start~end间, 包括end)
                // The window is (start, end]. A record stamped exactly at the day's start is
                // excluded, and one stamped at the next day's start is included. When nothing
                // matches, aqi is null and neither time LiveData is posted.
                val aqi: TB_aqi? = DataSupport
                    .where(
                        "uid=? and time_stamp>? and time_stamp<=?",
                        uid.toString(),
                        start.toString(),
                        end.toString()
                    )
                    .order("time_stamp desc")
                    .limit(1)
                    .findFirst(TB_aqi::class.java)
                if (aqi != null) {
                    // -1 marks a missing indoor reading. The indoor fields are then taken from the
                    // day's newest record with an indoor reading (-1 is stored, never null), and
                    // iaqTime shows that record's date.
                    if (aqi.iaq == -1f) {   // 无Indoor AQI 数据
                        // If no record that day has iaq >= 0, the Elvis operator falls back to aqi
                        // itself. The copies then change nothing, the fields stay -1, and iaqTime
                        // gets aqi's own date.
                        val a = DataSupport
                            .where(
                                "uid=? and time_stamp>? and time_stamp<=? and iaq>=0",
                                uid.toString(),
                                start.toString(),
                                end.toString()
                            )
                            .order("time_stamp desc")
                            .limit(1)
                            .findFirst(TB_aqi::class.java) ?: aqi
                        aqi.iaq = a.iaq
                        aqi.tvoc = a.tvoc
                        aqi.etoh = a.etoh
                        aqi.eco2 = a.eco2

                        mIaqTime.postValue(a.date)
                    } else {
                        mIaqTime.postValue(aqi.date)
                    }
                    // Outdoor readings follow the same steps, with fast_aqi >= 0 as the filter and
                    // fast_aqi == -1 as the marker.
                    if (aqi.fast_aqi == -1f) {  // 无ODA AQI 数据
                        val a = DataSupport
                            .where(
                                "uid=? and time_stamp>? and time_stamp<=? and fast_aqi>=0",
                                uid.toString(),
                                start.toString(),
                                end.toString()
                            )
                            .order("time_stamp desc")
                            .limit(1)
                            .findFirst(TB_aqi::class.java) ?: aqi
                        aqi.o3_conc_ppb = a.o3_conc_ppb
                        aqi.fast_aqi = a.fast_aqi
                        aqi.epa_aqi = a.epa_aqi

                        mOaqTime.postValue(a.date)
                    } else {
                        mOaqTime.postValue(aqi.date)
                    }
                }

                // Posted even when null, so observers can clear what they show for an empty day.
                mAqi.postValue(aqi)

                aqi
            }
        }

    private val mCalendarPoint = MutableLiveData<Map<String, HistoryCalendar.ShowLeveTag>>()
    val calendarPoint: LiveData<Map<String, HistoryCalendar.ShowLeveTag>>
        get() = mCalendarPoint

    // 缓存, key: year/month, value:map
    private val mCalendarPointCache = HashMap<String, Map<String, HistoryCalendar.ShowLeveTag>>()

    /**
     * Must run on the main thread. A cache hit uses setValue directly, and the cache map is read
     * here without locking, while only the main-thread block below writes it.
     */
    fun showPoint(year: Int, month: Int) {
        val dateUtil = DateUtil(year, month, 1)
        val start = dateUtil.timestamp  // 获取开始时间戳
        val day = DateUtil.getDaysOfMonth(dateUtil.toDate())
        // The end is 23:59:59 on the last day of the month, for example day 30 in a 30-day month.
        // Combined with time_stamp > start, this excludes a record stamped exactly at the first
        // instant of the month.
        dateUtil.day = day
        dateUtil.hour = 23
        dateUtil.minute = 59
        dateUtil.second = 59
        val end = dateUtil.timestamp  // 获取结束时间戳 (时间戳为start~end间, 此包括end)

        // The year and month are joined with no separator; for example, 2024 and 3 give "20243".
        val key = "$year$month"
        if (mCalendarPointCache.containsKey(key)) {
            mCalendarPoint.setValue(mCalendarPointCache[key])
            return
        }

        viewModelScope.launch(Dispatchers.IO) {
            val uid = UserConfig.getInstance().newUID
            val aqiList: List<TB_aqi> = DataSupport
                .where(
                    "uid=? and time_stamp>? and time_stamp<=?",
                    uid.toString(),
                    start.toString(),
                    end.toString()
                )
                .order("time_stamp desc")
                .find(TB_aqi::class.java)

            val cph = HashMap<String, HistoryCalendar.ShowLeveTag>()

            // Records arrive newest first, so each day's marker keeps the timestamp of that day's
            // latest record. Later records for a day already in cph are skipped by containsKey.
            for (time in aqiList) {
                time.time_stamp?.let {
                    val yyyyMMdd = DateUtil(time.time_stamp, false).yyyyMMddDate
                    if (!yyyyMMdd.isNullOrEmpty() && !cph.containsKey(yyyyMMdd)) {
                        cph[yyyyMMdd] = HistoryCalendar.ShowLeveTag().also { tag ->
                            tag.color = Utils.getApp().resources.getColor(R.color.sport_module_ride_base_color)
                            // Integer division by 1000 drops the last three digits, so
                            // 1700000000123 becomes 1700000000.
                            tag.unix_time = time.time_stamp / 1000
                        }
                    }
                }
            }

            // The cache and the posted map are written on the main thread after the loop, so a
            // month with no timestamped records posts an empty map. An empty month is not cached,
            // so its first measurement shows up on the next call.
            withContext(Dispatchers.Main) {
                if (cph.isNotEmpty()) mCalendarPointCache[key] = cph
                mCalendarPoint.value = cph
            }
        }
    }
}
