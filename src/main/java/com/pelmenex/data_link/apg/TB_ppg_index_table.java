/*
 * A LitePal row indexing one PPG measurement of a user and source on a date. start_seq and end_seq
 * give its packet range. sync, upload and compute are int flags that each start at 0 and change
 * only through setters.
 */
package com.pelmenex.data_link.apg;

import org.litepal.crud.DataSupport;

/**
 * A PPG measurement: its seq range, and whether it was uploaded and computed.
 */
public class TB_ppg_index_table extends DataSupport {
    private long id;
    private long uid;
    private String data_from;
    /**
     * date is a String whose format the writer chooses, so equality queries on it match only
     * identical text.
     */
    private String date;
    /**
     * The two bounds are plain ints; the class keeps no order between them, and whether end_seq is
     * included is left to the code that reads them.
     */
    private int start_seq;
    private int end_seq;
    /**
     * The three flags are independent fields, so a row can hold any mix of them; nothing here
     * makes compute follow upload or sync.
     */
    private int sync;
    private int upload;
    private int compute;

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

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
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

    public int getSync() {
        return sync;
    }

    public void setSync(int sync) {
        this.sync = sync;
    }

    public int getUpload() {
        return upload;
    }

    public void setUpload(int upload) {
        this.upload = upload;
    }

    public int getCompute() {
        return compute;
    }

    public void setCompute(int compute) {
        this.compute = compute;
    }
}
