/*
 * Declares an adapter over the item_exam_teacher layout for TeacherExamResultWithCard items; its
 * bind step is empty, so rows show the layout as inflated.
 */
package com.selrario.classroom.model.exam.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.model.exam.bean.TeacherExamResultWithCard

class ExamTeacherAdapter(mData: MutableList<TeacherExamResultWithCard>?) :
    BaseAdapter<TeacherExamResultWithCard, BaseViewHolder>(R.layout.item_exam_teacher, mData) {
    override fun onBindData(helper: BaseViewHolder, item: TeacherExamResultWithCard) {

    }
}
