/*
 * Binds one exam card row: the subject icon and name, the exam year-month, the real name and the
 * card number with their labels, and one of two result actions. A card with report_num above 0
 * shows the detail link and hides the check-result link; 0 or less shows the reverse. Clicks on
 * the two links, the edit icon and the card number are only registered here and go to the list's
 * item-child click listener.
 */
package com.selrario.classroom.model.exam.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.model.exam.bean.ExamCardBean
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.TimeUtil

class ExamCardAdapter(mData: MutableList<ExamCardBean>) :
    BaseAdapter<ExamCardBean, BaseViewHolder>(R.layout.item_exam_card, mData) {
    override fun onBindData(helper: BaseViewHolder, item: ExamCardBean) {
        val icon = helper.getView<ImageView>(R.id.iv_icon)
        val tv_look_detail = helper.getView<TextView>(R.id.tv_look_detail)
        val tv_check_result = helper.getView<TextView>(R.id.tv_check_result)
        ImageUtil.LoadImage(mContext, item.exam_subject_icon, icon)
        helper.setText(R.id.tv_name, item.exam_subject_name)
        helper.setText(
            R.id.tv_date,
            "报考时间：" + TimeUtil.unixTimestamp2BeijingTime(item.exam_at * 1000, "yyyy年MM月")
        )
        helper.setText(R.id.tv_real_name, "姓名：" + item.real_name)
        helper.setText(R.id.tv_card_code, "准考证号：" + item.exam_card)
        if (item.report_num > 0) {
            tv_look_detail.visibility = View.VISIBLE
            tv_check_result.visibility = View.GONE
        } else {
            tv_look_detail.visibility = View.GONE
            tv_check_result.visibility = View.VISIBLE
        }
        helper.addOnClickListener(R.id.tv_look_detail)
        helper.addOnClickListener(R.id.tv_check_result)
        helper.addOnClickListener(R.id.iv_edit)
        helper.addOnClickListener(R.id.tv_card_code)

    }
}
