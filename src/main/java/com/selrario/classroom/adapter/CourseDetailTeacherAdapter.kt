/*
 * Binds a teacher row: it sets the nickname and the optional good-at text, and loads the avatar as
 * a circle through ImageUtil.
 */
package com.selrario.classroom.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.bean.TeacherBean
import com.selrario.classroom.utils.ImageUtil

class CourseDetailTeacherAdapter(data: MutableList<TeacherBean>?) : BaseAdapter<TeacherBean, BaseViewHolder>(R.layout.item_course_detail_teacher, data) {

    override fun onBindData(helper: BaseViewHolder, teacherBean: TeacherBean) {

        helper.setText(R.id.tv_name, teacherBean.nickname)
        // An empty value is skipped, so the view keeps whatever text it already holds, which may
        // be the layout default or a recycled row's text.
        if (teacherBean.good_at.isNotEmpty()) helper.setText(R.id.tv_good_at, teacherBean.good_at)

        val ivHead = helper.getView<ImageView>(R.id.iv_teacher_icon)
        ImageUtil.LoadCircleImage(mContext, teacherBean.avatar, ivHead)
    }

}
