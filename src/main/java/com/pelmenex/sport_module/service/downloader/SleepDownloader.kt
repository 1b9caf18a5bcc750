/*
 * Requests the current user's sleep records by today's date in a single call, and
 * SleepDownloadCallback handles the reply.
 */
package com.pelmenex.sport_module.service.downloader

import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.sport_module.net.NetFactory

/*
*睡眠下载
*
* */
class SleepDownloader:IDownloader {
    override fun download() {
        // The second argument is a fixed 0, passed alongside today's date from getSyyyyMMddDate.
        NetFactory.getInstance().getClient(SleepDownloadCallback())
            .downloadSleepByDate(
                UserConfig.getInstance().newUID,
                0,
                DateUtil().getSyyyyMMddDate()
            )
    }
}
