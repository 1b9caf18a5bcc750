/*
 * Uploads RRI data for each locally stored AF result that still lacks an upload URL, using one
 * AfPresenter for the current user and device.
 */
package com.pelmenex.sport_module.service.uploader

import com.pelmenex.data_link.af.ModuleRouterRRIService
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.device_module.common.sql.TB_af_result
import com.pelmenex.sport_module.ui.af.presenter.AfPresenter
import org.litepal.crud.DataSupport

/*
*rri数据上传
*
* */
fun rriUploadAction () {
    val data_From = ModuleRouterRRIService.getInstance().getRRIDataFrom(
        UserConfig.getInstance().newUID,
        UserConfig.getInstance().device
    )
    // A row whose uploadUrl is NULL counts as not yet uploaded, and an empty result means no
    // upload calls are made.
    val find = DataSupport.where(
        "uid=? and data_From=? AND  uploadUrl IS NULL ", UserConfig.getInstance().newUID.toString(), data_From
    )
        .find(TB_af_result::class.java)
    val presenter = AfPresenter(
        UserConfig.getInstance().newUID,
        UserConfig.getInstance().device
    )
    for (data in find) {
        presenter.uploadRriData(data.record_date)
    }
}
