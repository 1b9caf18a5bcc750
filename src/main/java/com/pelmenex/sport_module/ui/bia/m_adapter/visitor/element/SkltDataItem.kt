/*
 * Presents the sklt reading of a BIA record as a visitable mass item. Its progress comes from
 * BaseSportUtils.getWeightBonePercent, which receives secondaryValue, body weight w and a male
 * flag, and the result is scaled by 100. The title, description and images are fixed resources.
 */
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

    /**
     * Kotlin resolves visitor.visit to the SkltDataItem overload from the static type of this.
     */
    override fun accept(visitor: IBiaDataVisitor) {
        visitor.visit(this)
    }

    override val value: Float get() {
        // Returns 0f when the history or sklt is null.
        return biaHistory?.sklt?.toFloat() ?: 0f
    }

    override val progress: Float get() {
        // Unlike the fm item, this passes weight rather than age. A missing secondaryValue or w
        // becomes 0F, and only the exact string "M" counts as male.
        return 100f * BaseSportUtils.getWeightBonePercent(secondaryValue?.toFloat() ?: 0F,
            biaHistory?.w?.toFloat() ?: 0F,
            biaHistory?.sex == "M")
    }

    override val title: String get() {
        return Utils.getApp().getString(R.string.bia_sklt)
    }

    override val description: String get() {
        return Utils.getApp().getString(R.string.bia_sklt_description)
    }

    override val resourceId: Int get() {
        return R.drawable.ic_sklt
    }

    override val resourceId2: Int get() {
        return R.mipmap.weight_skeletonl
    }

    override val isFluid: Boolean get() {
        return false
    }

    override val isMass: Boolean get() {
        return true
    }
}
