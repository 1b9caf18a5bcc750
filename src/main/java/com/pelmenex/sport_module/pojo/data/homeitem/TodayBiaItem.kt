/*
 * Shows the latest body-composition (BIA) measurement on the health home list for the current
 * user, behind a subscription check. showItemData fetches the newest TB_bia_history row
 * asynchronously and passes it to showBiaDataUI. That method picks one of three states: no data,
 * not subscribed, or the measurement time. isNecessary and refreshItem both depend on the bean's
 * bia flag.
 */
package com.pelmenex.sport_module.pojo.data.homeitem

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseViewHolder
import com.pelmenex.data_link.HealthVisibleBean
import com.pelmenex.data_link.bia.SubscriptionEnum
import com.pelmenex.data_link.bia.TB_bia_history
import com.pelmenex.data_link.device.ModuleRouteDeviceInfoService
import com.pelmenex.data_link.eventbus.HealthDataEventBus
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.data_link.user_pre.UserSubscriptionManager
import com.pelmenex.device_module.device_setting.ble_scale.LFScaleManager
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.sport_module.Fragment.data.HealthAdapter
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.pojo.data.BaseTraningItem

import java.util.Locale

import org.litepal.crud.DataSupport
import org.litepal.crud.callback.FindCallback

class TodayBiaItem(private val bean: HealthVisibleBean.DataBean): BaseTodayItem() {
    override fun getItemType(): Int  = BaseTraningItem.UI_TYPE_TODAY_BIA

    /**
     * The card needs bean.bia == 1, plus either device support for setting 108 or a stored LF
     * scale for the current uid.
     */
    override fun isNecessary(): Boolean {
        if (bean.bia == 1) {
            if (ModuleRouteDeviceInfoService.getInstance().supportSomeSetting(108)) {
                return true
            } else if (LFScaleManager.getInstance().isExistLFScale(UserConfig.getInstance().newUID))
                return true
        }
        return false
    }

    override fun refreshItem(healthAdapter: HealthAdapter, event: Int) {
        // Refreshes only on UPDATE_BIA, and only while bean.bia is still 1.
        if (event == HealthDataEventBus.UPDATE_BIA) {
            if (bean.bia == 1) {
                for (item in healthAdapter.data) {
                    if (item is TodayBiaItem) {
                        healthAdapter.notifyHealthItemChanged(healthAdapter.data.indexOf(item))
                    }
                }
            }
        }
    }

    override fun showItemData(helper: BaseViewHolder) {
        // The descending time_stamp order makes findFirst return the most recent measurement. The
        // callback runs later, so the views are filled after binding returns.
        DataSupport.where("uid=?", UserConfig.getInstance().newUID.toString())
                .order("time_stamp desc")
                .findFirstAsync(TB_bia_history::class.java)
                .listen(object : FindCallback {
                    override fun <T : Any?> onFinish(t: T) {
                        try {
                            // A null or mismatched result is treated as "no data". Any exception
                            // thrown inside showBiaDataUI is printed here and goes no further.
                            showBiaDataUI(helper, t as? TB_bia_history)
                        }catch (e: java.lang.Exception){
                            e.printStackTrace()
                        }
                    }
                })
    }

    private fun showBiaDataUI(helper: BaseViewHolder,tbBia: TB_bia_history?) {
        val group = helper.getView<Group>(R.id.group)
        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        val tvTime = helper.getView<TextView>(R.id.tv_time)
        if (tbBia == null){ //BIA数据不存在
            group.visibility = View.GONE
            // English locales put the BIA subscription label in front of the no-data text; other
            // locales use a single combined string.
            if (Locale.getDefault().language ==Locale.ENGLISH.language){
                tvTitle.text =Utils.getApp().getString(R.string.no_subscription_bia) + " / "+Utils.getApp().getString(R.string.sport_module_no_data_today)
            }else{
                tvTitle.text =Utils.getApp().getString(R.string.bia_no_data)
            }
        }else {
            //判断订阅
            val state = UserSubscriptionManager.getSubscriptionState(UserConfig.getInstance().newUID)
            // Only INACTIVE and EXPIRED hide the data; every other subscription state goes on to
            // show the measurement.
            if (state == SubscriptionEnum.INACTIVE || state == SubscriptionEnum.EXPIRED) {
                //没有订阅要提示
                group.visibility = View.GONE
                if (Locale.getDefault().language == Locale.ENGLISH.language) {
                    tvTitle.text = Utils.getApp().getString(R.string.no_subscription_bia) + " / " + Utils.getApp().getString(R.string.no_subscription_tip)
                } else {
                    tvTitle.text = Utils.getApp().getString(R.string.no_subscription_tip)
                }
            } else {
                group.visibility = View.VISIBLE
                tvTitle.text = Utils.getApp().getString(R.string.bia_title_text)
                val hhmmDate = DateUtil.Hour_S_Min
                // If time_stamp is null, !! throws after the group has already been made visible
                // and the title set; the exception is caught in showItemData, so tvTime keeps its
                // previous text.
                val bia_date = DateUtil(tbBia.time_stamp!!, false).getY_M_D_H_M_S()
                tvTime.text = bia_date
            }
        }
    }
}
