/*
 * LitePal row for one day of fatigue readings; the readings sit in detail as JSON text, so adding
 * a reading means rewriting that whole string.
 */
package com.pelmenex.device_module.common.sql;

import org.litepal.crud.DataSupport;

/**
 * Fatigue readings of one day. detail is a JSON list of FatigueData (measuretime "HH:mm", value).
 */
public class TB_fatigue_history extends DataSupport {

    private long uid;
    private String data_from;
    /** Milliseconds of the day */
    private long time;
    /**
     * The text is stored as given, and the class does not parse or check it.
     */
    private String detail;
    /**
     * Starts at 0, Java's default for int, until a caller sets the day's upload state.
     */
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

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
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
