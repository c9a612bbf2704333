package com.selrario.classroom.bean.jumpbean

/**
 * 跳转搜索页的参数：keyword 为空时打开搜索页，否则直接搜索
 */
data class SearchKey(
    val keyword: String? = null
)
