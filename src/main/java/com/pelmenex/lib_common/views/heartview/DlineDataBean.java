package com.pelmenex.lib_common.views.heartview;

/**
 * One sample of a line chart: a value at a unix time (seconds).
 */
public class DlineDataBean {

    public long time;
    public int value;

    public DlineDataBean(long time, int value) {
        this.time = time;
        this.value = value;
    }
}
