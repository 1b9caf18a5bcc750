/*
 * LitePal row for one SpO2 packet. The day is stored three ways: as the date string, as the year,
 * month and day ints, and inside timeStamp. Nothing in the class keeps them in step, so callers
 * must set all of them together.
 */
package com.pelmenex.device_module.common.sql;

import org.litepal.crud.DataSupport;

/**
 * One SpO2 packet (rawData, JSON number array) from one device.
 */
public class TB_spo2_data extends DataSupport {

    private long uid;
    private String data_from;
    /** yyyyMMdd */
    private String date;
    /**
     * Nothing here makes seq unique, so saving the same packet as two instances gives two rows.
     */
    private int seq;
    /**
     * The text is stored as given; the reader parses it.
     */
    private String rawData;
    /** Unix seconds */
    private long timeStamp;
    /**
     * Numeric copies of the day, so rows can be matched field by field.
     */
    private int year;
    private int month;
    private int day;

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

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public String getRawData() {
        return rawData;
    }

    public void setRawData(String rawData) {
        this.rawData = rawData;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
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

}
