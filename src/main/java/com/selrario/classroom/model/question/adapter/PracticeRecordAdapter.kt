/*
 * Binds one practice-record row showing the exam name, the correct count over the total, and the
 * submit time. The isShowDelete flag swaps the score views for a selection icon, and isSelect
 * picks which icon is drawn. Taps on the whole row, the report link and the icon are registered as
 * child clicks.
 */
package com.selrario.classroom.model.question.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.model.question.bean.QuestionRecordBean

/**
 * 练习记录列表适配器
 */
class PracticeRecordAdapter (mData: List<QuestionRecordBean>?) :
    BaseAdapter<QuestionRecordBean, BaseViewHolder>(R.layout.item_practice_record,mData){


    override fun onBindData(helper: BaseViewHolder, item: QuestionRecordBean) {
        val iv_select:ImageView = helper.getView(R.id.iv_select)
        helper.setText(R.id.tv_exam_name,item.name.toString())

        // tv_right_number_pre gets no text here, so its content comes from the layout; it is only
        // shown or hidden together with the score.
        val tvRightStart:TextView = helper.getView(R.id.tv_right_number_pre)
        val tvRightEnd:TextView = helper.getView(R.id.tv_right_number_suffix)
        val tvTotalNum:TextView = helper.getView(R.id.tv_total_num)

        helper.setText(R.id.tv_right_number_suffix,item.right_number.toString())
        helper.setText(R.id.tv_total_num,"/"+item.total_number)
        helper.setText(R.id.tv_date,"提交时间："+item.date)

        if (item.isSelect){
            iv_select.setImageResource(R.mipmap.download_select)
        }else{
            iv_select.setImageResource(R.mipmap.download_unselect)
        }
        // Each branch sets all four views so that a recycled row never keeps both the score and
        // the icon visible, or neither.
        if (item.isShowDelete){
            tvRightStart.visibility = View.GONE
            tvRightEnd.visibility = View.GONE
            tvTotalNum.visibility = View.GONE
            iv_select.visibility = View.VISIBLE
        }else{
            iv_select.visibility = View.GONE
            tvRightStart.visibility = View.VISIBLE
            tvRightEnd.visibility = View.VISIBLE
            tvTotalNum.visibility = View.VISIBLE
        }
        helper.addOnClickListener(R.id.rl_all_content)
        helper.addOnClickListener(R.id.ll_look_report)
        helper.addOnClickListener(R.id.iv_select)
    }
}
