/*
 * Uploads stored body-temperature records to the server as one request per day. On a background IO
 * coroutine, getUploadList groups TB_temper rows by day and builds a TB_temper_upload index entry
 * for each day whose seq range is new or has grown. createTemperUploadBean then turns all of that
 * day's rows into one delimited string. After a successful response, saveToTemperStatusDb records
 * the range, so the day is not picked again until more rows arrive.
 */
package com.pelmenex.sport_module.service.uploader

import com.blankj.utilcode.util.LogUtils
import com.pelmenex.data_link.base.RetCode
import com.pelmenex.data_link.temp.TB_temper
import com.pelmenex.data_link.temp.TB_temper_upload
import com.pelmenex.data_link.temp.TemperUploadBean
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.lib_common.BaseDayBean
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.sport_module.net.NetFactory
import com.pelmenex.sport_module.net.callback.MyCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.litepal.crud.DataSupport

class TemperUploader : IUploader {
    override fun upload() {
        LogUtils.v("TemperUploader :: upload")
        // GlobalScope ties this loop to no caller's lifecycle, so cancelling a caller does not
        // stop it.
        GlobalScope.launch(Dispatchers.IO) {
            val dateUtil = DateUtil()
            val uid = UserConfig.getInstance().newUID.toLong()
            val dataFrom = UserConfig.getInstance().device
            val uploadList = getUploadList(uid, dataFrom)
            for (indexTable in uploadList) {
                val uploadBean = createTemperUploadBean(indexTable, uid, dataFrom, dateUtil)
                NetFactory.getInstance().getClient(object : MyCallback<RetCode> {
                    override fun onSuccess(bean: RetCode) {
                        // Only a successful response records the day; a failed day has no matching
                        // index row and is selected again on the next upload() call.
                        saveToTemperStatusDb(indexTable)
                    }

                    override fun onFail(e: Throwable) {

                    }

                }).uploadTemperData(uploadBean)

                // Spaces the per-day requests two seconds apart.
                delay(2000)
            }
        }
    }

    public fun getUploadList(uid: Long, dataFrom: String): MutableList<TB_temper_upload> {
        val dateUtil = DateUtil()
        val list = ArrayList<TB_temper_upload>()
        // Collect the distinct days that have temperature rows for this user and device.
        val dateSet = DataSupport.where("uid = ? and data_from = ?", uid.toString(), dataFrom)
                .find(TB_temper::class.java).map {
                    BaseDayBean(it.year, it.month, it.day)
                }.toHashSet()
        for (bean in dateSet) {
            dateUtil.year = bean.year
            dateUtil.month = bean.month
            dateUtil.day = bean.day
            // Ordering by seq makes first() and last() give the lowest and highest seq of the day.
            val temperDbList = DataSupport.where("uid=? and data_from=? and date=?", uid.toString(), dataFrom, dateUtil.syyyyMMddDate)
                    .order("seq asc")
                    .find(TB_temper::class.java)

            if (temperDbList.size == 0) continue

            val startSeq = temperDbList.first().seq
            val endSeq = temperDbList.last().seq

            // A stored index row with exactly this start and end means the day was already sent
            // with its current data, so it is skipped.
            if (!DataSupport.isExist(TB_temper_upload::class.java, "uid=? and dataFrom=? and date=? and startSeq=? and endSeq=?", uid.toString(), dataFrom, dateUtil.syyyyMMddDate, startSeq.toString(), endSeq.toString())) {
                val table = DataSupport.where("uid=? and dataFrom=? and date=?", uid.toString(), dataFrom, dateUtil.syyyyMMddDate)
                        .findFirst(TB_temper_upload::class.java)
                // There is no index row for the day yet, so the whole range is queued. For
                // example, seq 3..40 gives startSeq 3, endSeq 40 and currentSeq 3.
                if (table == null) {
                    val indexTable = TB_temper_upload()
                    indexTable.uid = uid
                    indexTable.dataFrom = dataFrom
                    indexTable.date = dateUtil.syyyyMMddDate
                    indexTable.startSeq = startSeq
                    indexTable.endSeq = endSeq
                    indexTable.currentSeq = startSeq
                    list.add(indexTable)
                } else if (table.endSeq < endSeq) {
                    table.startSeq = startSeq
                    table.endSeq = endSeq
                    table.currentSeq = endSeq
                    list.add(table)
                }

            }
        }
        return list

    }

    private fun createTemperUploadBean(tbTemperUpload: TB_temper_upload, uid: Long,
                                       dataFrom: String, dateUtil: DateUtil): TemperUploadBean {
        // Parses the stored date string back into a DateUtil so it can be formatted both for the
        // query and for recordDate.
        val indexDate = DateUtil.parse(tbTemperUpload.date, DateUtil.DateFormater.SyyyyMMdd)
        val dbList = DataSupport.where("uid=? and data_from=? and date=?", uid.toString(), dataFrom, indexDate.syyyyMMddDate)
                .find(TB_temper::class.java)
        val strBuf = StringBuilder()

        // Every row of the day is sent, not only the new ones. Each row becomes its minute of day
        // and four readings divided by 100, so 08:30 with temperBody 3650 contributes 510 and
        // 36.5.
        dbList.forEach {
            strBuf.append(it.hour * 60 + it.minute).append(",")
            strBuf.append(it.temperEnv / 100f).append(",")
            strBuf.append(it.temperBody / 100f).append(",")
            strBuf.append(it.temperDef / 100f).append(",")
            strBuf.append(it.temperArm / 100f).append(";")
        }

        val uploadBean = TemperUploadBean()
        uploadBean.recordDate = indexDate.y_M_D
        uploadBean.dataFrom = dataFrom
        uploadBean.uid = uid
        uploadBean.data = strBuf.toString()

        return uploadBean
    }

    /**
     * saveOrUpdate updates the row matching uid, dataFrom, date and startSeq, or inserts one;
     * getUploadList's isExist check later finds that row.
     */
    private fun saveToTemperStatusDb(indexTable: TB_temper_upload) {
        val upload = TB_temper_upload()
        upload.uid = indexTable.uid
        upload.dataFrom = indexTable.dataFrom
        upload.startSeq = indexTable.startSeq
        upload.currentSeq = indexTable.currentSeq
        upload.endSeq = indexTable.endSeq
        upload.date = indexTable.date
        upload.saveOrUpdate("uid=? AND dataFrom=? and date=? and startSeq=?", indexTable.uid.toString(), indexTable.dataFrom, indexTable.date, indexTable.startSeq.toString())
    }
}
