/*
 * Binds each section progress record to a row showing its title, a passage and question count
 * line, and either how many times it was completed or a start prompt.
 */
package com.selrario.classroom.model.cet.listenread.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.model.cet.listenread.bean.ListenReadSectionProgressBean

class ListenReadSectionProgressAdapter(mData: List<ListenReadSectionProgressBean>?) :
    BaseAdapter<ListenReadSectionProgressBean, BaseViewHolder>(
        R.layout.item_listen_read_section_progress,
        mData
    ) {

    override fun onBindData(holder: BaseViewHolder, data: ListenReadSectionProgressBean) {
        // With question_limit 2 and question_number 10 the info line is "2篇 共10题".
        holder.setText(R.id.tv_title, data.title).setText(R.id.txt_question_info, data.question_limit.toString() + "篇" + " 共" + data.question_number.toString() + "题")
            val studyNumber = holder.getView<TextView>(R.id.study_number)
            val txtStartStudy = holder.getView<TextView>(R.id.tv_start_study)
            // A study_number of 0 shows only the start prompt. Any other value hides the prompt
            // and shows the count in green, for example "学完1次". Both views are set on every bind
            // because holders are reused.
            if (data.study_number != 0) {
                txtStartStudy.isVisible = false
                studyNumber.text = "学完" + data.study_number.toString() + "次"
                studyNumber.setTextColor(ContextCompat.getColor(mContext, R.color.
                        base_green))
                studyNumber.isVisible = true
            } else {
                txtStartStudy.isVisible = true
                studyNumber.isVisible = false
            }
    }
}
