/*
 * Lists the answer options for a question. Every row is bound by a callback registered through
 * onConvertCallback. It also holds a night mode and a font size that start from saved preferences
 * (defaults 1 and 2) and can be changed later.
 */
package com.selrario.classroom.model.cet.listenread.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.model.question.bean.Option
import com.selrario.classroom.utils.SPUtil

class CarefulReadChildAdapter(data: MutableList<Option>?) :
    BaseAdapter<Option, BaseViewHolder>(R.layout.item_careful_read_child, data) {

    var currentNightMode = SPUtil.getInt("day_or_night_mode", 1)
    var currentFontSize = SPUtil.getInt("font_size_mode", 2)

    private var onConvert: ((BaseViewHolder, Option) -> Unit)? = null

    fun onConvertCallback(convert: (BaseViewHolder, Option) -> Unit) {
        this.onConvert = convert
    }

    /**
     * If no callback has been registered, rows stay as the layout inflated them.
     */
    override fun onBindData(holder: BaseViewHolder, data: Option) {
        this.onConvert?.invoke(holder, data)
    }

    /**
     * Both setters rebind every row, so the callback runs again after the field has changed.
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
