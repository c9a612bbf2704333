/*
 * Fills each word-group row with its title and last practice position. It also shows the correct
 * count and rate, plus an answered/total count with a matching progress bar.
 */
package com.selrario.classroom.model.cet.word.adapter

import android.widget.ProgressBar
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.model.cet.word.bean.WordGroupBean

/**
 * explain: 单词分组列表adapter
 */

class WordGroupListAdapter(mData: List<WordGroupBean>?) :
    BaseAdapter<WordGroupBean, BaseViewHolder>(R.layout.item_word_group, mData) {

    override fun onBindData(helper: BaseViewHolder, item: WordGroupBean) {
        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        val tvLastStudy = helper.getView<TextView>(R.id.tv_last_study)
        val tvAccuracy = helper.getView<TextView>(R.id.tv_accuracy)
        val tvCount = helper.getView<TextView>(R.id.tv_count)
        val pbProgress = helper.getView<ProgressBar>(R.id.pb_progress)

        tvTitle.text = item.title
        // A study_index of 0 clears the text, so the row never reads "第0题".
        if (item.study_index == 0) {
            tvLastStudy.text = ""
        } else {
            tvLastStudy.text = "上次练到第${item.study_index}题"
        }
        tvAccuracy.text = "正确数：${item.right_number}      正确率：${item.right_ratio}%"
        tvCount.text = "${item.answer_number}/${item.total_number}"
        // A total of 0 is replaced by 100 on the bean itself so the division below cannot divide
        // by zero. The count text above is set first, so it still shows the real 0.
        if (item.total_number == 0) item.total_number = 100
        // Integer division truncates, so 37 answered of 120 gives 3700 / 120 = 30.
        pbProgress.progress = item.answer_number * 100 / item.total_number


    }
}
