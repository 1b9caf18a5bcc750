package com.pelmenex.device_module.device_message_push

import android.app.Notification
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification

import com.pelmenex.device_module.common.Bluetooth.CommandOperation
import com.pelmenex.device_module.common.sql.TB_PushSoft

import org.litepal.crud.DataSupport

/**
 * 消息提醒: the message service. Android runs it once the user grants the app notification access;
 * each notification of an app chosen in PackageAllPushActivityV2 (TB_PushSoft) goes to the watch
 * with its title and text. isRunning tells whether Android has the service connected.
 */
class NotificationMonitorService : NotificationListenerService() {

    override fun onListenerConnected() {
        isRunning = true
    }

    override fun onListenerDisconnected() {
        isRunning = false
    }

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        if (!DataSupport.isExist(TB_PushSoft::class.java, "packageName=?", sbn.packageName)) {
            return
        }
        val extras = sbn.notification.extras
        CommandOperation.pushAppNotification(extras.getCharSequence(Notification.EXTRA_TITLE)?.toString(),
                extras.getCharSequence(Notification.EXTRA_TEXT)?.toString())
    }

    companion object {
        @JvmStatic
        var isRunning = false
            private set
    }
}
