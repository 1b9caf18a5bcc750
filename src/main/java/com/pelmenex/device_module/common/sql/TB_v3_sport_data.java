package com.pelmenex.device_module.common.sql;

import org.litepal.crud.DataSupport;

/**
 * Sport data of one day from one device; _uploaded is 1 once the day's steps are sent.
 */
public class TB_v3_sport_data extends DataSupport {

    private long uid;
    private String data_from;
    private int year;
    private int month;
    private int day;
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

    public int get_uploaded() {
        return _uploaded;
    }

    public void set_uploaded(int _uploaded) {
        this._uploaded = _uploaded;
    }

}
