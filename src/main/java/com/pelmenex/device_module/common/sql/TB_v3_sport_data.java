package com.pelmenex.device_module.common.sql;

import org.litepal.crud.DataSupport;

/**
 * The steps of one record (from start_time, a minute of the day) of one day from one device;
 * _uploaded is 1 once the day's steps are sent.
 */
public class TB_v3_sport_data extends DataSupport {

    private long uid;
    private String data_from;
    private int year;
    private int month;
    private int day;
    /** Minute of the day the record starts at */
    private int start_time;
    private int step;
    private int _uploaded;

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

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getStart_time() {
        return start_time;
    }

    public void setStart_time(int start_time) {
        this.start_time = start_time;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public int get_uploaded() {
        return _uploaded;
    }

    public void set_uploaded(int _uploaded) {
        this._uploaded = _uploaded;
    }

}
