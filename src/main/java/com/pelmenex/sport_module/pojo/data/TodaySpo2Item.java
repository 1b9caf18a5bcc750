/*
 * Shows the latest blood-oxygen reading for the current device in a home-screen card. isNecessary
 * uses the visibility flag, a device setting and stored rows to decide whether the card appears.
 * refreshItem has the adapter rebind SpO2 cards on an SpO2 update event. showItemData asks a
 * lazily created presenter for the last record as a Single, runs it on an IO thread and updates
 * the views on the main thread. It fills in either the value and its time or a no-data label, and
 * the disposable field lets each bind cancel the previous request.
 */
package com.pelmenex.sport_module.pojo.data;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelmenex.data_link.HealthVisibleBean;
import com.pelmenex.data_link.device.ModuleRouteDeviceInfoService;
import com.pelmenex.data_link.eventbus.HealthDataEventBus;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.device_module.common.sql.TB_spo2_data;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.sport_module.Fragment.data.HealthAdapter;
import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.pojo.data.homeitem.BaseTodayItem;
import com.pelmenex.sport_module.ui.spo2.mvp.presenter.Spo2Presenter;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

import org.litepal.crud.DataSupport;

public class TodaySpo2Item extends BaseTodayItem {
    private final HealthVisibleBean.DataBean bean;
    /**
     * Created on the first bind and reused for later binds of this item.
     */
    private Spo2Presenter presenter;
    private Disposable disposable;

    public TodaySpo2Item(HealthVisibleBean.DataBean bean) {
        this.bean = bean;
    }

    @Override
    public int getItemType() {
        return BaseTraningItem.UI_TYPE_TODAY_SPO2;
    }

    @Override
    public boolean isNecessary() {
        if(bean.getSpo2() ==1){
            // Either the device reports support for setting 103 or at least one SpO2 row exists
            // for this uid; the uid is turned into a string for the query argument.
            if(ModuleRouteDeviceInfoService.getInstance().supportSomeSetting(103) ||
                    DataSupport.isExist(TB_spo2_data.class,"uid=?",""+ UserConfig.getInstance().getNewUID())){
                return true;
            }else
                return false;
        }else {
            return false;
        }
    }

    @Override
    public void refreshItem(HealthAdapter adapter, int code) {
        if(code == HealthDataEventBus.UPDATE_SPO2 && bean.getSpo2() == 1){
            // Only SpO2 update codes act, and only while the card is switched on; every
            // TodaySpo2Item in the list is rebound.
            for (int i = 0; i < adapter.getData().size(); i++) {
                if(adapter.getData().get(i) instanceof TodaySpo2Item){
                    adapter.notifyHealthItemChanged(i);
                }
            }
        }
    }

    @Override
    public void showItemData(BaseViewHolder helper) {

        TextView tv_spo2_title = helper.getView(R.id.tv_spo2_title);
        TextView tv_spo2_status = helper.getView(R.id.tv_spo2_status);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_no_data = helper.getView(R.id.tv_no_data);
        String device = UserConfig.getInstance().getDevice();
        if (presenter == null)
            presenter = new Spo2Presenter();
        // Cancels the previous request so an older result cannot overwrite views that a newer bind
        // uses.
        if (disposable != null)
            disposable.dispose();
        presenter.getLastData(device)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<TB_spo2_data>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onSuccess(TB_spo2_data tb_spo2_data) {
                        String rawData = tb_spo2_data.getRawData();
                        String hHmmDate = new DateUtil(tb_spo2_data.getTimeStamp(), true).getHHmmDate();
                        // With empty raw data the status text is not set, so it keeps whatever the
                        // view showed before, while the time is still updated.
                        if(!TextUtils.isEmpty(rawData)){
                            // Raw data is read as a JSON float array and only the first element is
                            // shown, so "[97.0,96.0]" displays "97.0".
                            float[] floats = GsonUtils.fromJson(tb_spo2_data.getRawData(), float[].class);
                            float spo2Value = floats[0];
                            helper.setText(R.id.tv_spo2_status,""+spo2Value );
                        }
                        tv_spo2_title.setVisibility(View.VISIBLE);
                        tv_spo2_status.setVisibility(View.VISIBLE);
                        tv_time.setVisibility(View.VISIBLE);
                        tv_time.setText(hHmmDate);
                        tv_no_data.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure of the request hides the value views and shows the no-data
                        // label instead.
                        tv_spo2_title.setVisibility(View.GONE);
                        tv_spo2_status.setVisibility(View.GONE);
                        tv_time.setVisibility(View.GONE);
                        tv_no_data.setVisibility(View.VISIBLE);
                        // English locales get "SpO2 / " plus the no-data text; other languages
                        // keep the layout's label.
                        if (Locale.getDefault().getLanguage().equals(Locale.ENGLISH.getLanguage())) {
                            tv_no_data.setText("SpO2 / " + Utils.getApp().getString(R.string.sport_module_no_data_today));
                        }
                    }
                });
    }
}
