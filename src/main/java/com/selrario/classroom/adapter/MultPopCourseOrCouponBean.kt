/*
 * Wraps a PopCourseOrCouponBean so that a multi-type list can pick a layout from the bean's type,
 * which is expected to match one of the four TYPE_ constants.
 */
package com.selrario.classroom.adapter

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.selrario.classroom.bean.PopCourseOrCouponBean

/**
 * 选择课程和优惠券适配器 MultipleItem
 */
class MultPopCourseOrCouponBean(var popCourseOrCouponBean: PopCourseOrCouponBean) :
    MultiItemEntity {
    // 条目类型在创建时确定
    private val itemTypeValue: Int = popCourseOrCouponBean.type

    /**
     * Returns the type read at construction, so reassigning popCourseOrCouponBean later does not
     * change it.
     */
    override fun getItemType(): Int {
       return itemTypeValue
    }
    companion object{
        const val TYPE_COURSE = 0
        const val TYPE_COUPON = 1
        const val TYPE_SERVICE = 2
        const val TYPE_BIND_PRODUCT = 3
    }
}
