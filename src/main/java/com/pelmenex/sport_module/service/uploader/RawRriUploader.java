/*
 * Uploads raw rri data, one index record at a time, for the current user and device. The io-thread
 * stage collects index records that have no matching row in the raw-data status table. For each of
 * them, the subscriber sends every raw row stored for that record's day as a separate request.
 * Each successful response writes a status row, and the existence check then skips that record on
 * later runs.
 */
package com.pelmenex.sport_module.service.uploader;

import com.blankj.utilcode.util.LogUtils;
import com.pelmenex.data_link.TB_rri_rawdata_status;
import com.pelmenex.data_link.rri.RriRawDataUpoadBean;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.device_module.common.sql.TB_rri_data;
import com.pelmenex.device_module.common.sql.TB_rri_index_table;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.sport_module.net.NetFactory;
import com.pelmenex.sport_module.net.callback.MyCallback;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class RawRriUploader implements IUploader {
	@Override
	public void upload() {
		LogUtils.v("RawRriUploader :: upload");
		// uid and device are read once, so the index query and the raw-data queries use the same
		// values.
		final long uid = UserConfig.getInstance().getNewUID();
		final String device = UserConfig.getInstance().getDevice();
		Observable.<List<TB_rri_index_table>>create(emitter -> {
			final List<TB_rri_index_table> undId = new LinkedList<>();
			List<TB_rri_index_table> list = DataSupport.where("uid=? and datafrom=?", uid + "", device).find(TB_rri_index_table.class);
			for (TB_rri_index_table table : list) {
				// A record counts as sent only when a status row matches all five fields: uid,
				// source, day and both sequence bounds.
				if (!DataSupport.isExist(TB_rri_rawdata_status.class, "uid=? AND data_from=? and ymd=? and startSeq=? and endSeq=?", table.getUid() + "", table.getDataFrom(), table.getData_ymd(), table.getStart_seq() + "", table.getEnd_seq() + "")) {
					undId.add(table);
				}
			}
			// The list is emitted even when it is empty; the subscriber then sends nothing.
			emitter.onNext(undId);
			emitter.onComplete();
		}).subscribeOn(Schedulers.io()).subscribe(list -> {
			// Holds index records in request order. Each successful response records its own
			// index record as sent and removes it from this list.
			final LinkedList<TB_rri_index_table> linkedList = new LinkedList<>();
			for (TB_rri_index_table table : list) {
				linkedList.add(table);
				// Raw rows are selected by uid, source and day only, so index records that share a
				// day send the same rows.
				List<TB_rri_data> rriList = DataSupport.where("uid=? and data_from=? and date=?", uid + "", device, table.getData_ymd()).find(TB_rri_data.class);
				RriRawDataUpoadBean uploadBean = new RriRawDataUpoadBean();
				List<RriRawDataUpoadBean.DataBean> dataBeans = new LinkedList<>();
				for (TB_rri_data tmp_rd : rriList) {
					RriRawDataUpoadBean.DataBean data = new RriRawDataUpoadBean.DataBean();
					data.setData(tmp_rd.getRawData());
					data.setRecord_date(new DateUtil(tmp_rd.getTimeStamp(), true).getYyyyMMdd_HHmmssDate());
					data.setData_from(tmp_rd.getData_from());
					dataBeans.add(data);
				}
				// When a day has no raw rows, this record is skipped and later index records are
				// still sent.
				if (dataBeans.size() == 0)
					continue;
				uploadBean.setUid(UserConfig.getInstance().getNewUID());
				uploadBean.setData(dataBeans);
				// Each callback captures its own table, so a success marks only the record that
				// request was built from. A failure marks nothing, and the record still passes the
				// existence check next time.
				NetFactory.getInstance().getClient(new MyCallback() {
					@Override
					public void onSuccess(Object data) {
						saveToRriStatusDb(table);
						linkedList.remove(table);
					}

					@Override
					public void onFail(Throwable throwable) {

					}
				}).uploadRriRawData(uploadBean);
			}
		});
	}

	/**
	 * Writes the status row that the existence check in upload looks for. Because saveOrUpdate
	 * uses the same five-field condition, it updates an existing row instead of adding a second
	 * one.
	 */
	final void saveToRriStatusDb(final TB_rri_index_table table) {
		TB_rri_rawdata_status rawData = new TB_rri_rawdata_status();
		rawData.setUid(table.getUid() + "");
		rawData.setData_from(table.getDataFrom());
		rawData.setYmd(table.getData_ymd());
		rawData.setStartSeq(table.getStart_seq());
		rawData.setEndSeq(table.getEnd_seq());
		rawData.saveOrUpdate("uid=? AND data_from=? and ymd=? and startSeq=? and endSeq=?", table.getUid() + "", table.getDataFrom(), table.getData_ymd(), table.getStart_seq() + "", table.getEnd_seq() + "");
	}
}
