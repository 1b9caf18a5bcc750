package com.pelmenex.sport_module.ui.base;

/**
 * Blood-pressure grading: the upper systolic / diastolic bound (exclusive, mmHg) of each grade,
 * lowest grade first, and the name of each grade. A reading past every bound takes the last name.
 */
public class BloodBean {
    private int[] sbpLimits;
    private int[] dbpLimits;
    private String[] names;

    public int[] getSbpLimits() {
        return sbpLimits;
    }

    public void setSbpLimits(int[] sbpLimits) {
        this.sbpLimits = sbpLimits;
    }

    public int[] getDbpLimits() {
        return dbpLimits;
    }

    public void setDbpLimits(int[] dbpLimits) {
        this.dbpLimits = dbpLimits;
    }

    public String[] getNames() {
        return names;
    }

    public void setNames(String[] names) {
        this.names = names;
    }
}
