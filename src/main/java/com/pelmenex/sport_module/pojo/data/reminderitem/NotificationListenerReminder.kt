/*
 * Supplies a reminder whose text is the no-notification-monitor-access message and which is shown
 * only while Util.isMsgNotificationEnabled returns false for the application context.
 */
package com.pelmenex.sport_module.pojo.data.reminderitem

import com.blankj.utilcode.util.Utils
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.util.Util

class NotificationListenerReminder : BaseReminder() {

    override fun getText(): String {
        return Utils.getApp()
            .getString(R.string.sport_module_no_notification_monitor_access)
    }

    override fun isShow(): Boolean {
        return !Util.isMsgNotificationEnabled(Utils.getApp())
    }


    
}
