package com.selrario.classroom.utils

import android.content.Context
import android.content.Intent

import com.selrario.classroom.bean.ClassBean
import com.selrario.classroom.model.course.activity.NewCourseLearnActivity

/**
 * 通用跳转
 */
object UniversalJumpUtils {

    /**
     * 进入课程学习页：取接口返回的第一个（当前学习的）小节，从小节开头开始学；列表为空时不跳转
     */
    fun jumpToClassroom(context: Context, list: List<ClassBean>?) {
        val bean = list?.firstOrNull() ?: return
        val intent = Intent(context, NewCourseLearnActivity::class.java)
        intent.putExtra("course_id", bean.course_id)
        intent.putExtra("course_student_type", bean.course_student_type)
        intent.putExtra("course_section_count", bean.course_section_count ?: "")
        intent.putExtra("course_cover", bean.course_cover ?: "")
        intent.putExtra("course_section_id", bean.course_section_id)
        intent.putExtra("course_name", bean.course_name ?: "")
        intent.putExtra("course_section_name", bean.course_section_name ?: "")
        intent.putExtra("course_section_cover", bean.course_section_cover ?: "")
        intent.putExtra("last_minute_second", 0)
        intent.putExtra("group_id", bean.group_id)
        intent.putExtra("share_uuid", "")
        context.startActivity(intent)
    }
}
