package com.pelmenex.data_link.eventbus.realtime;

/**
 * Carries one heart rate measured live.
 */
public class RealTimeHREvent {
    private final int hr;

    public RealTimeHREvent(int hr) {
        this.hr = hr;
    }

    public int getHr() {
        return hr;
    }
}
