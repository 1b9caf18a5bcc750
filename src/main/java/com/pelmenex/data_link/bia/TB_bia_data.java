/*
 * A LitePal table row for one raw reading from the scale. It holds the profile values taken with
 * the reading (age, height, weight, gender) and the resistance and reactance as integers. Every
 * field is a primitive or a String, so unset numbers read as 0 and rows with upload 0 are the ones
 * not yet on the server.
 */
package com.pelmenex.data_link.bia;

import org.litepal.crud.DataSupport;

/**
 * A raw BIA measurement from the scale; upload is 1 once on the server.
 */
public class TB_bia_data extends DataSupport {
    /**
     * LitePal treats a field named id as the row's own id and fills it in on save.
     */
    private long id;
    private long uid;
    /**
     * Being an int, a new row starts at 0, the not-uploaded state, until setUpload(1) is called.
     */
    private int upload;
    /**
     * A long with no unit given here. date holds a separate text form, and nothing in this class
     * keeps the two in step.
     */
    private long time_stamp;
    private int age;
    private float height;
    private float weight;
    private String device_name;
    /**
     * Whole numbers only, so a fractional reading must be rounded before it is passed to
     * setResistance or setReactance.
     */
    private int resistance;
    private int reactance;
    private String date;
    private String gender;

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

    public int getUpload() {
        return upload;
    }

    public void setUpload(int upload) {
        this.upload = upload;
    }

    public long getTime_stamp() {
        return time_stamp;
    }

    public void setTime_stamp(long time_stamp) {
        this.time_stamp = time_stamp;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public String getDevice_name() {
        return device_name;
    }

    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }

    public int getResistance() {
        return resistance;
    }

    public void setResistance(int resistance) {
        this.resistance = resistance;
    }

    public int getReactance() {
        return reactance;
    }

    public void setReactance(int reactance) {
        this.reactance = reactance;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }
}
