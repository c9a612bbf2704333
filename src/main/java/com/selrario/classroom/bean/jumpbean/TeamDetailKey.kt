package com.selrario.classroom.bean.jumpbean

/**
 * 跳转拼团（助力）详情的参数：team_buy_record_id
 */
data class TeamDetailKey(
    val id: Int = 0
)
