/*
 * Builds the health-list card that shows today's heart rate chart and the latest valid reading.
 * The constructor loads today's data for the current user and device through getHeartByTimeV2,
 * which fills y_titles and detail_data on the model, and turns each value into a chart point
 * placed 600 seconds after the previous one, starting at midnight. isNecessary always keeps the
 * card, and refreshItem rebinds every TodayHeartItem on UPDATE_HEART. showItemData finds the
 * newest value between 35 and 200; it then shows that value with its time and the chart, or
 * otherwise the no-data layout.
 */
package com.pelmenex.sport_module.pojo.data;

import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelmenex.data_link.FontChangeUtils;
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

public class TodayHeartItem extends BaseTodayItem {
    public List<DlineDataBean> getDatas() {
        return datas;
    }

    public TodayHeartItem() {
        HeartShowData model = new HeartShowData();
        model.uid = UserConfig.getInstance().getNewUID();
        model.data_from = UserConfig.getInstance().getDevice();
        model.setDateUtil(new DateUtil());
        // Fills the model in place; y_titles and detail_data are read from it afterwards.
        ModuleRouteHeartService.getInstance().getHeartByTimeV2(model);
        y_titles = model.y_titles;
        // Null detail data yields an empty list, which showItemData treats as no data. y_titles is
        // assigned before this early return because a final field must be set on every path.
        if (model.detail_data == null) {
            datas = new ArrayList<>();
            return;
        }
        List<DlineDataBean> heartData = new ArrayList<>();
        DateUtil curTime = new DateUtil();
        curTime.setHour(0);
        curTime.setMinute(0);
        curTime.setSecond(0);
        long startTime = curTime.getUnixTimestamp();
        // One heart rate value per 10 minutes starting at midnight
        for (int i = 0; i < model.detail_data.size(); i++) {
            Integer hr = model.detail_data.get(i);
            // For example, index 3 is placed at midnight + 1800 seconds, that is 00:30.
            heartData.add(new DlineDataBean(startTime + i * 600, hr));
        }
        datas = heartData;
    }

    public List<DlineDataBean> datas;
    /**
     * Axis labels from the heart service, passed to the chart together with the points.
     */
    public final List<Integer> y_titles;


    @Override
    public int getItemType() {
        return BaseTraningItem.UI_TYPE_TODAY_Heart;
    }

    @Override
    public void refreshItem(HealthAdapter mAdapter, int mtype) {
        // UPDATE_HEART updates every TodayHeartItem. No bean flag is checked here.
        if (mtype == HealthDataEventBus.UPDATE_HEART) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (mAdapter.getData().get(i) instanceof TodayHeartItem) {
                    mAdapter.notifyHealthItemChanged(i);
                }
            }
        }
    }

    @Override
    public void showItemData(BaseViewHolder helper) {
        try {
            DHeartChartView chartView = helper.getView(R.id.dhcv_chart);
            // Resets to the no-data layout first, so a bind with empty or out-of-range data never
            // keeps an earlier value or chart visible.
            showHeartDataUI(helper, false);
            List<DlineDataBean> datas = getDatas();
            if (datas == null || datas.size() == 0) {
                return;
            }
            int last_hr = 0;
            long last_time = 0;
            // Scans from the end for the newest value from 35 to 200 inclusive. For example, [72,
            // 0, 250] selects 72 with the time of index 0.
            for (int i = datas.size() - 1; i >= 0; i--) {
                if (datas.get(i).value >= 35 && datas.get(i).value <= 200) {
                    last_hr = datas.get(i).value;
                    last_time = datas.get(i).time;
                    break;
                }
            }
            // No value in the range leaves the no-data layout in place.
            if (last_hr == 0) return;
            TextView tv_value = helper.getView(R.id.tv_value);
            FontChangeUtils.setTypeFace(FontChangeUtils.getNumberTypeFace(), tv_value);
            helper.setText(R.id.tv_value, last_hr + "");
            helper.setText(R.id.tv_time, new DateUtil(last_time, true).getHHmmDate() + "");
            showHeartDataUI(helper, true);
            chartView.setY_size(3, 1);
            chartView.setShowYText(false);
            // The chart receives every point, including values outside 35–200.
            chartView.setDatas(getDatas(), y_titles);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void showHeartDataUI(BaseViewHolder helper, boolean isData) {
        if (isData) {
            helper.setVisible(R.id.tv_no_data, false);

            helper.setVisible(R.id.dhcv_chart, true);
            helper.setVisible(R.id.tv_value, true);
            helper.setVisible(R.id.tv_value_unit, true);
            helper.setVisible(R.id.tv_time, true);
        } else {
            // Only the English locale overrides the no-data label, using an "HR / " prefix.
            if (Locale.getDefault().getLanguage().equals(Locale.ENGLISH.getLanguage())) {
                helper.setText(R.id.tv_no_data, "HR / " + Utils.getApp().getString(R.string.sport_module_no_data_today));
            }
            helper.setVisible(R.id.tv_no_data, true);

            helper.setVisible(R.id.dhcv_chart, false);
            helper.setVisible(R.id.tv_value, false);
            helper.setVisible(R.id.tv_value_unit, false);
            helper.setVisible(R.id.tv_time, false);
        }
    }


    @Override
    public boolean isNecessary() {
        // The card is always included; no bean flag or data check applies.
        return true;
    }
}
