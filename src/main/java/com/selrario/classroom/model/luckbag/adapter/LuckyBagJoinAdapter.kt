/*
 * Lists the tasks a user must complete to join a lucky bag. The item's type picks the task text,
 * and is_complete picks the status label and the colours of both text views.
 */
package com.selrario.classroom.model.luckbag.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.bean.JoinParam

class LuckyBagJoinAdapter(mData: MutableList<JoinParam>?) : BaseAdapter<JoinParam, BaseViewHolder>(R.layout.item_lucky_bag_join, mData) {
    override fun onBindData(helper: BaseViewHolder, item: JoinParam) {
        val tvContent = helper.getView<TextView>(R.id.tv_content)
        val tvIsComplete = helper.getView<TextView>(R.id.tv_is_complete)
        // Only types 1 and 2 set the text; any other type leaves tvContent as the recycled row had
        // it.
        when (item.type) {
            1 -> {
                //报名课程
                tvContent.text = "报名课程"
            }
            2 -> {
                //发布弹幕
                tvContent.text = "发布弹幕：" + item.value[0]
            }
        }
        // A completed task greys out both the label and the task text, while an unfinished one
        // uses an orange label and dark text.
        when (item.is_complete) {
            0 -> {
                //未完成
                tvIsComplete.text = "未完成"
                tvIsComplete.setTextColor(ContextCompat.getColor(mContext, R.color.base_orange4))
                tvContent.setTextColor(ContextCompat.getColor(mContext, R.color.text_333333))
            }
            1 -> {
                //已完成
                tvIsComplete.text = "已完成"
                tvIsComplete.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
                tvContent.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
            }
        }
    }
}
