package com.pelmenex.data_link.fatigue;

/**
 * One fatigue value at a time of day ("HH:mm"); ordered by that time.
 */
public class FatigueData implements Comparable<FatigueData> {
    private String measuretime;
    private int value;
    @Override
    public int compareTo(FatigueData o) {
        return String.valueOf(measuretime).compareTo(String.valueOf(o.measuretime));
    }

    public String getMeasuretime() {
        return measuretime;
    }

    public void setMeasuretime(String measuretime) {
        this.measuretime = measuretime;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
