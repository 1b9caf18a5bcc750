/*
 * Holds the temperature card's lower and upper limits, which start at 350 and 410. Its item type
 * 108 keys it in the model's card map.
 */
package com.pelmenex.device_module.guardian.mvp.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class GuardianTemperBean implements MultiItemEntity {

    /** 体温下限 **/
    private float TemperLowValue= 350;
    /** 体温上限 **/
    private float TemperHighValue= 410;

    public float getTemperLowValue() {
        return TemperLowValue;
    }

    public void setTemperLowValue(float temperLowValue) {
        TemperLowValue = temperLowValue;
    }

    public float getTemperHighValue() {
        return TemperHighValue;
    }

    public void setTemperHighValue(float temperHighValue) {
        TemperHighValue = temperHighValue;
    }

    @Override
    public int getItemType() {
        return 108;
    }
}
