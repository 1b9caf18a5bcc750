// Stand-in for MPAndroidChart's components.Description: the chart's description label; the
// stand-in chart draws none, so only its shown/hidden state is kept.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
