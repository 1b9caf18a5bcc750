package com.pelmenex.data_link.ecg;

/**
 * How many ECG records the ECG card has to show.
 */
public class EcgData {
    private int count;
    public EcgData(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
