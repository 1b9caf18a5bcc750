package com.pelmenex.data_link.weight;

/**
 * Body values a scale reports.
 */
public class ScaleBodyFat {
    private float water;
    private float bodyfat;
    private float calorie;
    private float bmi;
    private float muscule;
    private float visceral_fat;
    private float bone_weight;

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
