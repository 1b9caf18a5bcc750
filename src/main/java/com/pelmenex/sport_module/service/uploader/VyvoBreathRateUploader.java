/*
 * Converts unsent hourly heart records into 10-minute heart rate averages, relabels them as
 * "Breath Rate" with the value divided by 5, and posts them as JSON in chunks of at most 200.
 * getHeart gathers the records of each day through toChangeHeart, which expands run-length samples
 * and averages them. Each successful chunk post starts the heart rate uploader from
 * UploaderFactory.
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
import com.pelmenex.sport_module.entity.VyvoHrBean;
import com.pelmenex.sport_module.net.NetFactory;
import com.pelmenex.sport_module.net.callback.MyCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class VyvoBreathRateUploader implements IUploader {
    @Override
    public void upload() {
        LogUtils.v("VyvoBreathRateUploader :: upload");
        Context context = Utils.getApp();
        String userId = UserConfig.getInstance().getNewUID() + "";
        String cilentVersionName = AppConfigUtil.getClientVersionName(context);//客户端版本
        String deviceVersion = ModuleRouteDeviceInfoService.getInstance().getDeviceVersion();
        String appVersionName = com.pelmenex.lib_common.utils.Utils.getAppVersionName(context);
        // extra is the app version, the device version and a fixed "0,0,1"; it goes on the bean
        // and on every data entry.
        String extra = appVersionName + "," + deviceVersion + "," + "0,0,1";
        Observable.create((ObservableOnSubscribe<List<List<VYVOBean.Data>>>) emitter -> {
            List<VYVOBean.Data> heart = getHeart(context, extra);//心率
            List<VYVOBean.Data> sourceHeartList = new ArrayList<>();
            for (VYVOBean.Data data : heart) {
                data.setCmd("Breath Rate");
                // Values come from int averages, so parseInt holds; the division truncates, for
                // example 72 gives 14.
                int breathRate = Integer.parseInt(data.getValue())/5;
                data.setValue(String.valueOf(breathRate));
                sourceHeartList.add(data);
            }
            List<VYVOBean.Data> heartdatas = sourceHeartList;
            List<List<VYVOBean.Data>> datasLists = new ArrayList<>();
            int start = 0;
            int byNumberSize = 200;//每条次数最大上限
            // Chunk count is size divided by 200, rounded up: 450 entries give 2 plus 1, so chunks
            // of 200, 200 and 50; 400 give exactly 2.
            int index = heartdatas.size() / byNumberSize;
            int remainderCount = heartdatas.size() % byNumberSize;
            if (index >= 0 && remainderCount != 0) index += 1;
            else if (index < 0) index = 0;
            int end = start + byNumberSize;
            for (int i = 0; i < index; i++) {
                if (start < heartdatas.size()) {
                    if (end > heartdatas.size()) end = heartdatas.size();
                    // subList returns views backed by sourceHeartList.
                    List<VYVOBean.Data> datas = heartdatas.subList(start, end);
                    datasLists.add(datas);
                    start += byNumberSize;
                    end = end + byNumberSize;
                }
            }
            // An empty list yields no chunks, so no request is made.
            emitter.onNext(datasLists);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).flatMap(new Function<List<List<VYVOBean.Data>>, ObservableSource<List<VYVOBean.Data>>>() {
            @Override
            public ObservableSource<List<VYVOBean.Data>> apply(List<List<VYVOBean.Data>> lists) throws Exception {
                // delay shifts every chunk by one second without spacing them, and it moves the
                // subscriber onto the computation scheduler.
                return Observable.fromIterable(lists).delay(1, TimeUnit.SECONDS);
            }
        }).subscribe(datas -> {
            VYVOBean beans = new VYVOBean();
            beans.setUserId(userId);
            beans.setExtra(extra);
            beans.setData(datas);
            String json = JsonTool.toJson(beans);
            NetFactory.getInstance().getClient(new MyCallback() {
                @Override
                public void onSuccess(Object o) {
                    // Runs once for each chunk that succeeds, so several chunks start the heart
                    // rate uploader several times.
                    UploaderFactory.Companion.getInstance().getVyvoHeartRateUploader().upload();
                }

                @Override
                public void onFail(Throwable throwable) {
                }
            }).uploadVYVOHeart(userId, cilentVersionName, UserConfig.getInstance().getDev_mac(), json);
        });
    }

    private List<VYVOBean.Data> getHeart(Context context, String extra) {
        // Latitude and longitude stay 0 when no location is available.
        Location location = LocationUtils.getLocation(context);
        double lat = 0, lon = 0;
        if (location != null) {
            lat = location.getLatitude();
            lon = location.getLongitude();
        }
        List<VYVOBean.Data> datas1 = new ArrayList<>();
        // Unsent day records for the current uid and device; each contributes its averaged entries
        // in order.
        List<HeartHoursData> unUploadHeartDatas = ModuleRouteHeartService.getInstance()
                .getUnUploadHeartDatas(UserConfig.getInstance().getNewUID(), UserConfig.getInstance().getDevice());
        for (int k = 0; k < unUploadHeartDatas.size(); k++) {
            HeartHoursData dayHeartData = unUploadHeartDatas.get(k);
            List<VYVOBean.Data> obtain = toChangeHeart(dayHeartData.getDetail(), dayHeartData, lat, lon, extra);
            datas1.addAll(obtain);
        }
        return datas1;
    }

    /**
     * detail starts with the hour the samples begin at; the rest are one-minute samples, where a
     * value of 500 or more repeats the previous raw value. For example, 8, 70, 503, 80 starts at
     * hour 8 with samples 70, 70, 70, 70, 80.
     */
    private List<VYVOBean.Data> toChangeHeart(List<Integer> detail, HeartHoursData dayHeartData, double lat, double lon, String extra) {
        List<VYVOBean.Data> datas = new ArrayList<>();
        if (detail == null || detail.size() == 0) return datas;
        int startPos = detail.get(0);
        List<Integer> list = new ArrayList<>();
        for (int i = 1; i < detail.size(); i++) {
            int currentValue = detail.get(i);
            // values of 500 and above repeat the previous value (value - 500) times
            if (currentValue >= 500) {
                currentValue -= 500;
                int lastDate = detail.get(i - 1);
                for (int j = 0; j < currentValue; j++) {
                    list.add(lastDate);
                }
            } else list.add(currentValue);
        }
        List<VyvoHrBean> beanList = new ArrayList<>();
        DateUtil dateUtil = new DateUtil(dayHeartData.getRecord_date(), true);
        // Sample i is taken as i minutes after this start hour.
        dateUtil.setHour(startPos);
        int lastIndex = 0;
        int lastData = 0;
        // Non-zero samples are summed and counted, and an average is emitted whenever i is a
        // multiple of 10. Index 0 is therefore averaged alone at the start time, samples 1..10 at
        // start plus 600 s, and so on; all-zero windows emit nothing.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) != 0) {
                lastData++;
                lastIndex += list.get(i);
            }
            // Closes a trailing partial window at the next 10-minute mark. With 15 samples, i = 14
            // gives total 1 and a timestamp of start plus 1200 s for samples 11..14; a last index
            // that is a multiple of 10 is handled by the check below.
            if (i == list.size() - 1 && (i % 10 != 0) && lastIndex!=0) {
                int total = i / 10;
                long timeStamp = dateUtil.getUnixTimestamp() + (total * 10 + 10) * 60;
                VyvoHrBean hrBean = new VyvoHrBean();
                hrBean.setHr(lastIndex / lastData);
                hrBean.setTimestamp(timeStamp);
                beanList.add(hrBean);
            }
            if (i % 10 == 0) {
                if(lastIndex!=0){
                    long timeStamp = dateUtil.getUnixTimestamp() + i * 60;
                    VyvoHrBean hrBean = new VyvoHrBean();
                    hrBean.setHr(lastIndex / lastData);
                    hrBean.setTimestamp(timeStamp);
                    beanList.add(hrBean);
                }
                lastIndex = 0;
                lastData = 0;
            }
        }

        // Each average becomes one "Heart Rate" entry with quality "5", the time in seconds and
        // the mac built as data_from, "+", then the device address.
        for (VyvoHrBean bean : beanList) {
            VYVOBean.Data data = new VYVOBean.Data();
            data.setCmd("Heart Rate");
            data.setLat(lat);
            data.setLon(lon);
            data.setValue(bean.getHr() + "");
            data.setMac(dayHeartData.getData_from() + "+" +
                    ContextUtil.getDeviceAddressNoClear());
            data.setTime(bean.getTimestamp() + "");
            data.setQuality("5");
            data.setExtra(extra);
            datas.add(data);
        }
        return datas;

    }

}
