/*
 * Backs a guardian-notification screen: it loads notifications for a month to mark calendar days,
 * loads one day's notifications as a list, and marks notifications as read. Each public method
 * starts a coroutine in viewModelScope and runs its query or update on Dispatchers.Default.
 * Results are published through three LiveData pairs, each exposing a private MutableLiveData as a
 * read-only property. Because the work runs off the main thread, values are delivered with
 * postValue.
 */
package com.pelmenex.sport_module.ui.guardian.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.Utils
import com.pelmenex.data_link.eventbus.HealthDataEventBus
import com.pelmenex.data_link.guardian.TB_guardian_notification
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.lib_common.views.calendar.HistoryCalendar
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.ui.guardian.model.GuardianNotificationModel
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GuardianNotificationViewModel: ViewModel() {

    private val mCalendarPoint = MutableLiveData<Map<String, HistoryCalendar.ShowLeveTag>>()
    val calendarPoint: LiveData<Map<String, HistoryCalendar.ShowLeveTag>> get() = mCalendarPoint

    private val mGuardianNotificationList = MutableLiveData<List<TB_guardian_notification>>()
    val guardianNotificationList: LiveData<List<TB_guardian_notification>> get() = mGuardianNotificationList

    /**
     * Holds the list position of the one notification just marked read, or Int.MAX_VALUE after a
     * mark-all, so observers must treat that value as "every item" rather than an index.
     */
    private val mReadPosition = MutableLiveData<Int>()
    val readPosition: LiveData<Int> get() = mReadPosition

    public fun showPoint(year: Int, month: Int) {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                // The month's day count gives the last day for the end bound, so a 30-day month
                // spans day 1 00:00:00 to day 30 23:59:59.
                val daysOfMonth = DateUtil.getDaysOfMonth(DateUtil(year, month, 1, 0, 0, 0).toDate())
                val start = DateUtil(year, month, 1, 0, 0, 0).timestamp
                val end = DateUtil(year, month, daysOfMonth, 23, 59, 59).timestamp

                val notifications = GuardianNotificationModel.checkoutGuardianNotifications(start, end)
                val points = HashMap<String, HistoryCalendar.ShowLeveTag>()

                for (notification in notifications) {
                    val timestamp = notification.timestamp
                    // Tags are keyed by the y_M_D date string, so several notifications on one day
                    // leave a single entry, the last one iterated.
                    val dateString = DateUtil(timestamp, false).y_M_D
                    val tag = HistoryCalendar.ShowLeveTag().apply {
                        color = Utils.getApp().resources.getColor(R.color.guardian_notification_bg)
                        // Divides by 1000, so the tag stores seconds when the notification
                        // timestamp is in milliseconds.
                        unix_time = timestamp / 1000
                    }

                    points[dateString] = tag
                }

                mCalendarPoint.postValue(points)
            }
        }
    }

    public fun getGuardianNotificationList(year: Int, month: Int, day: Int) {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                val start = DateUtil(year, month, day).timestamp
                val end = DateUtil(year, month, day).apply {
                    hour = 23
                    minute = 59
                    second = 59
                }.timestamp

                val notifications = GuardianNotificationModel.checkoutGuardianNotifications(start, end)
                mGuardianNotificationList.postValue(notifications)
            }
        }
    }

    public fun readGuardianNotification(tbGuardianNotification: TB_guardian_notification, position: Int) {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                // The passed object is changed in place before it is saved, so any list still
                // holding it sees the read state without a reload.
                tbGuardianNotification.read_state = 1
                GuardianNotificationModel.updateGuardianNotification(tbGuardianNotification)
                mReadPosition.postValue(position)
            }
        }
    }

    public fun readAllGuardianNotification() {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                val userId = UserConfig.getInstance().newUID
                GuardianNotificationModel.updateGuardianNotificationsReadState(userId, 1)

                // The event bus is signalled only after the bulk update returns, so listeners
                // reacting to it read the updated state.
                mReadPosition.postValue(Int.MAX_VALUE)
                HealthDataEventBus.updateHealthGuardianNotificationEvent()
            }
        }
    }
}
