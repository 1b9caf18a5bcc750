/*
 * Stores temperature records in the local LitePal database, one row per record of a user and
 * device on a day. Each row keeps its moment twice, as a seconds timestamp and as separate year,
 * month, day, hour and minute fields, plus four temperature readings as integers. seq numbers the
 * records, and TB_temper_upload carries matching uid, device and date fields with start, end and
 * current seq values.
 */
package com.pelmenex.data_link.temp;

import org.litepal.crud.DataSupport;

/**
 * A temperature record; temperatures in hundredths of °C, timeStamp in seconds.
 */
public class TB_temper extends DataSupport {
    /**
     * LitePal fills this with the row id when the row is saved.
     */
    private long id;
    private long uid;
    private String data_from;
    /**
     * The day the record belongs to, as text; it pairs with the recordDate of TemperUploadBean,
     * which sends one day at a time.
     */
    private String date;
    private int seq;
    /**
     * Unix seconds held in an int.
     */
    private int timeStamp;
    /**
     * Calendar parts of the same moment; nothing here keeps them in step with timeStamp, so
     * whoever writes a row sets both.
     */
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;
    /**
     * Hundredths of a degree Celsius, so 3650 stands for 36.50 °C; the same scale holds for the
     * arm, environment and def values.
     */
    private int temperBody;
    private int temperArm;
    private int temperEnv;
    private int temperDef;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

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

    public int getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(int timeStamp) {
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

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public int getTemperBody() {
        return temperBody;
    }

    public void setTemperBody(int temperBody) {
        this.temperBody = temperBody;
    }

    public int getTemperArm() {
        return temperArm;
    }

    public void setTemperArm(int temperArm) {
        this.temperArm = temperArm;
    }

    public int getTemperEnv() {
        return temperEnv;
    }

    public void setTemperEnv(int temperEnv) {
        this.temperEnv = temperEnv;
    }

    public int getTemperDef() {
        return temperDef;
    }

    public void setTemperDef(int temperDef) {
        this.temperDef = temperDef;
    }
}
