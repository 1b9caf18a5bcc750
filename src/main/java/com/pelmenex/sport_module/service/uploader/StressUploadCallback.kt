package com.pelmenex.sport_module.service.uploader

import android.content.ContentValues
import com.pelmenex.data_link.base.RetCode
import com.pelmenex.data_link.stress.TB_stress_history
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.sport_module.net.callback.MyCallback
import org.litepal.crud.DataSupport

/**
 * Marks the user's pending stress rows sent once the server took them. A failure leaves them
 * pending for the next run.
 */
class StressUploadCallback : MyCallback<RetCode> {
    override fun onSuccess(t: RetCode?) {
        val values = ContentValues()
        values.put("upload", 1)
        DataSupport.updateAll(TB_stress_history::class.java, values,
                "uid=? and upload=0", UserConfig.getInstance().newUID.toString())
    }

    override fun onFail(e: Throwable?) {
    }
}
