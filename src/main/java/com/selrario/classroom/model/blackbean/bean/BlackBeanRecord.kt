/*
 * Records one black bean entry with its task id and bean count.
 */
package com.selrario.classroom.model.blackbean.bean

/**
 * status is the only var, so it can change after creation.
 */
data class BlackBeanRecord(
    val bean_task_id: Int,
    val beans: Int,
    val id: Int,
    val remark: String,
    var status: Int,
    val record_title: String,
    val enter_at: Long//时间
)
