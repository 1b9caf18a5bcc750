/*
 * Shows today's temperature card in the health list. isNecessary decides whether the card appears,
 * and refreshItem redraws temperature cards when an update event arrives. showItemData loads the
 * latest reading on an IO thread and fills the card's views on the main thread. Before each load
 * it disposes the previous subscription, so an older load that is still pending does not overwrite
 * the views. A current reading of zero and a load error both end in the no-data view.
 */
package com.pelmenex.sport_module.pojo.data;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelmenex.data_link.HealthVisibleBean;
import com.pelmenex.data_link.device.ModuleRouteDeviceInfoService;
import com.pelmenex.data_link.eventbus.HealthDataEventBus;
import com.pelmenex.data_link.temp.TB_temper;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.lib_common.views.chartView.ChartEntity;
import com.pelmenex.sport_module.Fragment.data.HealthAdapter;
import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.pojo.data.homeitem.BaseTodayItem;
import com.pelmenex.sport_module.ui.temper.mvp.model.entity.TemperViewInfo;
import com.pelmenex.sport_module.ui.temper.mvp.presenter.TemperPresenter;
import com.pelmenex.sport_module.ui.temper.mvp.presenter.TemperPresenterKt;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Locale;

import org.litepal.crud.DataSupport;

public class TodayTemperItem extends BaseTodayItem {
    /**
     * Health-page visibility settings; a temperature flag of 1 is what enables this card.
     */
    private final HealthVisibleBean.DataBean bean;
    /**
     * Created on the first showItemData and reused on later calls.
     */
    private TemperPresenter presenter1;
    /**
     * Handle of the last load, kept so the next showItemData can cancel it before starting
     * another.
     */
    private Disposable disposable;

    public TodayTemperItem(HealthVisibleBean.DataBean dataBean) {
        this.bean = dataBean;
    }

    @Override
    public int getItemType() {
        return BaseTraningItem.UI_TYPE_TODAY_TEMPER;
    }

    /**
     * True only when the temperature flag is 1 and either the device reports setting 104 or a
     * TB_temper row exists for the current uid. For example, flag 1 with the setting unsupported
     * but one stored record gives true; flag 0 gives false whatever is stored.
     */
    @Override
    public boolean isNecessary() {
        boolean isNecessary = false;
        if (bean.getTemperature() == 1) {
            if (ModuleRouteDeviceInfoService.getInstance().supportSomeSetting(104) || DataSupport.isExist(TB_temper.class, "uid=?", UserConfig.getInstance().getNewUID() + "")) {
                isNecessary = true;
            }
        }
        return isNecessary;
    }

    @Override
    public void refreshItem(HealthAdapter mAdapter, int code) {
        // Only UPDATE_TEMPER triggers a refresh. Every TodayTemperItem in the adapter is redrawn,
        // not only this one.
        if (code == HealthDataEventBus.UPDATE_TEMPER && bean.getTemperature() == 1) {
            // Walks by index because notifyHealthItemChanged takes the adapter position.
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (mAdapter.getData().get(i) instanceof TodayTemperItem) {
                    mAdapter.notifyHealthItemChanged(i);
                }
            }
        }
    }

    @Override
    public void showItemData(BaseViewHolder holder) {
        TextView temperValue = holder.getView(R.id.tv_temper_value);
        TextView tvTemperTitle = holder.getView(R.id.tv_temper_title);
        TextView tvNoData = holder.getView(R.id.tv_no_data);
        TextView tvTime = holder.getView(R.id.tv_time);
        if (presenter1 == null) {
            presenter1 = new TemperPresenter();
        }
        if (disposable != null)
            disposable.dispose();
        // The query runs on Schedulers.io and the callbacks run on the main thread, because they
        // change views.
        presenter1.getLastTemper().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<TemperViewInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(TemperViewInfo temperViewInfo) {
                float cur = temperViewInfo.getCurrent();
                // A current value of exactly 0 is treated as no reading today.
                if (cur == 0) {
                    // 没有数据
                    tvTemperTitle.setVisibility(View.GONE);
                    tvTime.setVisibility(View.GONE);
                    temperValue.setVisibility(View.GONE);
                    tvNoData.setVisibility(View.VISIBLE);
                    // Only the English locale gets this prefixed text; other languages keep
                    // whatever tvNoData already shows.
                    if (Locale.getDefault().getLanguage().equals(Locale.ENGLISH.getLanguage())) {
                        tvNoData.setText("Temperature / " + Utils.getApp().getString(R.string.sport_module_no_data_today));
                    }
                } else {
                    List<ChartEntity> temperList = temperViewInfo.getTemperList();
                    // The time shown comes from the last chart entry, so when current is nonzero
                    // the list is expected to hold at least one entry.
                    ChartEntity temp = temperList.get(temperList.size()-1);
                    String time = (new DateUtil(temp.getTimestamp(),true)).getHHmmDate();
                    tvTemperTitle.setVisibility(View.VISIBLE);
                    tvTime.setVisibility(View.VISIBLE);
                    tvTime.setText(time);
                    temperValue.setVisibility(View.VISIBLE);
                    tvNoData.setVisibility(View.GONE);
                    // The unit string follows isCentigrade and is appended to the float as it
                    // prints, e.g. 36.5 and the centigrade string give "36.5" followed by that
                    // string.
                    String unit = com.pelmenex.lib_common.toast.Utils.getString(TemperPresenterKt.isCentigrade()?R.string.sport_module_centigrade:R.string.sport_module_fahrenheit);
                    temperValue.setText(cur+unit);
                }
            }

            // Same views as the no-data case, so a failed load looks like an empty day.
            @Override
            public void onError(Throwable e) {
                tvTemperTitle.setVisibility(View.GONE);
                tvTime.setVisibility(View.GONE);
                temperValue.setVisibility(View.GONE);
                tvNoData.setVisibility(View.VISIBLE);
                if (Locale.getDefault().getLanguage().equals(Locale.ENGLISH.getLanguage())) {
                    tvNoData.setText("Temperature / " + Utils.getApp().getString(R.string.sport_module_no_data_today));
                }
            }
        });


    }
}
