package com.pelmenex.device_module.common.sql;

import org.litepal.crud.DataSupport;

/**
 * One ECG recording of one device, from the watch's history or downloaded from the server. Its
 * samples are in the recording file (EcgRouteProvider.recordingFile), one per line.
 */
public class TB_ecg_data extends DataSupport {

    private long uid;
    private String data_from;
    /** Start of the recording, Unix seconds */
    private long startTime;
    /** Average heart rate; 0 when there is no result */
    private int heartrate;
    private String ai_result;
    /** seq of the last watch record added to the file; records sent again are not added */
    private int lastSeq;
    /** 1 once the server has the recording */
    private int isUpload;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getData_from() {
        return data_from;
    }

    public void setData_from(String data_from) {
        this.data_from = data_from;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public int getHeartrate() {
        return heartrate;
    }

    public void setHeartrate(int heartrate) {
        this.heartrate = heartrate;
    }

    public String getAi_result() {
        return ai_result;
    }

    public void setAi_result(String ai_result) {
        this.ai_result = ai_result;
    }

    public int getLastSeq() {
        return lastSeq;
    }

    public void setLastSeq(int lastSeq) {
        this.lastSeq = lastSeq;
    }

    public int getIsUpload() {
        return isUpload;
    }

    public void setIsUpload(int isUpload) {
        this.isUpload = isUpload;
    }
}
