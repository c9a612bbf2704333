package com.selrario.classroom.activity

import com.selrario.classroom.bean.CourseDetailBean

import unnamed.MyCallBack

// Course detail callback — stores the course metadata and passes it to the chat panel.
class LiveVideoBlackActivityGetCourseDetailClosure(private val activity: LiveVideoBlackActivity) : MyCallBack<CourseDetailBean>(activity) {

    override fun onSuccess(response: CourseDetailBean?) {
        // A null response or a null course leaves every field below unchanged, so the activity
        // keeps whatever course state it had before.
        val course = response?.course ?: return
        activity.courseBean = course
        activity.service = course.service
        activity.consultGroup = course.consult_group
        activity.isBuy = course.is_buy
        activity.setTitle(course.name)
        // This runs after courseBean and isBuy are set, so the chat panel sees the same course
        // that the activity now holds.
        activity.chatInteractFragment?.isShowBuyCourse(course)
    }
}
