package com.pelmenex.healthy.fcm

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.NotificationUtils
import com.google.gson.JsonParser
import com.pelmenex.data_link.AppManger
import com.pelmenex.healthy.LoadingActivity
import com.pelmenex.healthy.R

/**
 * Where a push data message arrives (the messaging service's receive action). The "message" extra
 * holds the sender's FcmSendMsgInfo as JSON. In the foreground it goes straight to
 * FcmReceiveHandler, which shows the guardian or SOS dialog on the current screen; in the
 * background it becomes a notification whose tap opens LoadingActivity with the fro, data and type
 * extras.
 */
class FcmMessageReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val message = intent.getStringExtra(EXTRA_MESSAGE) ?: return
        val activity = AppManger.getAppManager().currentActivity()
        if (activity != null && AppUtils.isAppForeground()) {
            FcmReceiveHandler.receiveFcmMessage(activity, message)
        } else {
            notify(context, message)
        }
    }

    private fun notify(context: Context, message: String) {
        val json = JsonParser.parseString(message).asJsonObject
        val fro = if (json.has("fro") && !json.get("fro").isJsonNull) json.get("fro").asString else ""
        val type = if (json.has("type")) json.get("type").asInt else 0
        // Types 1 and 3 carry a location, type 2 the guardian data.
        val data = when (type) {
            1, 3 -> json.get("location")
            2 -> json.get("guardian")
            else -> null
        } ?: return
        val title = context.getString(when (type) {
            2 -> R.string.device_module_setting_guardian
            3 -> R.string.device_module_fall_type
            else -> R.string.device_module_sos_type
        })
        val tap = Intent(context, LoadingActivity::class.java)
            .putExtra("fro", fro)
            .putExtra("data", data.toString())
            .putExtra("type", type.toString())
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        val notificationId = (System.currentTimeMillis() % 100000).toInt()
        val pendingIntent = PendingIntent.getActivity(context, notificationId, tap, flags)
        NotificationUtils.notify(title, notificationId) { notification ->
            notification.setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(fro)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
        }
    }

    companion object {
        const val ACTION = "com.google.android.c2dm.intent.RECEIVE"
        const val EXTRA_MESSAGE = "message"
    }
}
