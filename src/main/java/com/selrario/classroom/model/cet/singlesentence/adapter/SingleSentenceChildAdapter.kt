/*
 * Binds one nested row: a title, an answered/total counter, a progress bar, and a status line
 * whose text and finish icon depend on how far the row's answers have got.
 */
package com.selrario.classroom.model.cet.singlesentence.adapter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.model.cet.singlesentence.bean.Children

class SingleSentenceChildAdapter(mData: List<Children>) :  BaseAdapter<Children, BaseViewHolder> (R.layout.item_single_sentence_child, mData){

    override fun onBindData(helper: BaseViewHolder, item: Children) {
        helper.setText(R.id.tv_title, item.title)
        helper.setText(R.id.tv_process, (item.answer_number.toString() + "/" + item.question_number.toString()))
        val pbLeft = helper.getView<ProgressBar>(R.id.pb_left)
        val tvStatus = helper.getView<TextView>(R.id.tv_status)
        val ivFinish = helper.getView<ImageView>(R.id.iv_finish)
        // The guard avoids dividing by zero; otherwise the ratio is truncated, so 3 of 8 answered
        // gives 37.
        pbLeft.progress = if (item.question_number == 0) 0 else
        {
            ( 100 * (item.answer_number.toFloat() / item.question_number)).toInt()
        }
        // No answers hides both views, which also covers a total of 0.
        if (item.answer_number == 0) {
            tvStatus.visibility = View.GONE
            ivFinish.visibility = View.GONE
        } else if (item.answer_number == item.question_number) {
            tvStatus.visibility = View.VISIBLE
            ivFinish.visibility = View.VISIBLE
            tvStatus.text = "重新练习"
        } else {
            tvStatus.visibility = View.VISIBLE
            ivFinish.visibility = View.GONE
            // study_index is shown plus one, so an index of 4 reads as sentence 5.
            tvStatus.text = "上次练到第" + (item.study_index + 1).toString() + "句"
        }
    }
}
