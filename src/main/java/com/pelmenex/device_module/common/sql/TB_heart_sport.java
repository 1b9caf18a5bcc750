package com.pelmenex.device_module.common.sql;

import org.litepal.crud.DataSupport;

/**
 * The heart rate of one workout a watch kept, for the sport heart-rate upload: detail is a JSON
 * number array of the workout's rates (the watch's average).
 */
public class TB_heart_sport extends DataSupport {

    private long uid;
    private String data_from;
    /** Unix seconds */
    private long start_time;
    /** Unix seconds */
    private long end_time;
    private String detail;
    /** 1: handed to the sport heart-rate upload */
    private int upload;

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

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public int getUpload() {
        return upload;
    }

    public void setUpload(int upload) {
        this.upload = upload;
    }
}
