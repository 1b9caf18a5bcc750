/*
 * LitePal row for one scale member; name, gender, height and birthday are stored as given, without
 * validation.
 */
package com.pelmenex.device_module.common.sql.weight;

import org.litepal.crud.DataSupport;

/**
 * A member of the family who uses the scale.
 */
public class TB_WeightUser extends DataSupport {

    private long uid;
    private String name;
    /** 1 = male */
    private int gender;
    /** cm */
    private float height;
    /**
     * Kept as text in whatever format the caller writes, so an age has to be parsed from it.
     */
    private String birthday;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

}
