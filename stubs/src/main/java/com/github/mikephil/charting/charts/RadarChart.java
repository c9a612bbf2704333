// Stand-in for MPAndroidChart's RadarChart: draws a web with one axis per entry and each
// RadarDataSet as a translucent polygon, scaled to the largest value.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;

public class RadarChart extends Chart<RadarData> {

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas, RectF area) {
        int axes = 0;
        float max = 0;
        for (RadarDataSet set : mData.getDataSets()) {
            axes = Math.max(axes, set.getEntryCount());
            for (RadarEntry e : set.getEntries()) {
                max = Math.max(max, e.getValue());
            }
        }
        if (axes < 3) {
            return;
        }
        if (max <= 0) {
            max = 1;
        }
        float r = Math.min(area.width(), area.height()) / 2f;
        float cx = area.centerX();
        float cy = area.centerY();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        paint.setColor(Color.LTGRAY);
        for (int ring = 1; ring <= 4; ring++) {
            canvas.drawPath(polygon(cx, cy, r * ring / 4f, axes, null, 1f), paint);
        }
        for (int i = 0; i < axes; i++) {
            double a = angle(i, axes);
            canvas.drawLine(cx, cy, (float) (cx + Math.cos(a) * r), (float) (cy + Math.sin(a) * r), paint);
        }
        for (RadarDataSet set : mData.getDataSets()) {
            float[] values = new float[axes];
            for (int i = 0; i < set.getEntryCount(); i++) {
                values[i] = set.getEntryForIndex(i).getValue() / max * phaseY;
            }
            Path p = polygon(cx, cy, r, axes, values, 0f);
            paint.setColor(set.getColor(0));
            // The polygon is always filled here, but in MPAndroidChart a radar data set is only
            // outlined unless setDrawFilled(true) is called.
            paint.setStyle(Paint.Style.FILL);
            paint.setAlpha(90);
            canvas.drawPath(p, paint);
            paint.setAlpha(255);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(p, paint);
        }
        paint.setStyle(Paint.Style.FILL);
    }

    private static double angle(int i, int axes) {
        return Math.toRadians(-90 + 360.0 * i / axes);
    }

    private static Path polygon(float cx, float cy, float r, int axes, float[] values, float dflt) {
        Path p = new Path();
        for (int i = 0; i < axes; i++) {
            float f = values == null ? 1f : values[i];
            double a = angle(i, axes);
            float x = (float) (cx + Math.cos(a) * r * f);
            float y = (float) (cy + Math.sin(a) * r * f);
            if (i == 0) {
                p.moveTo(x, y);
            } else {
                p.lineTo(x, y);
            }
        }
        p.close();
        return p;
    }
}
