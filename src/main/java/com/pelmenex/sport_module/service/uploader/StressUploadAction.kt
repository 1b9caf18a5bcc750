/*
 * Gathers the current user's stress history rows that are not yet uploaded and are timed no later
 * than now, turns each into a StressRequest.Data and sends them together to StressUploadCallback.
 */
package com.pelmenex.sport_module.service.uploader

import com.pelmenex.data_link.stress.StressRequest
import com.pelmenex.data_link.stress.TB_stress_history
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.device_module.common.utils.ContextUtil
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.sport_module.net.NetFactory
import org.litepal.crud.DataSupport

/*
*上传压力数据
*
* */
fun stressUploadAction () {
    val s = UserConfig.getInstance().newUID.toString()
    val str = DateUtil().y_M_D_H_M_S;
    val deviceName = ContextUtil.getDeviceNameNoClear();
    // Rows come newest first, and upload=0 marks a row that has not been sent.
    val find = DataSupport.where("uid=? and time<=? and upload=0", s, System.currentTimeMillis().toString())
        .order("time desc").find(TB_stress_history::class.java)
    val arrayList = ArrayList<StressRequest.Data>()
    for (next in find) {
        val alterDate = DateUtil(next.time, false).y_M_D_H_M_S
        val data = StressRequest.Data()
        data.uid = next.uid
        data.date = alterDate
        data.stress = next.stress
        // A row with no stored device name takes the current device name instead.
        data.deviceName = next.device_name ?: deviceName
        arrayList.add(data)
    }
    // Sends only when the uid, time text, device name and row list are all non-empty; otherwise
    // nothing is sent.
    if (s.isNotEmpty() && str.isNotEmpty() && deviceName.isNotEmpty() && find.isNotEmpty()) {
        NetFactory.getInstance().getClient(StressUploadCallback()).uploadStressData(arrayList)
    }
}
