/*
 * Holds one chart's data: current, maximum and minimum temperatures, plus plotted points.
 */
package com.pelmenex.sport_module.ui.temper.mvp.model.entity

import com.pelmenex.lib_common.views.chartView.ChartEntity

data class TemperViewInfo(val current: Float, val max: Float, val min: Float, val temperList: List<ChartEntity>)
