/*
 * Supplies the ffms row: text, icons, the stored reading, and a progress value from
 * BaseSportUtils.getWeightMusclePercent, scaled by 100, that is fed secondaryValue rather than the
 * stored reading.
 */
package com.pelmenex.sport_module.ui.bia.m_adapter.visitor.element

import com.blankj.utilcode.util.Utils
import com.pelmenex.data_link.bia.BiaRefResponse
import com.pelmenex.data_link.bia.TB_bia_history
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.BiaDataItem
import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.IBiaDataVisitor
import com.pelmenex.sport_module.ui.utils.BaseSportUtils

class FfmsDataItem(biaHistory: TB_bia_history?, refData: BiaRefResponse.Data?) : BiaDataItem(biaHistory, refData) {

    override val title: String
        get() = Utils.getApp().getString(R.string.bia_ffms)
    override val description: String
        get() = Utils.getApp().getString(R.string.bia_ffms_description)

    override val resourceId:Int
        get() = R.drawable.ic_ffms
    override val resourceId2:Int
        get() = R.mipmap.weight_muscle
    override val value: Float
        get() = biaHistory?.ffms?.toFloat() ?: 0f
    /**
     * Missing data falls back to 0 for secondaryValue and height, and sex counts as male only for
     * the exact string "M", so a null record passes false.
     */
    override val progress: Float
        get() = 100 *
                BaseSportUtils.getWeightMusclePercent(secondaryValue?.toFloat() ?: 0f, biaHistory?.h?.toFloat() ?: 0f, biaHistory?.sex == "M")
    override val isFluid: Boolean
        get() = false
    override val isMass: Boolean
        get() = true

    /**
     * visit(this) is resolved on the static type FfmsDataItem, so the visitor's overload for this
     * class is the one called.
     */
    override fun accept(visitor: IBiaDataVisitor) = visitor.visit(this)

}
