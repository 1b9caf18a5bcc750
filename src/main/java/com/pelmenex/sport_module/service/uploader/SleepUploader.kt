package com.pelmenex.sport_module.service.uploader

import com.blankj.utilcode.util.LogUtils

/** Sends the sleep records not yet uploaded. */
class SleepUploader : IUploader {
    override fun upload() {
        LogUtils.v("SleepUploader :: upload")
        sleepUploadAction()
    }
}
