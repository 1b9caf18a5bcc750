// Stand-in for MPAndroidChart's components.YAxis: a vertical axis (left or right of the chart).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
