/*
 * Lists recitation errors. Each row shows the word, its American phonetic, the meanings joined
 * with commas (["n. 书","v. 预订"] reads "n. 书,v. 预订") and how many times the word was missed.
 */
package com.selrario.classroom.model.cet.word.adapter

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.model.cet.word.bean.WordBean

/**
 * explain: 背错记录列表
 */

class WordReciteErrorAdapter(mData: MutableList<WordBean>) :
    BaseAdapter<WordBean, BaseViewHolder>(R.layout.item_word_recite_error, mData) {


    override fun onBindData(helper: BaseViewHolder, item: WordBean) {
        //单词
        helper.setText(R.id.tv_word, item.word)
        //美音
        helper.setText(R.id.tv_american, item.american)
        //词意
        helper.setText(R.id.tv_translation, item.translation.joinToString(","))
        //错误次数
        helper.setText(R.id.tv_error_num, "x${item.wrong}")

        //中间线
        val viewLine = helper.getView<View>(R.id.view_line)
        // Hides the divider under the last row, so in a list of 4, position 3 has none.
        if (helper.bindingAdapterPosition == mData.size - 1) {
            viewLine.visibility = View.GONE
        } else {
            viewLine.visibility = View.VISIBLE
        }

    }
}
