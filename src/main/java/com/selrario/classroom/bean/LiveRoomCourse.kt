/*
 * Holds one course offered in a live room; every field has a default, so omitted values become
 * zero or empty.
 */
package com.selrario.classroom.bean

/**
 * Only price is nullable, so readers must handle null as well as its 0.0 default.
 */
data class LiveRoomCourse(
        val coupon_amount: Double = 0.0,
        val cover: String = "",
        val group_amount: Double = 0.0,
        val id: Int = 0,
        val is_coupon: Int = 0,
        val is_group_buy: Int = 0,
        val is_free: Int = 0,
        val name: String = "",
        val price: Double? = 0.0,
        val status: Int = 0,
        val is_team_buy: Int = 0
)
