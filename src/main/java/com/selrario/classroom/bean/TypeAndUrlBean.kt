package com.selrario.classroom.bean

/**
 *    desc   : 传给网页路由回调的参数，如 {"type":"navigateTo","url":"..."}
 */
data class TypeAndUrlBean(
    val type: String,
    val url: String?
)
