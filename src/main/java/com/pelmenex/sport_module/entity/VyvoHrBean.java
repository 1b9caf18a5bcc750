package com.pelmenex.sport_module.entity;

/** One averaged heart-rate point: the value and its time (unix seconds). */
public class VyvoHrBean {
    private int hr;
    private long timestamp;

    public int getHr() {
        return hr;
    }

    public void setHr(int hr) {
        this.hr = hr;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
