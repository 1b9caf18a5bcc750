/*
 * Blood-pressure alert card on the guardian screen, with a lower and upper limit for systolic and
 * for diastolic pressure, all four read and written through plain getters and setters. The field
 * initializers give the limits a card shows until the server's settings are set into it: systolic
 * 85 to 135 and diastolic 55 to 85.
 */
package com.pelmenex.device_module.guardian.mvp.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Blood-pressure card with systolic and diastolic limits.
 */
public class GuardianBpBean implements MultiItemEntity {

    /** 收缩压下限 **/
    private int SystolicLowValue= 85;
    /** 收缩压上限 **/
    private int SystolicHighValue= 135;
    /** 舒张压下限 **/
    private int DiastolicLowValue= 55;
    /** 舒张压上限 **/
    private int DiastolicHighValue= 85;

    /**
     * The setters store any int as given, so the limits hold what the caller last set.
     */
    public int getSystolicLowValue() {
        return SystolicLowValue;
    }

    public void setSystolicLowValue(int systolicLowValue) {
        SystolicLowValue = systolicLowValue;
    }

    public int getSystolicHighValue() {
        return SystolicHighValue;
    }

    public void setSystolicHighValue(int systolicHighValue) {
        SystolicHighValue = systolicHighValue;
    }

    public int getDiastolicLowValue() {
        return DiastolicLowValue;
    }

    public void setDiastolicLowValue(int diastolicLowValue) {
        DiastolicLowValue = diastolicLowValue;
    }

    public int getDiastolicHighValue() {
        return DiastolicHighValue;
    }

    public void setDiastolicHighValue(int diastolicHighValue) {
        DiastolicHighValue = diastolicHighValue;
    }

    @Override
    public int getItemType() {
        // Type 103 sets this card apart from the heart, breath and SpO2 cards.
        return 103;
    }

}
