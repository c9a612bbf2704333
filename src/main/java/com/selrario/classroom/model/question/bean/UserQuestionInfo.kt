/*
 * Mutable record of one user's answer, wrong, right and collection counts, rank and profile
 * fields, with more records nested in children; only isExpand has a default, false.
 */
package com.selrario.classroom.model.question.bean

data class UserQuestionInfo(
    var answer_number: Int?,
    var collect_number: Int?,
    var wrong_number: Int?,
    var total_number: Int?,
    var avatar: String?,
    var nickname: String?,
    var name: String?,
    var rank: Int?,
    var right_number: Int?,
    var right_ratio: String,
    var current_index: Int,
    var user_id: Int?,
    var id: Int?,
    var children: List<UserQuestionInfo>?,
    var isExpand: Boolean = false,
)
