/*
 * Fills one exam row with its title and a "共N题" total-question caption built from question_number.
 */
package com.selrario.classroom.model.question.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.model.question.bean.QuestionExamBeam

class QuestionExerciseTestListAdapter(mDate: List<QuestionExamBeam>?) :
    BaseAdapter<QuestionExamBeam, BaseViewHolder>(R.layout.item_question_exam, mDate) {
    override fun onBindData(helper: BaseViewHolder, item: QuestionExamBeam) {
        val titleTv = helper.getView<TextView>(R.id.tv_title)
        val tvClassName = helper.getView<TextView>(R.id.tv_question_count)
        titleTv.text = item.title
        // With question_number 25 the caption reads 共25题.
        tvClassName.text ="共${item.question_number}题"
    }


}
