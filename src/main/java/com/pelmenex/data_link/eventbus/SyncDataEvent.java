/*
 * Carries one step of a sync's progress to whoever listens; the setters let one instance be filled
 * in steps when the no-argument constructor is used.
 */
package com.pelmenex.data_link.eventbus;

/**
 * Progress of a data sync from the watch. stop is true when the sync has ended.
 */
public class SyncDataEvent {
    private boolean stop;
    private int progress;
    private int mDay;
    private int totalDay;
    private String type;

    /**
     * Leaves stop false, progress and both day counts 0, and type null until the setters run.
     */
    public SyncDataEvent() {
    }

    /**
     * Stores the values as given; nothing checks that progress stays in a range or that mDay does
     * not pass totalDay.
     */
    public SyncDataEvent(boolean stop, int progress, int mDay, int totalDay, String type) {
        this.stop = stop;
        this.progress = progress;
        this.mDay = mDay;
        this.totalDay = totalDay;
        this.type = type;
    }

    public boolean isStop() {
        return stop;
    }

    public int getProgress() {
        return progress;
    }

    public int getmDay() {
        return mDay;
    }

    public int getTotalDay() {
        return totalDay;
    }

    public String getType() {
        return type;
    }

    public void setStop(boolean stop) {
        this.stop = stop;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setmDay(int mDay) {
        this.mDay = mDay;
    }

    public void setTotalDay(int totalDay) {
        this.totalDay = totalDay;
    }

    public void setType(String type) {
        this.type = type;
    }
}
