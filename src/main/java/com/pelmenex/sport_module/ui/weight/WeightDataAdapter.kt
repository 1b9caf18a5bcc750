/*
 * Shows a list of body-composition metrics, where each row is a BiaDataItem that draws itself
 * through a WeightVisitor bound to the row's view holder. The adapter keeps one instance of each
 * metric item, and the list only ever holds those same instances, so filling in reference ranges
 * or scale readings on a field changes what the matching row shows. addPropertyInfo attaches
 * sex-specific reference data, addBiaData sets a shared history record on every listed item, and
 * addScaleData stores the scale readings and rebuilds the visible list. None of these methods
 * notifies the adapter, so the caller must refresh it afterwards.
 */
package com.pelmenex.sport_module.ui.weight

import android.content.Context

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelmenex.data_link.bia.BiaRefResponse
import com.pelmenex.data_link.bia.TB_bia_history
import com.pelmenex.data_link.device.ModuleRouteDeviceInfoService
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.data_link.utils.AppConfigUtil
import com.pelmenex.data_link.weight.ScaleBodyFat
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.BiaDataItem
import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.WeightVisitor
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

/**
 *
 *  Description : 体重数据列表 adapter
 *
 */
class WeightDataAdapter(private val context: Context, data: MutableList<BiaDataItem>?)
    : BaseQuickAdapter<BiaDataItem, BaseViewHolder>(R.layout.sport_module_item_weight_data, data) {

    /**
     * Binding uses double dispatch: a new visitor wraps this holder, and the item picks the
     * visitor method for its own type. A null item leaves the row unbound.
     */
    override fun convert(helper: BaseViewHolder?, item: BiaDataItem?) {
        val weightVisitor = WeightVisitor(context, helper)
        item?.accept(weightVisitor)
    }

    /**
     * The item built here is the same object that is later added to the list, so setting refData
     * or secondaryValue on it changes the row that shows it.
     */
    private val tbwDataItem = TbwDataItem(null, null)
    private val icwDataItem = IcwDataItem(null, null)
    private val ecwDataItem = EcwDataItem(null, null)
    private val fmDataItem = FmDataItem(null, null)
    private val vscrDataItem = VscrDataItem(null, null)
    private val ffmDataItem = FfmDataItem(null, null)
    private val ffmsDataItem = FfmsDataItem(null, null)
    private val bcmDataItem = BcmDataItem(null, null)
    private val icmDataItem = IcmDataItem(null, null)
    private val ecmDataItem = EcmDataItem(null, null)
    private val skltDataItem = SkltDataItem(null, null)
    private val bmiDataItem = BmiDataItem(null, null)
    private val bcmiDataItem = BcmiDataItem(null, null)
    private val bmrDataItem = BmrDataItem(null, null)
    private val pfDataItem = PfDataItem(null, null)
    private val nakDataItem = NakDataItem(null, null)

    private val iwDataItem = IwDataItem(null, null)

    /**
     * Until addScaleData runs, the list shows only BMI and BMR. If the caller passed null, the
     * constructor parameter is null and nothing is added here.
     */
    init {
        data?.add(bmiDataItem)
        data?.add(bmrDataItem)
    }

    /**
     * 历史基础BIA信息
     */
    fun addBiaData(tbBiaHistory: TB_bia_history?) {
        // Only items in the list at call time get the history; if addScaleData rebuilds the list
        // afterwards, the same field objects come back, so they keep the value.
        data.forEach {
            it.biaHistory = tbBiaHistory
        }
    }

    /**
     * 添加体成分标准信息
     */
    fun addPropertyInfo(biaRefResponse: BiaRefResponse?) {
        if (biaRefResponse == null)
            return

        // Reference rows are filtered by the user's sex, "M" or "F", before matching.
        val biaRefData = biaRefResponse.filterBiaRefData(if(UserConfig.instance.isMale) "M" else "F")

        // A row whose param matches no branch is ignored. When two rows share a param, the later
        // one overwrites the earlier. A null param becomes "" and so matches only an item whose
        // title is "".
        biaRefData.forEach { itRefData ->
            val param = itRefData.param ?: ""
            // Branches are tested in order, so if two items had equal titles only the first would
            // ever receive data.
            when (param) {
                tbwDataItem.title -> {
                    tbwDataItem.refData = itRefData
                }
                icwDataItem.title -> {
                    icwDataItem.refData = itRefData
                }

                ecwDataItem.title -> {
                    ecwDataItem.refData = itRefData
                }

                bcmDataItem.title -> {
                    bcmDataItem.refData = itRefData
                }

                icmDataItem.title -> {
                    icmDataItem.refData = itRefData
                }

                ecmDataItem.title -> {
                    ecmDataItem.refData = itRefData
                }

                fmDataItem.title -> {
                    fmDataItem.refData = itRefData
                }

                ffmDataItem.title -> {
                    ffmDataItem.refData = itRefData
                }

                "NAKE" -> {
                    nakDataItem.refData = itRefData
                }

                pfDataItem.title -> {
                    pfDataItem.refData = itRefData
                }

                bmrDataItem.title -> {
                    bmrDataItem.refData = itRefData
                }

                bmiDataItem.title -> {
                    bmiDataItem.refData = itRefData
                }

                bcmiDataItem.title -> {
                    bcmiDataItem.refData = itRefData
                }

                iwDataItem.title -> {
                    iwDataItem.refData = itRefData
                }

                "Visceral" -> {
                    vscrDataItem.refData = itRefData
                }

                "Muscle" -> {
                    ffmsDataItem.refData = itRefData
                }

                "Skelton" -> {
                    skltDataItem.refData = itRefData
                }

            }
        }
    }

    /**
     * 添加体重秤测量数据信息
     */
    fun addScaleData(scaleBodyFat: ScaleBodyFat?) {
        if (scaleBodyFat == null)
            return

        // Readings are stored as text through toString, so a numeric value such as 21.5 is shown
        // as "21.5".
        tbwDataItem.secondaryValue = scaleBodyFat.water.toString()

        fmDataItem.secondaryValue = scaleBodyFat.bodyfat.toString()

        bmrDataItem.secondaryValue = scaleBodyFat.calorie.toString()

        bmiDataItem.secondaryValue = scaleBodyFat.bmi.toString()

        ffmsDataItem.secondaryValue = scaleBodyFat.muscule.toString()

        vscrDataItem.secondaryValue = scaleBodyFat.visceral_fat.toString()

        skltDataItem.secondaryValue = scaleBodyFat.bone_weight.toString()

        // The list is rebuilt in place, which drops any items added earlier, including those from
        // init.
        data.clear()
        val healthConfig = ModuleRouteDeviceInfoService.getInstance().healthConfigFromDB
        // The short BMI and BMR list is used only when a stored health config exists, its country
        // equals "Taiwan" ignoring case, and isVYVO is true. Otherwise all seven metrics with
        // scale readings are shown, in this order.
        if(healthConfig != null && healthConfig.country.equals("Taiwan", true) && AppConfigUtil.isVYVO()){
            data.add(bmiDataItem)
            data.add(bmrDataItem)
        }else{
            data.add(bmiDataItem)
            data.add(tbwDataItem)
            data.add(fmDataItem)
            data.add(vscrDataItem)
            data.add(ffmsDataItem)
            data.add(skltDataItem)
            data.add(bmrDataItem)
        }
    }
}
