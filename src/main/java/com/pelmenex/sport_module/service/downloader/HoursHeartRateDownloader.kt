/*
 * Requests 10 days of hourly heart rate for the current user in one call, and
 * HoursHeartRateDownloadCallback handles the reply.
 */
package com.pelmenex.sport_module.service.downloader

import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.sport_module.net.NetFactory

/*
*分时心率下载
* 逻辑1：最近10天的所有数据
*
* */
class HoursHeartRateDownloader:IDownloader {
    override fun download() {
        val dateUtil = DateUtil()
        // The start is today minus 10 days, and a new DateUtil for today is passed as the other
        // bound.
        dateUtil.addDay(-10)
        NetFactory.getInstance().getClient(HoursHeartRateDownloadCallback())
            .downHeartHoursData(
                UserConfig.getInstance().newUID, 10,
                dateUtil.getSyyyyMMddDate(),
                DateUtil()
            )
    }
}
