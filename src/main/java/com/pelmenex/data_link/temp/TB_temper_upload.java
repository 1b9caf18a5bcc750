/*
 * Records, in the local LitePal database, how far one day's temperature records of a user and
 * device have been uploaded, as a start, end and current sequence number.
 */
package com.pelmenex.data_link.temp;

import org.litepal.crud.DataSupport;

/**
 * How far a day's temperatures were uploaded.
 */
public class TB_temper_upload extends DataSupport {
    private long id;
    /**
     * Boxed, so unlike the long uid of TB_temper this can hold null.
     */
    private Long uid;
    private String dataFrom;
    private String date;
    /**
     * The three sequence numbers are plain ints and start at 0 when a row is created without
     * setting them.
     */
    private int startSeq;
    private int endSeq;
    private int currentSeq;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public String getDataFrom() {
        return dataFrom;
    }

    public void setDataFrom(String dataFrom) {
        this.dataFrom = dataFrom;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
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

    public int getCurrentSeq() {
        return currentSeq;
    }

    public void setCurrentSeq(int currentSeq) {
        this.currentSeq = currentSeq;
    }
}
