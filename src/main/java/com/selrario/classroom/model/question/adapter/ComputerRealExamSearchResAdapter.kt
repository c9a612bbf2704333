/*
 * Binds each search hit to a row: the title is shown in a CourseSearchTextView after being paired
 * with a value taken from it, and the source is shown with a label prefix in a plain TextView.
 */
package com.selrario.classroom.model.question.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.model.course.CourseSearchTextView
import com.selrario.classroom.model.question.bean.ComputerRealExamSearchBean
import com.selrario.classroom.utils.RegexUitls
import com.selrario.classroom.utils.TextUtil

/**
 * :description 电脑真考搜索结果适配器
 */
class ComputerRealExamSearchResAdapter (mData: List<ComputerRealExamSearchBean>) :
    BaseAdapter<ComputerRealExamSearchBean, BaseViewHolder>(R.layout.item_computer_real_exam_search_res,mData){


    override fun onBindData(helper: BaseViewHolder, item: ComputerRealExamSearchBean) {
        val tv_search_label:CourseSearchTextView = helper.getView(R.id.tv_title)
        val tv_search_from : TextView = helper.getView(R.id.tv_source)
        val labelString:String = item.title.toString()
        // The raw title and the value derived from it both go to TextUtil.getKeywordContext. What
        // the row shows therefore depends on what RegexUitls.extractEmContent returns for this
        // title.
        val targetString = RegexUitls.extractEmContent(labelString)
        tv_search_label.setCustomText(TextUtil.getKeywordContext(labelString,targetString))
        // If item.source is null, string concatenation shows it as the word null after the label.
        tv_search_from.setText("来源："+item.source)
    }
}
