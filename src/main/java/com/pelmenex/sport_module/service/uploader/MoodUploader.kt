/*
 * Reads the current user's mood rows with upload=0 on an IO coroutine and posts the whole list in
 * one request. An empty query ends the coroutine before any request is made. Success sets upload=1
 * for each sent row. Failure changes nothing, so the next upload() call sends the same rows again.
 */
package com.pelmenex.sport_module.service.uploader

import android.content.ContentValues
import com.blankj.utilcode.util.LogUtils
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.device_module.common.sql.Tb_mood
import com.pelmenex.sport_module.net.NetFactory
import com.pelmenex.sport_module.net.callback.MyCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.litepal.crud.DataSupport

/**
 * Sends the user's mood records not yet uploaded and marks each sent record (by its time stamp)
 * as uploaded.
 */
class MoodUploader : IUploader {
    override fun upload() {
        LogUtils.v("MoodUploader :: upload")
        GlobalScope.launch(Dispatchers.IO) {
            val uid = UserConfig.getInstance().newUID.toString()
            val list = DataSupport.where("uid=? and upload=0", uid).find(Tb_mood::class.java)
            if (list.isEmpty()) return@launch
            NetFactory.getInstance().getClient(object : MyCallback<Any> {
                override fun onSuccess(t: Any?) {
                    val values = ContentValues()
                    values.put("upload", 1)
                    // Each update matches on uid and timestamp, so any stored row that shares a
                    // sent row's timestamp is marked too.
                    for (row in list) {
                        DataSupport.updateAll(Tb_mood::class.java, values,
                                "uid=? and timestamp=?", uid, row.timestamp.toString())
                    }
                }

                override fun onFail(e: Throwable?) {
                }
            }).uploadMoodData(list)
        }
    }
}
