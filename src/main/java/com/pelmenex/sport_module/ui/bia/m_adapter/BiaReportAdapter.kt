/*
 * Keeps the record's rows and writes them into the five page bindings of one report layout. Each
 * row view is filled from the row of its class, so list order does not matter, and a missing row
 * leaves its view untouched. Page 1 also gets the user, gender, height, weight, date and device
 * texts. Page 5 gets the height for both gender ranges and the cardiovascular-risk block. Every
 * footer gets the uid and the record's date and time. setVersion writes only two separate page-1
 * fields, so it can be called before or after setDataList.
 */
package com.pelmenex.sport_module.ui.bia.m_adapter

import android.content.Context
import com.pelmenex.data_link.bia.BiaRefResponse
import com.pelmenex.data_link.user_pre.ModuleRouteUserInfoService
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.databinding.SportModuleActivityBiaReportBinding
import com.pelmenex.sport_module.databinding.SportModuleBiaReportFooterBinding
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

/**
 * Fills the five pages of the body-composition PDF report from the record's rows.
 */
class BiaReportAdapter(private val context: Context, private val binding: SportModuleActivityBiaReportBinding) {

    private var dataList: List<BiaDataItem> = emptyList()

    fun getData(): List<BiaDataItem> = dataList

    fun setDataList(list: List<BiaDataItem>?, genderRef: List<BiaRefResponse.Data>?, cvrWeight: String?) {
        dataList = list ?: emptyList()
        // All header data comes from the first row's biaHistory. With an empty list or a null
        // history, the method returns here and leaves every view as it was, though getData already
        // returns the new list.
        val history = dataList.firstOrNull()?.biaHistory ?: return

        val page1 = binding.layoutPage1
        val user = ModuleRouteUserInfoService.getInstance().getUserInfo(context)
        page1.tvName.text = user?.nickName ?: ""
        page1.tvBirthday.text = user?.birthday ?: ""
        // Only the exact string "M" counts as male; any other value, null included, shows female
        // and reads genderRef entry 1.
        val male = history.sex == "M"
        page1.tvGender.text = context.getString(if (male) R.string.device_module_s2_wifi_gender_male else R.string.device_module_s2_wifi_gender_female)
        page1.ivGender.setImageResource(if (male) R.mipmap.ic_apg_android else R.mipmap.ic_apg_gynoid)
        // getOrNull turns a null or too-short reference list into blank text instead of an
        // exception.
        page1.tvGenderDetail.text = genderRef?.getOrNull(if (male) 0 else 1)?.infoValue ?: ""
        page1.tvHeight.text = "${history.h ?: ""} cm"
        // A passed cvrWeight takes precedence over the stored weight; with neither, the text is
        // just " kg".
        page1.tvWeight.text = "${cvrWeight ?: history.w ?: ""} kg"
        page1.tvDate.text = history.reg_date ?: ""
        val devices = history.devtype ?: ""
        // Example: devtype "Leggera2,W1,,W2" shows Leggera2 as the scale and "W1, W2" as the
        // watches, with the blank part dropped.
        page1.tvScale.text = if (devices.contains("Leggera2")) "Leggera2" else ""
        page1.tvWatch.text = devices.split(",").filter { it.isNotBlank() && it != "Leggera2" }.joinToString(", ")
        item<TbwDataItem>()?.let { page1.reportItemTbw.setData(it) }
        item<IcwDataItem>()?.let { page1.reportItemIcw.setData(it) }
        item<EcwDataItem>()?.let { page1.reportItemEcw.setData(it) }

        val page2 = binding.layoutPage2
        item<BcmDataItem>()?.let { page2.reportItemBcm.setData(it) }
        item<IcmDataItem>()?.let { page2.reportItemIcm.setData(it) }
        item<EcmDataItem>()?.let { page2.reportItemEcm.setData(it) }
        item<NakDataItem>()?.let { page2.reportItemNak.setData(it) }

        val page3 = binding.layoutPage3
        item<FmDataItem>()?.let { page3.reportItemFm.setData(it) }
        item<FfmDataItem>()?.let { page3.reportItemFfm.setData(it) }
        item<FfmsDataItem>()?.let { page3.reportItemFfms.setData(it) }
        item<SkltDataItem>()?.let { page3.reportItemSklt.setData(it) }
        item<VscrDataItem>()?.let { page3.reportItemVscr.setData(it) }

        val page4 = binding.layoutPage4
        item<BmiDataItem>()?.let { page4.reportItemBmi.setData(it) }
        item<BcmiDataItem>()?.let { page4.reportItemBcmi.setData(it) }
        item<BmrDataItem>()?.let { page4.reportItemBmr.setData(it) }
        item<PfDataItem>()?.let { page4.reportItemPf.setData(it) }

        val page5 = binding.layoutPage5
        item<IwDataItem>()?.let { page5.reportItemIw.setData(it) }
        // Height is parsed through a string and a float, so 172.6 becomes 172 by truncation. A
        // null or unparsable height gives 0.
        val height = history.h?.toString()?.toFloatOrNull()?.toInt() ?: 0
        page5.rangeMale.setHeight(height)
        page5.rangeFemale.setHeight(height)
        val cvr = history.cvr
        val cvrLayout = page5.layoutCvr
        // Scores 0 to 2 read low, 3 to 5 medium and 6 to 8 high, and each text is formatted with
        // the score and 8. For example, 4 shows "4/8" and the medium text. A null or out-of-range
        // score shows "--" and an empty detail.
        if (cvr != null && cvr in 0..8) {
            cvrLayout.tvCvrValue.text = "$cvr/8"
            cvrLayout.tvCvrDetail.text = context.getString(when {
                cvr <= 2 -> R.string.bia_low_risk
                cvr <= 5 -> R.string.bia_medium_risk
                else -> R.string.bia_high_risk
            }, cvr, 8)
        } else {
            cvrLayout.tvCvrValue.text = "--"
            cvrLayout.tvCvrDetail.text = ""
        }
        cvrLayout.tvCvrSuggestion.text = ""
        cvrLayout.tvCvrWeight.text = "${cvrWeight ?: history.w ?: ""} kg"

        val time = history.time_stamp ?: 0L
        val uid = history.uid?.toString() ?: ""
        // Each footer always gets the uid string, which is empty when the history has no uid.
        for (footer in listOf(page1.footer1, binding.layoutPage2.footer2, page3.footer3, page4.footer4, page5.footer5)) {
            fillFooter(footer, uid, time)
        }
    }

    fun setVersion(software: String?, version: String?) {
        binding.layoutPage1.tvSoftware.text = software ?: ""
        binding.layoutPage1.tvVersion.text = version ?: ""
    }

    private fun fillFooter(footer: SportModuleBiaReportFooterBinding, uid: String, time: Long) {
        footer.tvFooterUid.text = uid
        // With a stamp of 0 or less the date and time views are not written at all.
        if (time > 0) {
            val date = DateUtil(time, false)
            footer.tvFooterDate.text = date.y_M_D
            footer.tvFooterTime.text = date.getHHmmDate()
        }
    }

    /**
     * Returns the first row whose class is T, or null when there is none, which each caller skips.
     * If two rows share a type, only the first is ever shown.
     */
    private inline fun <reified T : BiaDataItem> item(): T? = dataList.firstOrNull { it is T } as T?
}
