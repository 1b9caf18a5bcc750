/*
 * A process-wide singleton hooked to Bluetooth callbacks that ties call and SMS broadcast
 * listening to the device link. When Bluetooth initialises, it tries to register a call receiver
 * and an SMS receiver on the application context. When the connection drops, it unregisters them
 * and clears both fields. Registration is skipped unless every listed permission (plus
 * ANSWER_PHONE_CALLS on Android 8+) is granted and BluetoothOperation reports a connection. The
 * two nullable receiver fields are the shared state that keeps each receiver registered at most
 * once.
 */
package com.pelmenex.device_module.device_message_push

import android.Manifest

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.Utils
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation
import com.pelmenex.device_module.common.Bluetooth.receiver.BluetoothCallbackReceiver
import com.pelmenex.lib_common.utils.AndroidVersionUtil

class PhoneStateReceiver private constructor() : BluetoothCallbackReceiver() {

    ///监听电话的广播
    private var mCallReceiver: CallReceiver? = null
    ///监听消息的广播
    private var mSmsReceiver: SmsReceiver? = null

    companion object {
        val instance: PhoneStateReceiver by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            PhoneStateReceiver()
        }
    }

    /**
     * On initialisation a registration is attempted, but it returns early if permissions are
     * missing or no device is connected.
     */
    override fun onBluetoothInit() {
        super.onBluetoothInit()
        registerBroadcastReceiver()
    }

    override fun connectStatue(isConnect: Boolean) {
        super.connectStatue(isConnect)
        // This override acts only on disconnection; registration happens through onBluetoothInit
        // or a direct call to registerBroadcastReceiver.
        if (!isConnect) {
            unregisterBroadcastReceiver()
        }
    }

    /**
     * 权限齐全且设备已连接时注册电话和短信广播监听
     */
    fun registerBroadcastReceiver() {
        var permissionGranted = true
        if (AndroidVersionUtil.hasAndroid8()) {
            permissionGranted = PermissionUtils.isGranted(PERMISSION_26) and permissionGranted
        }
        // Once one permission is found missing, the if skips the remaining checks, so the flag
        // ends true only if all of them are granted.
        for (per in PERMISSIONS) {
            if (permissionGranted) {
                permissionGranted = permissionGranted and PermissionUtils.isGranted(per)
            }
        }
        if (!permissionGranted) {
            LogUtils.i("权限未开启，注册电话和短信广播监听失败")
            return
        }
        if (!BluetoothOperation.isConnected()) {
            return
        }

        // The receiver is created and registered only when the field is null, so repeated calls
        // never register a second one.
        mCallReceiver ?: CallReceiver().apply {
            Utils.getApp()
                    .registerReceiver(this, this.callIntentFilter)
            mCallReceiver = this
        }

        mSmsReceiver ?: SmsReceiver().apply {
            Utils.getApp().registerReceiver(this, this.intentFilter)
            mSmsReceiver = this
        }
    }

    private fun unregisterBroadcastReceiver() {
        // The phone listener is released before the receiver is unregistered. Both fields are
        // nulled afterwards, so the next registration creates fresh receivers.
        mCallReceiver?.unregisterPhoneListener()
        mCallReceiver?.let { Utils.getApp().unregisterReceiver(it) }
        mSmsReceiver?.let { Utils.getApp().unregisterReceiver(it) }

        mCallReceiver = null
        mSmsReceiver = null
    }

    private val PERMISSIONS = arrayOf(
        Manifest.permission.READ_SMS,
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.READ_CALL_LOG,
        Manifest.permission.CALL_PHONE
    )

    private val PERMISSION_26 = Manifest.permission.ANSWER_PHONE_CALLS


}
