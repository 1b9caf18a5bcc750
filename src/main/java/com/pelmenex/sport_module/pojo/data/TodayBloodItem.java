/*
 * Builds the health-list card that shows the latest blood pressure reading recorded today.
 * isNecessary keeps the card only when the bean's BP flag is 1 and either readings exist from 30
 * days before today's midnight up to the next midnight, or the device supports setting 38.
 * refreshItem rebinds every TodayBloodItem on UPDATE_BLOOD. showItemData queries today's readings,
 * picks the one with the latest time, and shows systolic/diastolic, its hour and minute, and a
 * grade from BloodRule. Any exception while binding is printed and ignored.
 */
package com.pelmenex.sport_module.pojo.data;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelmenex.data_link.HealthVisibleBean;
import com.pelmenex.data_link.eventbus.HealthDataEventBus;
import com.pelmenex.data_link.sport_data.Bp_data_sport;
import com.pelmenex.data_link.sport_data.ModuleRouteSportService;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.device_module.device_setting.configure.DeviceSettingsBiz;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.lib_common.views.utils.DataTimeUtils;
import com.pelmenex.sport_module.Fragment.data.HealthAdapter;
import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.pojo.data.homeitem.BaseTodayItem;
import com.pelmenex.sport_module.ui.base.BloodBean;
import com.pelmenex.sport_module.ui.blood.BloodRule;

import java.util.List;
import java.util.Locale;

public class TodayBloodItem extends BaseTodayItem {
    public TodayBloodItem() {
    }

    /**
     * Runs the no-arg constructor first, so the default bean is created and then replaced by the
     * given one.
     */
    public TodayBloodItem(HealthVisibleBean.DataBean bean) {
        this();
        this.bean = bean;
    }

    /**
     * Field initializers run before the constructor body, so this default is in place even when
     * only the no-arg constructor is used, and the one-arg constructor overwrites it afterwards.
     */
    private HealthVisibleBean.DataBean bean = new HealthVisibleBean.DataBean();


    public long time;

    @Override
    public int getItemType() {
        return BaseTraningItem.UI_TYPE_TODAY_Blood;
    }

    @Override
    public boolean isNecessary() {
        if (bean.getBp() != 1) {
            return false;
        }
        DateUtil curTime = new DateUtil();
        curTime.setHour(0);
        curTime.setMinute(0);
        curTime.setSecond(0);
        // The window starts 3600 * 24 * 30 = 2,592,000 seconds before today's midnight and ends
        // 86,400 seconds after it. For example, a midnight of 1,000,000,000 gives 997,408,000 to
        // 1,000,086,400.
        long startTime = curTime.getUnixTimestamp() - 3600 * 24 * 30;
        long endTime = curTime.getUnixTimestamp() + 3600 * 24;
        // The result's size() is read without a null check, so the service must return a list,
        // which may be empty.
        List<Bp_data_sport> bloods = ModuleRouteSportService.getInstance().
                getAllDataBlood(UserConfig.getInstance().getNewUID(), UserConfig.getInstance().getDevice(),
                        startTime, endTime);
        // Any reading in the 31-day window, or device support for setting 38, keeps the card.
        if (bloods.size() > 0 || DeviceSettingsBiz.getInstance().supportSomeSetting(38))
            return true;
        return false;
    }

    @Override
    public void refreshItem(HealthAdapter mAdapter, int mtype) {
        // Only UPDATE_BLOOD affects this card, and only while BP is enabled.
        if (mtype == HealthDataEventBus.UPDATE_BLOOD) {
            if (bean.getBp() != 1) return;
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (mAdapter.getData().get(i) instanceof TodayBloodItem) {
                    mAdapter.notifyHealthItemChanged(i);
                }
            }
        }
    }

    @Override
    public void showItemData(BaseViewHolder helper) {
        // Any exception while querying or binding is printed and swallowed, so the views keep
        // whatever visibility and text they already had.
        try {
            ConstraintLayout mCNo, mCDataView;
            mCNo = helper.getView(R.id.cl_no_data);
            mCDataView = helper.getView(R.id.cl_show_blood);
            // The BloodBean built here is later passed, with the chosen reading, to bloodFilter to
            // produce the grade text.
            BloodRule rule = new BloodRule();
            BloodBean mBloodBean = rule.initRule();
            DateUtil curTime = new DateUtil();
            curTime.setHour(0);
            curTime.setMinute(0);
            curTime.setSecond(0);
            // startTime works as the running maximum for the scan below: only readings strictly
            // later than it are chosen.
            long startTime = curTime.getZeroTime();
            long endTime = curTime.getUnixTimestamp() + 3600 * 24;
            // Reads readings from today's midnight up to the next midnight.
            List<Bp_data_sport> todayBloods = ModuleRouteSportService.getInstance().getAllDataBlood(UserConfig.getInstance().getNewUID(), UserConfig.getInstance().getDevice(), curTime.getUnixTimestamp(), endTime);

            TextView mValue, mTime, mGrade;
            mValue = helper.getView(R.id.tv_value);
            mTime = helper.getView(R.id.tv_time);
            mGrade = helper.getView(R.id.tv__bloodgrade);

            // A null or empty list shows the no-data layout. Only the English locale replaces the
            // label with a "BP / " prefix; other languages keep the layout's own text.
            if (todayBloods == null || todayBloods.size() <= 0) {
                mCDataView.setVisibility(View.GONE);
                mCNo.setVisibility(View.VISIBLE);
                if (Locale.getDefault().getLanguage().equals(Locale.ENGLISH.getLanguage())) {
                    helper.setText(R.id.tv_no_data_blood, "BP / " + Utils.getApp().getString(R.string.sport_module_no_data_today));
                }
            } else {

                int systolic_pressure = 0;
                int diastolic_pressure = 0;
                long timeTmp = 0;
                // Keeps the reading with the greatest bpTime. Because the comparison is strict,
                // the first of several equal times wins. For example, readings at 08:00, 12:30 and
                // 09:15 select 12:30.
                for (int i = 0; i < todayBloods.size(); i++) {

                    //最后一条数据
                    if (todayBloods.get(i).getBpTime() > startTime) {
                        startTime = todayBloods.get(i).getBpTime();
                        diastolic_pressure = todayBloods.get(i).getDbp();
                        systolic_pressure = todayBloods.get(i).getSbp();
                        timeTmp = todayBloods.get(i).getBpTime();
                    }
                }
                //获取最后一条数据失败
                if (diastolic_pressure <= 0 || systolic_pressure <= 0 || timeTmp <= 0) {
                    // Also reached when no reading was later than midnight, because the values
                    // then stay at 0.
                    mCDataView.setVisibility(View.GONE);
                    mCNo.setVisibility(View.VISIBLE);
                    if (Locale.getDefault().getLanguage().equals(Locale.ENGLISH.getLanguage())) {
                        helper.setText(R.id.tv_no_data_blood, "BP / " + Utils.getApp().getString(R.string.sport_module_no_data_today));
                    }
                    return;
                }

                mCDataView.setVisibility(View.VISIBLE);
                mCNo.setVisibility(View.GONE);

                // Shown as systolic/diastolic, for example 120/80.
                mValue.setText(systolic_pressure + "/" + diastolic_pressure);
                // bpTime is in seconds, so it is multiplied by 1000 to get the milliseconds value
                // passed to getHM.
                mTime.setText(DataTimeUtils.getHM(((long) timeTmp * 1000)));
                mGrade.setText(rule.bloodFilter(mBloodBean, systolic_pressure, diastolic_pressure));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
