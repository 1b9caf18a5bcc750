/*
 * Presents the vscr reading of a BIA record as a visitable mass item. Its progress calls
 * BaseSportUtils.getWeightVisceral_fatPercent with secondaryValue as a whole number and multiplies
 * the result by 100. The title, description and images are fixed resources.
 */
package com.pelmenex.sport_module.ui.bia.m_adapter.visitor.element

import com.blankj.utilcode.util.Utils
import com.pelmenex.data_link.bia.BiaRefResponse
import com.pelmenex.data_link.bia.TB_bia_history
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.BiaDataItem
import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.IBiaDataVisitor
import com.pelmenex.sport_module.ui.utils.BaseSportUtils

class VscrDataItem(biaHistory: TB_bia_history?, refData: BiaRefResponse.Data?)
    : BiaDataItem(biaHistory, refData) {

    /**
     * Resolves to the visitor's VscrDataItem overload.
     */
    override fun accept(visitor: IBiaDataVisitor) {
        visitor.visit(this)
    }

    override val value: Float get() {
        // Returns 0f if the history or vscr is missing.
        return biaHistory?.vscr?.toFloat() ?: 0f
    }

    override val progress: Float get() {
        // The Float to Int step truncates toward zero, so 9.8 becomes 9, and a null secondaryValue
        // becomes 0. Neither sex nor age is passed, unlike the fm item.
        val weightVisceralFatPercent = BaseSportUtils.getWeightVisceral_fatPercent(secondaryValue?.toFloat()?.toInt()
            ?: 0).toDouble()
        return 100f * weightVisceralFatPercent.toFloat()
    }

    override val title: String get() {
        return Utils.getApp().getString(R.string.bia_vscr)
    }

    override val description: String get() {
        return Utils.getApp().getString(R.string.bia_vscr_description)
    }

    override val resourceId: Int get() {
        return R.drawable.ic_vscr
    }

    override val resourceId2: Int get() {
        return R.mipmap.weight_visceral
    }

    override val isFluid: Boolean get() {
        return false
    }

    override val isMass: Boolean get() {
        return true
    }
}
