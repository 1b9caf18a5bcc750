package com.pelmenex.sport_module.service.downloader

import com.blankj.utilcode.util.Utils
import com.pelmenex.data_link.eventbus.HealthDataEventBus
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.sport_module.net.NetFactory
import com.pelmenex.sport_module.net.callback.MyCallback
import com.pelmenex.sport_module.util.SPUtils

class WeightDownloader : IDownloader {
    override fun download() {
        val du = DateUtil()
        // Going back 59 days means that with a count of 60 the request covers today plus the
        // previous 59 days.
        du.addDay(-59)
        NetFactory.getInstance().getClient(object : MyCallback<Int> {
            override fun onSuccess(t: Int?) {
                // The request time is stored per uid, so each user keeps a separate last-fetch
                // time.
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
