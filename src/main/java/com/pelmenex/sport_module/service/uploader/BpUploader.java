/*
 * Uploads blood-pressure readings for the current user. An io-thread Observable reads the stored
 * readings. The subscriber turns the ones not yet flagged as uploaded into BloodData and sends
 * them in one request. On success, it marks each sent reading by its timestamp in seconds. The
 * local list is filled before the request and read again in the success callback, so both steps
 * work on the same records.
 */
package com.pelmenex.sport_module.service.uploader;

import com.blankj.utilcode.util.LogUtils;
import com.pelmenex.data_link.blood.BloodData;
import com.pelmenex.data_link.blood.BloodDataUpload;
import com.pelmenex.data_link.sport_data.Bp_data_sport;
import com.pelmenex.data_link.sport_data.ModuleRouteSportService;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.sport_module.net.NetFactory;
import com.pelmenex.sport_module.net.callback.MyCallback;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

public class BpUploader implements IUploader {
	@Override
	public void upload() {
		LogUtils.v("BpUploader :: upload");
		final ArrayList<BloodData> list = new ArrayList<>();
		Observable.<List<Bp_data_sport>>create(emitter -> {
			List<Bp_data_sport> dataBlood = ModuleRouteSportService.getInstance().getDataBlood(UserConfig.getInstance().getNewUID());
			// A null or empty result emits nothing, so only onComplete runs and no request is
			// made.
			if (dataBlood != null && dataBlood.size() != 0)
				emitter.onNext(dataBlood);
			emitter.onComplete();
		}).subscribeOn(Schedulers.io()).subscribe(dataBloods -> {
			for (int i = 0; i < dataBloods.size(); i++) {
				// Readings whose upload flag is 1 are left out, and the remaining list is sent
				// even if it ends up empty.
				if (dataBloods.get(i).getIsupload() != 1) {
					BloodData data = new BloodData();
					data.setRecord_date(new DateUtil(dataBloods.get(i).getBpTime(), true).getY_M_D_H_M_S());
					data.setData_from(dataBloods.get(i).getDataFrom());
					data.setDbp(dataBloods.get(i).getDbp());
					data.setSbp(dataBloods.get(i).getSbp());
					list.add(data);
				}
			}
			BloodDataUpload bloodDataUpload = new BloodDataUpload();
			bloodDataUpload.uid = UserConfig.getInstance().getNewUID();
			bloodDataUpload.Data = list;
			NetFactory.getInstance().<ResponseBody>getClient(new MyCallback<ResponseBody>() {
				@Override
				public void onSuccess(ResponseBody model) {
					if (model != null) {
						SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
						for (int i = 0; i < list.size(); i++) {
							long stamp = 0;
							try {
								// The record date string is parsed and divided by 1000 to get
								// seconds, e.g. 12345678 ms becomes 12345. If parsing fails, the
								// stamp stays 0 and 0 is still passed to updateDataBlood.
								Date date = sdf.parse(list.get(i).getRecord_date());
								stamp = date.getTime() / 1000;
							} catch (ParseException e) {
								e.printStackTrace();
							}
							ModuleRouteSportService.getInstance().updateDataBlood(UserConfig.getInstance().getNewUID(), "" + stamp);
						}
					}
				}

				@Override
				public void onFail(Throwable throwable) {

				}
			}).uploadBlooddata(bloodDataUpload);
		});
	}
}
