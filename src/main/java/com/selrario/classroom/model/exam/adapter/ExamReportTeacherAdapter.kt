/*
 * Binds one teacher exam report row: subject name, score, and the expiry time and province from
 * extend_score. When extend_score is null, those two fields get null text.
 */
package com.selrario.classroom.model.exam.adapter

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.model.exam.bean.ExamReportBean

class ExamReportTeacherAdapter(mData: MutableList<ExamReportBean>) :
    BaseAdapter<ExamReportBean, BaseViewHolder>(R.layout.item_exam_teacher_report, mData) {
    override fun onBindData(helper: BaseViewHolder, item: ExamReportBean) {
        helper.setText(R.id.tv_name, item.subject_name)
        helper.setText(R.id.tv_score, item.score.toString())
        helper.setText(R.id.tv_expired_time, item.extend_score?.tqc_exam_expired)
        helper.setText(R.id.tv_province, item.extend_score?.tqc_exam_province)
        val tv_result = helper.getView<TextView>(R.id.tv_result)
        tv_result.text = item.result
        // The result text is matched exactly: "不合格" turns red, "合格" green, and any other value,
        // null included, gets the grey text color. A color is set on every bind, so a recycled
        // view never keeps an earlier row's color.
        if (item.result == "不合格") {
            tv_result.setTextColor(ContextCompat.getColor(mContext, R.color.base_red))
        } else if (item.result == "合格") {
            tv_result.setTextColor(ContextCompat.getColor(mContext, R.color.base_green))
        } else {
            tv_result.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
        }
    }
}
