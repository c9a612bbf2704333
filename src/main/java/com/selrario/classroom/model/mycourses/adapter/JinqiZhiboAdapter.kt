/*
 * Binds one upcoming live-course row: cover image, course name, a teacher line built from the
 * teacher names, and a status label.
 */
package com.selrario.classroom.model.mycourses.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.bean.LiveCourseBean
import com.selrario.classroom.utils.ImageUtil

/**
@说明 我的课程-近期直播
 */
class JinqiZhiboAdapter(mData: List<LiveCourseBean>?) :
    BaseAdapter<LiveCourseBean, BaseViewHolder>(R.layout.item_my_courses_jinqi_zhibo, mData) {

    override fun onBindData(helper: BaseViewHolder, item: LiveCourseBean) {
        val iv_course_cover = helper.getView<ImageView>(R.id.iv_course_cover)
        val tv_live_status = helper.getView<TextView>(R.id.tv_live_status)
        // Each name is followed by a space, so ["A","B"] becomes "A B " with a trailing space.
        // teacher must be non-null, or the !! throws.
        var teacherSB = StringBuilder()
        for (index in item!!.teacher!!.indices){
            teacherSB!!.append(item!!.teacher!![index])
            teacherSB!!.append(" ")
        }
        ImageUtil.LoadImage(mContext, item!!.course_cover,iv_course_cover)
        helper.setText(R.id.tv_name,item!!.course_name)
        helper.setText(R.id.tv_teacher,"主讲老师："+teacherSB)
        // Only status 0, 1 and 2 set the text. Any other value leaves whatever text the recycled
        // view showed last.
        if (item!!.status == 0){
            tv_live_status.text = "暂未开播"
        }else if (item!!.status == 1){
            tv_live_status.text = "正在直播"
        }else if (item!!.status == 2){
            tv_live_status.text = "即将直播"
        }
    }

}
