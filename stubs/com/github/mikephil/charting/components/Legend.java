// Stand-in for MPAndroidChart's components.Legend: the chart's legend; the stand-in chart draws
// none, so only its shown/hidden state is kept.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
