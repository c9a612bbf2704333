/*
 * Wraps the id of a bean order as a single non-null Int.
 */
package com.selrario.classroom.model.blackbean.bean

data class BeanOrderIdBean(
    val bean_order_id: Int
)
