/*
 * Supplies the bmr row: text, icons, the stored reading, reference bounds multiplied by body
 * weight, and a progress value from BaseSportUtils.getWeightMetabolismPercent that is fed
 * secondaryValue, sex and age.
 */
package com.pelmenex.sport_module.ui.bia.m_adapter.visitor.element

import com.blankj.utilcode.util.Utils
import com.pelmenex.data_link.bia.BiaRefResponse
import com.pelmenex.data_link.bia.TB_bia_history
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.BiaDataItem
import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.IBiaDataVisitor
import com.pelmenex.sport_module.ui.utils.BaseSportUtils
import kotlin.math.max

class BmrDataItem(biaHistory: TB_bia_history?, refData:BiaRefResponse.Data?) : BiaDataItem(biaHistory, refData) {

    override val title: String
        get() = Utils.getApp().getString(R.string.bia_bmr)
    override val description: String
        get() = Utils.getApp().getString(R.string.bia_bmr_description)

    override val resourceId:Int
        get() = R.drawable.ic_bmr
    override val resourceId2:Int
        get() = R.mipmap.weight_metabolism
    override val value: Float
        get() = biaHistory?.bmr?.toFloat() ?: 0f
    /**
     * Example: a base vMin of 20 with weight 60 gives 1200; with no weight the base value is kept
     * as is.
     */
    override val vMin: Float
        get() = super.vMin * (biaHistory?.w?.toFloat() ?: 1f)
    override val vMax: Float
        get() = super.vMax * (biaHistory?.w?.toFloat() ?: 1f)
    /**
     * Sex counts as male only for the exact string "M"; a null record passes false, age 0 and
     * secondaryValue 0.
     */
    override val progress: Float
        get() = 100f *
                BaseSportUtils.getWeightMetabolismPercent(
                    secondaryValue?.toFloat() ?: 0f,
                    biaHistory?.sex == "M",
                    biaHistory?.age ?: 0
                )
    /**
     * Returns how far vMin - vRange falls below zero, never less than 0: vMin 1000 with vRange
     * 1500 gives 500, while vMin 2000 gives 0.
     */
    override val maxReduction: Float
        get() {
            val lowest = vMin - vRange
            vMax
            vRange
            return max(max(0f, 0f - lowest), 0f)
        }
    override val isFluid: Boolean
        get() = false
    override val isMass: Boolean
        get() = false

    override fun accept(visitor: IBiaDataVisitor) = visitor.visit(this)

}
