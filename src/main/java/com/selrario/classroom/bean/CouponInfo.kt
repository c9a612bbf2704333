package com.selrario.classroom.bean

import java.io.Serializable

/**
 * @Description    优惠券
 */
data class CouponInfo(
    val info: Coupon // 优惠券数据
) : Serializable
