/*
 * Binds a child row of a wrong-question group, showing the name, the total count and the wrong
 * count. Unlike QuestionErrorAdapter, it registers no click targets and builds the total text with
 * a string template that uses a shorter gap before the wrong-count label.
 */
package com.selrario.classroom.model.question.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.model.question.bean.UserQuestionInfo

class QuestionErrorChildAdapter (mData: List<UserQuestionInfo>?) :
    BaseAdapter<UserQuestionInfo, BaseViewHolder>(R.layout.item_question_error_has_children_children,mData){


    override fun onBindData(helper: BaseViewHolder, item: UserQuestionInfo) {
        val tvName :TextView = helper.getView(R.id.tv_name)
        val tvErrorNumber :TextView = helper.getView(R.id.tv_error_number)
        val tvQuestionAllNumber :TextView = helper.getView(R.id.tv_question_all_number)
        tvName.text = item.name
        tvQuestionAllNumber.text = "总题数：${item.total_number}  错题数："
        tvErrorNumber.text = item.wrong_number.toString()
    }

}
