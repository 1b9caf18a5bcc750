package com.pelmenex.sport_module.service.uploader

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The AF step of the full upload pass: an AF record is sent as its RRI data, with the record's
 * date, until it has an upload url.
 */
class AfUploader : IUploader {
    override fun upload() {
        LogUtils.v("AfUploader :: upload")
        GlobalScope.launch(Dispatchers.IO) {
            rriUploadAction()
        }
    }
}
