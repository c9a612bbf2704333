/*
 * Binds a name/id bean to a wrong-question notebook row, showing the name, the total count with
 * the wrong-count label appended, and the wrong count. Both the row background and rl_delete are
 * registered as child clicks, so the host's listener tells them apart by view id.
 */
package com.selrario.classroom.model.question.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.bean.NameAndIdBean

/**
 * 错题本列表适配器
 */
class QuestionErrorAdapter (mDate: List<NameAndIdBean>?) :
    BaseAdapter<NameAndIdBean,BaseViewHolder>(R.layout.item_question_error_no_children,mDate){


    override fun onBindData(helper: BaseViewHolder, item: NameAndIdBean) {
        val tv_name:TextView = helper.getView(R.id.tv_name)
        val tv_question_all_number :TextView = helper.getView(R.id.tv_question_all_number)
        val tv_error_number :TextView = helper.getView(R.id.tv_error_number)
        tv_name.text = item.name
        tv_question_all_number.text = "总题数："+item.total_number+ "      错题数："
        tv_error_number.text = item.wrong_number.toString()

        helper.addOnClickListener(R.id.cl_no_children_bg)
        helper.addOnClickListener(R.id.rl_delete)
    }

}
