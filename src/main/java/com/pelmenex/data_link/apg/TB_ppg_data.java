/*
 * A LitePal row for one PPG raw packet from a user and source. seq orders the packets, time_stamp
 * gives the time in seconds, rawData holds the samples as JSON text, and upload flags whether the
 * packet was sent.
 */
package com.pelmenex.data_link.apg;

import org.litepal.crud.DataSupport;

/**
 * One PPG raw data packet (rawData: JSON int array); time_stamp in seconds.
 */
public class TB_ppg_data extends DataSupport {
    private long id;
    private long uid;
    private String data_from;
    private int seq;
    /**
     * In seconds: multiply by 1000 before comparing with millisecond times. For example,
     * 1700000000 s is 1700000000000 ms.
     */
    private long time_stamp;
    /**
     * Kept as a JSON string, so reading the samples means parsing it into an int array.
     */
    private String rawData;
    /**
     * Starts at 0, the not-uploaded state, until set.
     */
    private int upload;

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

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public long getTime_stamp() {
        return time_stamp;
    }

    public void setTime_stamp(long time_stamp) {
        this.time_stamp = time_stamp;
    }

    public String getRawData() {
        return rawData;
    }

    public void setRawData(String rawData) {
        this.rawData = rawData;
    }

    public int getUpload() {
        return upload;
    }

    public void setUpload(int upload) {
        this.upload = upload;
    }
}
