package com.pelmenex.sport_module.ui.bia

import com.pelmenex.data_link.bia.BiaRefResponse
import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.BiaDataItem

/** The rows of a body-composition record, handed (sticky) to the PDF report. */
class BiaDataItemsEvent(val dataList: List<BiaDataItem>?) {
    var genderRef: List<BiaRefResponse.Data>? = null
    var cvrWeight: String? = null
}
