/*
 * Groups black bean records under a year, month and total.
 */
package com.selrario.classroom.model.blackbean.bean

/**
 * list is a var and can be replaced whole.
 */
data class BlackBeanRecordListBean(
    val total: Int,
    val data: String,
    val year: Int,
    val month: Int,
    var list: List<BlackBeanRecord>
)
