/*
 * Turns a sentence whose blanks are written as [..] into spannable text in which each bracketed
 * part is covered by a ReplaceSpan numbered in order from 0, and sets it on the TextView. The span
 * list and the builder are kept so that setData and setStep4Data can change a span and then set
 * the same builder again to redraw. In step 2 one empty blank is selected and moves forward as
 * words are filled in; taps reach the listener through the touch handler, which is removed in step
 * 4.
 */
package com.selrario.classroom.widget.answertextview

import android.annotation.SuppressLint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

/**
 * 把带 [答案] 标记的句子变成可填空的文字：每个 [..] 换成一个 ReplaceSpan（id 从 0 开始）。
 * 第 2 步答案 map 的 key 为 id，第 3、4 步为 id + 1。
 */
class SpanController {
    private val spans = mutableListOf<ReplaceSpan>()
    private var textView: TextView? = null
    private var builder: SpannableStringBuilder? = null
    private var selectIndex = -1

    @SuppressLint("ClickableViewAccessibility")
    fun makeData(listener: ReplaceSpan.OnClick?, tv: TextView, content: String?, answers: MutableList<String>,
                 userAnswers: HashMap<Int, String>?, step: Int) {
        spans.clear()
        textView = tv
        val map = userAnswers ?: HashMap()
        // 第 2 步已完成的题目答案 key 从 1 开始
        val keyBase = if (step != 2 || (answers.isNotEmpty() && !map.containsKey(0) && map.containsKey(answers.size))) 1 else 0
        val ssb = SpannableStringBuilder()
        val regex = Regex("\\[(.*?)]")
        var last = 0
        val source = content ?: ""
        for (match in regex.findAll(source)) {
            ssb.append(source, last, match.range.first)
            val id = spans.size
            val span = ReplaceSpan(id, map[id + keyBase] ?: "", step)
            if (step == 2) span.isCorrect = span.mText.isNotEmpty()
            if (step == 3 && span.mText.isNotEmpty() && id < answers.size) {
                span.isCorrect = span.mText.trim().equals(answers[id].trim(), ignoreCase = true)
            }
            span.textView = tv
            // Empty brackets get one space so the span still covers a character; the bracketed
            // text itself is replaced by what the span draws.
            val placeholder = match.groupValues[1].ifEmpty { " " }
            val start = ssb.length
            ssb.append(placeholder)
            ssb.setSpan(span, start, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spans.add(span)
            last = match.range.last + 1
        }
        ssb.append(source, last, source.length)
        builder = ssb
        if (step == 2) selectSpan(spans.firstOrNull { it.mText.isEmpty() }?.id ?: -1)
        tv.text = ssb
        if (step == 4) {
            tv.setOnTouchListener(null)
            return
        }
        // Returning true for every event consumes all touches, so only ACTION_UP is acted on and
        // the TextView gets no touch handling of its own.
        tv.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                val span = findSpan(v as TextView, event)
                if (span != null) {
                    if (step == 2 && span.mText.isEmpty()) {
                        selectSpan(span.id)
                        v.invalidate()
                    }
                    listener?.OnClick(v, span.id, span)
                }
            }
            true
        }
    }

    private fun findSpan(tv: TextView, event: MotionEvent): ReplaceSpan? {
        // The caret offset may fall just before or after a span's character, so one character on
        // each side is searched.
        val offset = tv.getOffsetForPosition(event.x, event.y)
        val text = tv.text as? Spanned ?: return null
        return text.getSpans(maxOf(0, offset - 1), minOf(text.length, offset + 1), ReplaceSpan::class.java)
            .firstOrNull()
    }

    private fun selectSpan(index: Int) {
        selectIndex = index
        spans.forEach { it.isSelected = it.id == index }
    }

    /** 当前要填的空的下标（没有空可填为 -1） */
    fun isFill(): Int {
        val selected = spans.firstOrNull { it.id == selectIndex && it.mText.isEmpty() }
        return (selected ?: spans.firstOrNull { it.mText.isEmpty() })?.id ?: -1
    }

    /** 把选中的词填入当前的空，并选中下一个空 */
    fun setData(word: String, v: View?) {
        val index = isFill()
        if (index == -1) return
        val span = spans[index]
        span.mText = word
        span.isCorrect = true
        selectSpan(spans.firstOrNull { it.mText.isEmpty() }?.id ?: -1)
        refresh()
    }

    /** 第 4 步：显示用户答案及对错，错误时附上正确答案 */
    fun setStep4Data(text: String, isCorrect: Boolean, realAnswer: String, index: Int) {
        val span = spans.getOrNull(index) ?: return
        span.mText = text
        span.isCorrect = isCorrect
        span.realAnswer = realAnswer
        refresh()
    }

    fun getSpanAll(): MutableList<ReplaceSpan> = spans

    private fun refresh() {
        val tv = textView ?: return
        tv.text = builder ?: tv.text
    }
}
