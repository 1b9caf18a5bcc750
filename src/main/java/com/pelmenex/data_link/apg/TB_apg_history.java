/*
 * A LitePal row for one stored APG result: uid, a time, the strings value, ec, ae and rbv, a
 * device_name and an upload flag. Fields start at their Java defaults and are filled through
 * setters before saving.
 */
package com.pelmenex.data_link.apg;

import org.litepal.crud.DataSupport;

/**
 * An APG result; time in ms, upload 1 once on the server.
 */
public class TB_apg_history extends DataSupport {
    private long id;
    private long uid;
    /**
     * Starts at 0, so a new row counts as not on the server until setUpload(1).
     */
    private int upload;
    /**
     * This time is in milliseconds, while TB_ppg_data.time_stamp is in seconds, so mixing the two
     * needs a factor of 1000.
     */
    private long time;
    private String value;
    private String ec;
    private String ae;
    private String rbv;
    private String device_name;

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

    public int getUpload() {
        return upload;
    }

    public void setUpload(int upload) {
        this.upload = upload;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getEc() {
        return ec;
    }

    public void setEc(String ec) {
        this.ec = ec;
    }

    public String getAe() {
        return ae;
    }

    public void setAe(String ae) {
        this.ae = ae;
    }

    public String getRbv() {
        return rbv;
    }

    public void setRbv(String rbv) {
        this.rbv = rbv;
    }

    public String getDevice_name() {
        return device_name;
    }

    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }
}
