/*
 * LitePal row holding one packet of RR intervals as unparsed JSON, keyed by user, device, day text
 * and timestamp.
 */
package com.pelmenex.device_module.common.sql;

import org.litepal.crud.DataSupport;

/**
 * One packet of raw RR intervals (rawData, JSON) from one device.
 */
public class TB_rri_data extends DataSupport {

    private long uid;
    private String data_from;
    /** yyyyMMdd */
    private String date;
    /** Unix seconds */
    private long timeStamp;
    /**
     * The text is stored as given; parsing into intervals is left to the reader.
     */
    private String rawData;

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

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getRawData() {
        return rawData;
    }

    public void setRawData(String rawData) {
        this.rawData = rawData;
    }

}
