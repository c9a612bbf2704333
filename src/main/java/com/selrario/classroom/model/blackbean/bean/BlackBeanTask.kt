/*
 * Describes one black bean task by id, title, remark and Params.
 */
package com.selrario.classroom.model.blackbean.bean

import com.selrario.classroom.bean.Params

data class BlackBeanTask(
    val id: Int,
    val params: Params,
    val remark: String,
    val title: String
)
