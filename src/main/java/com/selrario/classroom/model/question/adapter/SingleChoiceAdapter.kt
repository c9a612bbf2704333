/*
 * Keeps night mode, font size and answer mode, and passes each bound Option with those three
 * values to the callback set through onConvertCallback; the adapter sets no views itself. The
 * setters only store values and request no refresh, so rows already on screen keep their old
 * values until they are bound again.
 */
package com.selrario.classroom.model.question.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.model.question.bean.Option

/**
 *单选、多选 、单项选择、判断题
 */
class SingleChoiceAdapter(mData: List<Option>?) :
    BaseAdapter<Option, BaseViewHolder>(R.layout.item_single_choice, mData) {
    private var onConvert: ((BaseViewHolder, Option, Int, Int, String) -> Unit)? = null
    private var nightMode = 1
    private var fontSize = 1
    private var answerMode = "question_answer_mode"

    override fun onBindData(helper: BaseViewHolder, item: Option) {
        // With no callback registered, binding leaves the row unchanged.
        onConvert?.invoke(helper, item, nightMode, fontSize, answerMode)
    }

    fun onConvertCallback(convert: (helper: BaseViewHolder, item: Option, nightMode: Int, fontSize: Int, answer: String) -> Unit) {
        onConvert = convert
    }

    fun setNightMode(mode: Int) {
        nightMode = mode
    }

    fun setFontSize(size: Int) {
        fontSize = size
    }

    fun setAnswerMode(mode: String) {
        answerMode = mode
    }
}
