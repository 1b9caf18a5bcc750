package com.pelmenex.sport_module.pojo.active;

/** The steps of one day, one value per hour (index 0 = 00:00-01:00). */
public class SportAllData {
    private float[] step_value_every_h = new float[24];

    public float[] getStep_value_every_h() {
        return step_value_every_h;
    }

    public void setStep_value_every_h(float[] step_value_every_h) {
        this.step_value_every_h = step_value_every_h;
    }
}
