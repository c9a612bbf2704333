/*
 * Binds one expandable exam report row: the score, expiry time, province and subject go into the
 * content area, and the result is colored green, red or grey. Each item carries its own isExpand
 * flag. Tapping the header flips that flag and redraws the list, which swaps the arrow and shows
 * or hides the content.
 */
package com.selrario.classroom.model.exam.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.model.exam.bean.AddExamReportBean

class ExamTeacherChildAdapter(mData: MutableList<AddExamReportBean>) :
    BaseAdapter<AddExamReportBean, BaseViewHolder>(R.layout.item_exam_teacher_child, mData) {
    override fun onBindData(helper: BaseViewHolder, item: AddExamReportBean) {
        val ll_content = helper.getView<LinearLayoutCompat>(R.id.ll_content)
        val cl_top = helper.getView<ConstraintLayout>(R.id.cl_top)
        val tv_result = helper.getView<TextView>(R.id.tv_result)
        val iv_operate = helper.getView<ImageView>(R.id.iv_operate)
        helper.setText(R.id.tv_score, item.score.toString())
        helper.setText(R.id.tv_expired_time, item.tqc_exam_expired)
        helper.setText(R.id.tv_province, item.tqc_exam_province)
        helper.setText(R.id.tv_subject, item.subject_name)
        tv_result.text = item.result
        // Here "合格" is tested first and the fail color is base_red3; any other value, null
        // included, is grey.
        if (item.result == "合格") {
            tv_result.setTextColor(ContextCompat.getColor(mContext, R.color.base_green))
        } else if (item.result == "不合格") {
            tv_result.setTextColor(ContextCompat.getColor(mContext, R.color.base_red3))
        } else {
            tv_result.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
        }
        if (item.isExpand) {
            iv_operate.setImageResource(R.mipmap.arrow_gray_up)
            ll_content.visibility = View.VISIBLE
        } else {
            iv_operate.setImageResource(R.mipmap.arrow_gray_down)
            ll_content.visibility = View.GONE
        }
        // A view holds a single click listener, so the direct listener set on the next line is the
        // one that takes effect on the header.
        helper.addOnClickListener(R.id.cl_top)
        cl_top.setOnClickListener {
            item.isExpand = !item.isExpand
            // notifyDataSetChanged rebinds every row, not just this one, and the new flag takes
            // effect in that rebind.
            notifyDataSetChanged()
        }
    }
}
