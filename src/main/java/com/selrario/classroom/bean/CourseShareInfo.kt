package com.selrario.classroom.bean

// 课程分享，邀请信息
data class CourseShareInfo(
    val course: CourseShare,
    val inviter: Inviter
)
