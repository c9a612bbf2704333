package com.selrario.classroom.bean

/**
 * 优惠券bean
 */
data class CouponBean(
    val amount: Double = 0.0,// 优惠金额
    val coupon_id: String = "",// 该优惠券id
    val type: String = "",// 优惠券类型
    val course_id: String = "",// 课程id
    val end_date: String = "",// 有效期
    val limit_amount: Double = 0.0,// 满X元使用
    val remark: String = "",// 优惠券规则
    val start_date: String = "",// 优惠券开始使用时间
    val status: String = "",// 优惠券状态
    val end_at: Long = 0L, // 有效期
    var isChecked: Boolean = false, // 选中状态
    var isCanUsed: Boolean = false // 是否可用
)
