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

    override fun accept(visitor: IBiaDataVisitor) {
        visitor.visit(this)
    }

    override fun getValue(): Float {
        return biaHistory?.tbw?.toFloat() ?: 0f
    }

    override fun getProgress(): Float {
        // Only secondaryValue and sex reach this helper; age and w are not used. A missing
        // secondaryValue is 0, and any sex other than "M", null included, counts as not male.
        val weightWatherPercent = BaseSportUtils.getWeightWatherPercent(secondaryValue?.toFloat() ?: 0F,
            biaHistory?.sex == "M")
        // Scaled by 100, so a helper result of 0.5 gives 50.
        return 100f * weightWatherPercent
    }

    override fun getTitle(): String {
        return Utils.getApp().getString(R.string.bia_tbw)
    }

    override fun getDescription(): String {
        return Utils.getApp().getString(R.string.bia_tbw_description)
    }

    override fun getResourceId(): Int {
        return R.drawable.ic_tbw
    }

    override fun getResourceId2(): Int {
        return R.mipmap.weight_water
    }

    override fun isFluid(): Boolean {
        return true
    }

    override fun isMass(): Boolean {
        return false
    }
}
