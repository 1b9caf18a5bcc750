/*
 * LitePal row for one mood reading. It holds the moment both as timestamp, for sorting and
 * arithmetic, and as time, formatted text; date holds the day.
 */
package com.pelmenex.device_module.common.sql;

import org.litepal.crud.DataSupport;

/**
 * One mood reading from the watch.
 */
public class Tb_mood extends DataSupport {

    private long uid;
    private String data_from;
    /** yyyyMMdd */
    private String date;
    /** Unix seconds */
    private long timestamp;
    /** HH:mm, as shown */
    private String time;
    /**
     * Stored as given, with no range check.
     */
    private int value;
    /**
     * Starts at 0, Java's default for int, until a caller sets the reading's upload state.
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

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public int getUpload() {
        return upload;
    }

    public void setUpload(int upload) {
        this.upload = upload;
    }

}
