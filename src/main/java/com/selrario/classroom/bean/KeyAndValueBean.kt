package com.selrario.classroom.bean

/**
 *    desc   : 名称与值（成绩单中的一行，如 "听力" - "200"）
 */
data class KeyAndValueBean(
    val key: String,
    val value: String
)
