/*
 * Reports the day's session status for one user and data source. openSessionHistory works on a
 * background thread. It reports GENERATED if a session exists for the day, NEEDTOGENERATE if only
 * raw RRi data exist, and otherwise starts downloading the day's file and reports DOWNLOADING. A
 * successful download reports GENRATEFILE with the file path, and the finish callback reports
 * onDownloadError. destroy clears the view and network helper, and the later callbacks check for
 * null.
 */
package com.pelmenex.sport_module.presenter;

import com.pelmenex.device_module.common.sql.TB_rri_data;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.sport_module.ui.af.bean.AfResultShowBean;
import com.pelmenex.sport_module.ui.af.presenter.data.AfDataImpl;
import com.pelmenex.sport_module.ui.af.presenter.net.INet;
import com.pelmenex.sport_module.ui.af.presenter.net.NetImpl;

import java.io.File;

import net.brirerel.models.db.RRiSequence;
import net.brirerel.models.db.Session;

import org.litepal.crud.DataSupport;

public class VitaPresenter implements INet.INetListener {

	private long uid;
	private String dataFrom;
	private VitaView vitaView;
	private INet iNet;

	public VitaPresenter(VitaView view, long uid, String dataFrom) {
		this.uid = uid;
		this.dataFrom = dataFrom;
		this.vitaView = view;
		this.iNet = new NetImpl(this, uid, dataFrom);
	}

	public enum SessionState {
		NEEDTOGENERATE,
		GENERATED,
		DOWNLOADING,
		NODATA,
		GENRATEFILE,
	}

	//获取记录
	public TB_rri_data getRecordByDate(String date) {
		// Returns the newest record by timeStamp for this uid, data source and date.
		return DataSupport.where("uid=? and data_From=? and date=?", uid + "", dataFrom, date).order("timeStamp desc").findFirst(TB_rri_data.class);
	}

	public interface VitaView {
		void onShowView(SessionState state, Session session, String str);

		void onShowView(SessionState state);

		void onDownloadError();
	}

	public void destroy() {
		vitaView = null;
		iNet = null;
	}


	@Override
	public void onAfResult(AfResultShowBean afResultBean) {//识别接口返回的结果

	}

	private void downloadFileIfRequired(String date) {//下载同步数据的文件
		// Returns without action after destroy has cleared iNet.
		if (iNet == null) return;
		String path = AfDataImpl.getAfDataFile(uid, dataFrom, date);
		File file = new File(path);
		// Downloads only when the local file is missing; if it already exists, nothing is reported
		// from here.
		if (!file.exists()) {
			//如果本地不存在txt 则去下载
			iNet.downloadUploadedFile(date, new INet.INetDownloadListener() {
				@Override
				public void onDownloadSuccess() {//文件下载成功就生成session
					if (vitaView != null)
						vitaView.onShowView(SessionState.GENRATEFILE, null, path);
				}
			}, new INet.INetFinishListener() {
				@Override
				public void onFinish() {
					if (vitaView != null)
						vitaView.onDownloadError();
				}
			});
		}
	}


	/**
	 * The session and RRi checks use the uid argument, while the download path uses the uid given
	 * to the constructor.
	 */
	public void openSessionHistory(final DateUtil dateUtil, final long uid) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				SessionState state;
				//检测当天是否有已生成的文件


				//检测当天是否有原始数据rri 如果有，就去检测笔记数据是否有，如果都没有，尝试去下载原始数据
				if (Session.hasDataFor(String.valueOf(uid), dateUtil.getDayStart(), dateUtil.getDayEnd())) {
					state = SessionState.GENERATED;
				} else if (RRiSequence.hasDataFor(uid, dateUtil.getDayStart(), dateUtil.getDayEnd())) {
					state = SessionState.NEEDTOGENERATE;
				} else {//如果本地也没 就去试着下载
					state = SessionState.DOWNLOADING;
					downloadFileIfRequired(dateUtil.getSyyyyMMddDate());
				}
				// DOWNLOADING is reported after the download has started, so the download
				// callbacks can arrive before or after this call.
				if (vitaView != null)
					vitaView.onShowView(state);
			}
		}).start();
	}


}
