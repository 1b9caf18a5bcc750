package com.pelmenex.sport_module.service.uploader

import com.blankj.utilcode.util.LogUtils

/** The sleep upload of the full upload pass; the sleep records go to the same connector. */
class VyvoSleepUploader : IUploader {
    override fun upload() {
        LogUtils.v("VyvoSleepUploader :: upload")
        sleepUploadAction()
    }
}
