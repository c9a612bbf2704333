/*
 * Binds one real exam row. Title, question count, total score and duration are always set, then
 * either the practice count with the last score or the start label, depending on whether the exam
 * has been practised.
 */
package com.selrario.classroom.model.cet.topic.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.model.cet.topic.RealExamBean
import com.selrario.classroom.thirdext.superplayer.util.ArithUtil

class RealExamListAdapter(mData: List<RealExamBean>?) :
    BaseAdapter<RealExamBean, BaseViewHolder>(R.layout.item_real_exam_list, mData) {

    override fun onBindData(helper: BaseViewHolder, item: RealExamBean) {
        val tv_last_exam_score = helper.getView<TextView>(R.id.tv_last_exam_score)
        val tv_exam_times = helper.getView<TextView>(R.id.tv_exam_times)
        val tv_start_study = helper.getView<TextView>(R.id.tv_start_study)
        // Any exam_times above 0 counts as practised; 0 or less shows only the start label.
        if (item.exam_times > 0) {
            tv_exam_times.visibility = View.VISIBLE
            tv_exam_times.text = "已练习${item.exam_times}次"
            tv_last_exam_score.visibility = View.VISIBLE
            tv_start_study.visibility = View.GONE
        } else {
            tv_exam_times.visibility = View.GONE
            tv_last_exam_score.visibility = View.GONE
            tv_start_study.visibility = View.VISIBLE
        }

        // Filled even for unpractised rows, where this view is hidden.
        tv_last_exam_score.text = "得分：${ArithUtil.subZero(item.last_exam_score)}"
        helper.setText(R.id.tv_title,item.title)
        helper.setText(R.id.tv_total_num,"总题数：${item.total_number}")
        // total_score goes through ArithUtil.subZero the same way as the last score before the
        // unit is appended.
        helper.setText(R.id.tv_total_score,"总分：${ArithUtil.subZero(item.total_score)}分")
        helper.setText(R.id.tv_exam_time,"时长：${item.exam_time}分钟")

    }
}
