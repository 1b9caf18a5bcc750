/*
 * LitePal row type: each instance is saved as one row of the range index. The getters and setters
 * are plain field access, and nothing in the class checks that the calendar fields, time and the
 * range agree, so callers keep them consistent.
 */
package com.pelmenex.device_module.common.sql;

import org.litepal.crud.DataSupport;

/**
 * One history range [start_idx, end_idx) of a ProtoBuf watch, for one data type (indexType),
 * device (data_from) and day. isFinish is -1 when the range has to be fetched again.
 */
public class ProtoBuf_index_80 extends DataSupport {

    private long uid;
    /**
     * year to second hold the range start as calendar fields and are set independently of time, so
     * a caller that changes one must also update the other.
     */
    private int year;
    private int month;
    private int day;
    private int hour;
    private int min;
    private int second;
    /** Start of the range in device-local Unix seconds */
    private int time;
    private String data_from;
    /**
     * The first index is included and end_idx is excluded, so the count is end_idx - start_idx:
     * 100 to 160 covers 60 records, and equal values mean an empty range.
     */
    private int start_idx;
    private int end_idx;
    private int indexType;
    /**
     * Java zeroes int fields, so a new row starts at 0 and counts as needing a refetch only once
     * -1 is set.
     */
    private int isFinish;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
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

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getData_from() {
        return data_from;
    }

    public void setData_from(String data_from) {
        this.data_from = data_from;
    }

    public int getStart_idx() {
        return start_idx;
    }

    public void setStart_idx(int start_idx) {
        this.start_idx = start_idx;
    }

    public int getEnd_idx() {
        return end_idx;
    }

    public void setEnd_idx(int end_idx) {
        this.end_idx = end_idx;
    }

    public int getIndexType() {
        return indexType;
    }

    public void setIndexType(int indexType) {
        this.indexType = indexType;
    }

    public int getIsFinish() {
        return isFinish;
    }

    public void setIsFinish(int isFinish) {
        this.isFinish = isFinish;
    }

    @Override
    public String toString() {
        // A null data_from prints as the word null rather than throwing, since string
        // concatenation converts null that way.
        return "ProtoBuf_index_80{" + "uid=" + uid + ", " + "year=" + year + ", " + "month=" + month + ", " + "day=" + day + ", " + "hour=" + hour + ", " + "min=" + min + ", " + "second=" + second + ", " + "time=" + time + ", " + "data_from=" + data_from + ", " + "start_idx=" + start_idx + ", " + "end_idx=" + end_idx + ", " + "indexType=" + indexType + ", " + "isFinish=" + isFinish + "}";
    }

}
