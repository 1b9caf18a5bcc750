/*
 * Supplies a reminder whose text is the service-not-running message and which is shown only while
 * ModuleRouteDeviceInfoService reports that the notification service is not running.
 */
package com.pelmenex.sport_module.pojo.data.reminderitem

import com.blankj.utilcode.util.Utils
import com.pelmenex.data_link.device.ModuleRouteDeviceInfoService
import com.pelmenex.sport_module.R

class NotificationServiceReminder : BaseReminder() {

    override fun getText(): String {
        return Utils.getApp().getString(R.string.sport_module_message_service_not_run)
    }

    override fun isShow(): Boolean {
        return !ModuleRouteDeviceInfoService.getInstance().isNotificationServiceRun()
    }


}
