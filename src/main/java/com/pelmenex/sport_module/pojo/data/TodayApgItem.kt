/*
 * Builds the APG card of the health home list from the current user's latest stored APG record.
 * isNecessary decides whether the card appears at all. refreshItem asks the adapter to redraw
 * every APG card when an APG update event arrives. showItemData runs an asynchronous LitePal query
 * whose callback hands the record to showApgDataUI, which picks one of three states: no record, a
 * record hidden behind an inactive or expired subscription, or the value with its time, level
 * text, chart and circle images. The view holder is only written inside that callback, after
 * showItemData has already returned.
 */
package com.pelmenex.sport_module.pojo.data

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseViewHolder
import com.pelmenex.data_link.HealthVisibleBean
import com.pelmenex.data_link.apg.TB_apg_history
import com.pelmenex.data_link.bia.SubscriptionEnum
import com.pelmenex.data_link.device.ModuleRouteDeviceInfoService
import com.pelmenex.data_link.eventbus.HealthDataEventBus
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.data_link.user_pre.UserSubscriptionManager
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.sport_module.Fragment.data.HealthAdapter
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.pojo.data.homeitem.BaseTodayItem

import java.util.Locale

import org.litepal.crud.DataSupport
import org.litepal.crud.callback.FindCallback

// 今日apg小项
class TodayApgItem(private val bean: HealthVisibleBean.DataBean) : BaseTodayItem() {
    override fun getItemType(): Int {
        return BaseTraningItem.UI_TYPE_TODAY_APG
    }

    override fun isNecessary(): Boolean {
        // The card is shown only when the visibility bean flags APG with 1 and either the device
        // reports support for setting 107 or the current uid already has at least one APG history
        // row. Stored history therefore keeps the card visible on a device that lacks that
        // setting.
        return bean.apg == 1 && (ModuleRouteDeviceInfoService.getInstance()
            .supportSomeSetting(107) || DataSupport.isExist(
            TB_apg_history::class.java,
            "uid=?",
            UserConfig.getInstance().newUID.toString()
        ))
    }

    override fun refreshItem(healthAdapter: HealthAdapter, event: Int) {
        // UPDATE_APG refreshes every TodayApgItem in the list, not only this one. indexOf gives the
        // position of the first equal element.
        if (event == HealthDataEventBus.UPDATE_APG && bean.apg == 1) {
            for (todayItem in healthAdapter.data) {
                if (todayItem is TodayApgItem) {
                    healthAdapter.notifyHealthItemChanged(healthAdapter.data.indexOf(todayItem))
                }
            }
        }
    }

    override fun showItemData(helper: BaseViewHolder) {
        // Selects the newest row (time descending) for the current uid and device name with a
        // non-null value. It is not limited to today, so an older reading is still shown with its
        // date. findFirstAsync returns at once, and the result arrives in the listener below.
        val observable = DataSupport.where(
            "uid=? and device_name=? and value is not null",
            UserConfig.getInstance().newUID.toString(),
            UserConfig.getInstance().device
        ).order("time desc").findFirstAsync(TB_apg_history::class.java)

        observable.listen(object : FindCallback {
            override fun <T : Any?> onFinish(t: T) {
                try {
                    // The as? cast turns an empty result into null, which showApgDataUI renders as
                    // the no-data state. Any exception thrown while filling views is printed here,
                    // and views already set before it keep their new values.
                    showApgDataUI(helper, t as? TB_apg_history)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    // 显示APG数据
    private fun showApgDataUI(helper: BaseViewHolder, apgHistory: TB_apg_history?) {
        // The group shows or hides the whole data block at once, and in every branch below the
        // no-data text is set to the opposite visibility.
        val groupApgData = helper.getView<Group>(R.id.group)
        val tvApgTime = helper.getView<TextView>(R.id.tv_time)
        val tvApgDate = helper.getView<TextView>(R.id.tv_date)
        val tvApgLevel = helper.getView<TextView>(R.id.tv_level)
        val tvApgValue = helper.getView<TextView>(R.id.tv_value)
        val ivApgChart = helper.getView<ImageView>(R.id.iv_chart)
        val tvApgNoData = helper.getView<TextView>(R.id.tv_no_data)
        val ivApgCircle = helper.getView<ImageView>(R.id.iv_circle)
        val tvApgLevelDescription = helper.getView<TextView>(R.id.tv_description)

        if (apgHistory == null) { // 暂无数据
            groupApgData.visibility = View.GONE
            tvApgNoData.visibility = View.VISIBLE

            // English locales get a prefix string joined with " / " before the no-data message;
            // every other language gets the message alone.
            tvApgNoData.text = if (Locale.getDefault().language == Locale.ENGLISH.language) {
                Utils.getApp().getString(R.string.no_subscription_apg) + " / " +
                Utils.getApp().getString(R.string.sport_module_no_data_today)
            } else {
                Utils.getApp().getString(R.string.sport_module_no_data_today)
            }

        } else { // 有数据
            // A stored record is still hidden when the subscription is INACTIVE or EXPIRED; every
            // other state falls through to the data view.
            when (UserSubscriptionManager.getSubscriptionState(UserConfig.getInstance().newUID)) {
                // 无订阅
                SubscriptionEnum.INACTIVE, SubscriptionEnum.EXPIRED -> {
                    groupApgData.visibility = View.GONE
                    tvApgNoData.visibility = View.VISIBLE
                    tvApgNoData.text = if (Locale.getDefault().language == Locale.ENGLISH.language) {
                        Utils.getApp().getString(R.string.no_subscription_apg) + " / " +
                                Utils.getApp().getString(R.string.no_subscription_tip)
                    } else {
                        Utils.getApp().getString(R.string.no_subscription_tip)
                    }
                }
                // 其他订阅状态则显示数据
                else -> {
                    groupApgData.visibility = View.VISIBLE
                    tvApgNoData.visibility = View.GONE


                    val dateUtil = DateUtil(apgHistory.time, false)
                    // isToday decides the date label: the localized today string, or the record's
                    // year-month-day otherwise. The clock time is shown in both cases.
                    val isToday = dateUtil.isSameDay(TimeUtils.getNowMills(), false)

                    val currentTime = dateUtil.hHmmDate
                    tvApgTime.text = currentTime

                    if (isToday) {
                        tvApgDate.text = Utils.getApp().getString(R.string.apg_home_item_today)
                    } else {
                        tvApgDate.text = dateUtil.getY_M_D()
                    }

                    val apgValue = apgHistory.value.toFloat()
                    // This truncates toward zero to one decimal rather than rounding. For example,
                    // 3.78 becomes 37.8, then 37, then 3.7, and is shown as "3.7" with the default
                    // locale's decimal separator.
                    val value = (apgValue * 10).toInt() / 10f
                    tvApgValue.text = java.lang.String.format(Locale.getDefault(), "%.1f", value)

                    // The level is the integer part of the unrounded value, so 3.78 gives level 3.
                    // That level picks the description, chart and circle below.
                    val intValue = apgValue.toInt()
                    tvApgLevel.text = Utils.getApp().getString(R.string.apg_home_item_level, intValue)

                    when (intValue) {
                        1 -> {
                            tvApgLevelDescription.text = Utils.getApp().getString(R.string.apg_range_excellent)
                            ivApgChart.setImageResource(R.mipmap.ic_home_apg_excellent_chart)
                            ivApgCircle.setImageResource(R.mipmap.ic_apg_history_excellent_circle)
                        }
                        2 -> {
                            tvApgLevelDescription.text = Utils.getApp().getString(R.string.apg_range_good)
                            ivApgChart.setImageResource(R.mipmap.ic_home_apg_good_chart)
                            ivApgCircle.setImageResource(R.mipmap.ic_apg_history_good_circle)
                        }
                        3 -> {
                            tvApgLevelDescription.text = Utils.getApp().getString(R.string.apg_range_concern)
                            ivApgChart.setImageResource(R.mipmap.ic_home_apg_concern_chart)
                            ivApgCircle.setImageResource(R.mipmap.ic_apg_history_concern_circle)
                        }
                        4 -> {
                            tvApgLevelDescription.text = Utils.getApp().getString(R.string.apg_range_warning)
                            ivApgChart.setImageResource(R.mipmap.ic_home_apg_warning_chart)
                            ivApgCircle.setImageResource(R.mipmap.ic_apg_history_warning_circle)
                        }
                        5 -> {
                            tvApgLevelDescription.text = Utils.getApp().getString(R.string.apg_range_at_risk)
                            ivApgChart.setImageResource(R.mipmap.ic_home_apg_at_risk_chart)
                            ivApgCircle.setImageResource(R.mipmap.ic_apg_history_at_risk_circle)
                        }
                        6 -> {
                            tvApgLevelDescription.text = Utils.getApp().getString(R.string.apg_range_high)
                            ivApgChart.setImageResource(R.mipmap.ic_home_apg_high_chart)
                            ivApgCircle.setImageResource(R.mipmap.ic_apg_history_high_circle)
                        }
                        7 -> {
                            tvApgLevelDescription.text = Utils.getApp().getString(R.string.apg_range_extreme)
                            ivApgChart.setImageResource(R.mipmap.ic_home_apg_extreme_chart)
                            ivApgCircle.setImageResource(R.mipmap.ic_apg_history_extreme_circle)
                        }
                        else -> {
                            tvApgLevelDescription.text = Utils.getApp().getString(R.string.apg_range_excellent)
                            ivApgChart.setImageResource(R.mipmap.ic_home_apg_excellent_chart)
                            ivApgCircle.setImageResource(R.mipmap.ic_apg_history_excellent_circle)
                        }
                    }
                }
            }
        }
    }
}
