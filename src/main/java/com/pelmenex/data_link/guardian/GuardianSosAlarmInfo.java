/*
 * Groups the vital values and alarm flags of one band alarm; unset vitals read as 0 and fallAlarm
 * as false, so a 0 here cannot be told apart from a value never given.
 */
package com.pelmenex.data_link.guardian;

/**
 * An alarm the band raised: SOS, fall, or guardian values (temper in 0.1 °C; type 2 is an ECG alert).
 */
public class GuardianSosAlarmInfo {
    private int type;
    private int hr;
    private int spo2;
    private int breath;
    private int sbp;
    private int dbp;
    /**
     * Tenths of a degree: a stored 365 is 36.5 °C, so divide by 10 before showing it.
     */
    private int temper;
    /**
     * An int, while the fall alarm below is a plain boolean flag.
     */
    private int sosAlarm;
    private boolean fallAlarm;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getHr() {
        return hr;
    }

    public void setHr(int hr) {
        this.hr = hr;
    }

    public int getSpo2() {
        return spo2;
    }

    public void setSpo2(int spo2) {
        this.spo2 = spo2;
    }

    public int getBreath() {
        return breath;
    }

    public void setBreath(int breath) {
        this.breath = breath;
    }

    public int getSbp() {
        return sbp;
    }

    public void setSbp(int sbp) {
        this.sbp = sbp;
    }

    public int getDbp() {
        return dbp;
    }

    public void setDbp(int dbp) {
        this.dbp = dbp;
    }

    public int getTemper() {
        return temper;
    }

    public void setTemper(int temper) {
        this.temper = temper;
    }

    public int getSosAlarm() {
        return sosAlarm;
    }

    public void setSosAlarm(int sosAlarm) {
        this.sosAlarm = sosAlarm;
    }

    public boolean isFallAlarm() {
        return fallAlarm;
    }

    public void setFallAlarm(boolean fallAlarm) {
        this.fallAlarm = fallAlarm;
    }
}
