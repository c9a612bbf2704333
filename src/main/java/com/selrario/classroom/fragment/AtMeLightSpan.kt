/*
 * Draws its text range in a fixed colour without underline; onClick is empty, so clicking the
 * range does nothing.
 */
package com.selrario.classroom.fragment

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class AtMeLightSpan : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.color = Color.parseColor("#F5D28E")
        ds.isUnderlineText = false
    }

    override fun onClick(widget: View) {

    }
}
