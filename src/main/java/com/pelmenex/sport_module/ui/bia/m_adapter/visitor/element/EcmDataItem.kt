/*
 * Supplies the ecm row, flagged as a mass item: resource text and icons, the stored reading (0 if
 * absent), and a progress value measured as a percent of body weight on the base class's expanded
 * scale.
 */
package com.pelmenex.sport_module.ui.bia.m_adapter.visitor.element

import com.blankj.utilcode.util.Utils
import com.pelmenex.data_link.bia.BiaRefResponse
import com.pelmenex.data_link.bia.TB_bia_history
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.BiaDataItem
import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.IBiaDataVisitor

class EcmDataItem(biaHistory: TB_bia_history?, refData: BiaRefResponse.Data?) : BiaDataItem(biaHistory, refData) {

    override val title: String
        get() = Utils.getApp().getString(R.string.bia_ecm)

    override val description: String
        get() = Utils.getApp().getString(R.string.bia_ecm_description)

    override val resourceId:Int
        get() = R.drawable.ic_ecm
    override val resourceId2:Int
        get() = R.mipmap.weight_ecm
    override val value: Float
        get() = biaHistory?.ecm?.toFloat() ?: 0f
    /**
     * Example: ecm 12 of 60 kg is 20 percent; with expandedMin 15 and expandedRange 10 this gives
     * 100*(20-15)/10 = 50. A null weight divides by 100, leaving the reading unchanged.
     */
    override val progress: Float
        get() = 100 *
                (value / (biaHistory?.w?.toFloat() ?: 100f) * 100f - expandedMin) / expandedRange
    override val isFluid: Boolean
        get() = false
    override val isMass: Boolean
        get() = true

    override fun accept(visitor: IBiaDataVisitor) = visitor.visit(this)

}
