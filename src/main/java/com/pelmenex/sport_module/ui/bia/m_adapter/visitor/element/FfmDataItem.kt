/*
 * Supplies the ffm row, flagged as a mass item: resource text and icons, the stored reading (0
 * when absent), and a progress value computed from the reading's percent of body weight on the
 * base class's expanded scale.
 */
package com.pelmenex.sport_module.ui.bia.m_adapter.visitor.element

import com.blankj.utilcode.util.Utils
import com.pelmenex.data_link.bia.BiaRefResponse
import com.pelmenex.data_link.bia.TB_bia_history
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.BiaDataItem
import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.IBiaDataVisitor

class FfmDataItem(biaHistory: TB_bia_history?, refData: BiaRefResponse.Data?) : BiaDataItem(biaHistory, refData) {

    override val title: String
        get() = Utils.getApp().getString(R.string.bia_ffm)
    override val description: String
        get() = Utils.getApp().getString(R.string.bia_ffm_description)

    override val resourceId:Int
        get() = R.drawable.ic_ffm
    override val resourceId2:Int
        get() = R.mipmap.weight_ffm
    override val value: Float
        get() = biaHistory?.ffm?.toFloat() ?: 0f
    /**
     * Example: ffm 48 with weight 80 is 60 percent; with expandedMin 50 and expandedRange 40 that
     * gives 100*(60-50)/40 = 25. A null weight means dividing by 100.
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
