/*
 * Downloads one day's APG readings for the current user into the local TB_apg_history table, and
 * reads stored rows back as ApgData lists. fetchDayApgDataList saves each downloaded item keyed on
 * uid, device name and time, then reports a Boolean. The two checkoutApgDataList overloads query
 * an inclusive time window, newest first; one of them also filters by device, and both convert
 * rows to ApgData in the litepal async callback. The uid is read once when the model is built and
 * is used by every call.
 */
package com.pelmenex.sport_module.ui.apg.model

import com.pelmenex.data_link.apg.ApgBean
import com.pelmenex.data_link.apg.ApgData
import com.pelmenex.data_link.apg.TB_apg_history
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.sport_module.net.NetFactory
import com.pelmenex.sport_module.net.callback.MyCallback
import com.pelmenex.sport_module.ui.apg.callback.ApgCallback

import org.litepal.crud.DataSupport
import org.litepal.crud.callback.FindMultiCallback

class ApgModel {

    /**
     * Captured when the model is created, so later changes to UserConfig's uid are not seen by
     * this instance.
     */
    private val mUid = UserConfig.getInstance().newUID

    fun fetchDayApgDataList(date: String, result: ApgCallback.FetchDayApgDataListCallback) {
        val callback = object : MyCallback<ApgBean> {
            override fun onSuccess(bean: ApgBean?) {
                // A null bean or an empty data list is reported as false, the same result a
                // request failure gives.
                if (bean == null || bean.data.isNullOrEmpty()) {
                    result.onFetchResult(false)
                    return
                }
                bean.data?.forEach {
                    // The parsed regDate timestamp becomes both the stored time and part of the
                    // key used by saveOrUpdate below.
                    val dateUtil = DateUtil.valueOf(it.regDate)
                    val timestamp = dateUtil.timestamp

                    TB_apg_history().run {
                        uid = mUid
                        upload = 1
                        time = timestamp
                        value = it.blood
                        ec = it.ec
                        ae = it.ae
                        rbv = it.rbv
                        device_name = it.dataFrom

                        // saveOrUpdate updates any row matching uid, device name and time, and
                        // inserts otherwise, so downloading the same day again does not duplicate
                        // readings.
                        saveOrUpdate("uid=? and device_name=? and time=?",
                                mUid.toString(),
                                it.dataFrom,
                                timestamp.toString())
                    }
                }
                // Reported once, after every item in the response has been passed to saveOrUpdate.
                result.onFetchResult(true)
            }

            // Failures are reported the same way as an empty response, so the caller cannot tell
            // the two apart.
            override fun onFail(e: Throwable) {
                result.onFetchResult(false)
            }
        }

        // Sends the uid as a string and the date text unchanged; the result arrives through the
        // callback above.
        NetFactory.getInstance().getClient(callback).downloadAPGDataByDate(mUid.toString(), date)
    }

    /**
     * Both bounds are inclusive and are compared against the stored time, which is the same
     * timestamp the fetch saved.
     */
    fun checkoutApgDataList(start: Long, end: Long, result: ApgCallback.CheckoutApgDataListCallback) {
        DataSupport.where("uid=? and time>=? and time<=?", mUid.toString(), start.toString(), end.toString())
                .order("time desc")
                .findAsync(TB_apg_history::class.java)
                .listen(object : FindMultiCallback {
                    override fun <T : Any?> onFinish(t: MutableList<T>?) {
                        // An empty list, never null, is delivered when nothing matches.
                        if (t == null || t.isEmpty()) {
                            val list = ArrayList<ApgData>()
                            result.onCheckoutResult(list)
                            return
                        }
                        val list = ArrayList<ApgData>()
                        t.forEach {
                            // The cast holds because findAsync was given TB_apg_history.
                            val it = it as TB_apg_history
                            val time = it.time
                            // The stored timestamp is formatted into a time string and a date
                            // string; ApgViewModel uses the date string as the calendar key.
                            val dateUtil = DateUtil(time, false)
                            val measureTime = dateUtil.hHmmDate
                            val measureDate = dateUtil.y_M_D
                            ApgData().run {
                                value = (it.value)
                                timestamp = (time)
                                this.measureTime = (measureTime)
                                this.measureDate = (measureDate)
                                ec = (it.ec)
                                ae = (it.ae)
                                rbv = (it.rbv)
                                deviceName = (it.device_name)
                                list.add(this)
                            }
                        }
                        result.onCheckoutResult(list)
                    }
                })
    }

    /**
     * Same as the overload above, but also requires device_name to equal deviceName exactly.
     */
    fun checkoutApgDataList(start: Long, end: Long, deviceName: String, result: ApgCallback.CheckoutApgDataListCallback) {
        DataSupport.where("uid=? and time>=? and time<=? and device_name=?", mUid.toString(), start.toString(), end.toString(), deviceName)
                .order("time desc")
                .findAsync(TB_apg_history::class.java)
                .listen(object : FindMultiCallback {
                    override fun <T : Any?> onFinish(t: MutableList<T>?) {
                        if (t == null || t.isEmpty()) {
                            val list = ArrayList<ApgData>()
                            result.onCheckoutResult(list)
                            return
                        }
                        val list = ArrayList<ApgData>()
                        t.forEach {
                            val it = it as TB_apg_history
                            val time = it.time
                            val dateUtil = DateUtil(time, false)
                            val measureTime = dateUtil.hHmmDate
                            val measureDate = dateUtil.y_M_D
                            ApgData().run {
                                value = (it.value)
                                timestamp = (time)
                                this.measureTime = (measureTime)
                                this.measureDate = (measureDate)
                                ec = (it.ec)
                                ae = (it.ae)
                                rbv = (it.rbv)
                                // The this. qualifier is needed here because the deviceName
                                // parameter would otherwise shadow the ApgData property.
                                this.deviceName = (it.device_name)
                                list.add(this)
                            }
                        }
                        result.onCheckoutResult(list)
                    }
                })
    }
}
