/*
 * Fills one list row of a BaseViewHolder with a single BIA measurement item, using the visitor
 * pattern. Every visit overload funnels into showElement, which only sets the title, description
 * and icon. The value, range labels, progress bar and info icons are filled by the other open show
 * methods, which must be called separately. Subclasses must supply setValueText and
 * setInvalidValueText. Each view lookup goes through the nullable helper, so with no holder those
 * calls change nothing. Bar scale comes from expandedMin, expandedMax and expandedRange; the
 * normal band comes from vMin and vMax.
 */
package com.pelmenex.sport_module.ui.bia.m_adapter.visitor

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView

import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.ui.bia.m_activity.BiaHelpActivity
import com.pelmenex.sport_module.ui.bia.m_activity.InfoMeasureActivity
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

import de.hdodenhof.circleimageview.CircleImageView

import kotlin.math.roundToInt

/**
 * context starts the detail and help screens; seekBarWidth is the bar width used to turn range
 * values into pixel margins, and when null the min and max labels are not repositioned.
 */
abstract class BiaDataVisitor(
        private val context: Context,
        private val helper: BaseViewHolder?,
        private val seekBarWidth: Int?
) : IBiaDataVisitor {

    /**
     * Each element type has its own overload so a subclass can override the handling of one type;
     * here all of them do the same thing.
     */
    override fun visit(element: TbwDataItem) {
        showElement(element)
    }

    override fun visit(element: IcwDataItem) {
        showElement(element)
    }

    override fun visit(element: EcwDataItem) {
        showElement(element)
    }

    override fun visit(element: BcmDataItem) {
        showElement(element)
    }

    override fun visit(element: IcmDataItem) {
        showElement(element)
    }

    override fun visit(element: EcmDataItem) {
        showElement(element)
    }

    override fun visit(element: FmDataItem) {
        showElement(element)
    }

    override fun visit(element: FfmDataItem) {
        showElement(element)
    }

    override fun visit(element: NakDataItem) {
        showElement(element)
    }

    override fun visit(element: PfDataItem) {
        showElement(element)
    }

    override fun visit(element: BmrDataItem) {
        showElement(element)
    }

    override fun visit(element: BmiDataItem) {
        showElement(element)
    }

    override fun visit(element: BcmiDataItem) {
        showElement(element)
    }

    override fun visit(element: IwDataItem) {
        showElement(element)
    }

    override fun visit(element: FfmsDataItem) {
        showElement(element)
    }

    override fun visit(element: VscrDataItem) {
        showElement(element)
    }

    override fun visit(element: SkltDataItem) {
        showElement(element)
    }

    /**
     * Only the static parts of the row are set here; value, range and progress are left to callers
     * of the other show methods.
     */
    override fun showElement(element: BiaDataItem) {
        showTitle(element)
        showDescription(element)
        showIcon(element)
    }

    protected fun isEmpty(element: BiaDataItem): Boolean {
        return element.itemType == 2
    }

    /**
     * 设置名称
     */
    open fun showTitle(element: BiaDataItem) {
        helper?.getView<TextView>(R.id.txtTitle)?.let {
            it.text = element.title
        }
        helper?.getView<TextView>(R.id.tv_count_level)?.let {
            // An empty tip hides the level label with GONE, so it takes no space and a recycled
            // row keeps no old tip.
            if (element.titleTip.isNotEmpty()) {
                it.visibility = View.VISIBLE
                it.text = element.titleTip
            } else {
                it.visibility = View.GONE
            }
        }
    }

    /**
     * 设置描述
     */
    open fun showDescription(element: BiaDataItem) {
        helper?.getView<TextView>(R.id.txtTitleExpand)?.let {
            it.text = element.description
        }
    }

    /**
     * 设置图标
     */
    open fun showIcon(element: BiaDataItem) {
        helper?.getView<CircleImageView>(R.id.cirImage)?.let {
            // Glide is bound to the application, not to the given context, so the image load
            // follows the application lifecycle.
            Glide.with(Utils.getApp())
                    .load(element.resourceId)
                    .into(it)
        }
    }

    abstract fun setInvalidValueText(element: BiaDataItem, value: Float?, textView: TextView?)

    /**
     * 设置Value
     */
    open fun showValue(element: BiaDataItem) {
        val textView = helper?.getView<TextView>(R.id.txtCount)
        val value = element.value
        // The invalid-value hook runs after the normal text is set, so a subclass can overwrite
        // that text for values it treats as invalid.
        setValueText(element, value, textView)
        setInvalidValueText(element, value, textView)

        val secondaryTextView = helper?.getView<TextView>(R.id.tv_value_secondary)
        val llSecondaryValue = helper?.getView<LinearLayout>(R.id.ll_value_secondary)
        // A present secondary value shows its row and makes both the main value and that row open
        // the help screen; null hides the row.
        val secondaryValue = element.secondaryValue?.toFloat()
        if (secondaryValue != null) {
            llSecondaryValue?.visibility = View.VISIBLE
            textView?.setOnClickListener {
                startHelpActivity(element)
            }
            llSecondaryValue?.setOnClickListener {
                startHelpActivity(element)
            }
            setSecondaryValueText(element, secondaryValue, secondaryTextView)
            setInvalidSecondaryValueText(element, secondaryValue, secondaryTextView)
        } else {
            llSecondaryValue?.visibility = View.GONE
            // Rows are recycled, so a listener from an earlier binding is cleared here; clickable
            // is reset afterwards because setting any listener, even null, makes an Android View
            // clickable.
            textView?.setOnClickListener(null)
            textView?.isClickable = false
        }
    }

    open fun setInvalidSecondaryValueText(element: BiaDataItem, value: Float?, textView: TextView?) {}
    open fun setSecondaryValueText(element: BiaDataItem, value: Float?, textView: TextView?) {}

    abstract fun setValueText(element: BiaDataItem, value: Float?, textView: TextView?)

    /**
     * 设置VMin标签
     */
    open fun showVMin(element: BiaDataItem) {
        val vMin2 = helper?.getView<TextView>(R.id.vMin2)
        if (element is NakDataItem) {
            // Items of type NakDataItem keep two decimals and the others are rounded to whole
            // numbers. The label is blanked when vMin equals expandedMin, where showExpandedMin
            // already prints the same number at that end.
            vMin2?.text = String.format("%.2f", element.vMin)
        } else if (element.vMin == element.expandedMin) {
            vMin2?.text = ""
        } else {
            vMin2?.text = element.vMin.roundToInt().toString()
        }

        seekBarWidth?.let {
            // Margin is the share of the bar width before vMin, e.g. expandedMin 0, expandedRange
            // 100, vMin 20 and width 500 give a start margin of 100.
            val marginLeft = (element.vMin - element.expandedMin) / element.expandedRange * it
            val layoutParams = vMin2?.layoutParams as? ViewGroup.MarginLayoutParams
            layoutParams?.marginStart = marginLeft.roundToInt()
            vMin2?.layoutParams = layoutParams
        }
    }

    /**
     * 设置VMax标签
     */
    open fun showVMax(element: BiaDataItem) {
        val vMax2 = helper?.getView<TextView>(R.id.vMax2)
        if (element is NakDataItem) {
            vMax2?.text = String.format("%.2f", element.vMax)
        } else if (element.vMax == element.expandedMax) {
            vMax2?.text = ""
        } else {
            vMax2?.text = element.vMax.roundToInt().toString()
        }

        seekBarWidth?.let {
            // Same placement as for vMin, e.g. expandedMin 0, expandedRange 100, vMax 60 and width
            // 500 give a start margin of 300.
            val marginLeft = (element.vMax - element.expandedMin) / element.expandedRange * it
            val layoutParams = vMax2?.layoutParams as? ViewGroup.MarginLayoutParams
            layoutParams?.marginStart = marginLeft.roundToInt()
            vMax2?.layoutParams = layoutParams
        }
    }

    /**
     * 展示空状态
     */
    open fun showEmpty() {
        // Only the ProgressBar with id progressbar is reset; the seek bar used by showProgress is
        // left unchanged.
        helper?.getView<ProgressBar>(R.id.progressbar)?.let {
            it.progress = 0
        }
    }


    /**
     * 展示最小值
     */
    open fun showExpandedMin(element: BiaDataItem) {
        // Uses the same number format as the vMin and vMax labels: two decimals for NakDataItem, a
        // rounded whole number otherwise.
        if (element is NakDataItem) {
            helper?.getView<TextView>(R.id.vMin)?.let {
                it.text = String.format("%.2f", element.expandedMin)
            }
        } else {
            helper?.getView<TextView>(R.id.vMin)?.let {
                it.text = element.expandedMin.roundToInt().toString()
            }
        }
    }

    /**
     * 显示最大值
     */
    open fun showExpandedMax(element: BiaDataItem) {
        if (element is NakDataItem) {
            helper?.getView<TextView>(R.id.vMax)?.let {
                it.text = String.format("%.2f", element.expandedMax)
            }
        } else {
            helper?.getView<TextView>(R.id.vMax)?.let {
                it.text = element.expandedMax.roundToInt().toString()
            }
        }
    }

    /**
     * 展示提示图标
     */
    open fun showInfoValue(element: BiaDataItem, type: String) {
        // Both icons open the measure detail screen; the info icon opens it without the chart and
        // the chart icon with it.
        helper?.getView<ImageView>(R.id.iv_info)?.let {
            it.setOnClickListener {
                startInfoMeasureActivity(element, type, false)
            }
        }

        // The chart icon is hidden for IwDataItem. Visibility is set both ways because recycled
        // rows may show other item types.
        if (element is IwDataItem) {
            helper?.getView<ImageView>(R.id.iv_chart)?.let {
                it.visibility = View.GONE
            }
        } else {
            helper?.getView<ImageView>(R.id.iv_chart)?.let {
                it.visibility = View.VISIBLE
            }
        }
        helper?.getView<ImageView>(R.id.iv_chart)?.let {
            it.setOnClickListener {
                startInfoMeasureActivity(element, type, true)
            }
        }

    }


    /**
     * 展示进度指示器
     */
    open fun showProgress(element: BiaDataItem) {
        val progressBar = helper?.getView<SeekBar>(R.id.sekBrIndicator)
        // Max is the range times 100, so the bar keeps two decimals of precision, e.g.
        // expandedRange 40.5 gives max 4050; disabling it makes the bar display-only.
        progressBar?.thumbOffset = 0
        progressBar?.max = (100 * element.expandedRange).roundToInt()
        progressBar?.isEnabled = false

        var value = element.value
        // Fluid and mass values are turned into a percent of body weight so they share the range
        // scale, e.g. 30 with w 60 becomes 50; with no weight, 100 is used.
        if (element.isFluid || element.isMass){
            /** 液体或质量类数据换算为占体重的百分比 **/
            val w = element.biaHistory?.w?.toFloat() ?: 100f
            value = value / w * 100f
        }

        if (value < element.expandedMin || value > element.expandedMax) {
            // Values outside the expanded range pin the bar to 0 or to max instead of going off
            // the scale.
            progressBar?.progress = if (value < element.expandedMin) 0 else progressBar?.max ?: 0
        } else if (progressBar != null) {
            // Linear mapping into the range, e.g. max 4000, expandedMin 10, expandedRange 40 and
            // value 30 give progress 2000.
            val progress = progressBar.max * (value - element.expandedMin) / element.expandedRange
            progressBar.progress = progress.roundToInt()
        }
    }

    private fun startInfoMeasureActivity(element: BiaDataItem, type: String, showChart: Boolean) {
        var value = element.value
        // Same percent conversion as showProgress, except that IwDataItem keeps its raw value
        // here.
        if ((element.isFluid || element.isMass) && element !is IwDataItem){
            /** 液体或质量类数据换算为占体重的百分比 **/
            val w = element.biaHistory?.w?.toFloat() ?: 100f
            // 用实际值 / w 得到百分比
            value = value / w * 100f
        }
        /**   0:状态偏低; 1:正常; 2:状态偏高 **/
        val level = if (value < element.vMin) 0 else if (value > element.vMax) 2 else 1

        // The item's reference data, history, secondary value, computed level, type and chart flag
        // are handed to the detail screen.
        val intentExtras = InfoMeasureActivity.IntentExtras().apply {
            refData = element.refData
            historyData = element.biaHistory
            idealValue = element.secondaryValue
            this.level = level
            this.type = type
            this.showChart = showChart
        }
        context.startActivity(InfoMeasureActivity.newIntent(context, intentExtras))
    }

    private fun startHelpActivity(element: BiaDataItem) {
        // Opens the help screen with the ideal-value title string and the item's idealHelp text.
        context.startActivity(BiaHelpActivity.newIntent(
                context,
                context.getString(R.string.bia_ideal),
                element.idealHelp!!
        ))
    }
}
