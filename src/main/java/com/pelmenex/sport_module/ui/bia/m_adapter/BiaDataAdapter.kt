/*
 * Feeds a fixed set of body-composition and assessment rows to a list with two row layouts, and
 * renders each row, a BiaDataItem subclass, through a visitor. The constructor appends seventeen
 * item instances, also held as fields, to the passed list, so the order of appending fixes the row
 * order. setData then fills those same instances with reference ranges, the current history record
 * and ideal values, and refreshes the list. convert picks KGVisitor or PercentageVisitor per row
 * from the stored unit string and passes the stored bar width, so rows carry no data until setData
 * runs.
 */
package com.pelmenex.sport_module.ui.bia.m_adapter

import android.content.Context

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelmenex.data_link.bia.BiaRefResponse
import com.pelmenex.data_link.bia.TB_bia_history
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.BiaDataItem
import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.KGVisitor
import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.PercentageVisitor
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

class BiaDataAdapter(private val context: Context, data: MutableList<BiaDataItem>?) : BaseMultiItemQuickAdapter<BiaDataItem, BaseViewHolder>(data) {

    companion object {
        // item 类型
        const val SEEK_BAR_ITEM = 1
        const val PROGRESS_BAR_ITEM = 2

        // 单位类型
        const val PERCENTAGE = "percentage"
        /**
         * Only PERCENTAGE is tested for in convert; any other string, KG included, selects
         * kilogram rendering.
         */
        const val KG = "Kg"
    }

    // bia历史数据
    private var biaData: TB_bia_history? = null
    // 理想值
    private var idealData: TB_bia_history? = null
    // 身体成分和理想身材数据item
    private val tbwDataItem = TbwDataItem(null, null)
    private val icwDataItem = IcwDataItem(null, null)
    private val ecwDataItem = EcwDataItem(null, null)
    private val bcmDataItem = BcmDataItem(null, null)
    private val icmDataItem = IcmDataItem(null, null)
    private val ecmDataItem = EcmDataItem(null, null)
    private val fmDataItem = FmDataItem(null, null)
    private val ffmDataItem = FfmDataItem(null, null)
    private val nakDataItem = NakDataItem(null, null)

    // 评估数据item
    private val pfDataItem = PfDataItem(null, null)
    private val bmrDataItem = BmrDataItem(null, null)
    private val bmiDataItem = BmiDataItem(null, null)
    private val bcmiDataItem = BcmiDataItem(null, null)

    // 单位是kg特殊类型
    private val iwDataItem = IwDataItem(null, null)

    /**
     * These three items are matched in inflateRefData by fixed strings rather than by their title.
     */
    private val skltDataItem = SkltDataItem(null, null)
    private val vscrDataItem = VscrDataItem(null, null)
    private val ffmsDataItem = FfmsDataItem(null, null)

    // 要显示的单位
    private var unitType = KG
    // 进度条的宽度
    private var seekBarWidth: Int? = null

    init {
        // The literals 1 and 2 equal SEEK_BAR_ITEM and PROGRESS_BAR_ITEM, but changing those
        // constants alone does not change which layout a type gets. If data is null, no rows are
        // appended.
        addItemType(1, R.layout.sport_module_adapter_bia_data_1)
        addItemType(2, R.layout.sport_module_adapter_bia_data_2)
        // 身体成分
        data?.add(tbwDataItem)
        // Appending order is display order and differs from the field order, e.g. fm comes fourth,
        // right after ecw, while bcm comes ninth.
        data?.add(icwDataItem)
        data?.add(ecwDataItem)
        data?.add(fmDataItem)
        data?.add(vscrDataItem)
        data?.add(ffmDataItem)
        data?.add(ffmsDataItem)
        data?.add(skltDataItem)
        data?.add(bcmDataItem)
        data?.add(icmDataItem)
        data?.add(ecmDataItem)
        data?.add(nakDataItem)
        // 评估
        data?.add(bmiDataItem)
        data?.add(bcmiDataItem)
        data?.add(bmrDataItem)
        data?.add(pfDataItem)
        // 理想体重
        data?.add(iwDataItem)
    }

    override fun convert(helper: BaseViewHolder?, item: BiaDataItem?) {
        // Tested before unitType, so this row ignores a PERCENTAGE setting; for other rows a null
        // item skips accept.
        if (item is IwDataItem) { // IwDataItem当做KG处理
            item.accept(KGVisitor(context, helper, seekBarWidth))
        } else {
            if (unitType == PERCENTAGE) {
                item?.accept(PercentageVisitor(context, helper, seekBarWidth))
            } else {
                item?.accept(KGVisitor(context, helper, seekBarWidth))
            }
        }
    }

    /**
     * biaData must be stored before inflateRefData runs, because that step reads biaData?.sex to
     * filter the ranges; a null biaData passes a null sex. A null response leaves every refData as
     * it was, and items with no matching param keep the refData from an earlier call.
     */
    fun setData(biaData: TB_bia_history?, idealData: TB_bia_history?, biaRefResponse: BiaRefResponse?, unitType: String, width: Int?) {
        this.biaData = biaData
        this.idealData = idealData
        this.unitType = unitType
        this.seekBarWidth = width
        // 填充理想范围数据
        inflateRefData(biaRefResponse)
        // 填充Bia历史数据
        inflateBiaHistory(biaData)
        // 填充理想身材
        inflateIdealData(idealData)
        // A full refresh, since every row may have changed.
        this.notifyDataSetChanged()
    }

    // 设置理想值帮助
    fun setIdealHelp(description: String?) {
        // Writes the same text to every row but does not notify the adapter, so visible rows show
        // it only after they are next rebound, for example by the next setData.
        this.data.forEach() {
            it.idealHelp = description
        }
    }

    private fun inflateRefData(biaRefResponse: BiaRefResponse?) {
        biaRefResponse ?: return
        // 过滤出有用的数据
        biaRefResponse.filterBiaRefData(biaData?.sex).forEach {
            // The when takes the first branch whose title equals param. When several entries share
            // a param, the last one wins, because each match overwrites refData.
            when (it.param ?: "") {
                tbwDataItem.title -> {
                    tbwDataItem.refData = it
                }
                icwDataItem.title -> {
                    icwDataItem.refData = it
                }
                ecwDataItem.title -> {
                    ecwDataItem.refData = it
                }
                bcmDataItem.title -> {
                    bcmDataItem.refData = it
                }
                icmDataItem.title -> {
                    icmDataItem.refData = it
                }
                ecmDataItem.title -> {
                    ecmDataItem.refData = it
                }
                fmDataItem.title -> {
                    fmDataItem.refData = it
                }
                ffmDataItem.title -> {
                    ffmDataItem.refData = it
                }
                "NAKE" -> {
                    nakDataItem.refData = it
                }
                pfDataItem.title -> {
                    pfDataItem.refData = it
                }
                bmrDataItem.title -> {
                    bmrDataItem.refData = it
                }
                bmiDataItem.title -> {
                    bmiDataItem.refData = it
                }
                bcmiDataItem.title -> {
                    bcmiDataItem.refData = it
                }
                iwDataItem.title -> {
                    iwDataItem.refData = it
                }
                "Visceral" -> {
                    vscrDataItem.refData = it
                }
                "Muscle" -> {
                    ffmsDataItem.refData = it
                }
                "Skelton" -> {
                    skltDataItem.refData = it
                }
            }
        }
    }

    private fun inflateBiaHistory(biaHistory: TB_bia_history?) {
        // Every row gets the same record, and a null record clears it from all rows.
        this.data.forEach() {
            it.biaHistory = biaHistory
        }
    }

    private fun inflateIdealData(biaHistory: TB_bia_history?) {
        this.data.forEach() {
            // Every row gets the ideal record's iw as its idealWeight.
            it.idealWeight = biaHistory?.iw
        }
        // iwDataItem gets no secondaryValue here; its ideal value reaches the row only through
        // idealWeight. A null record sets all of these to null.
        tbwDataItem.secondaryValue = biaHistory?.tbw
        icwDataItem.secondaryValue = biaHistory?.icw
        ecwDataItem.secondaryValue = biaHistory?.ecw
        bcmDataItem.secondaryValue = biaHistory?.bcm
        icmDataItem.secondaryValue = biaHistory?.icm
        ecmDataItem.secondaryValue = biaHistory?.ecm
        fmDataItem.secondaryValue = biaHistory?.fm
        ffmDataItem.secondaryValue = biaHistory?.ffm
        nakDataItem.secondaryValue = biaHistory?.nak
        pfDataItem.secondaryValue = biaHistory?.fp
        bmrDataItem.secondaryValue = biaHistory?.bmr
        bmiDataItem.secondaryValue = biaHistory?.bmi
        bcmiDataItem.secondaryValue = biaHistory?.bcmi
        ffmsDataItem.secondaryValue = biaHistory?.ffms
        vscrDataItem.secondaryValue = biaHistory?.vscr
        skltDataItem.secondaryValue = biaHistory?.sklt
    }

}
