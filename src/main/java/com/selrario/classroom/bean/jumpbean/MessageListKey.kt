package com.selrario.classroom.bean.jumpbean

/**
 * 跳转消息列表的参数：消息类型
 */
data class MessageListKey(
    val type: Int = 0
)
