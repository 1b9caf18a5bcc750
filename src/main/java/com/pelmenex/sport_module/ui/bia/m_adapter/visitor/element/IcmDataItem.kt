/*
 * Presents the icm reading of a BIA record as a visitable item. Its progress treats icm as a share
 * of body weight w and places that share within the base class's expanded range. The labels and
 * images are fixed resources, and the item counts as mass, not fluid.
 */
package com.pelmenex.sport_module.ui.bia.m_adapter.visitor.element

import com.blankj.utilcode.util.Utils
import com.pelmenex.data_link.bia.BiaRefResponse
import com.pelmenex.data_link.bia.TB_bia_history
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.BiaDataItem
import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.IBiaDataVisitor

class IcmDataItem(biaHistory: TB_bia_history?, refData: BiaRefResponse.Data?)
    : BiaDataItem(biaHistory, refData) {

    /**
     * The static type of this selects the visitor's IcmDataItem overload.
     */
    override fun accept(visitor: IBiaDataVisitor) {
        visitor.visit(this)
    }

    override val value: Float get() {
        // Returns 0f when the record or its icm is null.
        return biaHistory?.icm?.toFloat() ?: 0f
    }

    // Value as a percentage of body weight, placed within the expanded range
    override val progress: Float get() {
        // Example: icm 30 and w 60 give 50 percent. With expandedMin 40 and expandedRange 20,
        // progress is 100*(50-40)/20 = 50. A null w divides by 100, so the raw icm is used as the
        // percentage. The result is not clamped, so readings outside the range go below 0 or above
        // 100.
        return 100f * (value / (biaHistory?.w?.toFloat() ?: 100F) * 100f - expandedMin) / expandedRange
    }

    override val title: String get() {
        return Utils.getApp().getString(R.string.bia_icm)
    }

    override val description: String get() {
        return Utils.getApp().getString(R.string.bia_icm_description)
    }

    override val resourceId: Int get() {
        return R.drawable.ic_icm
    }

    override val resourceId2: Int get() {
        return R.mipmap.weight_icm
    }

    override val isFluid: Boolean get() {
        return false
    }

    override val isMass: Boolean get() {
        return true
    }
}
