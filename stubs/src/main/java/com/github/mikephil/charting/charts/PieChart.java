// Stand-in for MPAndroidChart's PieChart: draws the slices of its PieData as a ring of arcs in the
// data set's colours, with optional entry labels and values.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

public class PieChart extends Chart<PieData> {
    private boolean drawEntryLabels = true;
    /**
     * The hole is fixed here. MPAndroidChart also defaults it to 50% but lets it be changed, and
     * draws a translucent ring around it.
     */
    private static final float HOLE_RADIUS_PERCENT = 50f;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    @Override
    protected void drawData(Canvas canvas, RectF area) {
        PieDataSet set = mData.getDataSet();
        if (set == null) {
            return;
        }
        float total = 0;
        for (PieEntry e : set.getEntries()) {
            total += Math.max(0, e.getValue());
        }
        if (total <= 0) {
            return;
        }
        float r = Math.min(area.width(), area.height()) / 2f;
        RectF oval = new RectF(area.centerX() - r, area.centerY() - r, area.centerX() + r, area.centerY() + r);
        float start = 270f;
        paint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = Math.max(0, e.getValue()) / total * 360f * phaseY;
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, start, sweep, true, paint);
            double mid = Math.toRadians(start + sweep / 2);
            float lx = (float) (area.centerX() + Math.cos(mid) * r * 0.75);
            float ly = (float) (area.centerY() + Math.sin(mid) * r * 0.75);
            if (drawEntryLabels && e.getLabel() != null) {
                canvas.drawText(e.getLabel(), lx, ly, textPaint);
            }
            if (set.isDrawValuesEnabled()) {
                // The raw float is printed, so 12 shows as 12.0, rather than going through the
                // library's value formatter.
                canvas.drawText(String.valueOf(e.getValue()), lx, ly + textPaint.getTextSize(), textPaint);
            }
            start += sweep;
        }
        if (HOLE_RADIUS_PERCENT > 0) {
            paint.setColor(Color.WHITE);
            canvas.drawCircle(area.centerX(), area.centerY(), r * HOLE_RADIUS_PERCENT / 100f, paint);
        }
    }
}
