/*
 * Presents the tbw reading of a BIA record as a visitable fluid item. Its progress is the result
 * of BaseSportUtils.getWeightWatherPercent for secondaryValue and the male flag, multiplied by
 * 100. The labels and images come from fixed resources.
 */
package com.pelmenex.sport_module.ui.bia.m_adapter.visitor.element

import com.blankj.utilcode.util.Utils
import com.pelmenex.data_link.bia.BiaRefResponse
import com.pelmenex.data_link.bia.TB_bia_history
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.BiaDataItem
import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.IBiaDataVisitor
import com.pelmenex.sport_module.ui.utils.BaseSportUtils

class TbwDataItem(biaHistory: TB_bia_history?, refData: BiaRefResponse.Data?)
    : BiaDataItem(biaHistory, refData) {

    /**
     * The overload for TbwDataItem is picked at compile time.
     */
    override fun accept(visitor: IBiaDataVisitor) {
        visitor.visit(this)
    }

    override val value: Float get() {
        // A null history or tbw reads as 0f.
        return biaHistory?.tbw?.toFloat() ?: 0f
    }

    override val progress: Float get() {
        // Only secondaryValue (0F if missing) and sex go to the helper; age and weight are not
        // used. Sex counts as male only when it equals "M".
        val weightWatherPercent = BaseSportUtils.getWeightWatherPercent(secondaryValue?.toFloat() ?: 0F,
            biaHistory?.sex == "M")
        return 100f * weightWatherPercent
    }

    override val title: String get() {
        return Utils.getApp().getString(R.string.bia_tbw)
    }

    override val description: String get() {
        return Utils.getApp().getString(R.string.bia_tbw_description)
    }

    override val resourceId: Int get() {
        return R.drawable.ic_tbw
    }

    override val resourceId2: Int get() {
        return R.mipmap.weight_water
    }

    override val isFluid: Boolean get() {
        return true
    }

    override val isMass: Boolean get() {
        return false
    }
}
