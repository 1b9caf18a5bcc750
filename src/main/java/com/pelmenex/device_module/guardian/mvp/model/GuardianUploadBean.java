/*
 * A LitePal entity: by extending DataSupport its private fields become columns and the object can
 * save itself, while the same fields form the upload body. Thresholds are plain ints except the
 * float temperature limit, and each switch is an int flag rather than a boolean, as in
 * GuardianDownLoadBean.DataBean.
 */
package com.pelmenex.device_module.guardian.mvp.model;

import org.litepal.crud.DataSupport;

/**
 * Guardian thresholds and alert switches of one user. It is the body of the guardian upload and,
 * once the server accepts it, the local copy (one row per uid).
 */
public class GuardianUploadBean extends DataSupport {

    /**
     * Kept as a String although uids are longs elsewhere in this module (LFScaleManager,
     * DeviceUtils), so a long uid goes through String.valueOf before it is set or queried.
     */
    private String uid;
    /** 心率下限 */
    private int hrLow;
    /** 心率上限 */
    private int hrHigh;
    /** 呼吸率下限 */
    private int brLow;
    /** 呼吸率上限 */
    private int brHigh;
    /** 收缩压下限 */
    private int sbpLow;
    /** 收缩压上限 */
    private int sbpHigh;
    /** 舒张压下限 */
    private int dbpLow;
    /** 舒张压上限 */
    private int dbpHigh;
    /** 血氧下限 */
    private int spo2;
    /** 体温上限，摄氏度×10 */
    private float temper;
    /** 心律失常提醒 0-OFF,1-ON */
    private int afNotify;
    /** 跌倒提醒 0-OFF,1-ON */
    private int fallNotify;
    /** 呼吸暂停提醒 0-OFF,1-ON */
    private int apneaNotify;
    /** 提醒关爱联系人 0-OFF,1-ON */
    private int alertWecare;
    /** 提醒自己 0-OFF,1-ON */
    private int alertMe;
    /** 提醒紧急联系人 0-OFF,1-ON */
    private int alertSos;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getHrLow() {
        return hrLow;
    }

    public void setHrLow(int hrLow) {
        this.hrLow = hrLow;
    }

    public int getHrHigh() {
        return hrHigh;
    }

    public void setHrHigh(int hrHigh) {
        this.hrHigh = hrHigh;
    }

    public int getBrLow() {
        return brLow;
    }

    public void setBrLow(int brLow) {
        this.brLow = brLow;
    }

    public int getBrHigh() {
        return brHigh;
    }

    public void setBrHigh(int brHigh) {
        this.brHigh = brHigh;
    }

    public int getSbpLow() {
        return sbpLow;
    }

    public void setSbpLow(int sbpLow) {
        this.sbpLow = sbpLow;
    }

    public int getSbpHigh() {
        return sbpHigh;
    }

    public void setSbpHigh(int sbpHigh) {
        this.sbpHigh = sbpHigh;
    }

    public int getDbpLow() {
        return dbpLow;
    }

    public void setDbpLow(int dbpLow) {
        this.dbpLow = dbpLow;
    }

    public int getDbpHigh() {
        return dbpHigh;
    }

    public void setDbpHigh(int dbpHigh) {
        this.dbpHigh = dbpHigh;
    }

    public int getSpo2() {
        return spo2;
    }

    public void setSpo2(int spo2) {
        this.spo2 = spo2;
    }

    public float getTemper() {
        return temper;
    }

    /**
     * Expects tenths of a degree, so 38.0 °C is passed as 380; no scaling happens here.
     */
    public void setTemper(float temper) {
        this.temper = temper;
    }

    public int getAfNotify() {
        return afNotify;
    }

    /**
     * 0 is both OFF and Java's default, and LitePal's update() skips fields holding their default
     * unless setToDefault names them, so switching an alert off through update() needs that call.
     */
    public void setAfNotify(int afNotify) {
        this.afNotify = afNotify;
    }

    public int getFallNotify() {
        return fallNotify;
    }

    public void setFallNotify(int fallNotify) {
        this.fallNotify = fallNotify;
    }

    public int getApneaNotify() {
        return apneaNotify;
    }

    public void setApneaNotify(int apneaNotify) {
        this.apneaNotify = apneaNotify;
    }

    public int getAlertWecare() {
        return alertWecare;
    }

    /**
     * This and the next two switches pick who is alerted: care contacts, the user, emergency
     * contacts; any mix may be 1.
     */
    public void setAlertWecare(int alertWecare) {
        this.alertWecare = alertWecare;
    }

    public int getAlertMe() {
        return alertMe;
    }

    public void setAlertMe(int alertMe) {
        this.alertMe = alertMe;
    }

    public int getAlertSos() {
        return alertSos;
    }

    /**
     * Like the other switches, any int is stored as given, not only 0 and 1.
     */
    public void setAlertSos(int alertSos) {
        this.alertSos = alertSos;
    }

}
