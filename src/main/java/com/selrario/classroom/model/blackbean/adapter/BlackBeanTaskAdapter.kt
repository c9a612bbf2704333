/*
 * Binds each task row. The title and remark come straight from the item, while the task id alone
 * chooses the row's icon and the action-button label. No other field of the item affects the icon
 * or the label.
 */
package com.selrario.classroom.model.blackbean.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.model.blackbean.bean.BlackBeanTask

class BlackBeanTaskAdapter(mData: MutableList<BlackBeanTask>) : BaseAdapter<BlackBeanTask, BaseViewHolder>(R.layout.item_black_bean_task, mData) {
    override fun onBindData(helper: BaseViewHolder, item: BlackBeanTask) {
        helper.setText(com.tencent.qcloud.tuikit.tuichat.R.id.tv_title, item.title)
            .setText(R.id.tv_remark, item.remark)
        val iv = helper.getView<ImageView>(R.id.iv_task_icon)
        val tv : TextView = helper.getView(R.id.tv_complete)

        // Ids 1 to 8 and 10 each have their own icon. Any other id, including 9, falls to the else
        // branch with the task9 icon and the 去完成 label. Every branch sets both views, so a
        // recycled row never keeps the previous task's icon or text.
        when (item.id) {
            1 -> {
                iv.setImageResource(R.mipmap.black_bean_task1)
                tv.text = "去完成"
            }
            2 -> {
                iv.setImageResource(R.mipmap.black_bean_task2)
                tv.text = "去完成"
            }
            3 -> {
                iv.setImageResource(R.mipmap.black_bean_task3)
                tv.text = "去完成"
            }
            4 -> {
                iv.setImageResource(R.mipmap.black_bean_task4)
                tv.text = "去购买"
            }
            5 -> {
                iv.setImageResource(R.mipmap.black_bean_task5)
                tv.text = "去邀请"
            }
            6 -> {
                iv.setImageResource(R.mipmap.black_bean_task6)
                tv.text = "去学习"
            }
            7 -> {
                iv.setImageResource(R.mipmap.black_bean_task7)
                tv.text = "去学习"
            }
            8 -> {
                iv.setImageResource(R.mipmap.black_bean_task8)
                tv.text = "去完成"
            }
            10 -> {
                iv.setImageResource(R.mipmap.black_bean_task10)
                tv.text = "去邀请"
            }
            else -> {
                iv.setImageResource(R.mipmap.black_bean_task9)
                tv.text = "去完成"
            }
        }
    }
}
