/*
 * Downloads the devices bound to the current user on an IO coroutine and mirrors them into
 * TB_user_binding_history. Each device is matched to an existing row by uid and device name, or
 * gets a new row, and its fields are overwritten from the response; rows for devices absent from
 * the response are left unchanged, and a failure writes nothing.
 */
package com.pelmenex.sport_module.service.downloader

import com.pelmenex.data_link.device.UserDevicesResponse
import com.pelmenex.data_link.user_pre.TB_user_binding_history
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.device_module.common.network.NetFactory
import com.pelmenex.device_module.common.network.callback.MyCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.litepal.crud.DataSupport

class UserBindingRecordDownloader : IDownloader {

    override fun download() {
        GlobalScope.launch(Dispatchers.IO) {
            val uid = UserConfig.getInstance().newUID
            NetFactory.getInstance().getClient(object : MyCallback<UserDevicesResponse> {
                override fun onSuccess(t: UserDevicesResponse) {
                    saveUserBindingRecordToDb(t)
                }

                override fun onFail(t: Throwable?) {
                }

            }).getUserDevices(uid)
        }
    }

    private fun saveUserBindingRecordToDb(response: UserDevicesResponse) {
        response.data?.let {
            val uid = it.uid
            val devices = it.devices
            // A null uid or a null or empty device list writes nothing.
            if (uid != null && null != devices && devices.isNotEmpty()) {
                // The index keeps the server's list order, stored as device_order; for example,
                // the third device gets 2.
                devices.forEachIndexed { index, device ->
                    val deviceHist = DataSupport.where("uid=? and device_name=?", "$uid", "${device.name}").findFirst(TB_user_binding_history::class.java)?: TB_user_binding_history()
                    deviceHist.uid = uid
                    // Null name and alias are stored as empty strings.
                    deviceHist.device_name = device.name?: ""
                    deviceHist.device_alias = device.friendly_name?: ""
                    deviceHist.device_id = device.device_id
                    deviceHist.bound = 0
                    deviceHist.upload = 1
                    deviceHist.device_order = index
                    deviceHist.save()
                }
            }
        }
    }
}
