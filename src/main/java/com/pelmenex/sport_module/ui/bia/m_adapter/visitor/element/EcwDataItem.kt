/*
 * Supplies the ecw row, the only one of these items flagged as fluid rather than mass: resource
 * text and icons, the stored reading (0 if absent), and a progress value based on the reading's
 * share of body weight.
 */
package com.pelmenex.sport_module.ui.bia.m_adapter.visitor.element

import com.blankj.utilcode.util.Utils
import com.pelmenex.data_link.bia.BiaRefResponse
import com.pelmenex.data_link.bia.TB_bia_history
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.BiaDataItem
import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.IBiaDataVisitor

class EcwDataItem(biaHistory: TB_bia_history?, refData: BiaRefResponse.Data?) : BiaDataItem(biaHistory, refData) {

    override val title: String
        get() = Utils.getApp().getString(R.string.bia_ecw)
    override val description: String
        get() = Utils.getApp().getString(R.string.bia_ecw_description)

    override val resourceId:Int
        get() = R.drawable.ic_ecw
    override val resourceId2:Int
        get() = R.mipmap.weight_ecw
    override val value: Float
        get() = biaHistory?.ecw?.toFloat() ?: 0f
    /**
     * Example: ecw 15 with weight 75 is 20 percent; with expandedMin 10 and expandedRange 20 that
     * gives 100*(20-10)/20 = 50. Without a weight the divisor is 100.
     */
    override val progress: Float
        get() = 100 *
                (value / (biaHistory?.w?.toFloat() ?: 100f) * 100f - expandedMin) / expandedRange
    override val isFluid: Boolean
        get() = true
    override val isMass: Boolean
        get() = false

    override fun accept(visitor: IBiaDataVisitor) = visitor.visit(this)

}
