// Stand-in for MPAndroidChart's Chart: a View that holds ChartData and draws it simply (subclasses
// draw the data; this class draws the "no data" text and a legend row, and runs
// the entry animation).
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

public abstract class Chart<T extends ChartData<? extends DataSet<? extends Entry>>> extends View {
    protected T mData;
    /**
     * This stub never draws the description, while MPAndroidChart draws it in the chart's
     * lower-right corner whenever it is enabled.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private static final String NO_DATA_TEXT = "No chart data available.";
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** 0..1, grows during animateY. */
    protected float phaseY = 1f;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setColor(Color.DKGRAY);
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void animateY(int durationMillis) {
        ValueAnimator a = ValueAnimator.ofFloat(0f, 1f);
        a.setDuration(durationMillis);
        a.addUpdateListener(an -> {
            phaseY = (float) an.getAnimatedValue();
            invalidate();
        });
        a.start();
    }

    /** The area the data is drawn in: the view less padding and a legend row. */
    protected RectF content() {
        float legendH = legend.isEnabled() ? textPaint.getTextSize() * 2 : 0;
        return new RectF(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom() - legendH);
    }

    protected abstract void drawData(Canvas canvas, RectF area);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Zero data sets also count as no data here; MPAndroidChart's Chart shows the no-data text
        // only when the data is null.
        if (mData == null || mData.getDataSetCount() == 0) {
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(NO_DATA_TEXT, getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        drawData(canvas, content());
        if (legend.isEnabled()) {
            float x = getPaddingLeft();
            float y = getHeight() - getPaddingBottom() - textPaint.getTextSize() / 2;
            textPaint.setTextAlign(Paint.Align.LEFT);
            for (DataSet<? extends Entry> set : mData.getDataSets()) {
                paint.setColor(set.getColor(0));
                canvas.drawRect(x, y - textPaint.getTextSize() * 0.8f, x + textPaint.getTextSize() * 0.8f, y, paint);
                x += textPaint.getTextSize();
                String label = set.getLabel() == null ? "" : set.getLabel();
                canvas.drawText(label, x, y, textPaint);
                x += textPaint.measureText(label) + textPaint.getTextSize();
            }
        }
    }
}
