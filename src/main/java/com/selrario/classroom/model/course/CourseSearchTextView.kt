/*
 * Displays search result text with each <em>…</em> run shown in orange and the tags removed.
 * setCustomText walks the string tag by tag, appending plain and highlighted pieces to one
 * SpannableStringBuilder, then sets that builder as the view's text.
 */
package com.selrario.classroom.model.course

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class CourseSearchTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * 设置自定义文本
     * @param text 富文本
     */
    fun setCustomText(text: String) {
        val builder = SpannableStringBuilder()
        var start = 0
        while (start < text.length) {
            var startTag = text.indexOf("<em>", start)
            if (startTag == -1) {
                val substring = text.substring(start)
                builder.append(substring)
                break
            }
            val substring = text.substring(start, startTag)
            builder.append(substring)
            // This skips the 4-character "<em>"; later, endTag + 5 skips the 5-character "</em>".
            startTag += 4
            val endTag = text.indexOf("</em>", startTag)
            // An opening tag with no closing tag drops everything after it; for example, "a<em>b"
            // shows only "a".
            if (endTag == -1) {
                break
            }
            val substring2 = text.substring(startTag, endTag)
            builder.append(substring2)
            builder.setSpan(
                ForegroundColorSpan(Color.parseColor("#FF6200")),
                builder.length - substring2.length,
                builder.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            start = endTag + 5
        }
        this.text = builder
    }
}
