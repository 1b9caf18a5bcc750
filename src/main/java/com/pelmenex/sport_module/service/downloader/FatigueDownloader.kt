/*
 * Requests the current user's fatigue data for a 30-day span ending today in a single call, and
 * FatigueDownloadCallback handles the reply.
 */
package com.pelmenex.sport_module.service.downloader

import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.sport_module.net.NetFactory

/*
*疲劳下载
* 逻辑1：最近30天的所有数据
*
* */
class FatigueDownloader:IDownloader {
    override fun download() {
        // The time is set to 23:59:59, though only the year-month-day part is passed to the
        // request.
        val dateUtil = DateUtil(System.currentTimeMillis(), false)
        dateUtil.setHour(23)
        dateUtil.setMinute(59)
        dateUtil.setSecond(59)
        NetFactory.getInstance().getClient(FatigueDownloadCallback())
            .getFatigueData(
                UserConfig.getInstance().newUID,
                30,
                dateUtil.getY_M_D()
            )
    }
}
