/*
 * Registers the currently connected device with the server on an IO coroutine and, on success,
 * records the binding locally. upload() gathers the device info, user id, device name and alias,
 * the model_dfu stored for that device name, the firmware version, and the app type and version.
 * It builds a signed request and sends it only when the serial, MAC, name, model_dfu and firmware
 * are all present. The device_id from the server's reply goes to saveUserBindingRecordToDb, which
 * sets isBound to 0 on every binding row of the user and then saves this device's row with bound
 * set to 1.
 */
package com.pelmenex.sport_module.service.uploader

import android.content.ContentValues
import com.blankj.utilcode.util.AppUtils
import com.pelmenex.ble_module.model.FMdeviceInfo
import com.pelmenex.data_link.device.DeviceRegistrationRequest
import com.pelmenex.data_link.device.DeviceRegistrationResponse
import com.pelmenex.data_link.user_pre.TB_user_binding_history
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.data_link.utils.AppConfigUtil
import com.pelmenex.device_module.common.Bluetooth.BluetoothDeviceInfoProvider
import com.pelmenex.device_module.common.network.NetFactory
import com.pelmenex.device_module.common.network.callback.MyCallback
import com.pelmenex.device_module.common.sql.TB_DeviceSettings
import com.pelmenex.device_module.device_setting.configure.DeviceUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.litepal.crud.DataSupport
import java.util.Locale

/**
 * 设备注册
 */
class DeviceRegistrationUploader : IUploader {

    override fun upload() {
        GlobalScope.launch(Dispatchers.IO) {
            val deviceInfo: FMdeviceInfo = DeviceUtils.getDeviceInfo()
            val uid = UserConfig.getInstance().newUID
            var deviceMac = deviceInfo.bleAddr
            // Strips the colons and uppercases, so "a1:b2:c3:d4:e5:f6" becomes "A1B2C3D4E5F6". The
            // value stays null if bleAddr is null.
            deviceMac = deviceMac?.replace(":", "")?.uppercase(Locale.getDefault())

            var deviceSn: String? = deviceInfo.sn
            // Without a serial number, the MAC address with its byte order reversed is used instead
            if (deviceSn.isNullOrEmpty() && !deviceMac.isNullOrEmpty()) {
                // Walks two-character pairs from the end: for "A1B2C3D4E5F6" it takes the ends 12,
                // 10, … 2, giving "F6E5D4C3B2A1".
                deviceSn = (deviceMac.length downTo 2 step 2).joinToString("") { deviceMac.substring(it - 2, it) }
            } else {
                // Also reached when the serial and the MAC are both empty, so deviceSn stays empty
                // or null and the request below is skipped.
                deviceSn = deviceInfo.sn?.uppercase(Locale.getDefault())
            }

            val deviceName = BluetoothDeviceInfoProvider.getCurrentDeviceName()
            val deviceAlias = BluetoothDeviceInfoProvider.getCurrentDeviceAlias()
            // Takes the first settings row whose data_from equals the device name. Without one,
            // modelDfu is null and no registration happens.
            val deviceSettings: TB_DeviceSettings? = DataSupport.where("data_from=?", deviceName).findFirst(TB_DeviceSettings::class.java)
            val modelDfu: Int? = deviceSettings?.model_dfu
            val deviceFirmwareVersion = deviceInfo.swversion
            val appType: Int = if (AppConfigUtil.isVYVO()) 2 else 4 //2: vyvo
            val appVersion = AppUtils.getAppVersionName()

            // The alias and the app version are not part of this check.
            if (!deviceSn.isNullOrEmpty() && !deviceMac.isNullOrEmpty() && deviceName.isNotEmpty() && modelDfu != null && !deviceFirmwareVersion.isNullOrEmpty()) {

                // The request is signed after all of its fields are filled in, and the object that
                // createSignature() returns is what gets sent.
                val registrationRequest: DeviceRegistrationRequest = DeviceRegistrationRequest(uid,
                        deviceSn,
                        deviceMac,
                        deviceName,
                        deviceAlias,
                        modelDfu,
                        deviceFirmwareVersion,
                        appType,
                        appVersion).createSignature()

                //上传绑定
                NetFactory.getInstance()
                        .getClient(object : MyCallback<DeviceRegistrationResponse> {
                            override fun onSuccess(response: DeviceRegistrationResponse?) {
                                // A null response or null data gives a null device_id, which is
                                // still saved with the binding.
                                val device_id: Long? = response?.data?.device_id
                                saveUserBindingRecordToDb(uid, deviceName, deviceAlias, device_id)
                            }

                            // On failure nothing is written locally, and the call is not retried
                            // here.
                            override fun onFail(e: Throwable?) {
                            }
                        }).registerDevice(registrationRequest)
            }
        }
    }

    /**
     * Called from the registration success callback. uid and deviceName also pick the row to
     * update or insert.
     */
    fun saveUserBindingRecordToDb(uid: Long, deviceName:String?, nickname:String?, deviceId: Long?) {
        //绑定成功，写入用户绑定数据的数据库
        val values = ContentValues()
        values.put("isBound", 0)
        // Runs before the save below, so the values written there are not overwritten by this
        // update.
        DataSupport.updateAll(TB_user_binding_history::class.java, values, "uid=?", uid.toString())

        val tb_user_binding_history = TB_user_binding_history()
        tb_user_binding_history.uid = uid
        tb_user_binding_history.device_name = deviceName
        tb_user_binding_history.device_alias = nickname
        tb_user_binding_history.device_id = deviceId
        tb_user_binding_history.bound = 1
        tb_user_binding_history.upload = 1
        tb_user_binding_history.device_order = 0
        // Updates the rows that match this uid and device name if any exist and inserts one
        // otherwise, so registering the same device again does not add a second row for it.
        tb_user_binding_history.saveOrUpdate("uid=? and device_name=?", uid.toString(), deviceName)
    }
}
