/*
 * Asks the server for the current user's blood pressure records across the last 30 days, and
 * BpDownloadCallback handles the reply.
 */
package com.pelmenex.sport_module.service.downloader

import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.sport_module.net.NetFactory
import java.text.SimpleDateFormat
import java.util.Calendar

/*
*血压下载
* 逻辑1：最近30天的所有数据
*
* */
fun bpDownloadAction () {
    // The end bound is today with its time forced to 23:59:59, so readings taken later today still
    // fall inside the range.
    var dateUtil = DateUtil(System.currentTimeMillis(), false)
    dateUtil.setHour(23);
    dateUtil.setMinute(59);
    dateUtil.setSecond(59);
    val calendar = Calendar.getInstance()
    // The start bound keeps the current time of day, so 10:15 on day 31 becomes 10:15 on day 1.
    calendar.add(Calendar.DATE, -30)
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val startTime = sdf.format(calendar.time)
    NetFactory.getInstance().getClient(BpDownloadCallback())
        .downloadAllBlood(
            UserConfig.getInstance().newUID, startTime, dateUtil.y_M_D_H_M_S.toString()
        )
}
