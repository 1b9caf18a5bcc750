/*
 * Stores through LitePal one row per RRI file of a user and device, with the apnea counts for it,
 * the times of sleep apneas as one string, and an upload mark.
 */
package com.pelmenex.data_link.rri;

import org.litepal.crud.DataSupport;

/**
 * Apnea result of an RRI file; isUpload is 1 once the file is on the server.
 */
public class TB_rri_file_apnea extends DataSupport {
    /**
     * LitePal fills this when the row is first saved.
     */
    private long id;
    private long uid;
    private String deviceName;
    /**
     * rriDate and fileName are both kept as text; nothing here ties the date to the file name.
     */
    private String rriDate;
    private String fileName;
    /**
     * apneaCount and sleepingApneaCount are separate ints; nothing here keeps one within the
     * other.
     */
    private int apneaCount;
    private int sleepingApneaCount;
    private String sleep_apnea_timestamp;
    /**
     * Defaults to 0, so a new row counts as not uploaded until it is set to 1 and saved; its
     * accessors are getUpload and setUpload, while LitePal names the column after the field
     * itself.
     */
    private int isUpload;
    
    public int getUpload() {
        return isUpload;
    }
    
    public void setUpload(int upload) {
        this.isUpload = upload;
    }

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

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getRriDate() {
        return rriDate;
    }

    public void setRriDate(String rriDate) {
        this.rriDate = rriDate;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getApneaCount() {
        return apneaCount;
    }

    public void setApneaCount(int apneaCount) {
        this.apneaCount = apneaCount;
    }

    public int getSleepingApneaCount() {
        return sleepingApneaCount;
    }

    public void setSleepingApneaCount(int sleepingApneaCount) {
        this.sleepingApneaCount = sleepingApneaCount;
    }

    public String getSleep_apnea_timestamp() {
        return sleep_apnea_timestamp;
    }

    public void setSleep_apnea_timestamp(String sleep_apnea_timestamp) {
        this.sleep_apnea_timestamp = sleep_apnea_timestamp;
    }
}
