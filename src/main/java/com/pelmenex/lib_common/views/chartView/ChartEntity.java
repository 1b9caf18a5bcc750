package com.pelmenex.lib_common.views.chartView;

/**
 * One point of a day chart: a value at a time of the day.
 */
public class ChartEntity {

    /** The value drawn. */
    private float value;
    /** Unix time of the point, in seconds. */
    private long timestamp;
    /** 1 for a measured point; any other type is drawn as an estimate. */
    private int type;

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /** The position on the time axis: the timestamp. */
    public Long getX() {
        return timestamp;
    }
}
