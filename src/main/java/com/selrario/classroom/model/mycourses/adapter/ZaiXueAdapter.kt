/*
 * Binds one MyCourseBean per row: the cover image, the course name, the teacher names joined with
 * spaces, the progress as text and on a progress bar, and the end date. The divider under a row is
 * hidden only for the last row of data.
 */
package com.selrario.classroom.model.mycourses.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar

import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.bean.MyCourseBean
import com.selrario.classroom.utils.ImageUtil

class ZaiXueAdapter(data: List<MyCourseBean>?) : BaseAdapter<MyCourseBean, BaseViewHolder>(R.layout.item_my_courses_zaixue_kecheng, data) {
    @SuppressLint("SetTextI18n")
    override fun onBindData(helper: BaseViewHolder, item: MyCourseBean) {
        val imgCover = helper.getView<ImageView>(R.id.img_cover)
        val progressBar = helper.getView<ProgressBar>(R.id.progress_bar)
        val viewLine = helper.getView<View>(R.id.view_line)

        val teacher = item.teacher
        // An empty teacher list gives indices 0..-1, so the loop runs zero times and the names
        // text is empty. Two names A and B give "A B ", with a trailing space.
        val first = teacher!!.indices.first
        val last = teacher.indices.last
        var stringBuilder = ""
        for (i in first..last) {
            stringBuilder += item.teacher!![i] + " "
        }

        ImageUtil.LoadImage(mContext, item.course_cover, imgCover);
        helper.setText(R.id.tv_course_name, item.course_name)
        helper.setText(R.id.tv_teacher_name, "主讲老师：" + stringBuilder)
        helper.setText(R.id.tv_study_percent, "" + item.progress + "%")
        helper.setText(R.id.tv_end_time, "课程有效期：" + item.study_end_date)
        progressBar.progress = item.progress ?: 0
        // Visibility is set in both branches because rows are recycled. With 5 items, only
        // position 4 hides the line.
        if (helper.adapterPosition == data.size - 1) {
            viewLine.visibility = View.GONE
        } else {
            viewLine.visibility = View.VISIBLE
        }
    }
}
