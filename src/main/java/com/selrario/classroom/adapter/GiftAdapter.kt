/*
 * Binds gift course rows with a title, an icon kept only for entries that have a course, and a
 * divider line under every row but the last.
 */
package com.selrario.classroom.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.bean.GiftCourse

class GiftAdapter(mData: MutableList<GiftCourse>) :
    BaseAdapter<GiftCourse, BaseViewHolder>(R.layout.item_gift, mData) {
    override fun onBindData(helper: BaseViewHolder, item: GiftCourse) {
        val view = helper.getView<View>(com.tencent.qcloud.tuikit.tuichat.R.id.view_line)
        helper.setText(R.id.tv_content, item.title)
        val imgCourse = helper.getView<ImageView>(R.id.iv_icon)
        if (item.course_id==0){
            // INVISIBLE keeps the icon's space, so titles stay aligned whether or not course_id is
            // 0.
            imgCourse.visibility=View.INVISIBLE
        }else{
            imgCourse.visibility=View.VISIBLE
        }
        // Last-row check against the current data size; the divider shows again if the row later
        // binds elsewhere.
        if (helper.adapterPosition == getData().size - 1) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
        }

    }
}
