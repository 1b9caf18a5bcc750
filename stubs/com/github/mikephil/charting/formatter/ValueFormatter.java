// Stand-in for MPAndroidChart's formatter.ValueFormatter: turns a value into the text the chart
// draws for it (one decimal unless overridden).
package com.github.mikephil.charting.formatter;

import java.util.Locale;

public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.format(Locale.getDefault(), "%.1f", value);
    }
}
