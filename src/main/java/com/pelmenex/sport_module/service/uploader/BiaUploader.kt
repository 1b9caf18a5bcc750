/*
 * Sends the current user's not-yet-uploaded BIA records to the server on an IO coroutine, after
 * first fetching sex-specific reference ranges for resistance (R) and reactance (Xc). upload()
 * asks for the ranges and reads the local TB_bia_data rows with upload=0, newest first, only
 * inside that request's success callback. isRAndXValid clamps each row into the ranges.
 * updateLocal marks the row uploaded and, when no full range was available, also copies it into
 * TB_bia_history. If the reference request fails, no row is touched.
 */
package com.pelmenex.sport_module.service.uploader

import com.blankj.utilcode.util.LogUtils
import com.pelmenex.data_link.base.VyvoConnectorRetCode
import com.pelmenex.data_link.bia.BiaRefResponse
import com.pelmenex.data_link.bia.TB_bia_data
import com.pelmenex.data_link.bia.TB_bia_history
import com.pelmenex.data_link.eventbus.HealthDataEventBus
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.device_module.device_setting.language.LanguageUtil
import com.pelmenex.sport_module.net.NetFactory
import com.pelmenex.sport_module.net.callback.MyCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.litepal.crud.DataSupport

/**
 * 上传BIA数据
 */
class BiaUploader : IUploader {

    /**
     * Returns at once, because all the work runs in a GlobalScope coroutine that nothing here
     * waits for or cancels.
     */
    override fun upload() {
        LogUtils.v("BiaUploader :: upload")
        GlobalScope.launch(Dispatchers.IO) {
            val userConfig = UserConfig.getInstance()
            val uid_str: String = userConfig.newUID.toString()
            // The same "M"/"F" code filters the reference data and, compared back to "M" below,
            // gives the boolean sent with each record.
            val sex = if (userConfig.isMale) "M" else "F"
            val language: String = LanguageUtil.getSystemLanguage()
            NetFactory.getInstance().getClient(object : MyCallback<BiaRefResponse> {
                override fun onSuccess(response: BiaRefResponse?) {
                    var min_r: Float? = null
                    var max_r: Float? = null
                    var min_xc: Float? = null
                    var max_xc: Float? = null
                    // A null response leaves list null, so all four bounds stay null and every
                    // record later takes the path where it is not sent.
                    val list: MutableList<BiaRefResponse.Data>? = response?.filterBiaRefData(sex)
                    //获取r和xc的范围
                    if (list != null) {
                        // Matching is case-insensitive. If several entries share a parameter, the
                        // last one's bounds win, and a null vmin or vmax leaves that bound null.
                        for (temp in list) {
                            if ("R".equals(temp.param, true)) {
                                min_r = temp.vmin?.toFloat()
                                max_r = temp.vmax?.toFloat()

                            } else if ("Xc".equals(temp.param, true)) {
                                min_xc = temp.vmin?.toFloat()
                                max_xc = temp.vmax?.toFloat()
                            }
                        }
                    }

                    // Rows with upload=1 are skipped, so a row whose upload request failed stays
                    // at 0 and is picked up by the next call to upload().
                    val bia_data_list: MutableList<TB_bia_data> = DataSupport.where("uid=? and upload=0", uid_str)
                            .order("time_stamp desc")
                            .find(TB_bia_data::class.java)
                    val  size = bia_data_list.size
                    for (i in 0 until  size) {
                        val tb_bia_data: TB_bia_data = bia_data_list[i]
                        // isRAndXValid also changes the row's resistance and reactance in memory,
                        // so the values sent below are the clamped ones.
                        if (isRAndXValid(min_r, max_r, min_xc, max_xc, tb_bia_data)) {
                            NetFactory.getInstance().getClient(object : MyCallback<VyvoConnectorRetCode> {
                                override fun onSuccess(model: VyvoConnectorRetCode?) {
                                    // Runs only after the server answered. updateLocal then saves
                                    // the row by id, which also stores the clamped values.
                                    updateLocal(true, tb_bia_data)
                                    HealthDataEventBus.updateHealthBIAEvent()
                                }

                                override fun onFail(e: Throwable) {
                                }
                            }).createBIAData(uid_str,
                                    "M" == sex,
                                    tb_bia_data.age,
                                    tb_bia_data.height,
                                    tb_bia_data.weight,
                                    tb_bia_data.device_name,
                                    tb_bia_data.resistance,
                                    tb_bia_data.reactance,
                                    tb_bia_data.date)
                        } else {
                            // Without a complete range the row is not sent, but it is still marked
                            // upload=1 and copied to TB_bia_history.
                            updateLocal(false, tb_bia_data)
                        }
                        // Pauses two seconds after each row, sent or not, so ten rows take at
                        // least twenty seconds.
                        Thread.sleep(2000)
                    }

                }

                override fun onFail(e: Throwable) {
                }
            }).getRefBia(uid_str, sex, language)
        }
    }

    /**
     * 修正r 和 Xc的值
     */
    fun isRAndXValid(rMin: Float?,
                     rMax: Float?,
                     xMin: Float?,
                     xMax: Float?,
                     data: TB_bia_data): Boolean {
        // A missing bound means no clamping and a false result, which makes upload() skip sending
        // the row.
        if(rMin == null || rMax == null || xMin == null || xMax == null){
            return  false
        }

        // Values outside the range are pulled to the nearest bound, truncated to Int. With an R
        // range of 480.0–520.7, a resistance of 450 becomes 480 and 600 becomes 520, while values
        // inside the range stay as they are.
        if (data.resistance < rMin) {
            data.resistance = rMin.toInt()
        } else if (data.resistance > rMax) {
            data.resistance = rMax.toInt()
        }

        if (data.reactance < xMin) {
            data.reactance = xMin.toInt()
        } else if (data.reactance > xMax) {
            data.reactance = xMax.toInt()
        }
        return  true
    }

    /**
     * 上传成功与否，更新本地
     */
    fun updateLocal(uploadSuccess: Boolean, data: TB_bia_data) {
        //上传成功或者失败，则保存到本地
        if (uploadSuccess) {
            // Both branches set upload=1 and save by id, so the upload=0 query never returns this
            // row again.
            data.upload = 1
            data.update(data.id.toLong())
        } else {
            data.upload = 1
            data.update(data.id.toLong())

            // Only for rows that were not sent. Height is truncated to Int, while weight,
            // resistance and reactance are stored as strings.
            val tb_bia_history: TB_bia_history = TB_bia_history()
            tb_bia_history.uid = data.uid
            tb_bia_history.reg_date = data.date
            tb_bia_history.time_stamp = data.time_stamp
            tb_bia_history.sex = data.gender
            tb_bia_history.age = data.age
            tb_bia_history.h = data.height.toInt()
            tb_bia_history.w = data.weight.toString()
            tb_bia_history.rs = data.resistance.toString()
            tb_bia_history.xs = data.reactance.toString()
            tb_bia_history.save()
        }
    }
}
