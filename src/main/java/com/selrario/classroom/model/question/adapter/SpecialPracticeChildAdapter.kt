/*
 * Binds one practice entry per row: its name, a resume hint, correct count and rate,
 * answered/total text and a percent progress bar.
 */
package com.selrario.classroom.model.question.adapter

import android.widget.ProgressBar
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.model.question.bean.UserQuestionInfo

class SpecialPracticeChildAdapter(mList: List<UserQuestionInfo>?) :
    BaseAdapter<UserQuestionInfo, BaseViewHolder>(R.layout.item_special_practice_has_children_children, mList) {

    override fun onBindData(helper: BaseViewHolder, item: UserQuestionInfo) {
        val tvName = helper.getView<TextView>(R.id.tv_know_point_name)
        val tvRecentHint = helper.getView<TextView>(R.id.recent_hint_textView)
        val tvRisk = helper.getView<TextView>(R.id.tv_risk)
        val allProgressTextView = helper.getView<TextView>(R.id.all_progress_textView)
        val progressBar = helper.getView<ProgressBar>(R.id.all_progress_bar)

        tvName.text = item.name
        // A current_index of 0 clears the hint, because recycled rows could otherwise keep a
        // previous item's text.
        if (item.current_index == 0) {
            tvRecentHint.text = ""
        } else {
            tvRecentHint.text = "上次练到第${item.current_index}题"
        }
        tvRisk.text = "正确数：${item.right_number}     正确率：${item.right_ratio}%"
        allProgressTextView.text = "进度${item.answer_number}/${item.total_number}"
        // A total of 0 is replaced with 100 on the item itself, so the division below cannot be by
        // zero; the text set above still shows the original /0.
        if (item.total_number == 0) {
            item.total_number =100 }

        // Integer percent: 7 answered of 20 gives 700 / 20 = 35. A null answer_number counts as 0.
        val numbers = (item.answer_number ?: 0) * 100
        progressBar.progress = numbers / (item.total_number ?: 100)
    }
}
