package com.pelmenex.device_module.common.sql;

import org.litepal.crud.DataSupport;

/**
 * Atrial-fibrillation result of one day (record_date yyyyMMdd) from one device.
 * uploadUrl stays null until the day's RR data is uploaded.
 */
public class TB_af_result extends DataSupport {

    private long uid;
    private String data_From;
    private String record_date;
    /** 1 = atrial fibrillation found */
    private int af_ai_result;
    /** Unix seconds of the result */
    private long time;
    private String uploadUrl;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getData_From() {
        return data_From;
    }

    public void setData_From(String data_From) {
        this.data_From = data_From;
    }

    public String getRecord_date() {
        return record_date;
    }

    public void setRecord_date(String record_date) {
        this.record_date = record_date;
    }

    public int getAf_ai_result() {
        return af_ai_result;
    }

    public void setAf_ai_result(int af_ai_result) {
        this.af_ai_result = af_ai_result;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    public void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

}
