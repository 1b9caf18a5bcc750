/*
 * Holds one row of the ECG list as ModuleRouterEcgService.ecgViewDataFromDB returns it, through
 * plain getters and setters.
 */
package com.pelmenex.data_link.ecg;

/**
 * One ECG record as the list shows it; unixTime in seconds.
 */
public class EcgViewDataBean {
    /**
     * In seconds, so Java millisecond APIs need it multiplied by 1000, e.g. 90 becomes 90000.
     */
    private long unixTime;
    private String note;
    private int heartrate;
    private String data_from;

    public long getUnixTime() {
        return unixTime;
    }

    public void setUnixTime(long unixTime) {
        this.unixTime = unixTime;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getHeartrate() {
        return heartrate;
    }

    public void setHeartrate(int heartrate) {
        this.heartrate = heartrate;
    }

    public String getData_from() {
        return data_from;
    }

    public void setData_from(String data_from) {
        this.data_from = data_from;
    }
}
