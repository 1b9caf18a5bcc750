/*
 * Holds one stored fatigue measurement in the form the screens read;
 * ModuleRouteFatigueService.getFatigueDatasOrEmpty builds it, taking uid from its query argument
 * and data_from, time and the detail column from the stored row.
 */
package com.pelmenex.data_link.fatigue;

/**
 * The fatigue values of a measurement (JSON list of FatigueData); time in ms.
 */
public class FatigueShowData {
    private long uid;
    private String data_from;
    private long time;
    /**
     * Kept as raw JSON text; parse it into FatigueData items, which sort by comparing their
     * "HH:mm" strings.
     */
    private String fatigues;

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

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getFatigues() {
        return fatigues;
    }

    public void setFatigues(String fatigues) {
        this.fatigues = fatigues;
    }
}
