/*
 * Logs the call, then runs stressUploadAction on a GlobalScope IO coroutine, so upload() returns
 * at once without waiting for the upload.
 */
package com.pelmenex.sport_module.service.uploader

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/** Sends the stress records not yet uploaded. */
class StressUploader : IUploader {
    override fun upload() {
        LogUtils.v("StressUploader :: upload")
        GlobalScope.launch(Dispatchers.IO) {
            stressUploadAction()
        }
    }
}
