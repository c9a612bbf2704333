/*
 * Builds a styled duration by appending number and unit pieces one after another, each wrapped in
 * its own size span and, optionally, a color span.
 */
package com.selrario.classroom.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan

/**
 * 学习时长（秒）格式化为“x小时y分钟”，数字和单位可分别设置颜色与字号（sp）
 * 颜色为 0 时不设颜色，沿用 TextView 自身颜色；单位为 null 时用默认单位
 */
object TimeSpanUtils {

    fun format(
        second: Number,
        numberColor: Int = 0,
        unitColor: Int = 0,
        numberSize: Int = 20,
        unitSize: Int = 12,
        hourUnit: String? = "小时",
        minuteUnit: String? = "分钟"
    ): CharSequence {
        // Seconds are cut down to whole minutes. Example: 3725 gives hours 1 and minutes 2,
        // producing "1小时2分钟"; under an hour only the minute part appears.
        val total = second.toLong()
        val hours = total / 3600
        val minutes = total % 3600 / 60
        val builder = SpannableStringBuilder()
        if (hours > 0) {
            append(builder, hours.toString(), numberColor, numberSize)
            append(builder, hourUnit ?: "小时", unitColor, unitSize)
        }
        append(builder, minutes.toString(), numberColor, numberSize)
        append(builder, minuteUnit ?: "分钟", unitColor, unitSize)
        return builder
    }

    private fun append(builder: SpannableStringBuilder, text: String, color: Int, size: Int) {
        // Start is taken before appending so the spans cover exactly the new piece; the true
        // argument makes the size count in sp, not pixels.
        val start = builder.length
        builder.append(text)
        builder.setSpan(AbsoluteSizeSpan(size, true), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // 0 is the "no color" marker, so no color span is added and the text keeps the TextView's
        // color.
        if (color != 0) {
            builder.setSpan(ForegroundColorSpan(color), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
