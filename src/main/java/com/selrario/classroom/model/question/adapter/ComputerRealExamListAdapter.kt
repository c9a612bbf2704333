/*
 * Binds each paper's title and its question-count label into item_computer_real_exam rows.
 */
package com.selrario.classroom.model.question.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.model.question.bean.ComputerRealExamBean

/**
 * mDate may be null and is handed straight to BaseAdapter.
 */
class ComputerRealExamListAdapter(mDate: List<ComputerRealExamBean>?):
    BaseAdapter<ComputerRealExamBean,BaseViewHolder>(R.layout.item_computer_real_exam,mDate){

    override fun onBindData(helper: BaseViewHolder, item: ComputerRealExamBean) {
        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        val tvQuestionCount = helper.getView<TextView>(R.id.tv_question_count)
        tvTitle.text = item.title
        tvQuestionCount.text = "操作题  共${item.question_count}题"
    }
}
