package com.pelmenex.sport_module.service.downloader

import com.blankj.utilcode.util.Utils
import com.pelmenex.data_link.eventbus.HealthDataEventBus
import com.pelmenex.data_link.heart.HeartHoursData
import com.pelmenex.data_link.heart.ModuleRouteHeartService
import com.pelmenex.sport_module.net.callback.MyCallback
import com.pelmenex.sport_module.util.SPUtils

/**
 * Keeps the days of hourly heart rates the server returned (a day whose rates from the watch are
 * not yet sent stays as it is), notes the time of the download and refreshes the pages.
 */
class HoursHeartRateDownloadCallback : MyCallback<List<HeartHoursData>> {
    override fun onSuccess(t: List<HeartHoursData>?) {
        SPUtils.save(Utils.getApp(), SPUtils.Last_downloadHeartDataTime, System.currentTimeMillis())
        if (t.isNullOrEmpty()) return
        ModuleRouteHeartService.getInstance().saveHeartDatas(t)
        HealthDataEventBus.updateAllUI()
    }

    override fun onFail(e: Throwable?) {
    }
}
