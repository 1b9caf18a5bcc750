/*
 * Stores one encrypted watch record as a LitePal row: extending DataSupport makes the class a
 * table and each field a column, so adding, renaming or retyping a field changes the table. The
 * record keeps its sequence number, a random value, the watch MAC, the encrypted payload and its
 * raw form, a type, and the time both as a date string and as six separate parts.
 */
package com.pelmenex.data_link.encryption;

import org.litepal.crud.DataSupport;

/**
 * One encrypted record from the watch.
 */
public class TB_encryption extends DataSupport {
    /**
     * LitePal uses this long id as the primary key and fills it on save, so it reads 0 before the
     * row is saved.
     */
    private long id;
    private String data_from;
    /**
     * Integer rather than int, so a record without a sequence number stays null in the column
     * instead of 0.
     */
    private Integer seq;
    private String random;
    private String ble_mac;
    private String encrypt_data;
    private Integer type;
    /**
     * The time exists twice, as date and as year through second; nothing keeps the two in step, so
     * code that sets one must set the other.
     */
    private String date;
    private Integer year;
    private Integer month;
    private Integer day;
    private Integer hour;
    private Integer minute;
    private Integer second;
    private String raw_data;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getData_from() {
        return data_from;
    }

    public void setData_from(String data_from) {
        this.data_from = data_from;
    }

    public Integer getSeq() {
        return seq;
    }

    public void setSeq(Integer seq) {
        this.seq = seq;
    }

    public String getRandom() {
        return random;
    }

    public void setRandom(String random) {
        this.random = random;
    }

    public String getBle_mac() {
        return ble_mac;
    }

    public void setBle_mac(String ble_mac) {
        this.ble_mac = ble_mac;
    }

    public String getEncrypt_data() {
        return encrypt_data;
    }

    public void setEncrypt_data(String encrypt_data) {
        this.encrypt_data = encrypt_data;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Integer getYear() {
        return year;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    public Integer getMonth() {
        return month;
    }

    public void setMonth(Integer month) {
        this.month = month;
    }

    public Integer getDay() {
        return day;
    }

    public void setDay(Integer day) {
        this.day = day;
    }

    public Integer getHour() {
        return hour;
    }

    public void setHour(Integer hour) {
        this.hour = hour;
    }

    public Integer getMinute() {
        return minute;
    }

    public void setMinute(Integer minute) {
        this.minute = minute;
    }

    public Integer getSecond() {
        return second;
    }

    public void setSecond(Integer second) {
        this.second = second;
    }

    public String getRaw_data() {
        return raw_data;
    }

    public void setRaw_data(String raw_data) {
        this.raw_data = raw_data;
    }
}
