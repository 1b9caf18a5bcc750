/*
 * LitePal row recording which RR sequence numbers of one day and one device a range covers; the
 * two bounds are ints, set independently.
 */
package com.pelmenex.device_module.common.sql;

import org.litepal.crud.DataSupport;

/**
 * An RR history range [start_seq, end_seq] of one day (data_ymd) and device.
 */
public class TB_rri_index_table extends DataSupport {

    private long uid;
    private String dataFrom;
    private String data_ymd;
    /**
     * Both ends are included, unlike the half-open ranges of ProtoBuf_index_80, so start 10 and
     * end 19 cover 19 - 10 + 1 = 10 sequences, and equal values cover one.
     */
    private int start_seq;
    private int end_seq;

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

    public String getData_ymd() {
        return data_ymd;
    }

    public void setData_ymd(String data_ymd) {
        this.data_ymd = data_ymd;
    }

    public int getStart_seq() {
        return start_seq;
    }

    public void setStart_seq(int start_seq) {
        this.start_seq = start_seq;
    }

    public int getEnd_seq() {
        return end_seq;
    }

    public void setEnd_seq(int end_seq) {
        this.end_seq = end_seq;
    }

}
