/*
 * Requests the user's wifi scale readings, saves each per user and time, then records the success
 * time and posts a weight event; no coroutine is started, so the request is made on the caller's
 * thread.
 */
package com.pelmenex.sport_module.service.downloader

import com.blankj.utilcode.util.Utils
import com.pelmenex.data_link.eventbus.HealthDataEventBus
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.data_link.weight.ScaleBodyFat
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.sport_module.net.NetFactory
import com.pelmenex.sport_module.net.callback.MyCallback
import com.pelmenex.sport_module.util.SPUtils

class WeightDownloader : IDownloader {
    override fun download() {
        val du = DateUtil()
        du.addDay(-59)
        NetFactory.getInstance().getClient(object : MyCallback<List<ScaleBodyFat>> {
            override fun onSuccess(t: List<ScaleBodyFat>?) {
                // The scale's readings are kept once per user and time, for the weight card and screen.
                val uid = UserConfig.getInstance().newUID
                t?.forEach {
                    // Each reading takes the current uid, overriding the one it arrived with.
                    it.uid = uid
                    it.saveOrUpdate("uid=? and time=?", uid.toString(), it.time.toString())
                }
                // Keyed by uid so each user keeps a separate time; written only on success, even
                // for a null list.
                SPUtils.save(
                        Utils.getApp(),
                        SPUtils.Weight_Data_Request_Time + "-" + UserConfig.getInstance().newUID,
                        System.currentTimeMillis())
                HealthDataEventBus.updateHealthWeightEvent()
            }

            override fun onFail(e: Throwable) {
            }
        }).getWifiScaleData(UserConfig.getInstance().newUID, 60, du.syyyyMMddDate)
    }
}
