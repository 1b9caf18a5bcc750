package com.pelmenex.sport_module.ui.bia.m_adapter.visitor.element

import com.blankj.utilcode.util.Utils
import com.pelmenex.data_link.bia.BiaRefResponse
import com.pelmenex.data_link.bia.TB_bia_history
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.BiaDataItem
import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.IBiaDataVisitor

class PfDataItem(biaHistory: TB_bia_history?, refData: BiaRefResponse.Data?)
    : BiaDataItem(biaHistory, refData) {

    override fun accept(visitor: IBiaDataVisitor) {
        visitor.visit(this)
    }

    override fun getValue(): Float {
        return biaHistory?.fp?.toFloat() ?: 0f
    }

    /**
     * The base lower bound is multiplied by w; without w the factor is 1 and the bound stays as
     * given.
     */
    override fun getVMin(): Float {
        return super.getVMin() * (biaHistory?.w?.toFloat() ?: 1F)
    }

    /**
     * Scaled the same way as the lower bound, so both move together.
     */
    override fun getVMax(): Float {
        return super.getVMax() * (biaHistory?.w?.toFloat() ?: 1F)
    }

    override fun getProgress(): Float {
        return 100 * (value - expandedMin) / expandedRange
    }

    // How far the lower bound of the range reaches below zero
    override fun getMaxReduction(): Float {
        // vMin here is the w-scaled bound. Example: vMin 5 and vRange 8 give min -3, so 3 is
        // returned; a min of 0 or more always returns 0.
        val min = vMin - vRange
        val max = vMax + vRange
        val optimal = 0
        return Math.max(Math.max(0F, optimal - min), 0F)
    }

    override fun getTitle(): String {
        return Utils.getApp().getString(R.string.bia_pf)
    }

    override fun getDescription(): String {
        return Utils.getApp().getString(R.string.bia_pf_description)
    }

    override fun getResourceId(): Int {
        return R.drawable.ic_fp
    }

    override fun getResourceId2(): Int {
        return R.mipmap.weight_pf
    }

    override fun isFluid(): Boolean {
        return false
    }

    override fun isMass(): Boolean {
        return false
    }
}
