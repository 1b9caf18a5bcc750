/*
 * Stores stress values in the local LitePal database, one row per value with owner, time, stress
 * level, device name and upload flag.
 */
package com.pelmenex.data_link.stress;

import org.litepal.crud.DataSupport;

/**
 * A stress value; time in ms, upload 1 once on the server.
 */
public class TB_stress_history extends DataSupport {
    /**
     * LitePal fills this with the row id when the row is saved.
     */
    private long id;
    private long uid;
    /**
     * Milliseconds since the epoch, so one second later is 1000 more; compare with the seconds
     * other tables keep only after dividing by 1000.
     */
    private long time;
    private int stress;
    private String device_name;
    /**
     * New rows start at 0, the int default, which reads as not uploaded until set.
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

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getStress() {
        return stress;
    }

    public void setStress(int stress) {
        this.stress = stress;
    }

    public String getDevice_name() {
        return device_name;
    }

    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }

    public int getUpload() {
        return upload;
    }

    public void setUpload(int upload) {
        this.upload = upload;
    }
}
