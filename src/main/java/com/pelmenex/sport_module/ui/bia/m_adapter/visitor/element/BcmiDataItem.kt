/*
 * Supplies the bcmi row: resource text and icons, the stored reading (0 when absent), and a
 * progress value placed directly on the base class's expanded scale, with no division by body
 * weight.
 */
package com.pelmenex.sport_module.ui.bia.m_adapter.visitor.element

import com.blankj.utilcode.util.Utils
import com.pelmenex.data_link.bia.BiaRefResponse
import com.pelmenex.data_link.bia.TB_bia_history
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.BiaDataItem
import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.IBiaDataVisitor

class BcmiDataItem(biaHistory: TB_bia_history?, refData:BiaRefResponse.Data?) : BiaDataItem(biaHistory, refData) {

    override val title: String
        get() = Utils.getApp().getString(R.string.bia_bcmi)
    override val description: String
        get() = Utils.getApp().getString(R.string.bia_bcmi_description)

    override val resourceId:Int
        get() = R.drawable.ic_bcmi
    override val resourceId2:Int
        get() = R.mipmap.weight_bcmi
    override val value: Float
        get() = biaHistory?.bcmi?.toFloat() ?: 0f
    /**
     * Example: bcmi 22 with expandedMin 18 and expandedRange 8 gives 100*(22-18)/8 = 50.
     */
    override val progress: Float
        get() = 100 * (value - expandedMin) / expandedRange
    override val isFluid: Boolean
        get() = false
    override val isMass: Boolean
        get() = false

    override fun accept(visitor: IBiaDataVisitor) = visitor.visit(this)

}
