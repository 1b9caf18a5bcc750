/*
 * Turns a list of history records into chart points for one body-composition value and hands them
 * to a BiaViewScrollView with a unit, a reference range and an ideal line. The value kind is
 * chosen per record from the reference data's parameter, and records for which no kind is found
 * are skipped. The setters set the display mode, ideal value, ideal weight and tap callback, and
 * must all be called before init, which reads them once.
 */
package com.pelmenex.sport_module.ui.bia.utils

import com.pelmenex.data_link.bia.BiaRefResponse
import com.pelmenex.data_link.bia.TB_bia_history
import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.BiaDataItem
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
import com.pelmenex.sport_module.ui.bia.widget.BiaViewScrollView

/**
 * Fills the history chart of one body value (the reference data's parameter) from the user's
 * records: "percentage" shows fluids and masses as a share of the weight, "Kg" as they are.
 */
class ChartInitializer(
        private val chart: BiaViewScrollView,
        private val historyList: List<TB_bia_history>,
        private val refData: BiaRefResponse.Data?
) {
    /**
     * Only the exact string "percentage" turns masses and fluids into a share of the weight; any
     * other value, including null, keeps the raw values.
     */
    private var type: String? = null
    /**
     * With both defaults left at 100, the ideal line sits at 100 in either mode.
     */
    private var idealValue: Float = 100f
    private var idealWeight: Float = 100f
    private var callback: ((BiaViewScrollView.Point) -> Unit)? = null

    fun setType(type: String?) {
        this.type = type
    }

    fun setIdealValue(idealValue: Float) {
        this.idealValue = idealValue
    }

    fun setIdealWeight(idealWeight: Float) {
        this.idealWeight = idealWeight
    }

    fun setChartCallback(callback: (BiaViewScrollView.Point) -> Unit) {
        this.callback = callback
    }

    fun init() {
        val points = mutableListOf<BiaViewScrollView.Point>()
        var sample: BiaDataItem? = null
        for (history in historyList) {
            val item = itemFor(history) ?: continue
            sample = item
            // Percentage mode divides by the record's weight and falls back to 100 when the weight
            // is missing or not a number, so 30 kg of fluid at a weight of 75 gives 40.
            val value = if (asPercent(item)) item.value / (history.w?.toFloatOrNull() ?: 100f) * 100f else item.value
            // Timestamps are milliseconds cut to seconds, and a null timestamp becomes 0.
            points.add(BiaViewScrollView.Point((history.time_stamp ?: 0L) / 1000, value))
        }
        // Unit and range come from the last record that produced an item. With none, an item is
        // built from the reference data alone, so the chart still gets a unit and a range.
        val item = sample ?: itemFor(null)
        val percent = item != null && asPercent(item)
        val unit = if (percent) "%" else item?.unit ?: ""
        // In percentage mode the ideal is scaled by the ideal weight in the same way: 45 over 75
        // gives 60.
        val ideal = if (percent) idealValue / idealWeight * 100f else idealValue
        // A range of exactly 0 to 0 counts as absent, and the chart then draws no band.
        val hasRange = item != null && !(item.vMin == 0f && item.vMax == 0f)
        // The listener must be set before setData, because setData reports the newest point to it
        // at once.
        callback?.let { chart.setOnPointSelectedListener(it) }
        chart.setData(points, unit, if (hasRange) item!!.vMin else null, if (hasRange) item!!.vMax else null, ideal)
    }

    private fun asPercent(item: BiaDataItem): Boolean = type == "percentage" && (item.isFluid || item.isMass)

    /** The value kind named by the reference data's parameter, for one record. */
    private fun itemFor(history: TB_bia_history?): BiaDataItem? {
        // The thirteen kinds matched by title are built here. The first whose title equals the
        // parameter is returned, or null when none matches.
        val items = listOf(TbwDataItem(history, refData), IcwDataItem(history, refData), EcwDataItem(history, refData),
                BcmDataItem(history, refData), IcmDataItem(history, refData), EcmDataItem(history, refData),
                FmDataItem(history, refData), FfmDataItem(history, refData), PfDataItem(history, refData),
                BmrDataItem(history, refData), BmiDataItem(history, refData), BcmiDataItem(history, refData),
                IwDataItem(history, refData))
        // Without reference data or a parameter no kind can be chosen, so init gets no points and
        // an empty unit.
        val param = refData?.param ?: return null
        return when (param) {
            "NAKE" -> NakDataItem(history, refData)
            "Visceral" -> VscrDataItem(history, refData)
            "Muscle" -> FfmsDataItem(history, refData)
            "Skelton" -> SkltDataItem(history, refData)
            else -> items.firstOrNull { it.title == param }
        }
    }
}
