/*
 * Shows check-in records as section title, practised word count and submit date, with no divider
 * handling.
 */
package com.selrario.classroom.model.cet.word.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.model.cet.word.bean.WordAnswerRecordBean

/**
 * explain: 背词打卡一次记录Adapter
 */

class WordRecordAdapter(mData: List<WordAnswerRecordBean>?) :
    BaseAdapter<WordAnswerRecordBean, BaseViewHolder>(R.layout.item_word_record, mData) {


    /**
     * submit_date is shown through toString(), so its format is whatever that value's type
     * produces.
     */
    override fun onBindData(helper: BaseViewHolder, item: WordAnswerRecordBean) {
        //标题
        helper.setText(R.id.tv_title, item.section.title)
        //练习单词数
        helper.setText(R.id.tv_number, "练习单词数：" + item.answer_number)
        //日期
        helper.setText(R.id.tv_submit_date,item.submit_date.toString())
    }
}
