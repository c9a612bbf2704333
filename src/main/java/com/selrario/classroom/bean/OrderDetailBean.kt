package com.selrario.classroom.bean

/**
 * @description 订单详情
 */

data class OrderDetailBean(
    val course_name: String,
    val created_at: Long,
    val deduction_amount: Double,
    val is_delivery: Int,
    val is_free: Int,
    val order_amount: Double,
    val order_id: String,
    val payment_amount: Double,
    val status: Int,
    val type: String,
    val consignee: String,
    val province: String,
    val phone: String,
    val city: String,
    val area: String,
    val region: String,
    val address: String,
    val user_address_id: String,
)
