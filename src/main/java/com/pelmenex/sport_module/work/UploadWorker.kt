package com.pelmenex.sport_module.work

import android.content.Context
import android.content.Intent
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.pelmenex.sport_module.service.DataNetService
import com.pelmenex.sport_module.service.IntentSendUtils

/**
 * The "UploadAndDownloadWork" queued by the sync alarm: makes sure the sync service runs, then
 * asks it for every upload and the downloads of recent data.
 */
class UploadWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        val context = applicationContext
        try {
            context.startService(Intent(context, DataNetService::class.java))
        } catch (e: Exception) {
            // Starting a service from the background can be refused; an already running service
            // still gets the broadcasts below.
        }
        // The service registers its receiver in onCreate on the main thread; the broadcasts wait
        // for it.
        Thread.sleep(2000)
        IntentSendUtils.sendUploadAll(context)
        IntentSendUtils.sendDownloadAll(context)
        return Result.success()
    }
}
