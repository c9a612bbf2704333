package com.selrario.classroom.bean.jumpbean

/**
 * 跳转首页的参数：index 为底部 tab 下标 0-4
 */
data class MainKey(
    val index: Int = 0
)
