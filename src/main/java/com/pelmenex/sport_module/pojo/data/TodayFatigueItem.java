/*
 * Builds the health-list card that shows today's fatigue ("energy") value. The no-arg constructor
 * does all the loading: it asks the fatigue service for one record up to now, keeps it only if its
 * timestamp is today, parses its JSON fatigue list, sorts it, and stores the first element
 * together with the record time. isNecessary depends only on the energy flag. refreshItem
 * reinitialises UserConfig and rebinds the card on UPDATE_FATIGUE. showItemData displays only what
 * was loaded at construction, falling back to the no-data layout when nothing was loaded.
 */
package com.pelmenex.sport_module.pojo.data;

import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelmenex.data_link.FontChangeUtils;
import com.pelmenex.data_link.HealthVisibleBean;
import com.pelmenex.data_link.eventbus.HealthDataEventBus;
import com.pelmenex.data_link.fatigue.FatigueData;
import com.pelmenex.data_link.fatigue.FatigueShowData;
import com.pelmenex.data_link.fatigue.ModuleRouteFatigueService;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.lib_common.network.utils.JsonUtils;
import com.pelmenex.sport_module.Fragment.data.HealthAdapter;
import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.pojo.data.homeitem.BaseTodayItem;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TodayFatigueItem extends BaseTodayItem {
    private HealthVisibleBean.DataBean bean = new HealthVisibleBean.DataBean();

    public TodayFatigueItem() {
        DateUtil curTime = new DateUtil();
        // Uses the current time as the end bound of the query.
        long endTime = curTime.getTimestamp();
        List<FatigueShowData> mStepTimeDetails = ModuleRouteFatigueService.getIsnatnce().getFatigueDatasOrEmpty(UserConfig.getInstance().getNewUID(), UserConfig.getInstance().getDev_mac(), endTime, 1);//默认一个疲劳度数据
        if (mStepTimeDetails.size() > 0) {
            FatigueShowData data = mStepTimeDetails.get(0);
            long timestamp = data.getTime();
            // A record from another day leaves fatigue null and time 0, so the card shows no data.
            DateUtil todayCheckTime = new DateUtil(timestamp, false);
            if (todayCheckTime.isToday()) {
                this.time = timestamp;
                String energy = data.getFatigues();
                // getFatigues holds a JSON array parsed into FatigueData. A null or empty result
                // leaves fatigue null.
                List<FatigueData> mList = JsonUtils.getListJson(energy, FatigueData.class);
                if (mList != null && mList.size() > 0) {
                    // Sorts by FatigueData's natural order and shows the first element, so which
                    // reading appears depends on its compareTo.
                    Collections.sort(mList);
                    this.fatigue = mList.get(0);
                }
            }
        }
    }

    /**
     * Calling this() first means the data loading runs before the bean is assigned.
     */
    public TodayFatigueItem(HealthVisibleBean.DataBean bean) {
        this();
        this.bean = bean;
    }

    /**
     * Timestamp of the loaded record; it stays 0 when no record from today was found.
     */
    public long time;
    private FatigueData fatigue;

    public FatigueData getFatigue() {
        return fatigue;
    }

    @Override
    public int getItemType() {
        return BaseTraningItem.UI_TYPE_TODAY_Fatigue;
    }

    @Override
    public boolean isNecessary() {
        // The card depends only on the energy flag being 1, with no data check; without data it
        // shows the no-data layout.
        return bean.getEnergy() == 1;
    }

    @Override
    public void refreshItem(HealthAdapter mAdapter, int mtype) {
        if (mtype == HealthDataEventBus.UPDATE_FATIGUE) {
            if (bean.getEnergy() != 1) return;
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (mAdapter.getData().get(i) instanceof TodayFatigueItem) {
                    // UserConfig is reinitialised once for each matching row, just before that row
                    // is notified.
                    UserConfig.getInstance().initInfoFromOtherModule();
                    mAdapter.notifyHealthItemChanged(i);
                }
            }
        }
    }

    @Override
    public void showItemData(BaseViewHolder helper) {
        // Starts from the no-data layout and switches to the data layout only after a fatigue
        // value is confirmed.
        showFaitgueDataUI(helper, false);
        if (getFatigue() == null) return;
        showFaitgueDataUI(helper, true);
        TextView tv_value = helper.getView(R.id.tv_value);
        FontChangeUtils.setTypeFace(FontChangeUtils.getNumberTypeFace(), tv_value);
        FatigueData mData = getFatigue();
        TextView value = helper.getView(R.id.tv_value);
        TextView sync_time = helper.getView(R.id.tv_sync_time);
        if (mData != null) {
            value.setText(String.valueOf(mData.getValue()));
            // When the load and the bind fall on the same day, the measure time is shown. An item
            // built before midnight and bound after it shows the record's date instead.
            if (DateUtil.isSameDay(new Date(), new Date(time))) {
                sync_time.setText(String.valueOf(mData.getMeasuretime()));
            } else {
                sync_time.setText(String.valueOf(new DateUtil(time, false).getY_M_D()));
            }
        } else {
            value.setText("0");
            sync_time.setText("");
        }
    }

    /**
     * Switches between the data layout and the no-data layout.
     */
    private void showFaitgueDataUI(BaseViewHolder helper, boolean isData) {
        helper.setVisible(R.id.cl_show, isData);
        helper.setVisible(R.id.cl_no_data, !isData);
        // Only the English locale overrides the no-data label, using an "Energy / " prefix.
        if (!isData && Locale.getDefault().getLanguage().equals(Locale.ENGLISH.getLanguage())) {
            helper.setText(R.id.tv_no_data, "Energy / " + Utils.getApp().getString(R.string.sport_module_no_data_today));
        }
    }


}
