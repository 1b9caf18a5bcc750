/*
 * Shows today's air-quality card on the health home list, filled from the newest TB_aqi row stored
 * for the current user. showItemData runs an async LitePal query and hands the row, or null, to
 * showAqiDataUI. That method sorts the AQI readings, temperature and humidity into coloured labels
 * and icons, or shows placeholders when the row is missing or not from today. refreshItem rebinds
 * the card when an UPDATE_AQI event arrives.
 */
package com.pelmenex.sport_module.pojo.data.homeitem

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseViewHolder
import com.pelmenex.data_link.HealthVisibleBean
import com.pelmenex.data_link.aqi.TB_aqi
import com.pelmenex.data_link.device.ModuleRouteDeviceInfoService
import com.pelmenex.data_link.eventbus.HealthDataEventBus
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.sport_module.Fragment.data.HealthAdapter
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.pojo.data.BaseTraningItem

import java.util.Locale

import org.litepal.crud.DataSupport
import org.litepal.crud.callback.FindCallback

class TodayAqiItem(private val bean: HealthVisibleBean.DataBean): BaseTodayItem() {
    override fun getItemType(): Int = BaseTraningItem.UI_TYPE_TODAY_AQI

    override fun isNecessary(): Boolean {
        // The card is listed only when the device route service reports support for setting 72.
        return ModuleRouteDeviceInfoService.getInstance().supportSomeSetting(72)
    }

    override fun refreshItem(healthAdapter: HealthAdapter, event: Int) {
        // Only UPDATE_AQI rebinds this card. Every TodayAqiItem in the adapter is refreshed at its
        // current index.
        if (event == HealthDataEventBus.UPDATE_AQI) {
            for (item in healthAdapter.data) {
                if (item is TodayAqiItem) {
                    healthAdapter.notifyHealthItemChanged(healthAdapter.data.indexOf(item))
                }
            }
        }
    }

    override fun showItemData(helper: BaseViewHolder) {
        // Newest row for the current uid, because rows are sorted by time_stamp descending and
        // limited to one; the result comes back later through FindCallback rather than from this
        // call.
        DataSupport.where("uid=?", UserConfig.getInstance().newUID.toString())
                .order("time_stamp desc")
                .limit(1)
                .findFirstAsync(TB_aqi::class.java)
                .listen(object : FindCallback {
                    override fun <T : Any?> onFinish(t: T) {
                        try {
                            // The safe cast turns an empty result into null, which showAqiDataUI
                            // handles as "no data"; any exception thrown while binding is printed
                            // and swallowed, so the views keep whatever they showed before.
                            showAqiDataUI(helper, t as? TB_aqi)
                        }catch (e: Exception){
                            e.printStackTrace()
                        }
                    }
                })
    }

    /**
     * Takes one of two paths: a labelled reading for a record from today, or "--" placeholders
     * with a no-data title for a null or older record.
     */
    private fun showAqiDataUI(helper: BaseViewHolder, tbAqi: TB_aqi?) {
        val context = helper.itemView.context
        val tvAqiDate = helper.getView<TextView>(R.id.home_item_aqi_date)
        val tvAqiGeneral = helper.getView<TextView>(R.id.home_item_aqi_general)
        val tvAqiTem = helper.getView<TextView>(R.id.home_item_aqi_temperature_value)
        val tvAqiWet = helper.getView<TextView>(R.id.home_item_aqi_humidity_value)

        // A record from an earlier day counts the same as no record, so yesterday's values are
        // never shown.
        if (tbAqi != null && DateUtil(tbAqi.time_stamp, false).isToday) { //AQI数据存在
            tvAqiGeneral.visibility = View.VISIBLE
            val dateStr = DateUtil(tbAqi.time_stamp, false).getHHmmDate()
            // The HH:mm time of the reading is formatted into the date label through a format
            // string.
            helper.setText(R.id.home_item_aqi_date,context.getString(R.string.wallet_coin_text_4,dateStr))
            val indoorAQI =tbAqi.iaq
            val outdoorAQI =tbAqi.fast_aqi
            val temperature = tbAqi.temperature
            val humidity = tbAqi.humidity

            val goodColor = ContextCompat.getColor(context, R.color.aqi_good)
            val moderateColor = ContextCompat.getColor(context, R.color.aqi_moderate)
            val unhealthyColor = ContextCompat.getColor(context, R.color.aqi_unhealthy)
            val badColor = ContextCompat.getColor(context, R.color.aqi_bad)
            /**
             * 空气质量好 3    0-50
             * 空气质量中等 4   51-100
             * 空气质量不健康 5  100-200
             * 空气质量差 6  200+
             */
            if (indoorAQI < 3 && outdoorAQI < 51) {
                tvAqiGeneral.text = context.getString(R.string.aqi_good)
                tvAqiGeneral.setTextColor(goodColor)
            }else if (indoorAQI < 4 && outdoorAQI < 101) {
                tvAqiGeneral.text = context.getString(R.string.aqi_moderate)
                tvAqiGeneral.setTextColor(moderateColor)
            }else if (indoorAQI < 5 && outdoorAQI < 201) {
                tvAqiGeneral.text = context.getString(R.string.aqi_unhealthy)
                tvAqiGeneral.setTextColor(unhealthyColor)
            }else {
                tvAqiGeneral.text = context.getString(R.string.aqi_bad)
                tvAqiGeneral.setTextColor(badColor)
            }

            when {
                // The ranges are checked in order, and the bounds decide the edge cases: 37 is
                // "warm", 26 is "moderate", and anything under 18 is "cold".
                temperature > 37 -> {
                    tvAqiTem.text = context.getString(R.string.aqi_hot)
                    tvAqiTem.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_hot, 0)
                }
                temperature > 26 && temperature <= 37 -> {
                    tvAqiTem.text = context.getString(R.string.aqi_warm)
                    tvAqiTem.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_warm, 0)
                }
                temperature >= 18 && temperature <= 26 -> {
                    tvAqiTem.text = context.getString(R.string.aqi_moderate)
                    tvAqiTem.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_moderate, 0)
                }
                temperature < 18 -> {
                    tvAqiTem.text = context.getString(R.string.aqi_cold)
                    tvAqiTem.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_cold, 0)
                }
            }


            when {
                // The first match wins, so the order matters: 60 to 75 is "sticky" and 31 to 59 is
                // "good". A negative humidity matches no branch, which leaves the text and icon
                // from the previous binding in place.
                humidity >= 76 -> {
                    tvAqiWet.text = context.getString(R.string.aqi_high)
                    tvAqiWet.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_hot, 0)
                }
                humidity >= 60 -> {
                    tvAqiWet.text = context.getString(R.string.aqi_sticky)
                    tvAqiWet.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_warm, 0)
                }
                humidity >= 31 -> {
                    tvAqiWet.text = context.getString(R.string.aqi_good)
                    tvAqiWet.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_moderate, 0)
                }
                humidity >= 0 -> {
                    tvAqiWet.text = context.getString(R.string.aqi_low)
                    tvAqiWet.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_cold, 0)
                }
            }
        }else {
            // The rating is hidden and the two value fields are reset, so a recycled view does not
            // keep stale readings.
            tvAqiGeneral.visibility = View.GONE
            tvAqiTem.text="--"
            tvAqiWet.text="--"
            // An English locale adds the AQI title in front of the no-data text; other locales
            // show only the no-data text.
            if (Locale.getDefault().language ==Locale.ENGLISH.language){
               tvAqiDate.text =context.getString(R.string.aqi_title) + " / " + Utils.getApp().getString(R.string.sport_module_no_data_today)
           }else{
               tvAqiDate.text =context.getString(R.string.sport_module_no_data_today)
           }

        }
    }

}
