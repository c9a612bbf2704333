/*
 * Order summary holding goods details, bean amounts and the order number as strings, with an
 * integer status.
 */
package com.selrario.classroom.model.blackbean.bean

data class BeanOrderBean(val goods_beans: String, val goods_images: List<String>, val goods_title: String, val id: Int, val number: String, val order_beans: String, val order_no: String, val status: Int)
