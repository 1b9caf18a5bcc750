package com.pelmenex.device_module.common.sql;

import org.litepal.crud.DataSupport;

/**
 * Contacts alerted on SOS, fall and guardian alarms, and the alert switches.
 * type 0: SOS contacts; person is a JSON list of e-mails and phone a JSON list of numbers with prefix.
 * type 1: we-care contacts; person is a JSON list of GuardianSosWecareInfo.
 */
public class TB_sos_person_info extends DataSupport {

    private long uid;
    private int type;
    private String person;
    private String phone;
    /** 1 = alert on atrial fibrillation */
    private int afNotify;
    /** 1 = alert on a fall */
    private int fallNotify;
    /** 1 = alert the we-care contacts */
    private int notifyCare;
    /** 1 = alert the user */
    private int notifyMe;
    /** 1 = alert the SOS contacts */
    private int notifySos;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPerson() {
        return person;
    }

    public void setPerson(String person) {
        this.person = person;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getAfNotify() {
        return afNotify;
    }

    public void setAfNotify(int afNotify) {
        this.afNotify = afNotify;
    }

    public int getFallNotify() {
        return fallNotify;
    }

    public void setFallNotify(int fallNotify) {
        this.fallNotify = fallNotify;
    }

    public int getNotifyCare() {
        return notifyCare;
    }

    public void setNotifyCare(int notifyCare) {
        this.notifyCare = notifyCare;
    }

    public int getNotifyMe() {
        return notifyMe;
    }

    public void setNotifyMe(int notifyMe) {
        this.notifyMe = notifyMe;
    }

    public int getNotifySos() {
        return notifySos;
    }

    public void setNotifySos(int notifySos) {
        this.notifySos = notifySos;
    }

}
