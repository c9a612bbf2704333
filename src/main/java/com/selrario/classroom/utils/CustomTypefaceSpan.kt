/*
 * A span that applies one Typeface to the text it covers, during both measuring and drawing, so
 * the measured widths match the drawn glyphs.
 */
package com.selrario.classroom.utils

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpan(private val customTypeface: Typeface) : MetricAffectingSpan() {
    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint)
    }

    private fun applyCustomTypeFace(paint: Paint) {
        // 设置自定义字体
        paint.setTypeface(customTypeface)
    }
}
