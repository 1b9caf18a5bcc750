/*
 * Holds one stress value shaped for display lists: the value, the measure time already as text,
 * and the device name.
 */
package com.pelmenex.data_link.stress;

/**
 * One stress value as the lists show it.
 */
public class StressData {
    private int value;
    /**
     * Kept as text, so it is shown as given and not reformatted here.
     */
    private String measureTime;
    private String deviceName;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getMeasureTime() {
        return measureTime;
    }

    public void setMeasureTime(String measureTime) {
        this.measureTime = measureTime;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }
}
