/*
 * LitePal row for one night of sleep, spanning start_time to end_time; the date string naming the
 * night is set separately.
 */
package com.pelmenex.device_module.common.sql.sleep;

import org.litepal.crud.DataSupport;

/**
 * The sleep of one night (date yyyyMMdd) from one device.
 */
public class TB_SLEEP_Final_DATA extends DataSupport {

    private long uid;
    private String data_from;
    private String date;
    /** Unix seconds */
    private long start_time;
    /** Unix seconds */
    private long end_time;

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

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

}
