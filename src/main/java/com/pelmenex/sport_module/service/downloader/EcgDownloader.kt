/*
 * Fetches the current user's ECG data with one request per day, and each reply goes to its own
 * EcgDownloadCallback.
 */
package com.pelmenex.sport_module.service.downloader

import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.sport_module.net.NetFactory

/*
*心电下载
* 逻辑1：最近10天的所有数据
*
* */
class EcgDownloader:IDownloader {
    override fun download() {
        // i runs from 0 to 9, giving offsets 0 to -9 and so ten days; a fresh DateUtil on each
        // pass keeps the offsets from adding up.
        for (i in 0..9){
            val dateUtil = DateUtil()
            dateUtil.addDay(-i)
            NetFactory.getInstance().getClient(EcgDownloadCallback())
                .downLoadEcgData(
                    UserConfig.getInstance().newUID,
                    dateUtil.year.toString(),
                    dateUtil.month.toString(),
                    dateUtil.day.toString()
                )
        }
    }
}
