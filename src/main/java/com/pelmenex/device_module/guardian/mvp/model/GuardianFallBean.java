package com.pelmenex.device_module.guardian.mvp.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Fall alert switch.
 */
public class GuardianFallBean implements MultiItemEntity {

    private boolean on;

    public boolean isOn() {
        return on;
    }

    public void setOn(boolean on) {
        this.on = on;
    }

    @Override
    public int getItemType() {
        // Key in the model's card map. It must differ from every other guardian card's type.
        return 106;
    }

}
