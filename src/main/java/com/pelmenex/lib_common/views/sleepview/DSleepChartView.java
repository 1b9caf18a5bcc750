package com.pelmenex.lib_common.views.sleepview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A sleep chart: the segments of setDatas side by side along the time from the first start to
 * the last end, one colour and height per type.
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

    private static final int[] TYPE_COLORS = {
            Color.parseColor("#5856D6"), Color.parseColor("#AF52DE"), Color.parseColor("#5AC8FA"),
            Color.parseColor("#FFCC00"), Color.parseColor("#FF3B30"), Color.parseColor("#8E8E93")
    };

    private final List<SleepData> datas = new ArrayList<>();
    private final Paint paint = new Paint();

    public DSleepChartView(Context context) {
        super(context);
    }

    public DSleepChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDatas(List<SleepData> datas) {
        this.datas.clear();
        if (datas != null) {
            this.datas.addAll(datas);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (datas.isEmpty()) {
            return;
        }
        long first = Long.MAX_VALUE;
        long last = Long.MIN_VALUE;
        for (SleepData d : datas) {
            first = Math.min(first, d.start);
            last = Math.max(last, d.end);
        }
        if (last <= first) {
            return;
        }
        float width = getWidth();
        float height = getHeight();
        for (SleepData d : datas) {
            int index = Math.max(0, Math.min(TYPE_COLORS.length - 1, d.type - 1));
            paint.setColor(TYPE_COLORS[index]);
            float left = width * (d.start - first) / (last - first);
            float right = Math.max(left + 1, width * (d.end - first) / (last - first));
            float top = height * index / (TYPE_COLORS.length + 1);
            canvas.drawRect(left, top, right, height, paint);
        }
    }
}
