/*
 * Shows one word book per row: it loads the cover, sets a study-state badge, and fills in the
 * description, title and word count. The count uses two views, so 12 learned of 500 appears as
 * "12" and then "/500". Every value comes from the bound WordBookBean, and the adapter keeps no
 * state of its own.
 */
package com.selrario.classroom.model.cet.word.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.model.cet.word.bean.WordBookBean
import com.selrario.classroom.utils.ImageUtil

/**
 * explain: 词书列表adapter
 */

class WordBookAdapter(mData: List<WordBookBean>?) :
    BaseAdapter<WordBookBean, BaseViewHolder>(R.layout.item_word_book, mData) {

    override fun onBindData(helper: BaseViewHolder, item: WordBookBean) {
        //学习状态
        val tvStatus = helper.getView<TextView>(R.id.tv_status)
        val ivCover = helper.getView<ImageView>(R.id.iv_cover)
        //设置图片
        ImageUtil.LoadImage(mContext, item.cover, ivCover)
        // Only an is_study of 1 counts as in progress. Every other value, 0 included, gets the
        // solid green "学习" button with white text.
        if (item.is_study == 1){
            tvStatus.text = "在学"
            tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.base_green))
            tvStatus.setBackgroundResource(R.drawable.shape_corner_25_base_green_10)
        }else{
            tvStatus.text = "学习"
            tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            tvStatus.setBackgroundResource(R.drawable.shape_corner_25_base_green)
        }
        //描述
        helper.setText(R.id.tv_describe, item.describe)
        //标题
        helper.setText(R.id.tv_title, item.title)
        //已学单词
        helper.setText(R.id.tv_number, item.answer_number.toString())
        //总单词
        helper.setText(R.id.tv_total, "/${item.question_number}")

    }
}
