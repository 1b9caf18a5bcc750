/*
 * Stores one scale reading through LitePal. Extending DataSupport gives it save and query, and
 * each field becomes a stored column of the same name.
 */
package com.pelmenex.data_link.weight;

import org.litepal.crud.DataSupport;

/**
 * A scale's reading as the server answers it: its time (ms), the weight (kg) and the body values
 * the scale reports. Kept per user and time.
 */
public class ScaleBodyFat extends DataSupport {
    /**
     * The user the reading belongs to. Together with time, it picks out one reading.
     */
    private long uid;
    /**
     * Time in milliseconds; divide by 1000 before comparing it with times kept in seconds.
     */
    private long time;
    /**
     * Weight in kilograms. Each float reads 0 when it was never set, so a real 0 cannot be told
     * apart from a missing value.
     */
    private float weight;
    private float water;
    private float bodyfat;
    private float calorie;
    private float bmi;
    /**
     * The field names, spelling and underscores included, are the stored column names. Renaming a
     * field changes the column it maps to.
     */
    private float muscule;
    private float visceral_fat;
    private float bone_weight;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public float getWater() {
        return water;
    }

    public void setWater(float water) {
        this.water = water;
    }

    public float getBodyfat() {
        return bodyfat;
    }

    public void setBodyfat(float bodyfat) {
        this.bodyfat = bodyfat;
    }

    public float getCalorie() {
        return calorie;
    }

    public void setCalorie(float calorie) {
        this.calorie = calorie;
    }

    public float getBmi() {
        return bmi;
    }

    public void setBmi(float bmi) {
        this.bmi = bmi;
    }

    public float getMuscule() {
        return muscule;
    }

    public void setMuscule(float muscule) {
        this.muscule = muscule;
    }

    public float getVisceral_fat() {
        return visceral_fat;
    }

    public void setVisceral_fat(float visceral_fat) {
        this.visceral_fat = visceral_fat;
    }

    public float getBone_weight() {
        return bone_weight;
    }

    public void setBone_weight(float bone_weight) {
        this.bone_weight = bone_weight;
    }
}
