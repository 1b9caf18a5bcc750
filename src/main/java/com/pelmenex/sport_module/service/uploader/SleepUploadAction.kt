/*
 * Uploads the current user's not-yet-uploaded sleep data in one request, and the same batch is
 * also handed to SleepUploadCallback.
 */
package com.pelmenex.sport_module.service.uploader

import com.pelmenex.data_link.sleep_data.ModuleRouteSleepService
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.sport_module.net.NetFactory

/*
*上传睡眠数据
*
* */
fun sleepUploadAction () {
    val routerSleepService = ModuleRouteSleepService.getInstance()
    val unUploadSleepDatas =
        routerSleepService.getUnUploadSleepDatas(UserConfig.getInstance().newUID)
    // A null batch, null content or empty content returns here, so no network call is made.
    if (unUploadSleepDatas == null || unUploadSleepDatas.content == null || unUploadSleepDatas.content.size == 0) return
    NetFactory.getInstance().getClient(
        SleepUploadCallback(
            unUploadSleepDatas
        )
    )
        .uploadSleepData(unUploadSleepDatas)
}
