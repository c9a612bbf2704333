package com.selrario.classroom.bean

// 课程详情分享bean
data class CourseShare(
    val coupon_amount: Double,
    val course_id: Int,
    val cover: String,
    val group_amount: Double,
    val is_coupon: String,
    val is_free: String,
    val is_group_buy: String,
    val limit_count: Int,
    val name: String,
    val price: Double,
    val sale_number: Int
)
