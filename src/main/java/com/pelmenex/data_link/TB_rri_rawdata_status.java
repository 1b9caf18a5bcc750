/*
 * A LitePal row recording one uploaded RRI index range for a user, source and day, bounded by
 * startSeq and endSeq. Both bounds are plain ints, and the class leaves their order and meaning to
 * the caller. uid is stored as a String.
 */
package com.pelmenex.data_link;

import org.litepal.crud.DataSupport;

/**
 * An RRI index range already uploaded.
 */
public class TB_rri_rawdata_status extends DataSupport {
    private String uid;
    private String data_from;
    private String ymd;
    private int startSeq;
    private int endSeq;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getData_from() {
        return data_from;
    }

    public void setData_from(String data_from) {
        this.data_from = data_from;
    }

    public String getYmd() {
        return ymd;
    }

    public void setYmd(String ymd) {
        this.ymd = ymd;
    }

    public int getStartSeq() {
        return startSeq;
    }

    public void setStartSeq(int startSeq) {
        this.startSeq = startSeq;
    }

    public int getEndSeq() {
        return endSeq;
    }

    public void setEndSeq(int endSeq) {
        this.endSeq = endSeq;
    }
}
