package com.pelmenex.device_module.device_message_push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.provider.Telephony

import com.pelmenex.device_module.common.Bluetooth.CommandOperation

/**
 * 短信提醒: forwards each received SMS (sender and text) to the watch. A long message that
 * arrives in several parts is joined first.
 */
class SmsReceiver : BroadcastReceiver() {

    val intentFilter = IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Telephony.Sms.Intents.SMS_RECEIVED_ACTION) {
            return
        }
        val messages = Telephony.Sms.Intents.getMessagesFromIntent(intent) ?: return
        if (messages.isEmpty()) {
            return
        }
        val sender = messages[0].displayOriginatingAddress ?: ""
        val content = messages.joinToString("") { it.displayMessageBody ?: "" }
        CommandOperation.pushSms(sender, content)
    }
}
