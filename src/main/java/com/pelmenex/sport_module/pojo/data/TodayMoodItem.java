/*
 * Shows the latest mood record saved today for the current user and device in a home-screen card.
 * isNecessary decides whether the card appears, using the bean's mood flag and a device setting
 * check. refreshItem asks the adapter to rebind mood cards on a mood update event. showItemData
 * then queries the database on an IO thread and fills or clears the card's views on the main
 * thread. The disposable field links successive binds so that only the latest query can update the
 * views.
 */
package com.pelmenex.sport_module.pojo.data;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelmenex.data_link.HealthVisibleBean;
import com.pelmenex.data_link.device.ModuleRouteDeviceInfoService;
import com.pelmenex.data_link.eventbus.HealthDataEventBus;
import com.pelmenex.data_link.mood.MoodConstants;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.device_module.common.sql.Tb_mood;
import com.pelmenex.device_module.common.utils.ContextUtil;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.sport_module.Fragment.data.HealthAdapter;
import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.pojo.data.homeitem.BaseTodayItem;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

import org.litepal.crud.DataSupport;

public class TodayMoodItem extends BaseTodayItem {
    /**
     * Visibility flags for health cards; only the mood flag is read here, and it must equal 1.
     */
    private final HealthVisibleBean.DataBean bean;
    /**
     * Subscription of the most recent query started by showItemData, kept so the next bind can
     * cancel it.
     */
    private Disposable disposable;

    public TodayMoodItem(HealthVisibleBean.DataBean bean) {
        this.bean = bean;
    }

    @Override
    public int getItemType() {
        return BaseTraningItem.UI_TYPE_TODAY_MOOD;
    }

    @Override
    public boolean isNecessary() {
        // Both conditions must hold: the mood flag is on and the device reports support for
        // setting 109.
        return bean.getMood() == 1
                && ModuleRouteDeviceInfoService.getInstance().supportSomeSetting(109);
    }

    @Override
    public void refreshItem(HealthAdapter adapter, int code) {
        // On UPDATE_MOOD every TodayMoodItem in the adapter is notified.
        if (code == HealthDataEventBus.UPDATE_MOOD && bean.getMood() == 1) {
            // Nothing happens for other codes or when the mood card is switched off; the loop also
            // covers this item itself, since it is one of the TodayMoodItem entries.
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (adapter.getData().get(i) instanceof TodayMoodItem) {
                    adapter.notifyHealthItemChanged(i);
                }
            }
        }
    }

    @Override
    public void showItemData(BaseViewHolder helper) {
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_mood_status = helper.getView(R.id.tv_mood_status);
        TextView tv_icon = helper.getView(R.id.tv_icon);
        ImageView tv_mood_status_icon = helper.getView(R.id.iv_mood_status_icon);
        // Cancelling the earlier query first keeps a slower, older result from being written into
        // views that a later bind now owns.
        if (disposable != null)
            disposable.dispose();
        Observable.fromCallable(() -> {
            DateUtil dateUtil = new DateUtil();
            String uid = ContextUtil.getUID();
            String device = UserConfig.getInstance().getDevice();
            // Picks the row with the newest timestamp among today's rows for this uid and device.
            // findFirst yields null when there is none, and RxJava 2 turns a null from
            // fromCallable into a NullPointerException, so the empty case ends in onError.
            Tb_mood first = DataSupport
                    .where("uid=? and date=? and data_from=?", uid, dateUtil.getSyyyyMMddDate(), device)
                    .order("timestamp desc").findFirst(Tb_mood.class);
            return first;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Tb_mood>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Tb_mood tb_mood) {

                        // Views hidden by an earlier error are made visible again because the
                        // holder may be reused.
                        tv_time.setVisibility(View.VISIBLE);
                        tv_mood_status.setVisibility(View.VISIBLE);
                        tv_mood_status_icon.setVisibility(View.VISIBLE);
                        tv_icon.setText(R.string.sport_module_mood);
                        String time = tb_mood.getTime();
                        tv_time.setText(time);
                        // The value is reduced modulo 5 and the order reversed: a value of 3 gives
                        // index 4 - 3 = 1, a value of 0 gives index 4, and a value of 5 wraps to 5
                        // % 5 = 0, also index 4.
                        tv_mood_status.setText(MoodConstants.MOOD_NAME[4-tb_mood.getValue()%5]);
                        tv_mood_status_icon.setImageResource(MoodConstants.MOOD_ICONS[4-tb_mood.getValue()%5]);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached when there is no row for today or the query failed; the card
                        // switches to a no-data label.
                        tv_time.setVisibility(View.GONE);
                        tv_mood_status.setVisibility(View.GONE);
                        tv_mood_status_icon.setVisibility(View.GONE);
                        // Only English locales get the combined "Mood / ..." text; other languages
                        // use the plain no-data string.
                        if (Locale.getDefault().getLanguage().equals(Locale.ENGLISH.getLanguage())) {
                            tv_icon.setText("Mood / " + Utils.getApp().getString(R.string.sport_module_no_data_today));
                        } else {
                            tv_icon.setText(R.string.sport_module_no_data);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
