/*
 * Fills the same no-children collection layout used by QuestionCollectionAdapter from a
 * QuestionCollectionExamBean. It reads title, question_count and collect_count in place of name,
 * total_number and collect_number.
 */
package com.selrario.classroom.model.question.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.model.question.bean.QuestionCollectionExamBean

/**
 * :description 题库收藏适配器
 */
class QuestionCollectionExamAdapter ( mDate: List<QuestionCollectionExamBean>?):
    BaseAdapter<QuestionCollectionExamBean,BaseViewHolder>(R.layout.item_question_collection_no_children,mDate){


    override fun onBindData(helper: BaseViewHolder, item: QuestionCollectionExamBean) {
        val tv_name:TextView = helper.getView(R.id.tv_name)
        val tv_question_all_number :TextView = helper.getView(R.id.tv_question_all_number)
        val tv_collection_number :TextView = helper.getView(R.id.tv_collection_number)
        tv_name.text = item.title
        tv_question_all_number.text = "总题数："+item.question_count+"      收藏数："
        tv_collection_number.text = item.collect_count.toString()
        // This is the only click target, and it is reported through the adapter's child-click
        // listener, so the host distinguishes it by view id.
        helper.addOnClickListener(R.id.cl_no_children_bg)


    }

}
