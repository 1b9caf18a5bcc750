/*
 * Base for one BIA metric in a multi-type list. By default it shows total body water from the
 * history record, and refData supplies the reference range. Subclasses only declare whether the
 * value is fluid or mass, which picks the unit. Derived properties widen the reference range by
 * its own width on each side for a scale. getItemType picks the layout by whether a range exists.
 */
package com.pelmenex.sport_module.ui.bia.m_adapter.visitor

import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.pelmenex.data_link.bia.BiaRefResponse
import com.pelmenex.data_link.bia.TB_bia_history
import com.pelmenex.data_link.data.GlobalUserDataFetcher
import com.pelmenex.data_link.enumtype.EnumMeasureUnit
import com.pelmenex.sport_module.R
import kotlin.math.max

abstract class BiaDataItem(var biaHistory: TB_bia_history?, var refData: BiaRefResponse.Data?) : IBiaDataItem,
        MultiItemEntity {

    var secondaryValue: String? = null
    var idealWeight: String? = null
    var idealHelp: String? = null

    override val title: String
        get() = Utils.getApp().getString(R.string.bia_tbw)

    override val description: String
        get() = Utils.getApp().getString(R.string.bia_tbw_description)

    override val resourceId: Int
        get() =  R.drawable.ic_tbw

    override val resourceId2: Int
        get() =  R.mipmap.weight_water

    /**
     * Falls back to 0 when there is no history record or no tbw.
     */
    override val value: Float
        get() = biaHistory?.tbw?.toFloat() ?: 0.0f

    override open val vMin: Float
         get() = refData?.vmin?.toFloat() ?: 0.0f

    override open val vMax: Float
        get() = refData?.vmax?.toFloat() ?: 0.0f

    val vRange: Float
        get() = vMax - vMin

    override open val expandedMin: Float
        get() = vMin - vRange + maxReduction

    override open val expandedMax: Float
        get() = vMax + vRange - maxReduction

    // How far the expanded range would fall below 0 or rise above 100
    open val maxReduction: Float
        get() {
            // For example, vMin 10 and vMax 30 give a range of 20. The low side reaches -10, so
            // resMin is 10. The high side reaches 50, so resMax is 0. The reduction is 10, which
            // makes the expanded scale 0..40.
            val maxNegativeM = vMin - vRange
            val minNegativeM = 0.0f
            val resMin = max(minNegativeM -maxNegativeM, 0.0f)
            val minOver100M = vMax + vRange
            val maxOver100M = 100.0f
            val resMax = max(minOver100M - maxOver100M, 0.0f)

            return max(resMin, resMax)
        }

    val expandedRange : Float
        get() = expandedMax - expandedMin

    /**
     * The preference is read on every access, and isFluid wins if both flags are set.
     */
    override val unit: String
        get() = if (isFluid) {
            if (GlobalUserDataFetcher.getPreferredMeasureUnit(Utils.getApp()) == EnumMeasureUnit.Imperial) "oz" else "L"
        } else if (isMass) {
            if (GlobalUserDataFetcher.getPreferredMeasureUnit(Utils.getApp()) == EnumMeasureUnit.Imperial) "lbs" else "Kg"
        } else {
            ""
        }

    open val progress: Float
        get() = 0f

    override fun getInfoValue(): String {
        return refData?.infoValue ?: ""
    }

    open val titleTip: String
        get() = ""

    override fun getItemType(): Int {
        // A 0..0 range means there is no reference data, so layout 2 is used instead of the ranged
        // layout 1.
        return if (vMin == 0f && vMax == 0f) {
            2
        } else {
            1
        }
    }

    abstract val isFluid: Boolean

    abstract val isMass: Boolean
}
