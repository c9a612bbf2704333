package com.selrario.classroom.model.rank.bean

/**
 *  排行榜
 */
data class RankBean(
    val list: List<UserRank> = emptyList(),
    val user_rank: UserRank = UserRank()
)
