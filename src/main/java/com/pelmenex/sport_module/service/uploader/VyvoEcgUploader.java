/*
 * Reads unsent ECG records for the current user on an io thread and posts each one as a single
 * "ECG" entry, together with a per-record file path, through uploadEcgToVyvo. After each
 * successful post, uploadEcgData re-reads the unsent records, sends them through
 * uploadEcgSportData, and on a result of 0 marks them uploaded and stores the current time in
 * SPUtils.
 */
package com.pelmenex.sport_module.service.uploader;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.pelmenex.data_link.Constants;
import com.pelmenex.data_link.VYVOBean;
import com.pelmenex.data_link.device.ModuleRouteDeviceInfoService;
import com.pelmenex.data_link.ecg.EcgUploadNet;
import com.pelmenex.data_link.ecg.ModuleRouterEcgService;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.data_link.utils.LocationUtils;
import com.pelmenex.device_module.common.utils.ContextUtil;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.sport_module.net.NetFactory;
import com.pelmenex.sport_module.net.callback.MyCallback;
import com.pelmenex.sport_module.util.SPUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.ParseException;
import java.util.LinkedList;
import java.util.List;

public class VyvoEcgUploader implements IUploader {
    @Override
    public void upload() {
        LogUtils.v("VyvoEcgUploader :: upload");
        String userId = UserConfig.getInstance().getNewUID() + "";
        String assistanUrl = Constants.FilePath.ROOT + "/VYVO Smart/";
        final Context app = Utils.getApp();
        Observable.create((ObservableOnSubscribe<List<EcgUploadNet>>) emitter -> {
            List<EcgUploadNet> unUploadedDatas = ModuleRouterEcgService.
                    getInstance().getUnUploadedData(UserConfig.getInstance().getNewUID());
            // Nothing is emitted for a null or empty list, so no request is made.
            if (unUploadedDatas != null && unUploadedDatas.size() != 0) {
                emitter.onNext(unUploadedDatas);
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).subscribe(list -> {
            String extra = com.pelmenex.lib_common.utils.Utils.getAppVersionName(app) + "," +
                    ModuleRouteDeviceInfoService.getInstance().getDeviceVersion() + "," + "0,0,1";
            Location location = LocationUtils.getLocation(app);
            double lat = 0, lon = 0;
            if (location != null) {
                lat = location.getLatitude();
                lon = location.getLongitude();
            }
            List<VYVOBean.Data> datas = new LinkedList<>();
            for (EcgUploadNet net : list) {
                VYVOBean.Data data = new VYVOBean.Data();
                // If start_time fails to parse, the DateUtil from the no-argument constructor
                // supplies the time.
                DateUtil dateUtil = new DateUtil();
                try {
                    dateUtil = DateUtil.parse(net.getStart_time(), DateUtil.DateFormater.yyyyMMdd_HHmmss);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                data.setCmd("ECG");
                data.setLat(lat);
                data.setLon(lon);
                data.setMac(net.getData_from() + "+" + ContextUtil.getDeviceAddressNoClear());
                data.setTime(dateUtil.getUnixTimestamp() + "");
                // Any non-empty ai_result marks the record "abnormal".
                if(TextUtils.isEmpty(net.getAi_result())) data.setValue("normal");
                else data.setValue("abnormal");
                // One list object is cleared and refilled for each record and passed to every
                // bean.
                datas.clear();
                datas.add(data);
                File file;
                String path;
                // The file name is userId, data_from and the Unix time joined with "-"; only the
                // path is built here.
                String fileName = userId + "-" + net.getData_from() + "-" + data.getTime();
                path = assistanUrl + "/ecg/" + fileName + ".txt";
                file = new File(path);

                VYVOBean bean = new VYVOBean();
                bean.setData(datas);
                bean.setUserId(userId);
                bean.setExtra(extra);
                NetFactory.getInstance().getClient(new MyCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        // Runs once per successful record; because unsent records are re-read each
                        // time, later calls return early once they are marked uploaded.
                        VyvoEcgUploader.this.uploadEcgData(app);
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                    }
                }).uploadEcgToVyvo(bean, file);
            }
        });
    }

    public void uploadEcgData(Context context) {
        final List<EcgUploadNet> unUploadEcgDatas = ModuleRouterEcgService.getInstance()
                .getUnUploadedData(UserConfig.getInstance().getNewUID());
        // Returns without a request when nothing is unsent.
        if(unUploadEcgDatas == null || unUploadEcgDatas.size() == 0) return;
        NetFactory.getInstance().getClient(new MyCallback() {
            @Override
            public void onSuccess(Object data) {
                try {
                    // A result that is not an Integer throws and is caught, so nothing is marked.
                    int value = (int) data;
                    // Only a result of 0 marks the records uploaded and stores the time.
                    if (value == 0) {
                        ModuleRouterEcgService.getInstance().updateDataAlreadyUploaded(unUploadEcgDatas);
                        SPUtils.save(context, SPUtils.Last_uploadEcgDataTime, System.currentTimeMillis());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(Throwable throwable) {
            }
        }).uploadEcgSportData(unUploadEcgDatas);
    }

}
