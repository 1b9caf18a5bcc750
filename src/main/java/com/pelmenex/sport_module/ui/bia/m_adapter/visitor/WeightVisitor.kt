package com.pelmenex.sport_module.ui.bia.m_adapter.visitor

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseViewHolder
import com.pelmenex.data_link.bia.SubscriptionEnum
import com.pelmenex.data_link.data.GlobalUserDataFetcher
import com.pelmenex.data_link.enumtype.EnumMeasureUnit
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.data_link.user_pre.UserSubscriptionManager
import com.pelmenex.lib_common.utils.MeasureTransform
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.element.BcmDataItem
import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.element.BcmiDataItem
import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.element.BmiDataItem
import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.element.BmrDataItem
import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.element.EcmDataItem
import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.element.EcwDataItem
import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.element.FfmDataItem
import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.element.FfmsDataItem
import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.element.FmDataItem
import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.element.IcmDataItem
import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.element.IcwDataItem
import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.element.IwDataItem
import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.element.NakDataItem
import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.element.PfDataItem
import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.element.SkltDataItem
import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.element.TbwDataItem
import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.element.VscrDataItem
import com.pelmenex.sport_module.ui.weight.WeightMsgDialog
import java.util.Locale
import kotlin.math.pow
import kotlin.math.roundToInt

/**
 * Binds one body-composition item into the row views held by helper; when helper is null every
 * view lookup yields null, so nothing is drawn.
 */
class WeightVisitor(val context: Context, private val helper: BaseViewHolder?):BiaDataVisitor(context, helper, null) {

    /**
     * One dialog is built per visitor and reused by every click on the question icon of the bound
     * row.
     */
    private val mWeightMsgDialog: WeightMsgDialog = WeightMsgDialog(context, true)

    /**
     * Order matters: showValue runs last, so its subscription check can replace the text and reset
     * the progress that showProgress set earlier.
     */
    override fun showElement(element: BiaDataItem) {
        showTitle(element)
        showDescription(element)
        showProgress(element)
        showValue(element)
    }

    override fun showTitle(element: BiaDataItem) {
        val iv_tag = helper?.getView<ImageView>(R.id.iv_tag)
        val tv_tag = helper?.getView<TextView>(R.id.tv_tag)
        iv_tag?.background = context.resources.getDrawable(element.resourceId2)
        // Six item types get fixed localized labels; every other type shows its own title.
        when(element){
            is TbwDataItem -> tv_tag?.text = context.getString(R.string.sport_module_weight_water)
            is VscrDataItem -> tv_tag?.text = context.getString(R.string.sport_module_weight_visceral_fat)
            is FmDataItem -> tv_tag?.text = context.getString(R.string.sport_module_weight_fat)
            is FfmsDataItem -> tv_tag?.text = context.getString(R.string.sport_module_weight_muscle)
            is SkltDataItem -> tv_tag?.text = context.getString(R.string.sport_module_weight_skeletonl)
            is BmrDataItem -> tv_tag?.text = context.getString(R.string.sport_module_weight_metabolism)
            else ->     tv_tag?.text = element.title
        }
    }

    override fun showDescription(element: BiaDataItem) {
        // The listener reads element.title and getInfoValue() only when clicked, and binding the
        // same view again replaces the previous listener.
        helper?.getView<ImageView>(R.id.iv_question)?.setOnClickListener {
            mWeightMsgDialog.setShowMsg(element.title, element.getInfoValue())
            mWeightMsgDialog.show()
        }
    }

    override fun showProgress(element: BiaDataItem) {
        val pb_progress = helper?.getView<ProgressBar>(R.id.pb_progress)
        val progress = element.progress
        // roundToInt throws on NaN and clamps infinities to the Int limits, so both cases are
        // shown as an empty bar.
        val progress_int = if (progress.isInfinite() || progress.isNaN()) 0 else progress.roundToInt()
        pb_progress?.progress = progress_int
        // The drawable is chosen from the rounded progress value
        val progress_rounded = progress_int.toFloat()
        // Comparison uses the rounded integer, so 33.4 rounds to 33 and stays low, while 66.6
        // rounds to 67 and is already high; ranges are 0..33 low, 34..66 normal, 67 and up high.
        when {
            progress_rounded <= 33.3F -> pb_progress?.progressDrawable = context.resources.getDrawable(R.drawable.sport_module_progress_bar_drawable_low)
            progress_rounded <= 66.6F -> pb_progress?.progressDrawable = context.resources.getDrawable(R.drawable.sport_module_progress_bar_drawable_nomal)
            else -> pb_progress?.progressDrawable = context.resources.getDrawable(R.drawable.sport_module_progress_bar_drawable_high)
        }
    }

    override fun showValue(element: BiaDataItem) {
        val value = element.value
        // A missing secondary value becomes 0, so setSecondaryValueText never receives null from
        // here.
        val secondaryValue = element.secondaryValue?.toFloat() ?: 0.0F
        val tv_value = helper?.getView<TextView>(R.id.tv_value)
        setValueText(element, value, tv_value)
        // Both writers target the same TextView; for Tbw, Fm, Ffms, Sklt, Bmi, Vscr and Bmr items
        // the secondary text is written last and is what remains visible.
        setSecondaryValueText(element, secondaryValue, tv_value)
        // Size and warning icon are reset on every bind because setInvalidValueText shrinks the
        // text to 14 and shows the warning for locked items.
        tv_value?.textSize = 22.0F
        val iv_warning = helper?.getView<ImageView>(R.id.iv_warning)
        iv_warning?.visibility = View.GONE
        val subscriptionState = UserSubscriptionManager.getSubscriptionState(UserConfig.getInstance().newUID)
        // Only ACTIVE and EXPIRING subscriptions keep the numbers; any other state hides them, but
        // only for the ten types listed in setInvalidValueText.
        if (subscriptionState != SubscriptionEnum.ACTIVE && subscriptionState != SubscriptionEnum.EXPIRING) {
            setInvalidValueText(element, value, tv_value)
        }
    }


    override fun setValueText(
        element: BiaDataItem,
        value: Float?,
        textView: TextView?
    ) {
        if (value != null && textView != null) {
            // These items are shown as a share of body weight from biaHistory.w; without a weight
            // the divisor is 100, so the raw value itself is printed as a percentage. Example: 30
            // with w = 75 gives 30 / 75 * 100 = 40, shown as "40%".
            if (element is TbwDataItem || element is IcwDataItem || element is EcwDataItem ||
                    element is FmDataItem || element is FfmsDataItem || element is FfmDataItem ||
                    element is BcmDataItem || element is IcmDataItem || element is EcmDataItem) {
                val value_origin = value
                val value_infinate = element.biaHistory?.w?.toFloat()?: 100.0F
                val value_f = value_origin / value_infinate * 100
                textView.text = String.format("%d%%",value_f.roundToInt())
            }
            if (element is SkltDataItem || element is IwDataItem){
                // Converted only when the user prefers imperial units and the item is marked as
                // mass or fluid; otherwise the metric value is kept.
                val value_spec = if (GlobalUserDataFetcher.getPreferredMeasureUnit(Utils.getApp()) == EnumMeasureUnit.Imperial) {
                    when {
                        element.isMass -> MeasureTransform.kg2Lbs(value)
                        element.isFluid -> MeasureTransform.l2oz(value)
                        else -> value
                    }
                } else value
                // The unit string is appended to the format pattern itself, after the rounded
                // integer.
                textView.text = String.format("%d" + element.unit, value_spec.roundToInt())
            }
            if (element is BmrDataItem) {
                // BMR is printed as whole kilocalories, e.g. 1523.6 becomes "1524kcal".
                textView.text = String.format("%d%s", value.roundToInt(), "kcal")
            }

            if (element is BcmiDataItem || element is NakDataItem) {
                textView.text = String.format(
                    Locale.ENGLISH, "%.2f", value
                )
            }

            if (element is BmiDataItem || element is VscrDataItem || element is PfDataItem) {
                textView.text = String.format(
                    "%d", value.roundToInt()
                )

            }
        }
    }

    override fun setInvalidValueText(element: BiaDataItem, value: Float?, textView: TextView?) {
        // Exactly ten item types are locked without a subscription; their row shows the
        // subscription message in smaller text, the warning icon and an empty bar.
        if (element is IcwDataItem || element is EcwDataItem || element is FfmDataItem ||
                element is BcmDataItem || element is IcmDataItem || element is EcmDataItem ||
                element is BcmiDataItem || element is PfDataItem || element is NakDataItem ||
                element is IwDataItem) {
            textView?.text = context.getString(R.string.sport_module_weight_subscription)
            textView?.textSize = 14.0F
            val iv_warning = helper?.getView<ImageView>(R.id.iv_warning)
            iv_warning?.visibility = View.VISIBLE
            val pb_progress = helper?.getView<ProgressBar>(R.id.pb_progress)
            pb_progress?.progress = 0
        }
    }

    override fun setSecondaryValueText(
        element: BiaDataItem,
        value: Float?,
        textView: TextView?
    ) {
        // Water and fat also show their secondary value as a percentage; from showValue a missing
        // value arrives as 0 and prints "0%".
        if ((element is TbwDataItem || element is FmDataItem) && textView != null) {
            textView.text = String.format("%d%%", value?.roundToInt())
        }

        // Same unit conversion as in setValueText, applied to the secondary value; the non-null
        // assertions depend on callers passing a value, which showValue always does.
        if (element is SkltDataItem || element is FfmsDataItem) {
            val value_spec = if (GlobalUserDataFetcher.getPreferredMeasureUnit(Utils.getApp()) == EnumMeasureUnit.Imperial) {
                when {
                    element.isMass -> MeasureTransform.kg2Lbs(value!!)
                    element.isFluid -> MeasureTransform.l2oz(value!!)
                    else -> value
                }
            } else value

            // When textView is null run is skipped and no text is set.
            textView?.run {
                text = String.format("%d" + element.unit, value_spec?.roundToInt())
            }
        }

        if (element is BmiDataItem || element is VscrDataItem || element is BmrDataItem) {
            // Without a stored BMI it is computed from the history's weight and height (cm)
            val value_spec =  if (element is BmiDataItem && (element.secondaryValue == null || element.secondaryValue?.toFloat() == 0.0F)) {
                val weight = element.biaHistory?.w?.toFloat() ?: 0.0F
                val height = (element.biaHistory?.h?.toFloat() ?: 0.0F) / 100.0F
                val bmi_origin = weight / height.pow(2)
                // A zero or missing height makes the division infinite or NaN, and that case is
                // shown as 0.
                if (bmi_origin.isInfinite() || bmi_origin.isNaN()) 0.0F else bmi_origin
            } else value

            textView?.run {
                // Visceral fat and BMR items also end here, so the visible BMR text has no "kcal"
                // suffix.
                text = String.format("%d", value_spec?.roundToInt())
            }
        }
    }
}
