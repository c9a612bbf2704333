/*
 * Binds a name/id bean to a collection row with no children, showing the name, the total question
 * count and the collected count. The collected-count label is appended to the total-count text, so
 * the number in the next view reads as its continuation.
 */
package com.selrario.classroom.model.question.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.bean.NameAndIdBean

class QuestionCollectionAdapter (mDate: List<NameAndIdBean>?) :
    BaseAdapter<NameAndIdBean,BaseViewHolder>(R.layout.item_question_collection_no_children,mDate){


    override fun onBindData(helper: BaseViewHolder, item: NameAndIdBean) {
        val tv_name:TextView = helper.getView(R.id.tv_name)
        val tv_question_all_number :TextView = helper.getView(R.id.tv_question_all_number)
        val tv_collection_number :TextView = helper.getView(R.id.tv_collection_number)
        tv_name.text = item.name
        tv_question_all_number.text = "总题数："+item.total_number+"      收藏数："
        tv_collection_number.text = item.collect_number.toString()
        // The row background is the only click target, and it is reported to the host as a child
        // click.
        helper.addOnClickListener(R.id.cl_no_children_bg)
    }

}
