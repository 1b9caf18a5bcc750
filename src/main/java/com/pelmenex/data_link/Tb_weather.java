/*
 * A LitePal row caching the last weather fetched for a user: an int temperature, a weather type
 * code, a city name and a time value.
 */
package com.pelmenex.data_link;

import org.litepal.crud.DataSupport;

/**
 * The last weather fetched for a user.
 */
public class Tb_weather extends DataSupport {
    private String uid;
    /**
     * temp is an int, so a fractional temperature must be rounded before setTemp.
     */
    private int temp;
    private int weatherType;
    private String city;
    private long time;
    @Override
    public String toString() {
        // Lists all five fields for logging; a null uid or city prints as the word null.
        return "Tb_weather{uid=" + uid + ", temp=" + temp + ", weatherType=" + weatherType + ", city=" + city + ", time=" + time + "}";
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getTemp() {
        return temp;
    }

    public void setTemp(int temp) {
        this.temp = temp;
    }

    public int getWeatherType() {
        return weatherType;
    }

    public void setWeatherType(int weatherType) {
        this.weatherType = weatherType;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
