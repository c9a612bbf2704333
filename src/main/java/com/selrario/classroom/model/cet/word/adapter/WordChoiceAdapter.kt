/*
 * Shows word-meaning options by passing every bind to a callback that the caller registers. The
 * callback also receives the current night mode, font size and answer mode. The adapter therefore
 * stores display settings but does no row layout itself.
 */
package com.selrario.classroom.model.cet.word.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.model.question.bean.Option
import com.selrario.classroom.utils.SPUtil

/**
 * explain: 词义选择adapter
 */

class WordChoiceAdapter(mData: MutableList<Option>?) :
    BaseAdapter<Option, BaseViewHolder>(R.layout.item_word_choice, mData) {

    /**
     * This stays null until onConvertCallback is called, and binding leaves rows untouched until
     * then.
     */
    private var onConvert: ((BaseViewHolder, Option, Int, Int, String) -> Unit)? = null
    private var nightMode = 1
    /**
     * This is read from SPUtil once, when the adapter is built, and defaults to 2.
     */
    private var fontSize = SPUtil.getInt("font_size_mode", 2)
    private var answerMode: String = "question_answer_mode"

    override fun onBindData(helper: BaseViewHolder, item: Option) {
        onConvert?.invoke(helper, item, nightMode, fontSize, answerMode)
    }

    fun onConvertCallback(convert: (BaseViewHolder, Option, Int, Int, String) -> Unit) {
        this.onConvert = convert
    }

    /**
     * None of the setters redraw the list, so a new value reaches only rows bound after the call.
     */
    fun setNightMode(mode: Int) {
        this.nightMode = mode
    }

    fun setFontSize(size: Int) {
        this.fontSize = size
    }

    fun setAnswerMode(mode: String) {
        this.answerMode = mode
    }

}
