/*
 * Lists word meaning options, with each row bound by a callback registered through
 * onConvertCallback.
 */
package com.selrario.classroom.model.cet.listenread.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.model.question.bean.Option
import com.selrario.classroom.utils.SPUtil

class WordMeanChildAdapter(data: MutableList<Option>?) :
    BaseAdapter<Option, BaseViewHolder>(R.layout.item_word_mean_child, data) {

    /**
     * Both values start from saved preferences, defaulting to 1 for night mode and 2 for font
     * size, and are public, so code holding the adapter can read them.
     */
    var currentNightMode = SPUtil.getInt("day_or_night_mode", 1)
    var currentFontSize = SPUtil.getInt("font_size_mode", 2)

    private var onConvert: ((BaseViewHolder, Option) -> Unit)? = null

    fun onConvertCallback(convert: (BaseViewHolder, Option) -> Unit) {
        this.onConvert = convert
    }

    override fun onBindData(holder: BaseViewHolder, data: Option) {
        this.onConvert?.invoke(holder, data)
    }

    /**
     * Changing either value calls notifyDataSetChanged, which rebinds every row and so runs the
     * callback again.
     */
    fun setCurrentMode(currentNightMode:Int){
        this.currentNightMode = currentNightMode
        notifyDataSetChanged()
    }

    fun setFontSize(currentFontSize:Int){
        this.currentFontSize = currentFontSize
        notifyDataSetChanged()
    }


}
