/*
 * Turns the current user's hourly heart rows into 10-minute averaged entries on an RxJava IO
 * thread. It wraps them in one bean with the user id and an extra string, then posts the bean as
 * JSON with the client version and device MAC. The context, user id, client version and extra are
 * read on the calling thread before the Observable starts, so every entry and the bean carry the
 * same extra. An empty result completes without emitting, so no request is made. A failed post
 * does nothing, and the hours uploader is not started.
 */
package com.pelmenex.sport_module.service.uploader;

import android.content.Context;
import android.location.Location;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.pelmenex.data_link.VYVOBean;
import com.pelmenex.data_link.device.ModuleRouteDeviceInfoService;
import com.pelmenex.data_link.heart.HeartHoursData;
import com.pelmenex.data_link.heart.ModuleRouteHeartService;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.data_link.utils.AppConfigUtil;
import com.pelmenex.data_link.utils.LocationUtils;
import com.pelmenex.device_module.common.utils.ContextUtil;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.lib_common.json.JsonTool;
import com.pelmenex.sport_module.net.NetFactory;
import com.pelmenex.sport_module.net.callback.MyCallback;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

/**
 * Sends the heart rate not yet uploaded as 10-minute averages ("Heart Rate", time in seconds).
 * After the server took them, the hourly heart-rate uploader sends the rows to the data server
 * and marks them uploaded.
 */
public class VyvoHeartRateUploader implements IUploader {
    @Override
    public void upload() {
        LogUtils.v("VyvoHeartRateUploader :: upload");
        Context context = Utils.getApp();
        String userId = UserConfig.getInstance().getNewUID() + "";
        String clientVersionName = AppConfigUtil.getClientVersionName(context);
        // Five comma-separated fields: the app version name, the device version, then the literal
        // 0, 0 and 1.
        String extra = com.pelmenex.lib_common.utils.Utils.getAppVersionName(context) + ","
                + ModuleRouteDeviceInfoService.getInstance().getDeviceVersion() + ",0,0,1";
        Observable.create((ObservableOnSubscribe<List<VYVOBean.Data>>) emitter -> {
            List<VYVOBean.Data> list = getHeart(context, extra);
            if (list.size() > 0) emitter.onNext(list);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).subscribe(datas -> {
            VYVOBean bean = new VYVOBean();
            bean.setUserId(userId);
            bean.setExtra(extra);
            bean.setData(datas);
            NetFactory.getInstance().getClient(new MyCallback<Object>() {
                @Override
                public void onSuccess(Object o) {
                    UploaderFactory.Companion.getInstance().getHoursHeartRateUploader().upload();
                }

                @Override
                public void onFail(Throwable throwable) {
                }
            }).uploadVYVOHeart(userId, clientVersionName, UserConfig.getInstance().getDev_mac(), JsonTool.toJson(bean));
        });
    }

    /**
     * Expands each day's detail list into one value per minute, then averages every 10-minute
     * block while skipping zeros. Without a known location, lat and lon are 0. A null day list
     * gives an empty result, and a day whose detail is null or has fewer than two entries adds
     * nothing.
     */
    private List<VYVOBean.Data> getHeart(Context context, String extra) {
        Location location = LocationUtils.getLocation(context);
        double lat = location == null ? 0 : location.getLatitude();
        double lon = location == null ? 0 : location.getLongitude();
        List<VYVOBean.Data> datas = new ArrayList<>();
        List<HeartHoursData> days = ModuleRouteHeartService.getInstance()
                .getUnUploadHeartDatas(UserConfig.getInstance().getNewUID(), UserConfig.getInstance().getDevice());
        if (days == null) return datas;
        for (HeartHoursData day : days) {
            List<Integer> detail = day.getDetail();
            if (detail == null || detail.size() < 2) continue;
            // detail[0] is the start hour; a value of 500 or more repeats the previous one
            // (value - 500) times.
            List<Integer> minutes = new ArrayList<>();
            // Example: detail [8, 70, 72, 503] gives minutes [70, 72, 72, 72, 72], because 503
            // adds three copies of the entry before it, 72.
            for (int i = 1; i < detail.size(); i++) {
                int value = detail.get(i);
                if (value >= 500) {
                    for (int j = 0; j < value - 500; j++) minutes.add(detail.get(i - 1));
                } else {
                    minutes.add(value);
                }
            }
            // The record date with the hour set from detail[0] and minutes and seconds zeroed is
            // the time of minutes[0].
            DateUtil start = new DateUtil(day.getRecord_date(), true);
            start.setHour(detail.get(0));
            start.setMinute(0);
            start.setSecond(0);
            // Blocks run over [0,10), [10,20) and so on, and the last one may be shorter; for
            // example, 25 minutes give blocks of 10, 10 and 5.
            for (int from = 0; from < minutes.size(); from += 10) {
                int sum = 0, count = 0;
                for (int i = from; i < Math.min(from + 10, minutes.size()); i++) {
                    // Zero means no reading: a block holding 0, 70, 81 and zeros averages
                    // (70+81)/2 = 75 by integer division. An all-zero block hits the continue and
                    // adds no entry.
                    if (minutes.get(i) != 0) {
                        sum += minutes.get(i);
                        count++;
                    }
                }
                if (count == 0) continue;
                VYVOBean.Data data = new VYVOBean.Data();
                data.setCmd("Heart Rate");
                data.setLat(lat);
                data.setLon(lon);
                data.setValue(String.valueOf(sum / count));
                data.setMac(day.getData_from() + "+" + ContextUtil.getDeviceAddressNoClear());
                // The time is the block's first minute in unix seconds; for example, from=20 adds
                // 1200 to the hour start.
                data.setTime(String.valueOf(start.getUnixTimestamp() + from * 60L));
                data.setQuality("5");
                data.setExtra(extra);
                datas.add(data);
            }
        }
        return datas;
    }
}
