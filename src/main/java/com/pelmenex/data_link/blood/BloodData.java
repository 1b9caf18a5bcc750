/*
 * Pairs a record date and a source string with two integer pressures. Nothing here checks their
 * range or their order relative to each other.
 */
package com.pelmenex.data_link.blood;

/**
 * One blood pressure reading sent to the server.
 */
public class BloodData {
    private String record_date;
    private String data_from;
    /**
     * dbp and sbp are primitive ints, so an unset value is sent as 0 and cannot be told apart from
     * a real zero reading.
     */
    private int dbp;
    private int sbp;

    public String getRecord_date() {
        return record_date;
    }

    public void setRecord_date(String record_date) {
        this.record_date = record_date;
    }

    public String getData_from() {
        return data_from;
    }

    public void setData_from(String data_from) {
        this.data_from = data_from;
    }

    public int getDbp() {
        return dbp;
    }

    public void setDbp(int dbp) {
        this.dbp = dbp;
    }

    public int getSbp() {
        return sbp;
    }

    public void setSbp(int sbp) {
        this.sbp = sbp;
    }
}
