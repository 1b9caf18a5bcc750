/*
 * Groups SpO2 max, min and average text with chart points.
 */
package com.pelmenex.sport_module.ui.spo2.mvp.model.entity

import com.pelmenex.lib_common.views.chartView.ChartEntity

data class Spo2Info(val max:String,val min:String,var avg: String,val spo2List:List<ChartEntity> )
