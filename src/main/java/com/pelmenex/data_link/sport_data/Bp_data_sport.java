/*
 * Carries one blood pressure reading out of the device module's store: ModuleRouteSportService
 * copies each TB_BP_data row into one of these and sets the caller's uid.
 */
package com.pelmenex.data_link.sport_data;

/**
 * A blood pressure reading; bpTime in seconds, isupload 1 once on the server.
 */
public class Bp_data_sport {
    private long uid;
    /**
     * Unix seconds; the route matches it as text when marking a reading uploaded, so it must be
     * passed back exactly as read.
     */
    private long bpTime;
    private String dataFrom;
    private int sbp;
    private int dbp;
    /**
     * The route sets 0 on readings fetched as not yet uploaded and -1 on readings fetched by time
     * range, where the upload state is not read, so -1 means the state is unknown.
     */
    private int isupload;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getBpTime() {
        return bpTime;
    }

    public void setBpTime(long bpTime) {
        this.bpTime = bpTime;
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

    public int getIsupload() {
        return isupload;
    }

    public void setIsupload(int isupload) {
        this.isupload = isupload;
    }
}
