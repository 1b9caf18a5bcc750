/*
 * Supplies the bmi row: a status tip picked from the bmi band, text and icons, and a bmi taken
 * from the record, from secondaryValue, or computed from weight and height. progress passes the
 * same number to BaseSportUtils.getBMIFatPercent and scales the result by 100.
 */
package com.pelmenex.sport_module.ui.bia.m_adapter.visitor.element

import com.blankj.utilcode.util.Utils
import com.pelmenex.data_link.bia.BiaRefResponse
import com.pelmenex.data_link.bia.TB_bia_history
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.BiaDataItem
import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.IBiaDataVisitor
import com.pelmenex.sport_module.ui.utils.BaseSportUtils
import kotlin.math.pow
import kotlin.math.roundToInt

class BmiDataItem(biaHistory: TB_bia_history?, refData:BiaRefResponse.Data?) : BiaDataItem(biaHistory, refData) {

    override val title: String
        get() = Utils.getApp().getString(R.string.bia_bmi)
    /**
     * The bmi is rounded before matching, so 17.5 becomes 18 and reads as normal, 24.5 becomes 25
     * and reads as overweight, and 30 or more takes the last branch.
     */
    override val titleTip: String
        get() = when (value.roundToInt()) {
            in 0..17 -> Utils.getApp().getString(R.string.bia_underweight)
            in 18..24 -> Utils.getApp().getString(R.string.bia_normal_weight)
            in 25..29 -> Utils.getApp().getString(R.string.bia_overweight)
            else -> Utils.getApp().getString(R.string.bia_obese)
        }

    override val description: String
        get() = Utils.getApp().getString(R.string.bia_bmi_description)

    override val resourceId:Int
        get() = R.drawable.ic_bmi
    override val resourceId2:Int
        get() = R.mipmap.weight_bmi
    override val value: Float
        get() {
            // A stored bmi wins; otherwise a nonzero secondaryValue is used, and only when that is
            // null or 0 is the bmi computed.
            return biaHistory?.bmi?.toFloat()
                ?: if (secondaryValue == null || secondaryValue!!.toFloat() == 0f) {
                    //公式：w/(H*H) 其中w是人的体重，单位是kg。H是人的身高，单位是m。
                    ((biaHistory?.w?.toFloat() ?: 0f) / ((biaHistory?.h?.toFloat()
                        ?: 0f) / 100f).pow(2f)).let {
                        // A missing height makes the divisor 0, giving infinity or NaN, which is
                        // reported as 0.
                        if (it.isInfinite() || it.isNaN()) 0f else it
                    }
                } else {
                    secondaryValue!!.toFloat()
                }
        }
    /**
     * Uses the same choice as value, except that a stored bmi is ignored whenever secondaryValue
     * is nonzero.
     */
    override val progress: Float
        get() = 100 * BaseSportUtils.getBMIFatPercent(
            if (secondaryValue?.toFloat() == null
                || secondaryValue!!.toFloat() == 0f
            ) value else secondaryValue!!.toFloat()
        )
    override val isFluid: Boolean
        get() = false
    override val isMass: Boolean
        get() = false

    override fun accept(visitor: IBiaDataVisitor) = visitor.visit(this)

}
