/*
 * Shows check-in records with the section title, practised word count and submit date. A divider
 * appears between rows but not after the last one.
 */
package com.selrario.classroom.model.cet.word.adapter

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.model.cet.word.bean.WordAnswerRecordBean

/**
 * explain: 背词打卡二次记录Adapter
 */

class WordRecord2Adapter(mData: MutableList<WordAnswerRecordBean>) :
    BaseAdapter<WordAnswerRecordBean, BaseViewHolder>(R.layout.item_word_record2, mData) {


    override fun onBindData(helper: BaseViewHolder, item: WordAnswerRecordBean) {
        //标题
        helper.setText(R.id.tv_title, item.section.title)
        //练习单词数
        helper.setText(R.id.tv_number, "练习单词数：" + item.answer_number)
        //日期
        helper.setText(R.id.tv_submit_date,item.submit_date.toString())
        //中间线
        val viewLine = helper.getView<View>(R.id.view_line)
        // bindingAdapterPosition is compared with the data size so that only the final record
        // loses its divider.
        if (helper.bindingAdapterPosition == mData.size - 1) {
            viewLine.visibility = View.GONE
        } else {
            viewLine.visibility = View.VISIBLE
        }
    }
}
