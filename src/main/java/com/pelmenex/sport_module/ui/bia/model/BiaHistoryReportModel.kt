/*
 * Moves BIA data between the server and the local LitePal database. fetchBIADataList downloads
 * records for a date range and stores the ones not yet present in TB_bia_history;
 * checkoutBIADataList later reads that table back for the current user by timestamp range, so the
 * download has to finish before the query can see new rows. The subscription call stores status
 * and expiry time in UserSubscriptionManager before notifying the caller. The remaining methods
 * query un-uploaded TB_bia_data rows and use coroutines to read the family member table and to add
 * the main account to it.
 */
package com.pelmenex.sport_module.ui.bia.model

import android.content.Context

import com.pelmenex.data_link.bia.BiaResponse
import com.pelmenex.data_link.bia.BiaSubResponseV2
import com.pelmenex.data_link.bia.SubscriptionEnum
import com.pelmenex.data_link.bia.TB_bia_data
import com.pelmenex.data_link.bia.TB_bia_history
import com.pelmenex.data_link.user_pre.ModuleRouteUserInfoService
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.data_link.user_pre.UserSubscriptionManager
import com.pelmenex.device_module.common.sql.weight.TB_WeightUser
import com.pelmenex.device_module.common.utils.ContextUtil
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.sport_module.net.NetFactory
import com.pelmenex.sport_module.net.callback.MyCallback

import java.text.ParseException

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

import org.litepal.crud.DataSupport
import org.litepal.crud.callback.FindMultiCallback

object BiaHistoryReportModel {

    /**
     * 获取bia数据
     */
    fun fetchBIADataList(startDate: String, endDate: String, callback: FetchBIADataListCallback) {
        // Saving runs inside onSuccess before the callback fires, so a query started from
        // onFetchResult(true) already sees the stored rows; a null body still reports true.
        NetFactory.getInstance()
                .getClient(object : MyCallback<BiaResponse> {
                    override fun onSuccess(t: BiaResponse?) {
                        if (t != null) {
                            saveToBIADb(t)
                        }
                        callback.onFetchResult(true)
                    }

                    override fun onFail(e: Throwable?) {
                        callback.onFetchResult(false)
                    }
                })
                .downloadBIAData(UserConfig.getInstance().newUID.toString(), startDate, endDate)
    }

    /**
     * 获取订阅信息
     */
    fun fetchBIASubscription(email: String, block: (status: Int) -> Unit) {
        NetFactory.getInstance().getClient(object : MyCallback<BiaSubResponseV2> {
            override fun onSuccess(response: BiaSubResponseV2?) {
                //更新数据时更新bia订阅状态
                val subscriptionStatus = response?.subscription?.active ?: 0
                val newUID = UserConfig.getInstance().newUID
                val expiredTime = response?.expiredTime ?: 0L
                // The status is used as an index into SubscriptionEnum's constants, so 0 picks the
                // first one; a value at or beyond the constant count throws instead of storing.
                UserSubscriptionManager.setSubscriptionState(newUID, SubscriptionEnum.values()[subscriptionStatus])
                UserSubscriptionManager.setSubscriptionExpirationTime(newUID, expiredTime)
                // The block runs only after both values are stored, so it can read them back from
                // UserSubscriptionManager; on failure neither happens.
                block(subscriptionStatus)
            }

            override fun onFail(e: Throwable?) {}
        })
                .getBIASubscriptionV2(email)
    }


    /**
     * 保存bia历史数据
     * 保存 BIA_history 数据库
     */
    private fun saveToBIADb(response: BiaResponse) {
        val data = response.data
        // A null or empty data list stores nothing.
        if (data == null || data.isEmpty()) return

        data.forEach {
            // If regDate cannot be parsed, d0 stays the default DateUtil instance and its
            // timestamp is stored instead.
            var d0 = DateUtil()
            try {
                d0 = DateUtil.parse(it.regDate, DateUtil.DateFormater.yyyyMMdd_HHmmss)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // uid plus reg_date is the duplicate key: a record already stored is skipped rather
            // than updated, so downloading overlapping ranges does not create copies.
            var exist = DataSupport.isExist(TB_bia_history::class.java,
                    "uid=? and reg_date=?", it.uid.toString(), it.regDate)
            if (!exist) {
                TB_bia_history().apply {
                    reg_date = it.regDate
                    // This timestamp, taken from the parsed regDate, is the column that
                    // checkoutBIADataList filters and sorts on.
                    time_stamp = d0.timestamp
                    uid = it.uid
                    sex = it.sex
                    age = it.age
                    h = it.h
                    w = it.w
                    devtype = it.devtype
                    rs = it.rs
                    xs = it.xs
                    rp = it.rp
                    xp = it.xp
                    tbw = it.tbw
                    icw = it.icw
                    ecw = it.ecw
                    fm = it.fm
                    ffm = it.ffm
                    bcm = it.bcm
                    icm = it.icm
                    ecm = it.ecm
                    bcmi = it.bcmi
                    bmi = it.bmi
                    bmr = it.bmr
                    fp = it.fp
                    nak = it.nak
                    iw = it.iw
                    vscr = it.vscr
                    ffms = it.ffms
                    sklt = it.sklt
                    // Every downloaded row gets cvr set to -1, whatever the server sent.
                    this.cvr = -1
                }.apply {
                    this.save()
                }
            }
        }
    }

    /**
     * 查询bia 历史数据
     *
     * @param startTime timestamp
     * @param endTime timestamp
     */
    fun checkoutBIADataList(startTime: Long, endTime: Long, callback: CheckoutBIADataListCallback) {
        // Both bounds are inclusive and compared against the stored timestamp; results come newest
        // first through the asynchronous listener.
        DataSupport.where("uid=? and time_stamp >=? and time_stamp <=?", UserConfig.instance.newUID.toString(), startTime.toString(), endTime.toString())
                .order("time_stamp desc")
                .findAsync(TB_bia_history::class.java)
                .listen(object : FindMultiCallback {
                    override fun <T : Any?> onFinish(t: MutableList<T>) {
                        callback.onCheckoutResult(t as List<TB_bia_history>)
                    }
                })
    }

    /**
     * 查询未上传的bia数据
     */
    fun checkoutNoUploadedBIADataList(block: (list: List<TB_bia_data>) -> Unit) {
        // Selects the current user's rows still marked upload=0, newest first.
        DataSupport.where("uid=? and upload=0", UserConfig.getInstance().newUID.toString())
                .order("time_stamp desc")
                .findAsync(TB_bia_data::class.java)
                .listen(object : FindMultiCallback {
                    override fun <T : Any?> onFinish(t: MutableList<T>) {
                        block(t as MutableList<TB_bia_data>)
                    }
                })
    }

    /**
     * 获取家庭成员列表
     */
    suspend fun checkoutFamilyListAsync(): Deferred<List<TB_WeightUser>> = coroutineScope {
        // coroutineScope waits for this child before returning, so the returned Deferred is
        // already complete when the suspend call resumes.
        async {
            DataSupport.findAll(TB_WeightUser::class.java)
        }
    }

    /**
     * 检查主账号是否存在体脂秤用户表中，无则添加
     */
    suspend fun insertMainUserAsync(): Deferred<Boolean> = coroutineScope {
        async {
            val tempContext: Context? = ContextUtil.app
            val user = ModuleRouteUserInfoService.getInstance().getUserInfo(tempContext)
            val tbWeightUser = TB_WeightUser().apply {
                uid = user.uid
                // Gender is stored as 1 for male and 0 otherwise, and height is converted to
                // Float.
                gender = if (user.isMale) 1 else 0
                height = user.height.toFloat()
                birthday = user.birthday
                name = user.nickName
            }
            // saveOrUpdate updates the row whose uid matches ContextUtil.getUID() or inserts a new
            // one; its Boolean result becomes the Deferred's value.
            tbWeightUser.saveOrUpdate("uid=?", ContextUtil.getUID().toString())
        }
    }

    interface FetchBIADataListCallback {
        fun onFetchResult(result: Boolean)
    }

    interface CheckoutBIADataListCallback {
        fun onCheckoutResult(list: List<TB_bia_history>)
    }
}
