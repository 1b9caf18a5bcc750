/*
 * SpO2 alert card on the guardian screen, holding only a lower limit, 90 unless set.
 */
package com.pelmenex.device_module.guardian.mvp.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * SpO2 card with its lower limit.
 */
public class GuardianOxygenBean implements MultiItemEntity {

    /** 血氧下限 **/
    private int LowValue= 90;

    public int getLowValue() {
        return LowValue;
    }

    public void setLowValue(int lowValue) {
        LowValue = lowValue;
    }

    @Override
    public int getItemType() {
        // Type 104 sets this card apart from the other guardian cards.
        return 104;
    }

}
