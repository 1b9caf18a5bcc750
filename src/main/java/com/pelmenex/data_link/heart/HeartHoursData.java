package com.pelmenex.data_link.heart;

import java.util.List;

/**
 * A day of heart rates of a device: detail starts with the first hour; a value v >= 500 repeats the previous value v-500 times.
 */
public class HeartHoursData {
    private long uid;
    private String data_from;
    private long record_date;
    private List<Integer> detail;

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

    public long getRecord_date() {
        return record_date;
    }

    public void setRecord_date(long record_date) {
        this.record_date = record_date;
    }

    public List<Integer> getDetail() {
        return detail;
    }

    public void setDetail(List<Integer> detail) {
        this.detail = detail;
    }
}
