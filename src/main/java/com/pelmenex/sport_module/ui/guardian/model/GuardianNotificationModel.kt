/*
 * Stores and queries band notifications for the current user through LitePal's DataSupport, keyed
 * by the uid from UserConfig. Saving skips a row whose uid, title and timestamp already match.
 * Queries return an inclusive timestamp range, newest first. Updates either write one row by its
 * id or set read_state on every row of a given uid.
 */
package com.pelmenex.sport_module.ui.guardian.model

import android.content.ContentValues
import com.pelmenex.data_link.guardian.TB_guardian_notification
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.device_module.common.Bluetooth.BluetoothDeviceInfoProvider
import com.pelmenex.lib_common.date.DateUtil
import org.litepal.crud.DataSupport

object GuardianNotificationModel {

    /**
     * description:保存手环通知
     * @params title 标题
     * @params content 通知内容
     * @params timestamp 时间戳
     */
    fun saveGuardianNotification(title: String, content: String, timestamp: Long) {
        val uid = UserConfig.getInstance().newUID
        val deviceName = BluetoothDeviceInfoProvider.getCurrentDeviceName()
        val date = DateUtil(timestamp, false).y_M_D_H_M_S
        // The duplicate check ignores content, so a second notification with the same title and
        // timestamp but different text is dropped and only the first is kept.
        val isExist = DataSupport.isExist(
            TB_guardian_notification::class.java,
            "uid=? and title=? and timestamp=?",
            uid.toString(),
            title, timestamp.toString()
        )
        if (isExist) return

        val notificationTB = TB_guardian_notification()
        notificationTB.uid = uid
        notificationTB.device_name = deviceName
        notificationTB.timestamp = timestamp
        notificationTB.date = date
        notificationTB.title = title
        notificationTB.content = content
        // New rows start with read_state 0, which updateGuardianNotificationsReadState can later
        // overwrite for all of a user's rows.
        notificationTB.read_state = 0
        notificationTB.save()
    }

    // 查询通知
    fun checkoutGuardianNotifications(startTime: Long, endTime: Long): List<TB_guardian_notification> {
        val uid = UserConfig.getInstance().newUID

        // 按时间戳进行倒序排序
        return DataSupport.where("uid=? and timestamp>=? and timestamp<=?", uid.toString(), startTime.toString(), endTime.toString())
            .order("timestamp desc")
            .find(TB_guardian_notification::class.java)
    }

    /**
     * 更新单条通知
     */
    fun updateGuardianNotification(tbGuardianNotification: TB_guardian_notification){
        // Writes to the row whose id matches the object's own id, so the object must already carry
        // a saved id.
        tbGuardianNotification.update(tbGuardianNotification.id)
    }

    // 更新全部通知状态
    fun updateGuardianNotificationsReadState(uid: Long, read_state: Int) {
        val values = ContentValues()
        values.put("read_state", read_state)
        // The uid comes from the caller rather than UserConfig, so any user's rows can be marked.
        DataSupport.updateAll(
            TB_guardian_notification::class.java,
            values,
            "uid=?",
            uid.toString()
        )
    }
}
