/*
 * Uploads every lifestyle record that LifeStylePresenter returns, in one request, and skips the
 * call when there are none. On success, it stores the current Unix time under
 * LIFESTYLE_UPLOAD_TIME. It then re-saves each record returned by getLifeStyleIsUpload, keyed by
 * uid, data source and day.
 */
package com.pelmenex.sport_module.service.uploader;

import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.pelmenex.data_link.LifeStyleUploadBean;
import com.pelmenex.data_link.TB_LifteStyle_base;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.lib_common.log.L;
import com.pelmenex.sport_module.net.NetFactory;
import com.pelmenex.sport_module.net.callback.MyCallback;
import com.pelmenex.sport_module.service.LifeStylePresenter;
import com.pelmenex.sport_module.util.SPUtils;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class LifestyleUploader implements IUploader {
	@Override
	public void upload() {
		LogUtils.v("LifestyleUploader :: upload");
		Context app = Utils.getApp();
		Observable.<List<LifeStyleUploadBean>>create(emitter -> {
			List<LifeStyleUploadBean> list = LifeStylePresenter.getInstance().getAllLifeStyle(app);
			L.file("上传生活质量指数::", Log.INFO);
			for (LifeStyleUploadBean bean : list) {

			}
			emitter.onNext(list);
			emitter.onComplete();
		}).filter(list -> list.size() > 0).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(list -> {
			L.file("上传生活质量指数", Log.INFO);
			NetFactory.getInstance().getClient(new MyCallback() {
				@Override
				public void onSuccess(Object data) {
					// The timestamp is cast to int before saving, so the preference holds an int
					// value.
					int uploadTmp = (int) new DateUtil().getUnixTimestamp();
					SPUtils.save(app, "LIFESTYLE_UPLOAD_TIME", uploadTmp);
					L.file("上传生活质量指数成功", Log.INFO);
					List<TB_LifteStyle_base> lifeStyleIsUpload = LifeStylePresenter.getInstance().getLifeStyleIsUpload();
					for (TB_LifteStyle_base bean : lifeStyleIsUpload) {
						// saveOrUpdate updates rows that match uid, dataFrom and ymd, or inserts
						// one when none match, so repeated successes do not add duplicate rows.
						bean.saveOrUpdate("uid=? and dataFrom=? and ymd=?", "" + bean.getUid(), bean.getDataFrom(), bean.getYmd());
					}
				}

				@Override
				public void onFail(Throwable throwable) {
					L.file("上传生活质量指数失败", Log.INFO);
				}
			}).uploadLifeStyle(list);
		});
	}
}
