package com.selrario.classroom.bean

/**
 *    desc   : 拼团记录：成团人数与已参团用户
 */
data class GroupBuyBean(
    val need_num: Int = 0,
    val user_list: List<RecordX> = emptyList()
)
