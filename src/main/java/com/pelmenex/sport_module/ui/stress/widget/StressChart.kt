/*
 * Bar chart that shows stress values as non-interactive bars with in-bar integer labels. The init
 * block styles the chart, hides the legend and x-axis labels, and fixes the left y-axis at 0–100
 * with four dashed grid lines. Callers then pass entries and a peak value to setData. setData
 * raises the left-axis maximum to a multiple of three, colours the bars, and animates the new data
 * in.
 */
package com.pelmenex.sport_module.ui.stress.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.pelmenex.sport_module.R

class StressChart(context: Context, attrs: AttributeSet?) : BarChart(context, attrs) {
    constructor(context: Context) : this(context, null)

    /**
     * Runs before the mBarEntries initializer below, since Kotlin runs initializers in declaration
     * order; none of these four methods reads mBarEntries.
     */
    init {
        initChart()
        initLegend()
        initXAxis()
        initYAxis()
    }

    private var mBarEntries: List<BarEntry> = mutableListOf()
    private fun initChart() {
        setBackgroundColor(context.applicationContext.resources.getColor(R.color.transparent))
        setNoDataText(context.applicationContext.resources.getString(R.string.sport_module_no_data))
        setDrawGridBackground(false)
        setDrawBorders(false)
        // Disables all touch gestures, so the chart cannot be zoomed, dragged or highlighted.
        isTouchEnabled = false
        description = Description().apply {
            isEnabled = false
        }
    }

    private fun initLegend() {
        legend.run {
            isEnabled = false
        }
    }

    private fun initXAxis() {
        val xAxis = xAxis
        xAxis.setDrawLabels(false)
        xAxis.gridColor = context.applicationContext.resources.getColor(R.color.white)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawAxisLine(false)
        xAxis.setAvoidFirstLastClipping(true)
        xAxis.setDrawGridLines(false)
        xAxis.setCenterAxisLabels(false)
        xAxis.labelCount = 5
        xAxis.textColor = context.applicationContext.resources.getColor(R.color.white)
    }

    private fun initYAxis() {
        /*左侧Y轴*/
        val axisLeft = axisLeft
        axisLeft.gridColor = context.applicationContext.resources.getColor(R.color.white)//设置网格颜色
        axisLeft.enableGridDashedLine(10f, 10f, 0f);//虚线
        axisLeft.setDrawAxisLine(false)
        axisLeft.setDrawLabels(true)//显示左侧Y轴数据
        axisLeft.axisMaximum = 100f    //左侧Y轴最大值是100
        axisLeft.textColor =
            context.applicationContext.resources.getColor(R.color.white)//刻度文字颜色
        axisLeft.axisMinimum = 0f            //左侧Y轴最小值为0
        // Forcing exactly four labels splits 0..max into three equal steps. setData later replaces
        // the 100 maximum with one from numberOf.
        axisLeft.setLabelCount(4, true)//四个刻度
        /*右侧Y轴*/
        val axisRight = axisRight
        // With the right axis disabled it draws nothing; its range is kept equal to the left axis.
        axisRight.isEnabled = false
        axisRight.setDrawLabels(false)
        axisRight.gridColor = context.applicationContext.resources.getColor(R.color.white)//设置网格颜色
        axisRight.textColor =
            context.applicationContext.resources.getColor(R.color.white)//刻度文字颜色
        axisRight.enableGridDashedLine(10f, 10f, 0f);//虚线
        axisRight.setDrawAxisLine(false)
        axisRight.axisMaximum = 100f        //右侧Y轴最大值是100
        axisRight.axisMinimum = 0f            //右侧Y轴最小值为0，这样0值就和左侧Y轴 0值重合了
        axisRight.setLabelCount(4, true)//四个刻度
    }


    /**
     * value is the peak used to scale the y-axis, not a bar value. An empty list returns early and
     * leaves any earlier chart data in place.
     */
    fun setData(barEntries: List<BarEntry>, value: Int) {
        if (barEntries.isEmpty()) return
        mBarEntries = barEntries

        axisLeft.resetAxisMaximum()
        // The maximum is always a multiple of 3 and at least 9. With the four forced labels this
        // gives whole-number steps. For example, value 14 becomes 15 with labels 0, 5, 10, 15, and
        // value 4 becomes 9 with labels 0, 3, 6, 9.
        axisLeft.axisMaximum = (value.numberOf()).toFloat()//动态刻度线

        val barDataSet = BarDataSet(barEntries, "")
        barDataSet.setDrawValues(true)
        barDataSet.valueTextColor = Color.WHITE
        // MPAndroidChart picks bar colours by entry index modulo the list size, so the five stress
        // colours repeat every five bars.
        barDataSet.colors = arrayListOf(
            context.resources.getColor(R.color.stress_no_stress),
            context.resources.getColor(R.color.stress_some_stress),
            context.resources.getColor(R.color.stress_moderate_stress),
            context.resources.getColor(R.color.stress_high_stress),
            context.resources.getColor(R.color.stress_very_high_stress)
        )
        barDataSet.valueTextSize = 14f
        barDataSet.valueFormatter = object : ValueFormatter() {
            // toInt truncates toward zero, so a bar of 42.7 is labelled "42".
            override fun getFormattedValue(value: Float): String {
                return value.toInt().toString()
            }
        }
        val dataSets = mutableListOf<IBarDataSet>()
        dataSets.add(barDataSet)

        val barData = BarData(dataSets)
        barData.setValueTextColor(context.applicationContext.resources.getColor(R.color.white))
        // Width is in x-axis units, so with one entry per integer x each bar fills 30% of its
        // slot.
        barData.barWidth = 0.3f

        animateY(1000, Easing.EaseInSine)
        // The new data takes effect once assigned here, and invalidate() redraws the chart with
        // it.
        this.data = barData
        invalidate()
    }

    // Rounds up to the next multiple of 3, with a minimum of 9
    private fun Int.numberOf(): Int {
        // Values below 9, including zero and negatives, become 9. For example, 10 gives 10 + 3 - 1
        // = 12, and 12 stays 12.
        var value = this
        if (this < 9) {
            value = 9
        } else {
            if (this % 3 != 0) {
                value = this + 3 - this % 3
            }
        }
        return value
    }
}
