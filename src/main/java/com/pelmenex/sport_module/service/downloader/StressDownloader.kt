/*
 * Fetches the user's stress records on an IO coroutine, writes each into TB_stress_history and
 * then posts a health stress event; the request spans DateUtil's day start to day end, and a
 * failed call saves and posts nothing.
 */
package com.pelmenex.sport_module.service.downloader

import com.pelmenex.data_link.eventbus.HealthDataEventBus
import com.pelmenex.data_link.stress.StressBean
import com.pelmenex.data_link.stress.TB_stress_history
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.sport_module.net.NetFactory
import com.pelmenex.sport_module.net.callback.MyCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class StressDownloader : IDownloader {

    override fun download() {
        GlobalScope.launch(Dispatchers.IO) {
            val dateUtil = DateUtil()

            val startTime = dateUtil.dayStartDate.y_M_D_H_M_S
            val endTime = dateUtil.dayEndDate.y_M_D_H_M_S
            NetFactory.getInstance().getClient(object : MyCallback<StressBean> {
                override fun onSuccess(t: StressBean?) {
                    saveToStressDb(t)
                    // Posted even when the response or its data was null, in which case nothing
                    // was saved.
                    HealthDataEventBus.updateHealthStressEvent()
                }

                override fun onFail(e: Throwable) {
                }
            }).downloadStressData("" + UserConfig.getInstance().newUID, startTime, endTime)
        }
    }

    private fun saveToStressDb(bean : StressBean?){
        var list = bean?.data
        list?.let {
            for (stress in it) {
                // The parsed timestamp is both stored and used in the match condition below.
                val time = DateUtil.valueOf(stress.recordTime).timestamp
                TB_stress_history().apply {
                    upload = 1
                    this.time = time
                    uid = stress.uid
                    this.stress = stress.stress
                    device_name = stress.deviceName
                    // The condition on uid, device name and time makes a re-downloaded record
                    // update its row rather than add another.
                    saveOrUpdate("uid=? and device_name=? and time=?", "${stress.uid}", stress.deviceName, "$time")
                }
            }
        }
    }
}
