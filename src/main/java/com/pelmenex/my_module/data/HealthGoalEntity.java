package com.pelmenex.my_module.data;

import org.litepal.crud.DataSupport;

/**
 * Local copy of the user's goal, one row per uid: daily steps and target weight (kg).
 */
public class HealthGoalEntity extends DataSupport {
    private long uid;
    private int target_step;
    private float target_weight;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public int getTarget_step() {
        return target_step;
    }

    public void setTarget_step(int target_step) {
        this.target_step = target_step;
    }

    public float getTarget_weight() {
        return target_weight;
    }

    public void setTarget_weight(float target_weight) {
        this.target_weight = target_weight;
    }
}
