/*
 * Shows year strings as chips. The one equal to the stored selection gets the selected background
 * and green text, and the others get the outlined background and grey text.
 */
package com.selrario.classroom.model.schoolinfo.adapter

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter

class YearAdapter(mData: MutableList<String>) :
    BaseAdapter<String, BaseViewHolder>(R.layout.item_year, mData) {
    private var selectYear = ""

    override fun onBindData(helper: BaseViewHolder, item: String) {
        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        tvTitle.text = item
        if (selectYear == item) {
            tvTitle.setBackgroundResource(R.drawable.shape_corner_25_year_select)
            tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.base_green))
        } else {
            tvTitle.setBackgroundResource(R.drawable.shape_corner_25_stroke_efefef)
            tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.text_level3))

        }
    }

    /**
     * This only stores the value; chips restyle when rows are bound again, for example after the
     * adapter is notified.
     */
    fun setSelectYear(selectYear: String) {
        this.selectYear = selectYear
    }

}
