/*
 * Renders one category name in the left-hand list and highlights it when isSelect is true.
 */
package com.selrario.classroom.model.question.adapter

import android.graphics.Color
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.bean.MainCourseClassifyBean

class QuestionLeftAdapter(mData: MutableList<MainCourseClassifyBean>?) :
    BaseAdapter<MainCourseClassifyBean, BaseViewHolder>(R.layout.item_question_left, mData) {
    override fun onBindData(helper: BaseViewHolder, item: MainCourseClassifyBean) {
        val tvTypeName = helper.getView<TextView>(R.id.tv_name)
        tvTypeName.text = item.name
        // A null isSelect counts as unselected. Both branches set the text and background colors,
        // so a recycled row never keeps an earlier highlight.
        if (item.isSelect == true) {
            tvTypeName.setTextColor(ContextCompat.getColor(mContext,R.color.base_green))
            tvTypeName.setBackgroundColor(Color.parseColor("#F6F6F6"))
        } else {
            tvTypeName.setTextColor(ContextCompat.getColor(mContext,R.color.text_333333))
            tvTypeName.setBackgroundColor(Color.parseColor("#FFFFFF"))
        }
    }
}
