/*
 * Holds one question as a data class; every property is a defaulted var, so an instance can be
 * built without arguments and filled in afterwards.
 */
package com.selrario.classroom.model.cet.singlesentence.bean

/**
 * user_answer starts as a fresh UserAnswer and is typed non-null.
 */
data class Question(
    var _id: String = "",
    var english_group_id: Int = 0,
    var explain: String = "",
    var id: Int = 0,
    var is_collect: Int = 0,
    var source: String = "",
    var level: String = "",
    var number: Int = 0,
    var options: List<Option> = arrayListOf(),
    var question_sort: Int = 0,
    var right_answer: List<RightAnswer> = listOf(),
    var section_id: Int = 0,
    var title: String = "",
    var title_translation: String = "",
    var user_answer: UserAnswer = UserAnswer()
)
