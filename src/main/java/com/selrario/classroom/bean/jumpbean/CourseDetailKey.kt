package com.selrario.classroom.bean.jumpbean

/**
 * 跳转课程详情的参数：课程 id，以及分享带来的邀请码、推广码
 */
data class CourseDetailKey(
    val id: Int = 0,
    val inviteCode: String? = null,
    val promotionCode: String? = null
)
