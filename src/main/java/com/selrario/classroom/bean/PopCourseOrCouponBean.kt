/*
 * Carries one popup item; every payload field is nullable and mutable.
 */
package com.selrario.classroom.bean

import com.selrario.classroom.thirdext.superplayer.model.utils.BindProduct

/**
 * With no arguments it is type 0 and every payload is null.
 */
class PopCourseOrCouponBean(
    var type: Int = 0,//0-课程 1-优惠券
    var course: LiveRoomCourse? = null,//课程
    var coupon: Coupon? = null,//优惠券
    var service: Service? = null, //优惠券卡片
    var bind_product: BindProduct? = null//绑定商品
)
