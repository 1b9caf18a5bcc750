/*
 * Builds the health-list card for ECG. isNecessary decides whether the card is shown and also sets
 * ecgData: count 1 when today's ECG view data exists, count 0 when only device capability or
 * stored records qualify. showItemData reads that count, so isNecessary must have returned true
 * for this item before it is bound. refreshItem rebinds every TodayEcgItem on UPDATE_ECG. A
 * positive count shows text that depends on the subscription state; otherwise a no-data message is
 * shown.
 */
package com.pelmenex.sport_module.pojo.data;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelmenex.data_link.HealthVisibleBean;
import com.pelmenex.data_link.bia.SubscriptionEnum;
import com.pelmenex.data_link.device.ModuleRouteDeviceInfoService;
import com.pelmenex.data_link.ecg.EcgData;
import com.pelmenex.data_link.ecg.EcgViewDataBean;
import com.pelmenex.data_link.ecg.ModuleRouterEcgService;
import com.pelmenex.data_link.eventbus.HealthDataEventBus;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.data_link.user_pre.UserSubscriptionManager;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.sport_module.Fragment.data.HealthAdapter;
import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.pojo.data.homeitem.BaseTodayItem;

import java.util.List;
import java.util.Locale;

public class TodayEcgItem extends BaseTodayItem {
    /**
     * Defaults to a new bean so the no-arg constructor never leaves it null. The one-arg
     * constructor replaces it after this() runs.
     */
    private HealthVisibleBean.DataBean bean = new HealthVisibleBean.DataBean();

    public TodayEcgItem() {
    }

    public TodayEcgItem(HealthVisibleBean.DataBean bean) {
        this();
        this.bean = bean;
    }

    public EcgData getEcgData() {
        return ecgData;
    }

    public void setEcgData(EcgData ecgData) {
        this.ecgData = ecgData;
    }

    /**
     * Set by isNecessary or setEcgData. Its count picks the message in showItemData, and
     * showItemData dereferences it without a null check.
     */
    private EcgData ecgData;

    @Override
    public int getItemType() {
        return BaseTraningItem.UI_TYPE_TODAY_ECG;
    }

    @Override
    public boolean isNecessary() {
        if (bean.getEcg() != 1) return false;
        // Queries ECG view data for the current user and device, keyed by today's zero time.
        List<EcgViewDataBean> list = ModuleRouterEcgService.getInstance().ecgViewDataFromDB(UserConfig.getInstance().getNewUID(), UserConfig.getInstance().getDevice(), new DateUtil().getZeroTime());
        if (list != null && list.size() > 0) {//有今日的数据
            //展示数据
            ecgData = new EcgData(1);
            return true;
        }
        // Second path: the device is MTK-based and its dev_name is null or does not contain the
        // listed substring.
        boolean isHaveEcg = ModuleRouteDeviceInfoService.getInstance().isMtk()
                && (ModuleRouteDeviceInfoService.getInstance().getDeviceInfo().dev_name == null
                || !ModuleRouteDeviceInfoService.getInstance().getDeviceInfo().dev_name.contains("Vista-v1"));
        // Third path: the device uses protobuf and its dev_modle, compared ignoring case, matches
        // none of the three listed model strings.
        boolean isHaveEcgProto = ModuleRouteDeviceInfoService.getInstance().isProtoBuf()
                && !"P5J".equalsIgnoreCase(ModuleRouteDeviceInfoService.getInstance().getDeviceInfo().dev_modle)
                && !"WATCH-L".equalsIgnoreCase(ModuleRouteDeviceInfoService.getInstance().getDeviceInfo().dev_modle)
                && !"LITESE".equalsIgnoreCase(ModuleRouteDeviceInfoService.getInstance().getDeviceInfo().dev_modle);
        // Any stored ECG record for the user also qualifies, whatever the device.
        int ecgCount = ModuleRouterEcgService.getInstance().queryEcgDataCount(UserConfig.getInstance().getNewUID());
        // Any of these three conditions shows the card with count 0, so showItemData takes the
        // no-data text.
        if (isHaveEcgProto || (ecgCount > 0) || isHaveEcg) {
            ecgData = new EcgData(0);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void refreshItem(HealthAdapter mAdapter, int mtype) {
        // Only UPDATE_ECG affects this card, and only while ECG is enabled.
        if (mtype == HealthDataEventBus.UPDATE_ECG) {
            if (bean.getEcg() != 1) return;
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (mAdapter.getData().get(i) instanceof TodayEcgItem) {
                    mAdapter.notifyHealthItemChanged(i);
                }
            }
        }
    }

    @Override
    public void showItemData(BaseViewHolder helper) {
        // Today's data exists. INACTIVE or EXPIRED shows the subscription tip; any other state
        // shows the ECG page text.
        if (getEcgData().getCount() > 0) {
            SubscriptionEnum subEnum = UserSubscriptionManager.INSTANCE.getSubscriptionState(UserConfig.getInstance().getNewUID());
            if (subEnum == SubscriptionEnum.INACTIVE || subEnum == SubscriptionEnum.EXPIRED) {
                if (Locale.getDefault().getLanguage().equals(Locale.ENGLISH.getLanguage())) {
                    helper.setText(R.id.ecg_home_msg, Utils.getApp().getString(R.string.no_subscription_ecg)
                            + " / " + Utils.getApp().getString(R.string.no_subscription_tip));
                } else {
                    helper.setText(R.id.ecg_home_msg, Utils.getApp().getString(R.string.no_subscription_tip));
                }
            } else {
                helper.setText(R.id.ecg_home_msg, Utils.getApp().getString(R.string.sport_module_page_ecg));
            }
        } else {
            // No data today. The English locale puts the no_subscription_ecg string and " / " in
            // front; other languages show sport_module_page_ecg_1 alone.
            if (Locale.getDefault().getLanguage().equals(Locale.ENGLISH.getLanguage())) {
                helper.setText(R.id.ecg_home_msg, Utils.getApp().getString(R.string.no_subscription_ecg)
                        + " / " + Utils.getApp().getString(R.string.sport_module_page_ecg_1));
            } else {
                helper.setText(R.id.ecg_home_msg, Utils.getApp().getString(R.string.sport_module_page_ecg_1));
            }
        }
    }

}
