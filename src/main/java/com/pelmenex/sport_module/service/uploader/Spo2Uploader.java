/*
 * Uploads averaged SpO2 readings for the current user and device, sending only the sequence ranges
 * per day that have not been recorded as sent. On an io thread it groups stored rows by date and
 * compares each day's first and last seq with the saved TB_spo2_rawdata_status records to build a
 * list of pending ranges. That list is split into single statuses handled on the main thread, each
 * posting the rows above its currentSeq up to its endSeq. Only a successful post writes the status
 * back through saveToSpo2StatusDb, so a failed range is recomputed on the next run.
 * unSaveIndexTable holds the statuses whose request is in flight.
 */
package com.pelmenex.sport_module.service.uploader;

import com.blankj.utilcode.util.LogUtils;
import com.pelmenex.data_link.TB_spo2_rawdata_status;
import com.pelmenex.data_link.spo2.Spo2RawDataUpoadBean;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.device_module.common.sql.TB_spo2_data;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.lib_common.network.utils.JsonUtils;
import com.pelmenex.sport_module.entity.Spo2DateBean;
import com.pelmenex.sport_module.net.NetFactory;
import com.pelmenex.sport_module.net.callback.MyCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.litepal.crud.DataSupport;

public class Spo2Uploader implements IUploader {
    @Override
    public void upload() {
        LogUtils.v("Spo2Uploader :: upload");
        // uid and device are read once here and filter every query below, so pending ranges and
        // the rows sent belong to this one pair.
        long newUID = UserConfig.getInstance().getNewUID();
        String device = UserConfig.getInstance().getDevice();
        final LinkedList<TB_spo2_rawdata_status> unSaveIndexTable = new LinkedList<>();
        // The body runs on the io scheduler chosen by subscribeOn further down.
        Observable.create((ObservableOnSubscribe<List<TB_spo2_rawdata_status>>) emitter -> {
            List<TB_spo2_rawdata_status> statusList = new LinkedList<>();
            // Only the presence of rows newer than this fixed cutoff is checked; the grouping
            // query below has no cutoff.
            long lastTime = new DateUtil(2020, 1, 1).getUnixTimestamp();
            List<TB_spo2_data> spo2_datas = DataSupport.where("uid=? and data_from=? and timeStamp>?", "" + newUID, device, "" + lastTime)
                    .order( "seq asc" ).find(TB_spo2_data.class);
            // Returning here emits neither onNext nor onComplete, so nothing downstream runs.
            if (spo2_datas.size() == 0) return;
            // Whether rows of the same day collapse to one entry depends on Spo2DateBean's equals
            // and hashCode.
            Set<Spo2DateBean> spo2DateBeans = new HashSet<>();
            List<TB_spo2_data> datas = DataSupport.where("uid=? and data_from=?", "" + newUID, device).find(TB_spo2_data.class);
            for (TB_spo2_data spo2_data : datas) {
                Spo2DateBean spo2DateBean = new Spo2DateBean();
                spo2DateBean.setUid(spo2_data.getUid());
                spo2DateBean.setDataFrom(spo2_data.getData_from());
                spo2DateBean.setYmd(spo2_data.getDate());
                spo2DateBeans.add(spo2DateBean);
            }

            for (Spo2DateBean bean : spo2DateBeans) {
                // Rows are ordered by seq, so the first and last give the day's range.
                List<TB_spo2_data> tb_spo2_datas = DataSupport.where("uid=? and data_from=? and date=?", "" + newUID, device, bean.getYmd())
                        .order("seq asc").find(TB_spo2_data.class);
                if (tb_spo2_datas == null || tb_spo2_datas.size() == 0) continue;

                int size = tb_spo2_datas.size();
                TB_spo2_data startSpo2Data = tb_spo2_datas.get(0);
                TB_spo2_data endSpo2Data = tb_spo2_datas.get(size - 1);

                // An exact match on start and end seq means this day's whole range is already
                // recorded, so the day is skipped.
                boolean isExist = DataSupport.isExist(TB_spo2_rawdata_status.class,   "uid=? AND data_from=? and ymd=? and startSeq=? and endSeq=?",
                        startSpo2Data.getUid() + "", startSpo2Data.getData_from(), startSpo2Data.getDate(), startSpo2Data.getSeq() + "", endSpo2Data.getSeq() + "");

                LogUtils.i("uploadRawSpo2Data----isExist---" + isExist);
                if (isExist) continue;

                // Picks the day's status with the highest endSeq, the furthest point recorded so
                // far.
                TB_spo2_rawdata_status rawdata_status = DataSupport.where("uid=? AND data_from=? and ymd=?", startSpo2Data.getUid() + "",
                        startSpo2Data.getData_from(), startSpo2Data.getDate() ).order("endSeq desc").findFirst(TB_spo2_rawdata_status.class);

                //如果sql中不存在持久化数据,则新肯纳UID用户 ,都是新数据，可以直接上传
                if (rawdata_status == null) {
                    TB_spo2_rawdata_status rawdata_status_new = new TB_spo2_rawdata_status();
                    rawdata_status_new.setData_from(startSpo2Data.getData_from());
                    rawdata_status_new.setEndSeq(endSpo2Data.getSeq());
                    rawdata_status_new.setStartSeq(startSpo2Data.getSeq());
                    // Rows above currentSeq are sent, so a new day starts below its first seq.
                    rawdata_status_new.setCurrentSeq(startSpo2Data.getSeq() - 1);
                    rawdata_status_new.setUid(startSpo2Data.getUid() + "");
                    rawdata_status_new.setYmd(startSpo2Data.getDate());
                    statusList.add(rawdata_status_new);
                } else {
                    // Only a grown range is queued. For example, with a saved endSeq of 40 and day
                    // rows seq 1..55, currentSeq becomes 40 and endSeq 55, so rows 41..55 are
                    // sent; if endSeq is already 55 or more, nothing is queued.
                    int lastEndSeq = rawdata_status.getEndSeq();
                    //当前序列号大于持久化保存的序列号
                    if (lastEndSeq < endSpo2Data.getSeq()) {
                        // startSeq is part of the saveOrUpdate key, so keeping the day's first seq
                        // lets the later save update the same record.
                        rawdata_status.setStartSeq(startSpo2Data.getSeq());
                        rawdata_status.setCurrentSeq(lastEndSeq);
                        rawdata_status.setEndSeq(endSpo2Data.getSeq());
                        statusList.add(rawdata_status);
                    }
                }
            }
            // An empty list is still emitted; the filter below drops it.
            emitter.onNext(statusList);
            emitter.onComplete();
        }).filter(statuses -> statuses != null && statuses.size() > 0).flatMap(new Function<List<TB_spo2_rawdata_status>, ObservableSource<TB_spo2_rawdata_status>>() {
            @Override
            public ObservableSource<TB_spo2_rawdata_status> apply(List<TB_spo2_rawdata_status> tb_spo2_rawdata_statuses) throws Exception {
                return Observable.fromIterable(tb_spo2_rawdata_statuses);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(tb_spo2_rawdata_status -> {
                    // Queued before the request. Each callback removes its own entry and only
                    // onSuccess persists it, so replies may arrive in any order.
                    unSaveIndexTable.add(tb_spo2_rawdata_status);
                    Spo2RawDataUpoadBean uploadBean = new Spo2RawDataUpoadBean();
                    // Rows are chosen by seq alone within the uid and device, from currentSeq
                    // exclusive to endSeq inclusive.
                    List<TB_spo2_data> unUploadSpo2RawData = DataSupport.where("uid=? and data_from=? and seq > ? and seq <=?", "" + newUID, device,
                            "" + tb_spo2_rawdata_status.getCurrentSeq(), "" + tb_spo2_rawdata_status.getEndSeq()).find(TB_spo2_data.class);

                    List<Spo2RawDataUpoadBean.DataBean> dataBeans = new LinkedList<>();
                    for (TB_spo2_data spo2_data : unUploadSpo2RawData) {
                        Spo2RawDataUpoadBean.DataBean dataBean = new Spo2RawDataUpoadBean.DataBean();
                        // rawData holds a JSON array of number strings, each parsed as a float.
                        String[] rawSpo2 = JsonUtils.fromJson(spo2_data.getRawData(), String[].class);
                        // Averages only the non-zero samples, truncating the running sum to int on
                        // each add. For example, 97.6, 0 and 98.4 give sum 97 then 195, count 2,
                        // result 97 by integer division; all zeros give 0.
                        int sum = 0, count = 0;
                        for (String sp : rawSpo2) {
                            if (Float.parseFloat(sp) != 0) {
                                sum = (int) (sum + Float.parseFloat(sp));
                                count++;
                            }
                        }
                        dataBean.setData(count != 0 ? sum / count : 0);
                        // The row's timestamp is turned into a date-time string for record_date.
                        dataBean.setRecord_date(new DateUtil(spo2_data.getTimeStamp(), true).getYyyyMMdd_HHmmssDate());
                        dataBean.setData_from(spo2_data.getData_from());
                        dataBeans.add(dataBean);
                    }
                    // With no rows there is no request and the status is not saved.
                    if (dataBeans.size() == 0) return;
                    // The uid is read from UserConfig again rather than reusing newUID.
                    uploadBean.setUid(UserConfig.getInstance().getNewUID());
                    uploadBean.setData(dataBeans);
                    NetFactory.getInstance().getClient(new MyCallback() {
                        @Override
                        public void onSuccess(Object o) {
                            // Saving before removal records the range as sent, so the next run's
                            // isExist or endSeq check skips it.
                            saveToSpo2StatusDb(tb_spo2_rawdata_status);
                            unSaveIndexTable.remove(tb_spo2_rawdata_status);
                        }

                        @Override
                        public void onFail(Throwable throwable) {
                            // A failure only drops the in-flight entry; nothing is saved, so the
                            // same range is built again next run.
                            unSaveIndexTable.remove(tb_spo2_rawdata_status);
                        }
                    }).uploadSpo2RawData(uploadBean);
                }
        );
    }

    /**
     * 将raw_date_status 持久化数据存入数据
     */
    final void saveToSpo2StatusDb(TB_spo2_rawdata_status rawdata_status) {
        // A new object with the same fields is saved; saveOrUpdate updates a record matching uid,
        // data_from, ymd and startSeq, or inserts one if none matches.
        TB_spo2_rawdata_status rawdata_status_new = new TB_spo2_rawdata_status();
        rawdata_status_new.setUid(rawdata_status.getUid() + "");
        rawdata_status_new.setData_from(rawdata_status.getData_from());
        rawdata_status_new.setYmd(rawdata_status.getYmd());
        rawdata_status_new.setStartSeq(rawdata_status.getStartSeq());
        rawdata_status_new.setCurrentSeq(rawdata_status.getCurrentSeq());
        rawdata_status_new.setEndSeq(rawdata_status.getEndSeq());
        rawdata_status_new.saveOrUpdate("uid=? AND data_from=? and ymd=? and startSeq=?",
                rawdata_status.getUid() + "", rawdata_status.getData_from(), rawdata_status.getYmd(), "" + rawdata_status.getStartSeq());
    }
}
