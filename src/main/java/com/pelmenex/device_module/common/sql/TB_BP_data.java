/*
 * LitePal row for one blood-pressure reading; the setters store sbp, dbp and bpTime as given, with
 * no range check.
 */
package com.pelmenex.device_module.common.sql;

import org.litepal.crud.DataSupport;

/**
 * One blood-pressure reading from the watch. isupload is 1 once sent to the server.
 */
public class TB_BP_data extends DataSupport {

    private long uid;
    private String dataFrom;
    private int sbp;
    private int dbp;
    /** Unix seconds */
    private long bpTime;
    /**
     * A new reading starts at 0, Java's default for int, so it counts as not uploaded until a
     * caller sets it to 1.
     */
    private int isupload;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getDataFrom() {
        return dataFrom;
    }

    public void setDataFrom(String dataFrom) {
        this.dataFrom = dataFrom;
    }

    public int getSbp() {
        return sbp;
    }

    public void setSbp(int sbp) {
        this.sbp = sbp;
    }

    public int getDbp() {
        return dbp;
    }

    public void setDbp(int dbp) {
        this.dbp = dbp;
    }

    public long getBpTime() {
        return bpTime;
    }

    public void setBpTime(long bpTime) {
        this.bpTime = bpTime;
    }

    public int getIsupload() {
        return isupload;
    }

    public void setIsupload(int isupload) {
        this.isupload = isupload;
    }

}
