/*
 * Draws one blank of a sentence in place of the text it covers: an underline four "m" widths long
 * when empty, otherwise the word in a colour that marks it right or wrong, followed at step 4 by
 * the correct answer in brackets. getSize and draw compute the same widths, with a space-wide gap
 * on each side, so the room the layout gives matches what is drawn. The TextView reference lets
 * setWidth and changeNightMode ask for a relayout or a redraw.
 */
package com.selrario.classroom.widget.answertextview

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.style.ReplacementSpan
import android.widget.TextView
import com.selrario.classroom.utils.SPUtil

/**
 * 句子中的一个填空：空白时画下划线，填入后画文字。
 * step 2 选词填空，step 3 手动输入，step 4 对照答案（错误时后面显示正确答案）。
 */
class ReplaceSpan(var id: Int, var mText: String, private val step: Int) : ReplacementSpan() {

    interface OnClick {
        fun OnClick(v: TextView?, index: Int, span: ReplaceSpan)
    }

    var isCorrect = false
    var isSelected = false
    var realAnswer = ""
    var textView: TextView? = null
    private var nightMode = SPUtil.getInt("day_or_night_mode", 1)

    /** 文字变化后重新计算宽度 */
    fun setWidth(text: String) {
        mText = text
        // Setting the TextView's own text again makes it re-measure its spans, so getSize runs
        // with the new mText.
        textView?.let { it.text = it.text }
    }

    fun changeNightMode() {
        nightMode = SPUtil.getInt("day_or_night_mode", 1)
        textView?.invalidate()
    }

    private fun blankWidth(paint: Paint) = paint.measureText("m") * 4

    private fun showRealAnswer() = step == 4 && !isCorrect && realAnswer.isNotEmpty()

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        if (fm != null) {
            val pfm = paint.fontMetricsInt
            fm.ascent = pfm.ascent
            fm.descent = pfm.descent
            fm.top = pfm.top
            fm.bottom = pfm.bottom
        }
        val gap = paint.measureText(" ")
        var width = if (mText.isEmpty()) blankWidth(paint) else paint.measureText(mText)
        if (showRealAnswer()) width += gap + paint.measureText("($realAnswer)")
        // Example: a 40px word, a 5px space and a 30px bracketed answer shown at step 4 when wrong
        // give 40 + 5 + 30 + 2 × 5 = 85.
        return (width + gap * 2).toInt()
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val green = if (nightMode == 2) Color.parseColor("#1FA57A") else Color.parseColor("#12C28A")
        val red = Color.parseColor("#F5483B")
        val normal = if (nightMode == 2) Color.parseColor("#EFEFEF") else Color.parseColor("#333333")
        val oldColor = paint.color
        val gap = paint.measureText(" ")
        var left = x + gap
        val wordWidth = if (mText.isEmpty()) blankWidth(paint) else paint.measureText(mText)
        val textColor = when {
            mText.isEmpty() -> normal
            step == 2 -> green
            isCorrect -> green
            else -> red
        }
        if (mText.isNotEmpty()) {
            paint.color = textColor
            canvas.drawText(mText, left, y.toFloat(), paint)
        }
        // 下划线
        paint.color = if (isSelected && mText.isEmpty()) green else textColor
        val lineY = y + paint.descent() / 2
        canvas.drawRect(left, lineY, left + wordWidth, lineY + paint.textSize / 14, paint)
        if (showRealAnswer()) {
            left += wordWidth + gap
            paint.color = green
            canvas.drawText("($realAnswer)", left, y.toFloat(), paint)
        }
        // The paint is shared with the rest of the TextView's text, so its colour is put back.
        paint.color = oldColor
    }
}
