/*
 * Binds a child row inside an expanded collection group; QuestionCollectionMultAdapter creates one
 * of these for each group's children list. It shows the same three values as the flat row but
 * registers no child clicks, because taps are forwarded by the parent through
 * setOnItemClickListener.
 */
package com.selrario.classroom.model.question.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.model.question.bean.UserQuestionInfo

class QuestionCollectionChildAdapter (mData: List<UserQuestionInfo>?):
    BaseAdapter<UserQuestionInfo,BaseViewHolder>(R.layout.item_question_collection_has_children_children,mData){


    /**
     * 子项数据
     */
    override fun onBindData(helper: BaseViewHolder, item: UserQuestionInfo) {
        val tv_name_child :TextView = helper.getView(R.id.tv_name)
        val tv_collection_number_child :TextView = helper.getView(R.id.tv_collection_number)
        val tv_question_all_number :TextView = helper.getView(R.id.tv_question_all_number)
        tv_name_child.text = item.name
        tv_question_all_number.text = "总题数："+item.total_number+ "      收藏数："
        tv_collection_number_child.text = item.collect_number.toString()
    }

}
