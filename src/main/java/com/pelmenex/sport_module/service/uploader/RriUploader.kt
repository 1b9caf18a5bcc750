package com.pelmenex.sport_module.service.uploader

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/** Sends the RRI data of each AF record that has no upload url yet. */
class RriUploader : IUploader {
    override fun upload() {
        LogUtils.v("RriUploader :: upload")
        GlobalScope.launch(Dispatchers.IO) {
            rriUploadAction()
        }
    }
}
