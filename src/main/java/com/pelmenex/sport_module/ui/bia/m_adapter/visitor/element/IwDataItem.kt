/*
 * Presents the iw reading of a BIA record as a visitable mass item. Its progress is the raw
 * value's position within the base class's expanded range, with no weight scaling. The text and
 * images are fixed resources.
 */
package com.pelmenex.sport_module.ui.bia.m_adapter.visitor.element

import com.blankj.utilcode.util.Utils
import com.pelmenex.data_link.bia.BiaRefResponse
import com.pelmenex.data_link.bia.TB_bia_history
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.BiaDataItem
import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.IBiaDataVisitor

class IwDataItem(biaHistory: TB_bia_history?, refData: BiaRefResponse.Data?)
    : BiaDataItem(biaHistory, refData) {

    /**
     * Routes the call to the visitor's IwDataItem overload.
     */
    override fun accept(visitor: IBiaDataVisitor) {
        visitor.visit(this)
    }

    override val value: Float get() {
        // A missing history or iw reads as 0f.
        return biaHistory?.iw?.toFloat() ?: 0f
    }

    override val progress: Float get() {
        // Example: iw 35 with expandedMin 30 and expandedRange 20 gives 100*(35-30)/20 = 25.
        // Values below expandedMin go negative, and values past the top of the range exceed 100.
        return 100 * (value - expandedMin) / expandedRange
    }

    override val title: String get() {
        return Utils.getApp().getString(R.string.bia_iw)
    }

    override val description: String get() {
        return Utils.getApp().getString(R.string.bia_iw_description)
    }

    override val resourceId: Int get() {
        return R.drawable.ic_iw
    }

    override val resourceId2: Int get() {
        return R.mipmap.weight_iw
    }

    override val isFluid: Boolean get() {
        return false
    }

    override val isMass: Boolean get() {
        return true
    }
}
