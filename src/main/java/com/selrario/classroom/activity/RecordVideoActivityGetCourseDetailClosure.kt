/*
 * Handles the course-detail response by copying the course's fields onto the activity and its
 * catalogue fragment, filling the name and validity labels, and then choosing a player mode from
 * the activity's type. Nothing happens when the response or its course is null.
 */
package com.selrario.classroom.activity

import android.widget.TextView

import com.selrario.classroom.R
import com.selrario.classroom.bean.CourseDetailBean
import com.selrario.classroom.thirdext.superplayer.SuperPlayerView
import com.selrario.classroom.utils.SPUtil

import unnamed.MyCallBack

class RecordVideoActivityGetCourseDetailClosure internal constructor(
    private val activity: RecordVideoActivity
) : MyCallBack<CourseDetailBean>(activity) {
    override fun onSuccess(c: CourseDetailBean?) {
        if (c != null) {
            c.course?.let { response ->
                activity.sectionCount = "课时:" + response.section_count.toString() + "节"
                // Takes the first teacher when the course has one.
                response.teachers.firstOrNull()?.let { activity.fisrtTeacher = it }
                activity.apply {
                    courseBean = response
                    service = response.service
                    isBuy = response.is_buy
                    questionCategoryId = response.question_category_id
                    // The fragment may be null. When it exists, it gets the purchase flag first
                    // and then the full course.
                    coursesCatalogLiveFragment?.setBuyInfo(isBuy)
                    coursesCatalogLiveFragment?.setCourseBean(response)
                    title = response.name
                    findViewById<TextView>(R.id.tv_name2).text =
                        response.name
                    findViewById<TextView>(R.id.tv_time).text =
                        ("课程有效期：" + response.study_end_date)
                    // All overlay views are hidden before one mode below shows its own view.
                    findViewById<SuperPlayerView>(R.id.super_view).hideAllTypeView()
                }
                // Type "1" locks rotation and shows the jump-to-live view, with the cover URL
                // built from the stored picture prefix. Type "2" shows the cover and then requests
                // playback. Any other type enables rotation and requests playback.
                if (activity.type == "1") {
                    activity.isCanRotation = false
                    activity.findViewById<SuperPlayerView>(R.id.super_view)
                        .showJumpLiveVideoView(
                            activity.status,
                            SPUtil.getString("picture_prefix") + response.cover
                        )
                } else if (activity.type == "2") {
                    activity.findViewById<SuperPlayerView>(R.id.super_view).showCover()
                    activity.getVideoPlay()
                } else {
                    activity.isCanRotation = true
                    activity.getVideoPlay()
                }
            }
        }
    }
}
