package com.pelmenex.sport_module.service.uploader

import com.blankj.utilcode.util.Utils
import com.pelmenex.data_link.base.RetCode
import com.pelmenex.data_link.sleep_data.ModuleRouteSleepService
import com.pelmenex.sport_module.net.callback.MyCallback
import com.pelmenex.sport_module.util.SPUtils

/**
 * After the server took a batch of nights, keeps the end (unix seconds) of the newest one as
 * the sleep upload mark of the user.
 */
class SleepUploadCallback(private val batch: ModuleRouteSleepService.SleepUploadData) : MyCallback<RetCode> {
    override fun onSuccess(t: RetCode?) {
        val newest = batch.content?.maxOfOrNull { it.end_time } ?: return
        SPUtils.save(Utils.getApp(), SPUtils.Last_uploadSleepDataTime + "-" + batch.uid, newest)
    }

    override fun onFail(e: Throwable?) {
    }
}
