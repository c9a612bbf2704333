/*
 * On a successful course-detail response, copies the course's fields onto RecordVideoActivity and
 * its catalog fragment and fills the name and validity text views. It then resets the
 * SuperPlayerView, gives it the course and picks a playback path from activity.jumpType. A null
 * response or a null course changes nothing.
 */
package com.selrario.classroom.record

import android.widget.TextView

import com.selrario.classroom.R
import com.selrario.classroom.bean.CourseDetailBean
import com.selrario.classroom.thirdext.superplayer.SuperPlayerView
import com.selrario.classroom.utils.SPUtil

import unnamed.MyCallBack

class RecordVideoActivityGetCourseDetailClosure(val activity: RecordVideoActivity) :
    MyCallBack<CourseDetailBean>(activity) {
    override fun onSuccess(data: CourseDetailBean?) {
        if (data != null) {
            val course = data.course
            if (course != null) {
                // Builds a label string around section_count, so a count of 12 gives "课时:12节".
                activity.sectionCount = (
                    "课时:"
                            + course.section_count + "节"
                )
                // Takes the first teacher when the teachers list has one.
                course.teachers.firstOrNull()?.let { activity.fisrtTeacher = it }
                activity.courseBean = course
                activity.service = course.service
                activity.isBuy = course.is_buy
                activity.questionCategoryId = course.question_category_id
                // The catalog fragment may be null, in which case the buy state and the course are
                // not passed on.
                activity.coursesCatalogLiveFragment?.setBuyInfo(activity.isBuy)
                activity.coursesCatalogLiveFragment?.courseBean = course
                activity.title = course.name
                activity.findViewById<TextView>(R.id.tv_name2).text = course.name
                activity.findViewById<TextView>(R.id.tv_time).text = "课程有效期：" + course.study_end_date

                // Hiding every view type before setting the course info clears whatever the player
                // showed before this response.
                activity.findViewById<SuperPlayerView>(R.id.super_view).hideAllTypeView()
                activity.findViewById<SuperPlayerView>(R.id.super_view).setCourseInfo(course)
                // For jumpType "1", rotation is disabled and the jump-live view gets the status
                // and a cover URL made from the stored "picture_prefix" plus course.cover, and no
                // playback is requested.
                if (activity.jumpType == "1") { //录播跳转直播
                    activity.isCanRotation = false
                    activity.findViewById<SuperPlayerView>(R.id.super_view)
                        .showJumpLiveVideoView(
                            activity.status,
                            SPUtil.getString("picture_prefix") + course.cover
                        )
                } else if (activity.jumpType == "2") {

                    // For "2", the cover is shown before playback is requested, and isCanRotation
                    // is left as it was.
                    activity.findViewById<SuperPlayerView>(R.id.super_view).showCover()
                    activity.getVideoPlay()
                } else if (activity.jumpType == "4") {
                    activity.getVideoPlay()

                } else {
                    // Any other jumpType, null included, enables rotation before requesting
                    // playback.
                    activity.isCanRotation = true
                    activity.getVideoPlay()
                }
            }
        }
    }
}
