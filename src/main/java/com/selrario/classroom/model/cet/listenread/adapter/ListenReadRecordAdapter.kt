/*
 * Lists study records. Each row shows its parent section's title, its own title, a passage and
 * question count line, and either a completion count or a start prompt. The section list must be
 * passed in through setSectionList before the first row binds.
 */
package com.selrario.classroom.model.cet.listenread.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.model.cet.listenread.bean.ListenReadSectionProgressBean
import com.selrario.classroom.model.cet.listenread.bean.Section

class ListenReadRecordAdapter(mData: MutableList<ListenReadSectionProgressBean>?) :
    BaseAdapter<ListenReadSectionProgressBean, BaseViewHolder>(
        R.layout.item_listen_read_record,
        mData
    ) {

    /**
     * Because this is lateinit, binding before setSectionList throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sectionList: MutableList<Section>

    override fun onBindData(holder: BaseViewHolder, data: ListenReadSectionProgressBean) {
        // the record's section is looked up by its parent id
        val section = sectionList.first { it.id == data.pid }
        val txtSectionName = holder.getView<TextView>(R.id.txt_section_name)
        txtSectionName.text = section.title
        // For question_limit 3 and question_number 15 this reads "3篇 共15题".
        holder.setText(R.id.tv_title, data.title).setText(R.id.txt_question_info, data.question_limit.toString() + "篇" + " 共" + data.question_number.toString() + "题")
        val studyNumber = holder.getView<TextView>(R.id.study_number)
        val txtStartStudy = holder.getView<TextView>(R.id.tv_start_study)
        // Both branches set the visibility of both views because rows are recycled; a count of 2
        // shows "学完2次" in green.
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

    fun setSectionList(list: MutableList<Section>) {
        this.sectionList = list
    }


}
