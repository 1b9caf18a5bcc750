package com.pelmenex.device_module.device_message_push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager

import com.blankj.utilcode.util.LogUtils
import com.pelmenex.device_module.common.Bluetooth.CommandOperation

/**
 * 来电提醒: tells the watch about an incoming call. The first phone-state broadcast starts a
 * call-state listener; the watch is told when the phone rings and when that call ends (answered,
 * rejected or missed).
 */
class CallReceiver : BroadcastReceiver() {

    val callIntentFilter = IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED)

    private var mTelephonyManager: TelephonyManager? = null
    private var mRinging = false

    private val mPhoneListener = object : PhoneStateListener() {
        override fun onCallStateChanged(state: Int, phoneNumber: String?) {
            when (state) {
                TelephonyManager.CALL_STATE_RINGING -> {
                    if (!mRinging) {
                        mRinging = true
                        LogUtils.i("来电: $phoneNumber")
                        CommandOperation.pushIncomingCall(phoneNumber ?: "")
                    }
                }
                // Off-hook (answered) and idle (rejected or missed) both end the ringing on the watch.
                else -> {
                    if (mRinging) {
                        mRinging = false
                        CommandOperation.pushCallEnded()
                    }
                }
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (mTelephonyManager == null) {
            val manager = context.applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            manager.listen(mPhoneListener, PhoneStateListener.LISTEN_CALL_STATE)
            mTelephonyManager = manager
        }
    }

    fun unregisterPhoneListener() {
        mTelephonyManager?.listen(mPhoneListener, PhoneStateListener.LISTEN_NONE)
        mTelephonyManager = null
        mRinging = false
    }
}
