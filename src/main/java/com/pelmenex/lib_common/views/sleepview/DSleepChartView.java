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
 * The area of the sleep chart, and the segments it is made of: each segment is a bar across the
 * time from the first start to the last end, its colour by its type.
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

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<SleepData> datas = new ArrayList<>();

    public DSleepChartView(Context context) {
        super(context);
    }

    public DSleepChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public List<SleepData> getDatas() {
        return datas;
    }

    public void setDatas(List<SleepData> datas) {
        this.datas = datas == null ? new ArrayList<>() : datas;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (datas.isEmpty()) return;
        long from = Long.MAX_VALUE, to = Long.MIN_VALUE;
        for (SleepData d : datas) {
            from = Math.min(from, d.start);
            to = Math.max(to, d.end);
        }
        float w = getWidth(), h = getHeight();
        float span = Math.max(1, to - from);
        for (SleepData d : datas) {
            float left = (d.start - from) * w / span;
            float right = Math.max(left + 2, (d.end - from) * w / span);
            // apnea events in red over the whole height, sleep below them
            paint.setColor(d.type == 5 ? Color.parseColor("#FFE53935") : Color.parseColor("#FF626DCB"));
            canvas.drawRect(left, d.type == 5 ? 0 : h * 0.3f, right, h, paint);
        }
    }
}
