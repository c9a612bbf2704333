/*
 * Paints its spanned text in a fixed colour with no underline; onClick has an empty body, so taps
 * on it do nothing.
 */
package com.selrario.classroom.fragment

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class AtMeOrangeSpan : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.color = Color.parseColor("#FF9800")
        ds.isUnderlineText = false
    }

    override fun onClick(widget: View) {

    }
}
