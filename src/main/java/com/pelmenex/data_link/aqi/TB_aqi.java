/*
 * A LitePal row for one air quality reading of a user: a date, a millisecond time_stamp, seven gas
 * and index values, temperature and humidity. Serializable lets a reading be passed whole inside
 * an Intent or Bundle.
 */
package com.pelmenex.data_link.aqi;

import org.litepal.crud.DataSupport;
import java.io.Serializable;

/**
 * An air quality reading; time_stamp in ms, -1 marks a value not measured.
 */
public class TB_aqi extends DataSupport implements Serializable {
    private long id;
    private long uid;
    private String date;
    /**
     * A boxed Long that stays null until set; unboxing a null into a long throws
     * NullPointerException.
     */
    private Long time_stamp;
    /**
     * iaq through epa_aqi all start at -1, the not-measured mark, so a reading that never sets one
     * keeps it marked. Readers must skip -1 before averaging; otherwise the average of 50 and -1
     * comes out as 24.5.
     */
    private float iaq = -1;
    private float fast_aqi = -1;
    private float tvoc = -1;
    private float etoh = -1;
    private float eco2 = -1;
    private float o3_conc_ppb = -1;
    private float epa_aqi = -1;
    /**
     * temperature and humidity start at 0, not -1, so an unset value cannot be told apart from a
     * real reading of 0.
     */
    private float temperature;
    private float humidity;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Long getTime_stamp() {
        return time_stamp;
    }

    public void setTime_stamp(Long time_stamp) {
        this.time_stamp = time_stamp;
    }

    public float getIaq() {
        return iaq;
    }

    public void setIaq(float iaq) {
        this.iaq = iaq;
    }

    public float getFast_aqi() {
        return fast_aqi;
    }

    public void setFast_aqi(float fast_aqi) {
        this.fast_aqi = fast_aqi;
    }

    public float getTvoc() {
        return tvoc;
    }

    public void setTvoc(float tvoc) {
        this.tvoc = tvoc;
    }

    public float getEtoh() {
        return etoh;
    }

    public void setEtoh(float etoh) {
        this.etoh = etoh;
    }

    public float getEco2() {
        return eco2;
    }

    public void setEco2(float eco2) {
        this.eco2 = eco2;
    }

    public float getO3_conc_ppb() {
        return o3_conc_ppb;
    }

    public void setO3_conc_ppb(float o3_conc_ppb) {
        this.o3_conc_ppb = o3_conc_ppb;
    }

    public float getEpa_aqi() {
        return epa_aqi;
    }

    public void setEpa_aqi(float epa_aqi) {
        this.epa_aqi = epa_aqi;
    }

    public float getTemperature() {
        return temperature;
    }

    public void setTemperature(float temperature) {
        this.temperature = temperature;
    }

    public float getHumidity() {
        return humidity;
    }

    public void setHumidity(float humidity) {
        this.humidity = humidity;
    }
}
