/*
 * Reads unsent sport heart data for the current user from the heart router on an io thread and
 * posts it with uploadHeartSportData when present. Both callbacks are empty, so this uploader
 * records nothing about the outcome.
 */
package com.pelmenex.sport_module.service.uploader;

import com.blankj.utilcode.util.LogUtils;
import com.pelmenex.data_link.heart.ModuleRouteHeartService;
import com.pelmenex.data_link.heart.heart_sport.HeartUpSend;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.sport_module.net.NetFactory;
import com.pelmenex.sport_module.net.callback.MyCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

public class SportHeartRateUploader implements IUploader{
    @Override
    public void upload() {
        LogUtils.v("SportHeartRateUploader :: upload");
        Observable.create((ObservableOnSubscribe<HeartUpSend>) emitter -> {
            HeartUpSend upSends = ModuleRouteHeartService.getInstance().getUnUploadHeartSportsDatas(UserConfig.getInstance().getNewUID());
            // Without sport heart data the router answers null, which is not sent.
            if (upSends != null) emitter.onNext(upSends);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).subscribe(upSends -> {
            // With no observeOn, the request is started on the io thread.
            NetFactory.getInstance().getClient(new MyCallback() {
                @Override
                public void onSuccess(Object o) {
                }

                @Override
                public void onFail(Throwable throwable) {
                }
            }).uploadHeartSportData(upSends);
        });
    }
}
