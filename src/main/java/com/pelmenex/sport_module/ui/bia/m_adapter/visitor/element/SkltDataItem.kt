package com.pelmenex.sport_module.ui.bia.m_adapter.visitor.element

import com.blankj.utilcode.util.Utils
import com.pelmenex.data_link.bia.BiaRefResponse
import com.pelmenex.data_link.bia.TB_bia_history
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.BiaDataItem
import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.IBiaDataVisitor
import com.pelmenex.sport_module.ui.utils.BaseSportUtils

class SkltDataItem(biaHistory: TB_bia_history?, refData: BiaRefResponse.Data?)
    : BiaDataItem(biaHistory, refData) {

    override fun accept(visitor: IBiaDataVisitor) {
        visitor.visit(this)
    }

    override fun getValue(): Float {
        // A missing history row or sklt reads as 0.
        return biaHistory?.sklt?.toFloat() ?: 0f
    }

    override fun getProgress(): Float {
        // Both a missing secondaryValue and a missing w are passed as 0. Only sex "M" selects the
        // male branch. Unlike FmDataItem, this helper takes w instead of age.
        return 100f * BaseSportUtils.getWeightBonePercent(secondaryValue?.toFloat() ?: 0F,
            biaHistory?.w?.toFloat() ?: 0F,
            biaHistory?.sex == "M")
    }

    override fun getTitle(): String {
        return Utils.getApp().getString(R.string.bia_sklt)
    }

    override fun getDescription(): String {
        return Utils.getApp().getString(R.string.bia_sklt_description)
    }

    override fun getResourceId(): Int {
        return R.drawable.ic_sklt
    }

    override fun getResourceId2(): Int {
        return R.mipmap.weight_skeletonl
    }

    override fun isFluid(): Boolean {
        return false
    }

    override fun isMass(): Boolean {
        return true
    }
}
