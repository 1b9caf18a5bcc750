/*
 * Builds the stress card of the health home list from the newest stress record stamped at or
 * before now. isNecessary gates the card on the visibility bean and a device setting check.
 * refreshItem asks the adapter to redraw every stress card on a stress update event. showItemData
 * queries asynchronously and passes the result to showStressDataUI in the callback. A missing
 * record and a record from an earlier day are both drawn as the no-data state, so only today's
 * readings show a value and level.
 */
package com.pelmenex.sport_module.pojo.data

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseViewHolder
import com.pelmenex.data_link.HealthVisibleBean
import com.pelmenex.data_link.device.ModuleRouteDeviceInfoService
import com.pelmenex.data_link.eventbus.HealthDataEventBus
import com.pelmenex.data_link.stress.TB_stress_history
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.device_module.common.utils.ContextUtil
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.sport_module.Fragment.data.HealthAdapter
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.pojo.data.homeitem.BaseTodayItem

import java.util.Locale

import org.litepal.crud.DataSupport
import org.litepal.crud.callback.FindCallback

// 今日stress小项
class TodayStressItem(
    private val bean: HealthVisibleBean.DataBean
) : BaseTodayItem() {
    override fun getItemType(): Int {
        return BaseTraningItem.UI_TYPE_TODAY_STRESS
    }

    override fun isNecessary(): Boolean {
        // Unlike the APG card, stored history does not keep this card visible. The bean's stress
        // flag must be 1 and the device must also report support for setting 106.
        return bean.stress == 1 && ModuleRouteDeviceInfoService.getInstance()
            .supportSomeSetting(106)
    }

    override fun refreshItem(healthAdapter: HealthAdapter, event: Int) {
        // UPDATE_STRESS refreshes every TodayStressItem in the list, not only this one.
        if (event == HealthDataEventBus.UPDATE_STRESS && bean.stress == 1) {
            for (todayItem in healthAdapter.data) {
                if (todayItem is TodayStressItem) {
                    healthAdapter.notifyHealthItemChanged(healthAdapter.data.indexOf(todayItem))
                }
            }
        }
    }

    override fun showItemData(helper: BaseViewHolder) {

        val currentTime = TimeUtils.getNowMills()

        // The upper bound time<=now drops records stamped after the current moment, and the newest
        // remaining row for this uid and device is taken. Here the device is matched through
        // ContextUtil rather than UserConfig.
        val stress = DataSupport.where(
            "uid=? and time<=? and device_name=?",
            UserConfig.getInstance().newUID.toString(), "" + currentTime.toString(),
            ContextUtil.getDeviceNameNoClear()
        ).order("time desc").findFirstAsync(TB_stress_history::class.java)

        stress.listen(object : FindCallback {
            override fun <T : Any?> onFinish(t: T) {
                try {
                    // An empty result becomes null through as? and is drawn as no data. Exceptions
                    // thrown while filling views are printed and not rethrown.
                    showStressDataUI(helper, t as? TB_stress_history)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    // 显示stress数据
    private fun showStressDataUI(helper: BaseViewHolder, stressHistory: TB_stress_history?) {
        val ivStress = helper.getView<ImageView>(R.id.iv_icon)
        val tvStressLevelDescription = helper.getView<TextView>(R.id.tv_home_item_stress_level)
        val tvStressTime = helper.getView<TextView>(R.id.tv_home_item_stress_time)
        val tvStressNoData = helper.getView<TextView>(R.id.tv_home_item_stress_no_data)
        val tvStressValue = helper.getView<TextView>(R.id.tv_value)
        val tvStressValueType = helper.getView<TextView>(R.id.tv_value_type)

        // 今天没有数据
        if (stressHistory == null || !DateUtil(stressHistory.time, false).isToday) {
            ivStress.setImageResource(R.mipmap.ic_stress_no_stress)

            tvStressLevelDescription.text = ""
            tvStressTime.text = ""
            tvStressValue.text = ""
            tvStressValueType.text = ""

            // English locales get a fixed "Stress / " prefix before the message; other languages
            // get the message alone.
            if (Locale.getDefault().language == Locale.ENGLISH.language) {
                tvStressNoData.text = "Stress / " + Utils.getApp().getString(R.string.stress_no_data_today)
            } else {
                tvStressNoData.text = Utils.getApp().getString(R.string.stress_no_data_today)
            }

            tvStressNoData.visibility = View.VISIBLE
        } else { // 有数据
            val dateUtil = DateUtil(stressHistory.time, false)
            if (dateUtil.isToday) {
                tvStressTime.text = dateUtil.hHmmDate
            } else {
                tvStressTime.text = dateUtil.getY_M_D()
            }


            val stressValue = stressHistory.stress
            tvStressValue.text = stressValue.toString()
            tvStressValueType.text = Utils.getApp().getString(R.string.stress_avg)

            // The bands are inclusive. 25 is no stress, 26 to 50 is some, 51 to 74 is moderate,
            // and 75 to 85 is high. Anything from 86 up, for example 90, is very high, and
            // negative values land in the first band.
            when (stressValue) {
                in Int.MIN_VALUE..25 -> {
                    tvStressLevelDescription.text = Utils.getApp().getString(R.string.stress_range_no_stress)
                    ivStress.setImageResource(R.mipmap.ic_stress_no_stress)
                }
                in 26..50 -> {
                    tvStressLevelDescription.text = Utils.getApp().getString(R.string.stress_range_some_stress)
                    ivStress.setImageResource(R.mipmap.ic_stress_some_stress)
                }
                in 51..74 -> {
                    tvStressLevelDescription.text = Utils.getApp().getString(R.string.stress_range_moderate_stress)
                    ivStress.setImageResource(R.mipmap.ic_stress_moderate_stress)
                }
                in 75..85 -> {
                    tvStressLevelDescription.text = Utils.getApp().getString(R.string.stress_range_high_stress)
                    ivStress.setImageResource(R.mipmap.ic_stress_high_stress)
                }
                else -> {
                    tvStressLevelDescription.text = Utils.getApp().getString(R.string.stress_range_very_high_stress)
                    ivStress.setImageResource(R.mipmap.ic_stress_very_high_stress)
                }
            }
            tvStressNoData.visibility = View.GONE
        }
    }
}
