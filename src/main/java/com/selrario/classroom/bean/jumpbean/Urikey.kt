package com.selrario.classroom.bean.jumpbean

/**
 * 跳转网页的参数：页面地址
 */
data class Urikey(
    val uri: String? = null
)
