/*
 * Builds a respiration card from today's samples for the current user and device. The no-arg
 * constructor loads the day's series through the heart service and turns each stored sample into a
 * timed chart point. showItemData later uses that cached list to show the latest plausible
 * reading, its time and the chart, or a no-data state. isNecessary and refreshItem decide whether
 * the card appears and when the adapter rebinds it. showItemData does not reload the series, so a
 * rebind draws the list built at construction.
 */
package com.pelmenex.sport_module.pojo.data;

import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelmenex.data_link.FontChangeUtils;
import com.pelmenex.data_link.HealthVisibleBean;
import com.pelmenex.data_link.device.ModuleRouteDeviceInfoService;
import com.pelmenex.data_link.eventbus.HealthDataEventBus;
import com.pelmenex.data_link.heart.HeartShowData;
import com.pelmenex.data_link.heart.ModuleRouteHeartService;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.lib_common.views.heartview.DHeartChartView;
import com.pelmenex.lib_common.views.heartview.DlineDataBean;
import com.pelmenex.sport_module.Fragment.data.HealthAdapter;
import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.pojo.data.homeitem.BaseTodayItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TodayRespiratoryItem extends BaseTodayItem {
    public List<DlineDataBean> getDatas() {
        return datas;
    }

    /**
     * Chart points, one per stored sample; after construction this list is empty rather than null
     * when there is no data.
     */
    public List<DlineDataBean> datas;
    /**
     * Default bean used by the no-arg constructor; the bean-taking constructor replaces it.
     */
    private HealthVisibleBean.DataBean bean = new HealthVisibleBean.DataBean();
    /**
     * Y-axis labels returned by the heart service alongside the samples, handed unchanged to the
     * chart.
     */
    public final List<Integer> y_titles;

    public TodayRespiratoryItem() {
        HeartShowData heartData = new HeartShowData();
        heartData.uid = UserConfig.getInstance().getNewUID();
        heartData.data_from = UserConfig.getInstance().getDevice();
        DateUtil dateUtil = new DateUtil();
        heartData.setDateUtil(dateUtil);
        // Fills heartData in place: detail_data and y_titles are read from it right after this
        // call.
        ModuleRouteHeartService.getInstance().getHeartByTimeV2(heartData);
        y_titles = heartData.y_titles;
        if (heartData.detail_data == null) {
            datas = new ArrayList<>();
        } else {
            List<DlineDataBean> list = new ArrayList<>();
            DateUtil util = new DateUtil();
            // Setting hour, minute and second to zero gives the timestamp of today's midnight,
            // which is the base for every point time.
            util.setHour(0);
            util.setMinute(0);
            util.setSecond(0);
            long unixTimestamp = util.getUnixTimestamp();
            // one sample per 10 minutes, starting at today's midnight
            for (int i = 0, count = heartData.detail_data.size(); i < count; i++) {
                Integer integer = heartData.detail_data.get(i);
                // Sample i lies i * 600 seconds after midnight, so index 3 maps to 00:30 and index
                // 143 maps to 23:50.
                DlineDataBean dlineDataBean = new DlineDataBean(unixTimestamp + i * 600, integer.intValue());
                list.add(dlineDataBean);
            }
            datas = list;
        }

    }

    public TodayRespiratoryItem(HealthVisibleBean.DataBean bean) {
        // Runs the loading constructor first, then swaps in the caller's visibility flags.
        this();
        this.bean = bean;
    }

    @Override
    public int getItemType() {
        return BaseTraningItem.UI_TYPE_TODAY_Respiratory;
    }

    @Override
    public boolean isNecessary() {
        // Needs the breathing flag on, plus either stored data for this uid or a device that
        // supports heart readings.
        return bean.getBr() == 1 && (ModuleRouteHeartService.getInstance().isExist53DataByUid(UserConfig.getInstance().getNewUID()) || ModuleRouteDeviceInfoService.getInstance().isSupportHeart());
    }

    @Override
    public void refreshItem(HealthAdapter adapter, int code) {
        if (code == HealthDataEventBus.UPDATE_RESPIRATORY && bean.getBr() == 1) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (adapter.getData().get(i) instanceof TodayRespiratoryItem) {
                    adapter.notifyHealthItemChanged(i);
                }
            }
        }
    }

    @Override
    public void showItemData(BaseViewHolder helper) {
        try {
            DHeartChartView dhcv_chart = helper.getView(R.id.dhcv_chart);
            // Starts in the no-data state; only a reading that passes the checks below switches
            // the card to its data layout.
            showHeartDataUI(helper, false);
            List<DlineDataBean> datas = getDatas();
            if (datas == null || datas.size() == 0) return;
            int heart = 0;
            long time = 0;
            // Walks backwards from the newest sample and stops at the first value between 35 and
            // 200 inclusive. Zeros and other out-of-range samples are skipped, and if none
            // qualifies, heart stays 0 and the card stays empty.
            for (int i = datas.size() - 1; i >= 0; i--) {
                if (datas.get(i).value >= 35 && datas.get(i).value <= 200) {
                    heart = datas.get(i).value;
                    time = datas.get(i).time;
                    break;
                }
            }
            if (heart == 0) return;
            TextView tv_value = helper.getView(R.id.tv_value);
            FontChangeUtils.setTypeFace(FontChangeUtils.getNumberTypeFace(), tv_value);
            // The stored value is divided by 5 with integer division, so a sample of 84 shows as
            // 16.
            helper.setText(R.id.tv_value, heart / 5 + "");
            helper.setText(R.id.tv_time, new DateUtil(time, true).getHHmmDate() + "");
            showHeartDataUI(helper, true);
            dhcv_chart.setY_size(3, 1f);
            dhcv_chart.setShowYText(false);
            // The chart gets the full list, including the samples that the search above skipped.
            dhcv_chart.setDatas(getDatas(), y_titles);
        } catch (Exception e) {
            // Exceptions are printed and not rethrown, so a failing bind leaves the views in
            // whatever state was reached.
            e.printStackTrace();
        }
    }

    private void showHeartDataUI(BaseViewHolder helper, boolean showData) {
        if (showData) {
            helper.setVisible(R.id.tv_no_data, false);
            helper.setVisible(R.id.dhcv_chart, true);
            helper.setVisible(R.id.tv_value, true);
            helper.setVisible(R.id.tv_value_unit, true);
            helper.setVisible(R.id.tv_time, true);
        } else {
            // In English the placeholder becomes "BR / " plus the no-data text; other languages
            // keep the layout's text.
            if (Locale.getDefault().getLanguage().equals(Locale.ENGLISH.getLanguage())) {
                helper.setText(R.id.tv_no_data, "BR / " + Utils.getApp().getString(R.string.sport_module_no_data_today));
            }
            helper.setVisible(R.id.tv_no_data, true);
            helper.setVisible(R.id.dhcv_chart, false);
            helper.setVisible(R.id.tv_value, false);
            helper.setVisible(R.id.tv_value_unit, false);
            helper.setVisible(R.id.tv_time, false);
        }
    }
}
