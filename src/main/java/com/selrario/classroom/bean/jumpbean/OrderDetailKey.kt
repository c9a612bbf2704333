package com.selrario.classroom.bean.jumpbean

/**
 * 跳转订单详情的参数：订单 id（详情页按字符串读取）
 */
data class OrderDetailKey(
    val id: String? = null
)
