/*
 * Presents the icw reading of a BIA record as a visitable item. Its progress expresses icw as a
 * percentage of body weight w and positions that figure inside the base class's expanded range. It
 * is flagged as fluid rather than mass, and its labels and images are fixed resources.
 */
package com.pelmenex.sport_module.ui.bia.m_adapter.visitor.element

import com.blankj.utilcode.util.Utils
import com.pelmenex.data_link.bia.BiaRefResponse
import com.pelmenex.data_link.bia.TB_bia_history
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.BiaDataItem
import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.IBiaDataVisitor

class IcwDataItem(biaHistory: TB_bia_history?, refData: BiaRefResponse.Data?)
    : BiaDataItem(biaHistory, refData) {

    /**
     * Overload resolution picks the visitor's IcwDataItem case.
     */
    override fun accept(visitor: IBiaDataVisitor) {
        visitor.visit(this)
    }

    override val value: Float get() {
        // Falls back to 0f when the history or icw is missing.
        return biaHistory?.icw?.toFloat() ?: 0f
    }

    // Value as a percentage of body weight, placed within the expanded range
    override val progress: Float get() {
        // Example: icw 24 with w 80 is 30 percent. Given expandedMin 20 and expandedRange 40, that
        // maps to 100*(30-20)/40 = 25. Without w the divisor is 100, which leaves icw itself as
        // the percentage. Nothing clamps the result to 0..100.
        return 100f * (value / (biaHistory?.w?.toFloat() ?: 100F) * 100f - expandedMin) / expandedRange
    }

    override val title: String get() {
        return Utils.getApp().getString(R.string.bia_icw)
    }

    override val description: String get() {
        return Utils.getApp().getString(R.string.bia_icw_description)
    }

    override val resourceId: Int get() {
        return R.drawable.ic_icw
    }

    override val resourceId2: Int get() {
        return R.mipmap.weight_icw
    }

    override val isFluid: Boolean get() {
        return true
    }

    override val isMass: Boolean get() {
        return false
    }
}
