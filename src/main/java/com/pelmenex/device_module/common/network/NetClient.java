package com.pelmenex.device_module.common.network;

import com.pelmenex.data_link.device.DeviceRegistrationRequest;
import com.pelmenex.data_link.device.DeviceUnbindRequest;
import com.pelmenex.data_link.setting.FcmSendMsgInfo;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.device_module.common.network.callback.MyCallback;
import com.pelmenex.device_module.guardian.mvp.model.GuardianUploadBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * One request of the device module. The request runs on an io thread and its result reaches the
 * callback on the main thread, so callers may touch views in it. Calls that need the user take
 * the current uid themselves.
 */
public class NetClient {

    private final DeviceApi api;
    private final MyCallback callback;

    NetClient(DeviceApi api, MyCallback callback) {
        this.api = api;
        this.callback = callback;
    }

    @SuppressWarnings("unchecked")
    private <T> void request(Observable<T> observable) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> callback.onSuccess(result), error -> callback.onFail(error));
    }

    private long uid() {
        return UserConfig.getInstance().getNewUID();
    }

    /** 上传守护模式设置 */
    public void uploadGuardian2(GuardianUploadBean bean) {
        request(api.uploadGuardian2(bean));
    }

    /** 获取守护模式设置 */
    public void getGuardian2() {
        request(api.getGuardian2(uid()));
    }

    /** 国家区号列表 */
    public void getCountryPrefixInfo() {
        request(api.getCountryPrefixInfo());
    }

    /** 获取sos紧急联系人 */
    public void getSosContactVyvo(String uid) {
        request(api.getSosContactVyvo(uid));
    }

    /** 获取sos紧急联系人, with their IDs */
    public void getSosContactList(String uid) {
        request(api.getSosContactList(uid));
    }

    public void addSosContactVyvo(String locale, String email, String name, String phone, String areaCode) {
        request(api.addSosContactVyvo(uid(), locale, email, name, phone, areaCode));
    }

    public void updateSosContactVyvo(String id, String name, String phone, String email, String locale, String areaCode) {
        request(api.updateSosContactVyvo(id, uid(), name, phone, email, locale, areaCode));
    }

    public void deleteSosContactVyvo(String id) {
        request(api.deleteSosContactVyvo(id, uid()));
    }

    /** 获取wecare联系人 */
    public void getVyvoWeCare() {
        request(api.getVyvoWeCare(uid()));
    }

    /**
     * SOS or fall alert mail (and SMS when ret is 1) to the SOS contacts, with the location.
     * type 1: SOS, 3: fall.
     */
    public void sendVyvoEmail(String fro, double lat, double lon, int ret, int type) {
        request(api.sendVyvoEmail(uid(), fro, lat, lon, ret, type));
    }

    /** 关爱模式，通过服务器发送健康数据邮件 */
    public void sendEmailGuardianVyvo(int notifySos, int notifyCare, FcmSendMsgInfo info, int ret) {
        request(api.sendEmailGuardianVyvo(uid(), notifySos, notifyCare, ret, info));
    }

    /** 设备注册 */
    public void registerDevice(DeviceRegistrationRequest request) {
        request(api.registerDevice(request));
    }

    /** 设备解绑 */
    public void unbindDevice(DeviceUnbindRequest request) {
        request(api.unbindDevice(request));
    }

    /** 用户绑定过的设备 */
    public void getUserDevices(long uid) {
        request(api.getUserDevices(uid));
    }

    /** 设备测量频率 */
    public void getDeviceMeasurementFrequency(String device) {
        request(api.getDeviceMeasurementFrequency(uid(), device));
    }
}
