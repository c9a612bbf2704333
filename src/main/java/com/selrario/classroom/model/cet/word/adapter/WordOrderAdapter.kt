/*
 * Lists word books as selectable order options. The selected title is coloured green, and dividers
 * are drawn between rows. Colours depend on the night mode passed to setNightMode, which rebinds
 * every row.
 */
package com.selrario.classroom.model.cet.word.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.model.cet.word.bean.WordBookBean

/**
 * explain: 练习题目顺序Adapter
 */

class WordOrderAdapter(mData: MutableList<WordBookBean>) :
    BaseAdapter<WordBookBean, BaseViewHolder>(R.layout.item_word_order, mData) {
    /**
     * 1 uses day colours and 2 uses night colours. Any other value leaves the title and divider
     * colours unchanged.
     */
    private var nightMode = 1


    override fun onBindData(helper: BaseViewHolder, item: WordBookBean) {
        helper.setText(R.id.tv_title, item.title)

        //中间线
        val viewLine = helper.getView<View>(R.id.view_line)
        //内容
        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        when (nightMode) {
            1 -> {
                // The selected entry is green in both modes; only unselected titles and the
                // divider colour differ.
                if (item.isSelect) {
                    tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.base_green))
                } else {
                    tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.text_level1))

                }
                viewLine.setBackgroundColor(ContextCompat.getColor(mContext, R.color.view_line))
            }
            2 -> {
                if (item.isSelect) {
                    tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.base_green))
                } else {
                    tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))

                }
                viewLine.setBackgroundColor(ContextCompat.getColor(mContext, R.color.text_333333))

            }

        }
        // The last row hides its divider, so with 3 items only positions 0 and 1 show one.
        if (helper.adapterPosition == mData.size - 1) {
            viewLine.visibility = View.GONE
        } else {
            viewLine.visibility = View.VISIBLE
        }
    }

    fun setNightMode(mode: Int) {
        this.nightMode = mode
        notifyDataSetChanged()
    }
}
