/*
 * One order status entry holding its integer code, display name and count.
 */
package com.selrario.classroom.model.blackbean.bean

data class BeanOrderStatusBean(val count: Int, val name: String, val status: Int)
