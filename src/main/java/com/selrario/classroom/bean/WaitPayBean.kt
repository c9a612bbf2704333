/*
 * Pairs an is_wait_pay value with an order_id; neither has a default.
 */
package com.selrario.classroom.bean

data class WaitPayBean(
    val is_wait_pay : Int,
    val order_id : Int
)
