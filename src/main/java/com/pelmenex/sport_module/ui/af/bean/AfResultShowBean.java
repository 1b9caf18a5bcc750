package com.pelmenex.sport_module.ui.af.bean;

/** The AF recognition of one day's RRI data: the day and the result (above 0 = AF found). */
public class AfResultShowBean {
    private String recordDate;
    private int result;

    public String getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
