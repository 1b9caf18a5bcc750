/*
 * Serves the ECG records kept as TB_ecg_data rows to the other modules, reading each recording's
 * samples from a text file named by uid, device and start second. Unsent rows become upload
 * objects whose start time is text. After the upload, that text is parsed back to Unix seconds to
 * find and flag the same rows, so both directions must use the same yyyyMMdd_HHmmss format.
 */
package com.pelmenex.device_module.common.route;

import com.blankj.utilcode.util.FileIOUtils;
import com.pelmenex.data_link.Constants;
import com.pelmenex.data_link.ecg.EcgUploadNet;
import com.pelmenex.data_link.ecg.EcgViewDataBean;
import com.pelmenex.data_link.ecg.ModuleRouterEcgService;
import com.pelmenex.device_module.common.sql.TB_ecg_data;
import com.pelmenex.lib_common.date.DateUtil;

import org.litepal.crud.DataSupport;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * The device module's ECG records, given to the other modules through ModuleRouterEcgService: one
 * TB_ecg_data row per recording, its samples in the recording file. register() is called once at
 * the start of the app.
 */
public class EcgRouteProvider implements ModuleRouterEcgService.Provider {

    public static void register() {
        ModuleRouterEcgService.getInstance().setProvider(new EcgRouteProvider());
    }

    /** The file the ECG upload sends: <uid>-<data_from>-<start, Unix seconds>.txt in the ECG folder. */
    public static File recordingFile(long uid, String dataFrom, long startTime) {
        // The path is rebuilt from the row's fields, not stored. For example, uid 42, device W1
        // and start 1000 give 42-W1-1000.txt.
        return new File(Constants.FilePath.ROOT + "/VYVO Smart/ecg/" + uid + "-" + dataFrom + "-" + startTime + ".txt");
    }

    @Override
    public List<EcgUploadNet> getUnUploadedData(long uid) {
        List<EcgUploadNet> list = new ArrayList<>();
        // Nothing is flagged here, so repeated calls return the same rows until
        // updateDataAlreadyUploaded marks them.
        for (TB_ecg_data row : DataSupport.where("uid=? and isUpload=0", String.valueOf(uid)).find(TB_ecg_data.class)) {
            EcgUploadNet net = new EcgUploadNet();
            net.setUid(uid);
            // The start goes out as text in the format that updateDataAlreadyUploaded parses back.
            net.setStart_time(new DateUtil(row.getStartTime(), true).getYyyyMMdd_HHmmssDate());
            net.setData_from(row.getData_from());
            net.setAi_result(row.getAi_result());
            net.setHeartrate(row.getHeartrate());
            net.setEcg_data(FileIOUtils.readFile2String(recordingFile(uid, row.getData_from(), row.getStartTime())));
            list.add(net);
        }
        return list;
    }

    @Override
    public void updateDataAlreadyUploaded(List<? extends EcgUploadNet> list) {
        for (EcgUploadNet net : list) {
            try {
                // The text is turned back into Unix seconds to match the startTime column.
                long start = DateUtil.parse(net.getStart_time(), DateUtil.DateFormater.yyyyMMdd_HHmmss).getUnixTimestamp();
                // A fresh object with only isUpload set, so updateAll writes that one column to
                // every matching row.
                TB_ecg_data row = new TB_ecg_data();
                row.setIsUpload(1);
                row.updateAll("uid=? and data_from=? and startTime=?",
                        String.valueOf(net.getUid()), net.getData_from(), String.valueOf(start));
            } catch (ParseException e) {
                // A start that cannot be parsed skips its record, which stays unsent and is
                // offered again on the next call.
                e.printStackTrace();
            }
        }
    }

    /** Newest first. No device, no records. */
    @Override
    public List<EcgViewDataBean> ecgViewDataFromDB(long uid, String device, long fromTime) {
        List<EcgViewDataBean> list = new ArrayList<>();
        // A null device returns the empty list without querying.
        if (device == null) return list;
        for (TB_ecg_data row : DataSupport.where("uid=? and data_from=? and startTime>=?",
                String.valueOf(uid), device, String.valueOf(fromTime)).order("startTime desc").find(TB_ecg_data.class)) {
            EcgViewDataBean bean = new EcgViewDataBean();
            bean.setUnixTime(row.getStartTime());
            bean.setHeartrate(row.getHeartrate());
            bean.setData_from(row.getData_from());
            list.add(bean);
        }
        return list;
    }

    @Override
    public int queryEcgDataCount(long uid) {
        // Counts every row of the user, across all devices and upload states, by loading them and
        // taking the list size.
        return DataSupport.where("uid=?", String.valueOf(uid)).find(TB_ecg_data.class).size();
    }
}
