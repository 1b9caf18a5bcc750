/*
 * Supplies the bcm row of the body-composition list: resource text and icons, the stored reading
 * (0 when the record or field is null), and a progress value that treats the reading as a share of
 * body weight on the base class's expanded scale.
 */
package com.pelmenex.sport_module.ui.bia.m_adapter.visitor.element

import com.blankj.utilcode.util.Utils
import com.pelmenex.data_link.bia.BiaRefResponse
import com.pelmenex.data_link.bia.TB_bia_history
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.BiaDataItem
import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.IBiaDataVisitor

class BcmDataItem(biaHistory: TB_bia_history?, refData:BiaRefResponse.Data?) : BiaDataItem(biaHistory, refData) {

    override val title: String
        get() = Utils.getApp().getString(R.string.bia_bcm)
    override val description: String
        get() = Utils.getApp().getString(R.string.bia_bcm_description)

    override val resourceId:Int
        get() = R.drawable.ic_bcm
    override val resourceId2:Int
        get() = R.mipmap.weight_bcm
    override val value: Float
        get() = biaHistory?.bcm?.toFloat() ?: 0f
    /**
     * Example: bcm 30 with weight 60 is 50 percent; with expandedMin 40 and expandedRange 20 that
     * gives 100*(50-40)/20 = 50. With no weight the divisor is 100, so the reading is used
     * unchanged.
     */
    override val progress: Float
        get() =
            100 *
                    (value / (biaHistory?.w?.toFloat() ?: 100f) * 100f - expandedMin) / expandedRange
    override val isFluid: Boolean
        get() = false
    override val isMass: Boolean
        get() = true

    override fun accept(visitor: IBiaDataVisitor) = visitor.visit(this)

}
