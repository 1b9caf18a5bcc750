/*
 * Keeps offline and online EPO files on disk, named after UserConfig's dev_model, and skips
 * refreshing a file that was already modified today. download reads device support value 37 on an
 * IO coroutine, stops if it is -1, and otherwise runs the offline fetch and then the online fetch.
 * Each fetch picks the ublox 7020 or 8030 endpoint from that value and, on success, streams the
 * response body into its file; failures are ignored.
 */
package com.pelmenex.sport_module.service.downloader

import com.pelmenex.data_link.Constants
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.device_module.device_setting.configure.DeviceSettingsBiz
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.sport_module.net.NetFactory
import com.pelmenex.sport_module.net.callback.MyCallback
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

/**
 * EPO下载
 */
class EpoDownloader : IDownloader {
    companion object {
        private const val UBLOCKS_7020 = 6
        private const val UBLOCKS_8030 = 4
    }


    override fun download() {
        GlobalScope.launch(Dispatchers.IO) {
            /**
             * 6：ublox 7020
             * 4：ublox 8030
             */
            val supportValueInt = DeviceSettingsBiz.getInstance().getSupportValueInt(37)
            if (supportValueInt == -1) return@launch
            downloadEpoOfflineFile(supportValueInt)
            downloadEpoOnlineFile(supportValueInt)
        }
    }

    private fun downloadEpoOfflineFile(type: Int) {
        var fname = UserConfig.getInstance().dev_model + "offline.ubx"
        val file = File(Constants.FilePath.ROOT + "/Demo Fitness//epo/${fname}")
        if (file.exists()) {
            val lastModified = file.lastModified()
            if (DateUtil(lastModified, false).isToday) return
        }
        val client = NetFactory.getInstance().getClient(object : MyCallback<ResponseBody> {
            override fun onSuccess(responseBody: ResponseBody) {
                writeEpoFromIS(responseBody.byteStream(),file)
            }
            override fun onFail(throwable: Throwable?) {}
        })

        // Values other than 6 or 4 send no request, so the file is left as it is.
        if (type == UBLOCKS_7020) {
            client.downloadEpoOffline7020File()
        } else if (type == UBLOCKS_8030) {
            client.downloadEpoOffline8030File()
        }
    }

    private fun downloadEpoOnlineFile(type: Int) {
        var fname = UserConfig.getInstance().dev_model + "online.ubx"
        val file = File(Constants.FilePath.ROOT + "/Demo Fitness//epo/${fname}")
        if (file.exists()) {
            val lastModified = file.lastModified()
            if (DateUtil(lastModified, false).isToday) return
        }

        val client = NetFactory.getInstance().getClient(object : MyCallback<ResponseBody>{
            override fun onSuccess(responseBody: ResponseBody) {
                writeEpoFromIS(responseBody.byteStream(),file)
            }
            override fun onFail(throwable: Throwable?) {}
        })
        if (type == UBLOCKS_7020) {
            client.downloadEpoOnline7020File()
        } else if (type == UBLOCKS_8030) {
            client.downloadEpoOnline8030File()
        }
    }

    /**
     * Deletes any old file first and creates missing parent folders, then copies the stream in 8
     * KB chunks until read returns -1.
     */
    private fun writeEpoFromIS(inputStream: InputStream, file: File) {
        var len: Int
        val buf = ByteArray(8192)
        if (file.exists()) {
            file.delete()
        }
        file.parentFile?.mkdirs()
        val fos = FileOutputStream(file)
        var completed = false
        try {
            while (true) {
                len = inputStream.read(buf)
                if (len == -1) break
                fos.write(buf, 0, len)
            }
            fos.flush()
            completed = true
        } finally {
            // The nested finally blocks close the output first, then still close the input and
            // remove a partial file even if closing the output throws. completed is set only after
            // a full copy and flush.
            try {
                fos.close()
            } finally {
                inputStream.close()
                if (!completed) file.delete()
            }
        }
    }
}
