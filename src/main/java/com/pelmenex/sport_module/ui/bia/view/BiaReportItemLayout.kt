/*
 * Builds one row of a body-composition report as a ConstraintLayout that inflates its own child
 * views and styles them from XML attributes. The construction path reads icon, content style and
 * content width, then defers sizing and background of the detail text until that view first lays
 * out. setData fills the row: detail text, a suggestion and tip chosen by comparing the value with
 * vMin and vMax, and either a rounded kilogram value with the seek bar hidden for IwDataItem, or
 * an HTML value line and a disabled seek bar placed between expandedMin and expandedMax. Fluid and
 * mass values are first turned into a percentage of the history weight w, with 100 used when it is
 * missing. setData relies on the lateinit views that only initView assigns.
 */
package com.pelmenex.sport_module.ui.bia.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.blankj.utilcode.util.ConvertUtils
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.BiaDataItem
import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.element.IwDataItem
import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.element.NakDataItem
import kotlin.math.roundToInt

/**
 * Both shorter constructors chain into the three-argument one, so every construction path runs
 * initView.
 */
class BiaReportItemLayout : ConstraintLayout {
    constructor(context: Context):this(context, null)
    constructor(context: Context, attrs: AttributeSet?):this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(attrs)
    }

    private lateinit var ivParam:ImageView
    private lateinit var tvDetail:TextView
    private lateinit var tvTip:TextView
    private lateinit var tvValue:TextView
    private lateinit var seekBar:SeekBar
    private lateinit var tvSuggestion: TextView

    private fun initView(attrs: AttributeSet?) {
        // Passing this as the root attaches the inflated children directly to this layout.
        val rootView = View.inflate(context, R.layout.sport_module_layout_bia_report_item, this)
        val ta = context.obtainStyledAttributes(attrs, R.styleable.BiaReportItemLayout)
        // Only attributes actually present are visited below, so an unset attribute keeps these
        // starting values and the fallbacks passed to the getters are not used for it.
        var contentStyle = NORMAL
        var contentWidth = 0
        var iconRes = 0
        (0 until ta.indexCount).forEach {
            when(val index = ta.getIndex(it)){
                R.styleable.BiaReportItemLayout_icon_style ->{
                    iconRes = ta.getResourceId(R.styleable.BiaReportItemLayout_icon_style,R.mipmap.ic_bia_report_tbw)
                }
                R.styleable.BiaReportItemLayout_content_style ->{
                    contentStyle = ta.getInt(R.styleable.BiaReportItemLayout_content_style, NORMAL)
                }
                R.styleable.BiaReportItemLayout_content_width ->{
                    contentWidth = ta.getDimensionPixelSize(R.styleable.BiaReportItemLayout_content_width, 300)
                }
            }
        }
        // The TypedArray is recycled only after every value has been copied into locals, because
        // it must not be read afterwards.
        ta.recycle()
        ivParam = rootView.findViewById(R.id.iv_param)
        tvDetail = rootView.findViewById(R.id.tv_detail)
        tvSuggestion = rootView.findViewById(R.id.tv_suggestion)
        tvTip = rootView.findViewById(R.id.tv_tip)
        tvValue = rootView.findViewById(R.id.tv_value)
        seekBar = rootView.findViewById(R.id.seekbar)
        ivParam.setImageResource(iconRes)
        // Width and background are applied once the detail view has been laid out.
        tvDetail.addOnLayoutChangeListener(object : View.OnLayoutChangeListener{
            override fun onLayoutChange(
                v: View?,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // The listener removes itself first because reassigning layoutParams below
                // requests another layout, and without removal this block would run again on every
                // layout.
                tvDetail.removeOnLayoutChangeListener(this)
                val newLayoutParam = tvDetail.layoutParams
                newLayoutParam.width = contentWidth
                tvDetail.layoutParams = newLayoutParam

                // A content_style value other than the three constants matches no branch, leaving
                // the inflated background and margins unchanged.
                when(contentStyle){
                    NORMAL -> {
                        tvDetail.background = ContextCompat.getDrawable(context, R.mipmap.ic_bia_report_param_bg)
                        val tipParams: ViewGroup.LayoutParams = tvTip.layoutParams
                        if (tipParams is ViewGroup.MarginLayoutParams){
                            tipParams.setMargins(ConvertUtils.dp2px(21f), ConvertUtils.dp2px(2f), 0 ,0 )
                        }
                        tvTip.layoutParams = tipParams
                    }
                    LONG_WIDTH -> {
                        tvDetail.background = ContextCompat.getDrawable(context, R.mipmap.ic_bia_report_param_bg3)
                        val tipParams:ViewGroup.LayoutParams = tvTip.layoutParams
                        if (tipParams is ViewGroup.MarginLayoutParams){
                            tipParams.setMargins(ConvertUtils.dp2px(21f), ConvertUtils.dp2px(2f), 0 ,0 )
                        }
                        tvTip.layoutParams = tipParams

                    }
                    // Only the short style shifts the suggestion view and leaves the tip margins
                    // untouched.
                    SHORT_WIDTH -> {
                        tvDetail.background = ContextCompat.getDrawable(context, R.mipmap.ic_bia_report_param_bg2)
                        val sugParams:ViewGroup.LayoutParams = tvSuggestion.layoutParams
                        if (sugParams is ViewGroup.MarginLayoutParams){
                            sugParams.setMargins(ConvertUtils.dp2px(26f), ConvertUtils.dp2px(2f), 0 ,0 )
                        }
                        tvSuggestion.layoutParams = sugParams
                    }
                }
            }
        })
    }

    /**
     * When setValue finds the value outside the expanded range it returns early, so tvValue keeps
     * whatever text it held before.
     */
    fun setData(data: BiaDataItem){
        tvDetail.text = data.getInfoValue()
        setSuggAndTip(data)
        if(data is IwDataItem){
            tvValue.text = "${data.value.roundToInt()}${context.getString(R.string.my_module_unit_kg)}"
            seekBar.visibility = View.GONE
        } else {
            setValue(data)
            setSeekbar(data)
        }
    }

    /**
     * These integers are compared with the content_style attribute value read in initView.
     */
    companion object{
        const val NORMAL = 0
        const val LONG_WIDTH = 1
        const val SHORT_WIDTH = 2
    }

    private fun getValueText(data:BiaDataItem):String{
        // fluid and mass values are shown as a percentage of the body weight
        val value = when{
            // Example: value 30 with w 60 gives 50. Items that are neither fluid, mass nor
            // itemType 1 get -1, which is then checked against the expanded range like any other
            // value.
            data.isFluid || data.isMass -> data.value/(data.biaHistory?.w?.toFloat() ?: 100f) * 100f
            data.itemType == 1 -> data.value
            else -> -1f
        }
        return when{
            // An empty result is the signal setValue uses to skip writing the value line.
            value < data.expandedMin || value > data.expandedMax -> ""
            data.isFluid || data.isMass  -> "%d".format(value.roundToInt())
            // String.format uses the default locale, so the decimal separator follows the device
            // language.
            data is NakDataItem -> "%.2f".format(value)
            else -> "%d".format(value.roundToInt())
        }
    }

    private fun getIdealText (data: BiaDataItem):String{
        // A missing secondaryValue is treated as 0.
        val value = (data.secondaryValue?.toFloat() ?: 0f)
        return when{
            // The ideal value is shown as a percentage of iw, falling back to 100. Example:
            // secondaryValue 30, iw 60 gives "50%".
            data.isFluid || data.isMass -> "%d%%".format((value/(data.biaHistory?.iw?.toFloat() ?: 100f) * 100f).roundToInt())
            data is NakDataItem -> "%.2f".format(value)
            else -> "%d".format(value.roundToInt())
        }

    }

    /**
     * Returns exactly two entries, minimum then maximum, which setValue reads with first and last.
     */
    private fun getRangeText(data: BiaDataItem):List<String>{
        return when (data){
            is NakDataItem ->{
                listOf("%.2f".format(data.expandedMin), "%.2f".format(data.expandedMax))
            }
            else -> {
                listOf(data.expandedMin.roundToInt().toString(), data.expandedMax.roundToInt().toString() )
            }
        }
    }

    private fun getValueUnit(item: BiaDataItem):String{
        return when{
            item.isFluid || item.isMass -> "%"
            else -> ""
        }
    }

    private fun setSuggAndTip(data:BiaDataItem){
        // IwDataItem is excluded from the percentage conversion and compared in its raw unit.
        // Example: fluid value 30 with w 60 gives 50; with vMin 55 the low texts are chosen.
        val currentValue = if((data.isFluid || data.isMass) && data !is IwDataItem){
            data.value/(data.biaHistory?.w?.toFloat() ?: 100f) * 100f
        } else {
            data.value
        }
        // Values equal to vMin or vMax fall through to the normal branch. A null refData yields
        // empty texts, while the normal suggestion always comes from a string resource.
        if (currentValue < data.vMin){
            tvSuggestion.text = data.refData?.supplementsLow ?: ""
            tvTip.text = data.refData?.tipsLow ?: ""
        } else if (currentValue > data.vMax){
            tvSuggestion.text = data.refData?.supplementsHigh ?: ""
            tvTip.text = data.refData?.tipsHigh ?: ""
        }else {
            tvSuggestion.text = context.getString(R.string.bia_supplement_normal)
            tvTip.text = data.refData?.tipsNormal ?: ""
        }
    }

    private fun setValue(data: BiaDataItem){
        val valueText = getValueText(data)
        if (valueText.isEmpty()) {
            return
        }
        val idealText = getIdealText(data)
        val rangeText = getRangeText(data)
        // Arguments fill the resource in this order: value, unit, range minimum, range maximum,
        // ideal value.
        val text = context.getString(
            R.string.bia_report_tip,
            valueText ,
            getValueUnit(data),
            rangeText.first(),
            rangeText.last(),
            idealText
        )
        // The formatted string is parsed as HTML, so markup inside the resource is rendered as
        // styled spans.
        val s = HtmlCompat.fromHtml(
            text,
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )
        tvValue.text = s

    }

    private fun setSeekbar(data: BiaDataItem){
        // Scaling by 100 gives the integer seek bar two decimal places of resolution; an
        // expandedRange of 12.5 gives max 1250.
        seekBar.max = (data.expandedRange *100).roundToInt()
        // Disabling it keeps the bar a read-only indicator.
        seekBar.isEnabled = false
        // IwDataItem never reaches this method, so unlike setSuggAndTip no exclusion is needed.
        val currentValue = if (data.isFluid || data.isMass){
            data.value/(data.biaHistory?.w?.toFloat() ?: 100f) * 100f
        } else {
            data.value
        }
        // Values outside the expanded range are pinned to the nearest end of the bar.
        if (currentValue < data.expandedMin || currentValue > data.expandedMax){
            seekBar.progress = when{
                currentValue < data.expandedMin -> 0
                else -> seekBar.max
            }
            return
        }
        // Example: expandedMin 10, expandedRange 20 (max 2000) and value 15 give 2000 * 5 / 20 =
        // 500.
        seekBar.progress = (seekBar.max * (currentValue - data.expandedMin)/data.expandedRange).roundToInt()

    }
}
