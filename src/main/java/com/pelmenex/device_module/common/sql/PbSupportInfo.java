/*
 * A LitePal table row. Each flag is a plain boolean column with a getter and setter, and the
 * DataSupport base supplies saving and querying. The row is looked up by data_from to decide which
 * history types to request from that watch.
 */
package com.pelmenex.device_module.common.sql;

import org.litepal.crud.DataSupport;

/**
 * Which history data types a ProtoBuf watch keeps, one row per device name (data_from).
 * The watch reports it in answer to the data-info command.
 */
public class PbSupportInfo extends DataSupport {

    /**
     * The device name that ties this row to one watch; lookups match on this column.
     */
    private String data_from;
    private boolean isSupport_health;
    /**
     * Java booleans start false, so a new row reads as supporting nothing until its setters are
     * called.
     */
    private boolean isSupport_gnss;
    private boolean isSupport_ecg;
    private boolean isSupport_ppg;
    private boolean isSupport_rri;
    private boolean isSupport_spo2;

    public String getData_from() {
        return data_from;
    }

    public void setData_from(String data_from) {
        this.data_from = data_from;
    }

    public boolean isSupport_health() {
        return isSupport_health;
    }

    public void setSupport_health(boolean isSupport_health) {
        this.isSupport_health = isSupport_health;
    }

    public boolean isSupport_gnss() {
        return isSupport_gnss;
    }

    public void setSupport_gnss(boolean isSupport_gnss) {
        this.isSupport_gnss = isSupport_gnss;
    }

    public boolean isSupport_ecg() {
        return isSupport_ecg;
    }

    public void setSupport_ecg(boolean isSupport_ecg) {
        this.isSupport_ecg = isSupport_ecg;
    }

    public boolean isSupport_ppg() {
        return isSupport_ppg;
    }

    public void setSupport_ppg(boolean isSupport_ppg) {
        this.isSupport_ppg = isSupport_ppg;
    }

    public boolean isSupport_rri() {
        return isSupport_rri;
    }

    public void setSupport_rri(boolean isSupport_rri) {
        this.isSupport_rri = isSupport_rri;
    }

    public boolean isSupport_spo2() {
        return isSupport_spo2;
    }

    public void setSupport_spo2(boolean isSupport_spo2) {
        this.isSupport_spo2 = isSupport_spo2;
    }

}
