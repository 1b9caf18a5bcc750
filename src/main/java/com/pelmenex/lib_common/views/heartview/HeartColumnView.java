/*
 * Draws one rounded column per HeartTypeValueData, side by side in list order, coloured by its
 * zone type and scaled against the largest value. setDatas copies the list and asks for a redraw.
 * The limits are only stored and handed back, and the colour table is exposed so a legend can use
 * the same colours.
 */
package com.pelmenex.lib_common.views.heartview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Columns of the time spent in each heart-rate zone: one column per zone, in the zone's colour,
 * as high as its value against the largest one. The zone limits are kept for the legend beside it.
 */
public class HeartColumnView extends View {

    /** The value of one zone; type counts the zones from 1. */
    public static class HeartTypeValueData {
        public int value;
        public int type;

        public HeartTypeValueData(int value, int type) {
            this.value = value;
            this.type = type;
        }
    }

    /**
     * Eight colours indexed by type minus 1; onDraw clamps types below 1 to the first and above 8
     * to the last.
     */
    private final int[] limit_values_color = {
            Color.parseColor("#8E8E93"), Color.parseColor("#5AC8FA"), Color.parseColor("#34C759"),
            Color.parseColor("#FFCC00"), Color.parseColor("#FF9500"), Color.parseColor("#FF3B30"),
            Color.parseColor("#AF52DE"), Color.parseColor("#FF2D55")
    };
    private int[] limit_values = new int[0];
    private final List<HeartTypeValueData> datas = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public HeartColumnView(Context context) {
        super(context);
    }

    public HeartColumnView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLimit_values(int[] limit_values) {
        // Stored as passed, not copied; null becomes an empty array.
        this.limit_values = limit_values == null ? new int[0] : limit_values;
        invalidate();
    }

    public int[] getLimit_values() {
        return limit_values;
    }

    /** The colour of each zone, zone 1 first. */
    public int[] getLimit_values_color() {
        // Returns the table itself, so writing into it changes the colours of later draws.
        return limit_values_color;
    }

    public void setDatas(List<HeartTypeValueData> datas) {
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
        int max = 0;
        for (HeartTypeValueData d : datas) {
            max = Math.max(max, d.value);
        }
        // Each column gets an equal slot of the width with a quarter of it as gap, half on each
        // side: width 300 and 5 zones give slots of 60 and column 0 from 7.5 to 52.5.
        float slot = (float) getWidth() / datas.size();
        float gap = slot / 4;
        float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        for (int i = 0; i < datas.size(); i++) {
            HeartTypeValueData d = datas.get(i);
            // Heights are relative to the largest value: 30 against a max of 60 in a 200 px view
            // is 100 px; all-zero data gives no height.
            float height = max == 0 ? 0 : (float) getHeight() * d.value / max;
            int colorIndex = Math.max(0, Math.min(limit_values_color.length - 1, d.type - 1));
            paint.setColor(limit_values_color[colorIndex]);
            // The top stays at least the corner radius above the bottom, so a zone with 0 still
            // shows a stub.
            rect.set(i * slot + gap / 2, getHeight() - Math.max(height, radius), (i + 1) * slot - gap / 2, getHeight());
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
    }
}
