/*
 * Wraps one BIA history record as a visitable list item for the fm reading. value reads the raw fm
 * field. progress asks BaseSportUtils.getWeightFatPercent for a score built from secondaryValue,
 * age and sex, then multiplies it by 100. The title, description and both images come from fixed
 * resources, and the flags mark this as a mass reading, not a fluid one.
 */
package com.pelmenex.sport_module.ui.bia.m_adapter.visitor.element

import com.blankj.utilcode.util.Utils
import com.pelmenex.data_link.bia.BiaRefResponse
import com.pelmenex.data_link.bia.TB_bia_history
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.BiaDataItem
import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.IBiaDataVisitor
import com.pelmenex.sport_module.ui.utils.BaseSportUtils

class FmDataItem(biaHistory: TB_bia_history?, refData: BiaRefResponse.Data?)
    : BiaDataItem(biaHistory, refData) {

    /**
     * Double dispatch: because this is typed as FmDataItem here, the compiler picks the visitor's
     * FmDataItem overload.
     */
    override fun accept(visitor: IBiaDataVisitor) {
        visitor.visit(this)
    }

    override val value: Float get() {
        // A null history or a null fm both yield 0f.
        return biaHistory?.fm?.toFloat() ?: 0f
    }

    override val progress: Float get() {
        // A missing secondaryValue or age falls back to 0. Any sex other than exactly "M", null
        // included, is passed as false.
        val weightFatPercent = BaseSportUtils.getWeightFatPercent(secondaryValue?.toFloat() ?: 0F,
            biaHistory?.age ?: 0,
            biaHistory?.sex == "M")
        return 100f * weightFatPercent
    }

    override val title: String get() {
        return Utils.getApp().getString(R.string.bia_fm)
    }

    override val description: String get() {
        return Utils.getApp().getString(R.string.bia_fm_description)
    }

    override val resourceId: Int get() {
        return R.drawable.ic_fm
    }

    override val resourceId2: Int get() {
        return R.mipmap.weight_fat
    }

    override val isFluid: Boolean get() {
        return false
    }

    override val isMass: Boolean get() {
        return true
    }
}
