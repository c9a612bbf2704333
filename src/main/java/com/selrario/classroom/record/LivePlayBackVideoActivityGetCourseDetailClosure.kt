/*
 * Handles the course detail response. When both the response and its course are present, it builds
 * the lesson-count label and fills the header with the first teacher_list entry's name and avatar.
 * It also copies the course, its service, its purchase flag and its question category id onto the
 * activity. It then sets the title, hands the course to the player view and starts video loading.
 * A null response or course changes nothing and never calls getVideoPlay.
 */
package com.selrario.classroom.record

import android.view.View
import android.widget.TextView
import com.selrario.classroom.R
import com.selrario.classroom.bean.CourseDetailBean
import com.selrario.classroom.thirdext.superplayer.SuperPlayerView
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.widget.RoundImageView
import unnamed.MyCallBack

class LivePlayBackVideoActivityGetCourseDetailClosure(private val activity: LivePlayBackVideoActivity) :
    MyCallBack<CourseDetailBean?>(activity) {
    override fun onSuccess(response: CourseDetailBean?) {
        if (response != null) {
            val course = response.course
            if (course != null) {
                activity.sectionCount = "课时:" + course.section_count + "节"
                // The first entries of teachers and teacher_list fill the header when the lists
                // have one.
                course.teachers.firstOrNull()?.let { activity.fisrtTeacher = it }
                course.teacher_list.firstOrNull()?.let { teacher ->
                    (activity.findViewById<View>(R.id.tv_teacher_name) as TextView).text =
                    teacher.nickname
                    ImageUtil.LoadImage(
                        mContext, teacher.avatar,
                        activity.findViewById<View>(R.id.iv_head) as RoundImageView
                    )
                }
                activity.courseBean = course
                activity.service = course.service
                activity.isBuy = course.is_buy
                activity.questionCategoryId = course.question_category_id
                activity.setTitle(course.name)
                (activity.findViewById<View>(R.id.super_view) as SuperPlayerView).hideAllTypeView()
                (activity.findViewById<View>(R.id.super_view) as SuperPlayerView).setCourseInfo(
                    course
                )
                // This is called last, so the course fields the click handlers and purchase checks
                // read are already set when playback loading begins.
                activity.getVideoPlay()
            }
        }
    }

}
