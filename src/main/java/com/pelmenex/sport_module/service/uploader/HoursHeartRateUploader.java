/*
 * Uploads the hourly heart-rate rows not yet sent for the current user and device. After a
 * successful response, it tells the heart service which user, source and day combinations were
 * uploaded, and stores the success time in preferences. Reading happens on an io thread, and the
 * marking happens inside the request callback.
 */
package com.pelmenex.sport_module.service.uploader;

import com.blankj.utilcode.util.Utils;
import com.pelmenex.data_link.heart.HeartHoursData;
import com.pelmenex.data_link.heart.HeartUploadBean;
import com.pelmenex.data_link.heart.ModuleRouteHeartService;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.sport_module.net.NetFactory;
import com.pelmenex.sport_module.net.callback.MyCallback;
import com.pelmenex.sport_module.util.SPUtils;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HoursHeartRateUploader implements IUploader {

	@Override
	public void upload() {
		Observable.<List<HeartHoursData>>create(emitter -> {
			List<HeartHoursData> unUploadHeartDatas = ModuleRouteHeartService.getInstance().getUnUploadHeartDatas(UserConfig.getInstance().getNewUID(), UserConfig.getInstance().getDevice());
			// Null or empty results end the stream without a request.
			if (unUploadHeartDatas != null && unUploadHeartDatas.size() != 0)
				emitter.onNext(unUploadHeartDatas);
			emitter.onComplete();
		}).subscribeOn(Schedulers.io()).subscribe(list -> {
			NetFactory.getInstance().<Object>getClient(new MyCallback<Object>() {
				@Override
				public void onSuccess(Object data) {
					// Rows are grouped into one bean per data source, calendar day and uid, so
					// several hours of one day collapse into a single year/month/day entry.
					// LinkedHashMap keeps the order in which those keys first appear.
					Map<String, HeartUploadBean> maps = new LinkedHashMap<>();
					for (HeartHoursData hhd : list) {
						DateUtil dateUtil = new DateUtil(hhd.getRecord_date(), true);
						// The key joins the three parts with no separator, and the same string is
						// used for both lookup and put.
						HeartUploadBean tmp = maps.get(hhd.getData_from() + dateUtil.getY_M_D() + hhd.getUid());
						if (tmp == null) {
							tmp = new HeartUploadBean();
							tmp.data_from = hhd.getData_from();
							tmp.uid = hhd.getUid();
							tmp.year = dateUtil.getYear();
							tmp.month = dateUtil.getMonth();
							tmp.day = dateUtil.getDay();
							maps.put(hhd.getData_from() + dateUtil.getY_M_D() + hhd.getUid(), tmp);
						}
					}
					ModuleRouteHeartService.getInstance().updateDataUploads(maps);
					SPUtils.save(Utils.getApp(), SPUtils.Last_uploadHeartDataTime, System.currentTimeMillis());
				}

				@Override
				public void onFail(Throwable throwable) {
				}
			}).UpHeartHoursData(UserConfig.getInstance().getNewUID(), list);
		});
	}
}
