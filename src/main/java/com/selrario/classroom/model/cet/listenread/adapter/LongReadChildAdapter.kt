/*
 * Lists the options for a long reading question and forwards every bind to a callback set with
 * onConvertCallback. The font size starts from the saved preference, and both setters rebind all
 * rows.
 */
package com.selrario.classroom.model.cet.listenread.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.model.question.bean.Option
import com.selrario.classroom.utils.SPUtil

class LongReadChildAdapter(data:MutableList<Option>?):BaseAdapter<Option, BaseViewHolder>(
    R.layout.item_long_read_child, data) {

    /**
     * Starts at 1 rather than the stored day/night preference, and because it is private it
     * changes only through setCurrentMode.
     */
    private var currentNightMode = 1
    var currentFontSize = SPUtil.getInt("font_size_mode", 2)

    private var onConvert: ((BaseViewHolder, Option) -> Unit)? = null

    fun onConvertCallback(convert: (BaseViewHolder, Option) -> Unit) {
        this.onConvert = convert
    }

    override fun onBindData(holder: BaseViewHolder, data: Option) {
        this.onConvert?.invoke(holder, data)
    }

    fun setCurrentMode(currentNightMode:Int){
        this.currentNightMode = currentNightMode
        notifyDataSetChanged()
    }

    fun setFontSize(currentFontSize:Int){
        this.currentFontSize = currentFontSize
        notifyDataSetChanged()
    }

}
