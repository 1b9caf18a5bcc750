/*
 * Loads the stored measure unit into a freely settable field; save() persists it, updates the
 * config's metric flag and posts a UI change event.
 */
package com.pelmenex.data_link.enumtype

import com.blankj.utilcode.util.Utils
import com.pelmenex.data_link.data.GlobalDataUpdater
import com.pelmenex.data_link.data.GlobalUserDataFetcher
import com.pelmenex.data_link.eventbus.HealthDataEventBus
import com.pelmenex.data_link.user_pre.UserConfig

class MeasureUnitManager {
    private var oldUnit: EnumMeasureUnit

    var unit: EnumMeasureUnit

    init {
        val u: EnumMeasureUnit = GlobalUserDataFetcher.getPreferredMeasureUnit(Utils.getApp())
        unit = u
        oldUnit = u
    }

    fun save() {
        if (unit == oldUnit) return
        // Updating the baseline first means a second save() with the same unit does nothing.
        oldUnit = unit
        GlobalDataUpdater.setMeasureUnit(Utils.getApp(), unit)
        val instance: UserConfig = UserConfig.getInstance()
        instance.setMertric(unit == EnumMeasureUnit.Metric)
        HealthDataEventBus.updateMertricUIChange()
    }
}
