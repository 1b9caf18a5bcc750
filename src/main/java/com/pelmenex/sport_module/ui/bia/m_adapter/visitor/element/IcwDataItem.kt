package com.pelmenex.sport_module.ui.bia.m_adapter.visitor.element

import com.blankj.utilcode.util.Utils
import com.pelmenex.data_link.bia.BiaRefResponse
import com.pelmenex.data_link.bia.TB_bia_history
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.BiaDataItem
import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.IBiaDataVisitor

class IcwDataItem(biaHistory: TB_bia_history?, refData: BiaRefResponse.Data?)
    : BiaDataItem(biaHistory, refData) {

    override fun accept(visitor: IBiaDataVisitor) {
        visitor.visit(this)
    }

    override fun getValue(): Float {
        return biaHistory?.icw?.toFloat() ?: 0f
    }

    // Value as a percentage of body weight, placed within the expanded range
    override fun getProgress(): Float {
        // Without w the divisor is 100, which cancels the later *100 so value is used as is.
        // Example: value 25 and w 50 give 50; with expandedMin 40 and expandedRange 40 the result
        // is 25. Not clamped to 0..100.
        return 100f * (value / (biaHistory?.w?.toFloat() ?: 100F) * 100f - expandedMin) / expandedRange
    }

    override fun getTitle(): String {
        return Utils.getApp().getString(R.string.bia_icw)
    }

    override fun getDescription(): String {
        return Utils.getApp().getString(R.string.bia_icw_description)
    }

    override fun getResourceId(): Int {
        return R.drawable.ic_icw
    }

    override fun getResourceId2(): Int {
        return R.mipmap.weight_icw
    }

    override fun isFluid(): Boolean {
        return true
    }

    override fun isMass(): Boolean {
        return false
    }
}
