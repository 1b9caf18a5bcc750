package com.pelmenex.device_module.common.sql;

import org.litepal.crud.DataSupport;

/**
 * A day of heart rates of one device: detail is a JSON number array, first the start hour, then
 * one rate a minute from that hour, where a value v >= 500 repeats the previous value v-500 times.
 */
public class TB_heart_hours extends DataSupport {

    private long uid;
    private String data_from;
    /** yyyyMMdd */
    private String date;
    /** Midnight of the day, Unix seconds */
    private long record_date;
    private String detail;
    /** 1 once the day is on the server */
    private int upload;
    /** 1 when rates of the watch's hourly packets (0x53, five-minute averages) are in the day */
    private int from53;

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

    public long getRecord_date() {
        return record_date;
    }

    public void setRecord_date(long record_date) {
        this.record_date = record_date;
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

    public int getFrom53() {
        return from53;
    }

    public void setFrom53(int from53) {
        this.from53 = from53;
    }
}
