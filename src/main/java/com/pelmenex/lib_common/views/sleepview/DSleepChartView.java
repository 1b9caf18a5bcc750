package com.pelmenex.lib_common.views.sleepview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The area of the sleep chart, and the segments it is made of.
 */
public class DSleepChartView extends View {

    /** One sleep segment, start and end in milliseconds; type 5 is an apnea event. */
    public static class SleepData {
        public long start;
        public long end;
        public int type;

        public SleepData(long start, long end, int type) {
            this.start = start;
            this.end = end;
            this.type = type;
        }
    }

    public DSleepChartView(Context context) {
        super(context);
    }

    public DSleepChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
