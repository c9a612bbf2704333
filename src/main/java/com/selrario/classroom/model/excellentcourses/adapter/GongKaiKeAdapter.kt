/*
 * Binds one course record into a list row by joining its teachers into one string, loading the
 * cover image into the icon, and filling the title, teacher and validity-date text views.
 */
package com.selrario.classroom.model.excellentcourses.adapter

import android.annotation.SuppressLint
import android.widget.ImageView

import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.bean.CourseCommonBean
import com.selrario.classroom.utils.ImageUtil

class GongKaiKeAdapter(mData: List<CourseCommonBean>) : BaseAdapter<CourseCommonBean, BaseViewHolder>(R.layout.item_excellent_courses_gongkai, mData) {

    @SuppressLint("SetTextI18n")
    override fun onBindData(helper: BaseViewHolder, item: CourseCommonBean) {
        val icon = helper.getView<ImageView>(R.id.item_gongkai_icon)

        // Teachers ["A", "B"] build up to "A B " with a trailing space, and an empty list leaves
        // only the label prefix in the teacher line.
        var teachers = ""
        for (i in 0 until item.teachers.size) {
            // Elements are read as String, so a non-string entry fails at runtime here.
            teachers = teachers + item.teachers.get(i) + " "
        }

        ImageUtil.LoadImage(mContext, item.cover, icon)
        helper.setText(R.id.item_gongkai_title, item.name)
        helper.setText(R.id.item_gongkai_teacher, "主讲老师：$teachers")
        helper.setText(R.id.item_gongkai_date, "课程有效期：${item.study_end_date}")
    }
}
