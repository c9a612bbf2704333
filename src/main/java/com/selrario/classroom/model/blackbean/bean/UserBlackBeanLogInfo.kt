/*
 * One bean log record, where beans is a String but balance_beans is an Int.
 */
package com.selrario.classroom.model.blackbean.bean

data class UserBlackBeanLogInfo(
    val balance_beans: Int,
    val beans: String,
    val created_at: String,
    val id: Int,
    val op_type: Int,
    val remark: String
)
