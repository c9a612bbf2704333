package com.selrario.classroom.bean

/**
 *    desc   :腾讯IM 自定义消息实体类
 */
data class IMCustomData(
    val type: String,  //自定义类型
    var params: Any
)
