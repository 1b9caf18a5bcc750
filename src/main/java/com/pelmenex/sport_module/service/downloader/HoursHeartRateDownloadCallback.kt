package com.pelmenex.sport_module.service.downloader

import com.blankj.utilcode.util.Utils
import com.pelmenex.data_link.eventbus.HealthDataEventBus
import com.pelmenex.data_link.heart.HeartHoursData
import com.pelmenex.sport_module.net.callback.MyCallback
import com.pelmenex.sport_module.util.SPUtils

/**
 * Keeps the time of the last hourly heart-rate download; the days come to the phone from the
 * watch, so the server's copy only refreshes the page.
 */
class HoursHeartRateDownloadCallback : MyCallback<List<HeartHoursData>> {
    override fun onSuccess(t: List<HeartHoursData>?) {
        SPUtils.save(Utils.getApp(), SPUtils.Last_downloadHeartDataTime, System.currentTimeMillis())
        if (!t.isNullOrEmpty()) HealthDataEventBus.updateAllUI()
    }

    override fun onFail(e: Throwable?) {
    }
}
