/*
 * Shrinks a single-line text view's font until the text fits the width inside the padding,
 * stepping down 1px at a time from the size it had at construction and stopping at 8sp even if the
 * text is still too wide. Trial sizes go on a separate paint, so the view's own text size is set
 * once per refit, which runs on every text change and width change.
 */
package com.selrario.classroom.widget.autotext;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 单行文字宽度超出时自动缩小字号（最小 8sp）
 */
public class AutofitTextView extends AppCompatTextView {
    private float maxTextSize;
    private final float minTextSize;
    private final TextPaint measurePaint = new TextPaint();

    public AutofitTextView(Context context) {
        this(context, null);
    }

    public AutofitTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutofitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maxTextSize = getTextSize();
        minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8, getResources().getDisplayMetrics());
        setSingleLine(true);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        refitText(getWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) refitText(w);
    }

    private void refitText(int width) {
        // This also returns for the call the superclass constructor makes through onTextChanged,
        // before maxTextSize and measurePaint are assigned.
        if (maxTextSize <= 0) return;
        int available = width - getPaddingLeft() - getPaddingRight();
        if (available <= 0) return;
        String text = getText().toString();
        measurePaint.set(getPaint());
        float size = maxTextSize;
        measurePaint.setTextSize(size);
        while (size > minTextSize && measurePaint.measureText(text) > available) {
            size -= 1;
            measurePaint.setTextSize(size);
        }
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
}
