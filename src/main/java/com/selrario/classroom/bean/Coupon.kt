package com.selrario.classroom.bean

import java.io.Serializable

/**
 * @Description    优惠券
 */
data class Coupon(
    val amount: Double = 0.0,// 优惠金额
    val code: String = "",// 优惠券码
    val course_id: Int = 0,// 课程id
    val has_coupon: Int = 0,// 是否拥有该优惠券
    val id: Int = 0,// 该优惠券id
    val coupon_id: Int = 0,// 优惠券id
    val type: Int = 0,// 优惠券类型
    var status: Int = 0,// 优惠券状态
    val remark: String = "使用范围：",// 优惠券使用规则
    val limit_amount: Double = 0.0,// 满X元使用
    val stock: Int = 0,// 库存
    val start_at: String = "",// 优惠券开始使用时间
    val end_at: String = "",// 优惠券失效时间
    val start_date: String = "",// 优惠券开始使用时间
    val end_date: String = "",// 优惠券失效时间
    val start_time: String = "",// 优惠券开始使用时间
    val end_time: String = ""// 优惠券失效时间
) : Serializable
