/*
 * Draws labels stacked in rows one itemHeight apart, with the selected item on the view's centre
 * line and its neighbours above and below. A drag adds to scrollOffset, and each time the offset
 * passes half a row selectedIndex moves one step and a row is taken back out of the offset, so the
 * wheel follows the finger item by item. On release the offset is zeroed at once and the listener
 * hears the index. setItems and setSelectedIndex clamp the index and reset the offset.
 */
package com.selrario.classroom.widget.wheel.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 滚轮选择器：上下拖动选择，松手后停在最近的一项，中间一项为选中项
 */
public class WheelItemView extends View {
    private static final int VISIBLE_COUNT = 5;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float itemHeight;
    /**
     * Never null: setItems turns null into an empty array.
     */
    private WheelItem[] items = new WheelItem[0];
    private int selectedIndex = 0;
    /**
     * Drag distance in pixels not yet turned into index steps; 0 puts the selected item on the
     * centre line.
     */
    private float scrollOffset = 0;
    private float lastY;
    private OnSelectedListener onSelectedListener;

    public interface OnSelectedListener {
        void onSelected(Context context, int selectedIndex);
    }

    public WheelItemView(Context context) {
        this(context, null);
    }

    public WheelItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        itemHeight = 44 * density;
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        linePaint.setColor(Color.parseColor("#E5E5E5"));
        linePaint.setStrokeWidth(density);
    }

    public void setItems(WheelItem[] items) {
        this.items = items == null ? new WheelItem[0] : items;
        // Keeps the old index within the new array; an empty array leaves 0.
        selectedIndex = Math.max(0, Math.min(selectedIndex, this.items.length - 1));
        scrollOffset = 0;
        invalidate();
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.onSelectedListener = listener;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int index) {
        if (items.length == 0) return;
        selectedIndex = Math.max(0, Math.min(index, items.length - 1));
        scrollOffset = 0;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (itemHeight * VISIBLE_COUNT) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, linePaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // ascent is negative, so this offset puts the text's vertical middle on y.
        float baseline = -(fm.ascent + fm.descent) / 2;
        for (int i = 0; i < items.length; i++) {
            // Example: itemHeight 88px, centre 220, selectedIndex 3 and offset -20 draw item 5 at
            // 220 + 2 × 88 - 20 = 376.
            float y = centerY + (i - selectedIndex) * itemHeight + scrollOffset;
            if (y < -itemHeight || y > getHeight() + itemHeight) continue;
            float distance = Math.abs(y - centerY) / itemHeight;
            textPaint.setColor(distance < 0.5f ? Color.parseColor("#333333") : Color.parseColor("#B3B3B3"));
            // Alpha falls by 0.3 of full per row from the centre, with a floor of 0.3: two rows
            // away it is 255 × 0.4 = 102.
            textPaint.setAlpha((int) (255 * Math.max(0.3f, 1 - distance * 0.3f)));
            String text = items[i] == null ? "" : items[i].getShowText();
            canvas.drawText(text == null ? "" : text, centerX, y + baseline, textPaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no items, false is returned on ACTION_DOWN, so no later events of that gesture
        // arrive.
        if (items.length == 0) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Stops a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollOffset += event.getY() - lastY;
                lastY = event.getY();
                // 超过半项时切换选中项
                while (scrollOffset > itemHeight / 2 && selectedIndex > 0) {
                    selectedIndex--;
                    scrollOffset -= itemHeight;
                }
                while (scrollOffset < -itemHeight / 2 && selectedIndex < items.length - 1) {
                    selectedIndex++;
                    scrollOffset += itemHeight;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snaps straight back with no animation; the listener is called even when the
                // index did not change.
                scrollOffset = 0;
                invalidate();
                if (onSelectedListener != null) onSelectedListener.onSelected(getContext(), selectedIndex);
                return true;
        }
        return super.onTouchEvent(event);
    }
}
