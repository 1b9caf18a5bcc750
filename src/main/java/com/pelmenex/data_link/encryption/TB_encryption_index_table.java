/*
 * Stores one range of encrypted records as a LitePal row: start_seq and end_seq bound it, type and
 * data_from describe it, the time is kept as a date string and as six parts, and upload tracks its
 * state. Extending DataSupport maps each field to a column, so changing a field changes the table.
 */
package com.pelmenex.data_link.encryption;

import org.litepal.crud.DataSupport;

/**
 * A range of encrypted records; upload 0 pending, 1 sent, -1 could not be packed.
 */
public class TB_encryption_index_table extends DataSupport {
    /**
     * Primary key that LitePal fills on save; it reads 0 before that.
     */
    private long id;
    private String data_from;
    /**
     * Both bounds are boxed and unchecked; nothing here keeps start_seq at or below end_seq.
     */
    private Integer start_seq;
    private Integer end_seq;
    private Integer type;
    private String date;
    private Integer year;
    private Integer month;
    private Integer day;
    private Integer hour;
    private Integer minute;
    private Integer second;
    /**
     * Boxed, so a row saved without upload holds null, which matches none of 0, 1 or -1, and a
     * query on upload = 0 for pending rows skips it.
     */
    private Integer upload;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getData_from() {
        return data_from;
    }

    public void setData_from(String data_from) {
        this.data_from = data_from;
    }

    public Integer getStart_seq() {
        return start_seq;
    }

    public void setStart_seq(Integer start_seq) {
        this.start_seq = start_seq;
    }

    public Integer getEnd_seq() {
        return end_seq;
    }

    public void setEnd_seq(Integer end_seq) {
        this.end_seq = end_seq;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Integer getYear() {
        return year;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    public Integer getMonth() {
        return month;
    }

    public void setMonth(Integer month) {
        this.month = month;
    }

    public Integer getDay() {
        return day;
    }

    public void setDay(Integer day) {
        this.day = day;
    }

    public Integer getHour() {
        return hour;
    }

    public void setHour(Integer hour) {
        this.hour = hour;
    }

    public Integer getMinute() {
        return minute;
    }

    public void setMinute(Integer minute) {
        this.minute = minute;
    }

    public Integer getSecond() {
        return second;
    }

    public void setSecond(Integer second) {
        this.second = second;
    }

    public Integer getUpload() {
        return upload;
    }

    public void setUpload(Integer upload) {
        this.upload = upload;
    }
}
