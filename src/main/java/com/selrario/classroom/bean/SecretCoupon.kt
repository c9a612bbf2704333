package com.selrario.classroom.bean

/**
 * desc   : 秘码优惠券
 */
data class SecretCoupon(
    val id: Int = 0,
    val is_popup: Int = 0,
    val course_id: Int = 0,
    val amount: Double = 0.0,
    val limit_amount: Double = 0.0,
    val start_at: Long = 0,
    val end_at: Long = 0,
    val style: String = "",
    val course_name: String = "",
    val popup_params: PopupParams = PopupParams()
)
