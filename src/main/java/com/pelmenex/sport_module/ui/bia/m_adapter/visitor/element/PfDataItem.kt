/*
 * Presents the fp reading of a BIA record as a visitable item. The reference bounds from the base
 * class are multiplied by body weight w before use. maxReduction reports how far the widened lower
 * bound falls below zero, and progress places fp within the expanded range. The item is flagged as
 * neither fluid nor mass.
 */
package com.pelmenex.sport_module.ui.bia.m_adapter.visitor.element

import com.blankj.utilcode.util.Utils
import com.pelmenex.data_link.bia.BiaRefResponse
import com.pelmenex.data_link.bia.TB_bia_history
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.BiaDataItem
import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.IBiaDataVisitor

class PfDataItem(biaHistory: TB_bia_history?, refData: BiaRefResponse.Data?)
    : BiaDataItem(biaHistory, refData) {

    /**
     * Dispatches to the visitor's PfDataItem overload.
     */
    override fun accept(visitor: IBiaDataVisitor) {
        visitor.visit(this)
    }

    override val value: Float get() {
        return biaHistory?.fp?.toFloat() ?: 0f
    }

    override val vMin: Float get() {
        // Scales the base lower bound by w, e.g. 0.2 * 70 = 14. A missing w uses 1 and keeps the
        // base bound unchanged.
        return super.vMin * (biaHistory?.w?.toFloat() ?: 1F)
    }

    override val vMax: Float get() {
        // The upper bound is scaled by the same weight factor, so both bounds share one unit.
        return super.vMax * (biaHistory?.w?.toFloat() ?: 1F)
    }

    override val progress: Float get() {
        // Only the bounds are weight-scaled; fp itself is placed within the expanded range as
        // read.
        return 100 * (value - expandedMin) / expandedRange
    }

    // How far the lower bound of the range reaches below zero
    override val maxReduction: Float get() {
        val min = vMin - vRange
        val max = vMax + vRange
        val optimal = 0
        // Example: vMin 14 and vRange 20 give min -6, so the result is 6. Any min of zero or more
        // yields 0.
        return Math.max(Math.max(0F, optimal - min), 0F)
    }

    override val title: String get() {
        return Utils.getApp().getString(R.string.bia_pf)
    }

    override val description: String get() {
        return Utils.getApp().getString(R.string.bia_pf_description)
    }

    override val resourceId: Int get() {
        return R.drawable.ic_fp
    }

    override val resourceId2: Int get() {
        return R.mipmap.weight_pf
    }

    override val isFluid: Boolean get() {
        return false
    }

    override val isMass: Boolean get() {
        return false
    }
}
