package com.selrario.classroom.bean

/**
 * @description 订单状态
 */

data class OrderStatusBean(
    val count: String,
    val name: String,
    val status: Int,
)
