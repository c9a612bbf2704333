package com.selrario.classroom.bean

import java.io.Serializable

// 课程下单返回bean
data class CourseOrderBean(
    val order_id: String,
    val sign: String,
    val transaction_no: String,
    val payment_type: String,
    val type: Int,
    val zero_pay: String,
    val info: Info,
    val qq_link: String,
    val group_no: String,
    val android_key: String,
    val order_no: String,
    val is_join_group: String
) : Serializable
