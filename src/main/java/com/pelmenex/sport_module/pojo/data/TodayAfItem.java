/*
 * Builds the health-list card that shows today's AF result. isNecessary decides whether the
 * adapter includes the card: the bean's AF flag must be 1, and either the device supports setting
 * 41 or the current user has RRI data. refreshItem reacts to UPDATE_AF by asking the adapter to
 * rebind every TodayAfItem, and the rebind runs showItemData. showItemData finds today's data
 * source, loads that day's TB_af_result row through LitePal, and shows one of three things: a
 * no-data text, a subscription tip, or the result with its time. The bean is fixed at construction
 * and read by both isNecessary and refreshItem.
 */
package com.pelmenex.sport_module.pojo.data;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelmenex.data_link.HealthVisibleBean;
import com.pelmenex.data_link.af.ModuleRouterRRIService;
import com.pelmenex.data_link.bia.SubscriptionEnum;
import com.pelmenex.data_link.device.ModuleRouteDeviceInfoService;
import com.pelmenex.data_link.eventbus.HealthDataEventBus;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.data_link.user_pre.UserSubscriptionManager;
import com.pelmenex.device_module.common.sql.TB_af_result;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.sport_module.Fragment.data.HealthAdapter;
import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.pojo.data.homeitem.BaseTodayItem;

import java.util.Locale;

import org.litepal.crud.DataSupport;

public class TodayAfItem extends BaseTodayItem {
    /**
     * Card visibility settings. Only the AF flag is read, and 1 means enabled.
     */
    private final HealthVisibleBean.DataBean bean;

    /**
     * The bean is stored as given and must not be null, because getAf() is called on it without a
     * check.
     */
    public TodayAfItem(HealthVisibleBean.DataBean beanData) {
        this.bean = beanData;
    }

    @Override
    public int getItemType() {
        return BaseTraningItem.UI_TYPE_TODAY_AF;
    }

    @Override
    public boolean isNecessary() {
        // Any AF value other than 1 hides the card before any device or RRI query runs.
        if (bean.getAf() != 1) return false;
        // The device check runs first, so when setting 41 is supported the RRI lookup for the user
        // id is skipped.
        if (ModuleRouteDeviceInfoService.getInstance().supportSomeSetting(41)
                || ModuleRouterRRIService.getInstance().hasRRIData(UserConfig.getInstance().getNewUID())) {
            return true;
        }
        return false;
    }

    @Override
    public void refreshItem(HealthAdapter mAdapter, int mtype) {
        // Only UPDATE_AF affects this card, and only while AF is enabled. Every TodayAfItem
        // in the adapter is notified, not just this instance.
        if (mtype == HealthDataEventBus.UPDATE_AF) {
            if (bean.getAf() != 1) return;
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (mAdapter.getData().get(i) instanceof TodayAfItem) {
                    mAdapter.notifyHealthItemChanged(i);
                }
            }
        }
    }

    @Override
    public void showItemData(BaseViewHolder helper) {
        TextView afStatus = helper.getView(R.id.tv_af_status);
        TextView time = helper.getView(R.id.tv_time);
        TextView afTitle = helper.getView(R.id.tv_af_title);
        TextView tv = helper.getView(R.id.tv_no_data);
        DateUtil today = new DateUtil();
        // Picks the data source that holds RRI data for this user today, so the AF row below is
        // read from that same source. The same yyyyMMdd string is also used as record_date.
        String data_from = ModuleRouterRRIService.getInstance().getRRIHasDataFrom(UserConfig.getInstance().getNewUID(), today.getSyyyyMMddDate(), UserConfig.getInstance().getDevice());
        // The positional parameters are, in order, uid (turned into a string by concatenation),
        // data_From and record_date. findFirst returns null when no row matches, and that sends
        // the card into the no-data branch.
        TB_af_result todayAfData = DataSupport.where("uid=? and data_From=? and record_date=?", UserConfig.getInstance().getNewUID() + "", data_from, today.getSyyyyMMddDate()).findFirst(TB_af_result.class);
        if (todayAfData == null) {
            afStatus.setVisibility(View.GONE);
            afTitle.setVisibility(View.GONE);
            time.setVisibility(View.GONE);
            tv.setVisibility(View.VISIBLE);
            // With an English locale the text is the no_subscription_af string, then " / ", then
            // the no-data text. Other languages show only the no-data text.
            if (Locale.getDefault().getLanguage().equals(Locale.ENGLISH.getLanguage())) {
                tv.setText(Utils.getApp().getString(R.string.no_subscription_af)
                        + " / " + Utils.getApp().getString(R.string.sport_module_no_data_today));
            } else {
                tv.setText(Utils.getApp().getString(R.string.sport_module_no_data_today));
            }
            return;
        } else {
            // The subscription is checked only after a row exists. INACTIVE or EXPIRED hides the
            // result and shows the subscription tip instead.
            SubscriptionEnum subEnum = UserSubscriptionManager.INSTANCE.getSubscriptionState(UserConfig.getInstance().getNewUID());
            if (subEnum == SubscriptionEnum.INACTIVE || subEnum == SubscriptionEnum.EXPIRED) {
                afStatus.setVisibility(View.GONE);
                afTitle.setVisibility(View.GONE);
                time.setVisibility(View.GONE);
                tv.setVisibility(View.VISIBLE);
                if (Locale.getDefault().getLanguage().equals(Locale.ENGLISH.getLanguage())) {
                    tv.setText(Utils.getApp().getString(R.string.no_subscription_af)
                            + " / " + Utils.getApp().getString(R.string.no_subscription_tip));
                } else {
                    tv.setText(Utils.getApp().getString(R.string.no_subscription_tip));
                }
                return;
            }
            // Switches from the message layout to the result layout, because the same views may
            // have been hidden by an earlier bind.
            afStatus.setVisibility(View.VISIBLE);
            afTitle.setVisibility(View.VISIBLE);
            time.setVisibility(View.VISIBLE);
            tv.setVisibility(View.GONE);
            // A positive result selects af_result_by_calc_1, and zero or a negative value selects
            // af_result_by_calc_2. For example, 1 gives calc_1, while 0 and -1 both give calc_2.
            int ai_result = todayAfData.getAf_ai_result();
            if (ai_result > 0) {
                afStatus.setText(R.string.af_result_by_calc_1);
            } else if (ai_result == 0) {
                afStatus.setText(R.string.af_result_by_calc_2);
            } else {
                afStatus.setText(R.string.af_result_by_calc_2);
            }
            // The stored record time is shown as hours and minutes.
            time.setText(new DateUtil(todayAfData.getTime(), true).getHHmmDate());
        }

    }

}
