/*
 * Pairs a question's id and sort with its answers and an integer result.
 */
package com.selrario.classroom.model.cet.singlesentence.bean

data class UserAnswer(
    var answer: List<SingleSentenceAnswerBean> = ArrayList(),
    var question_id: Int = 0,
    var question_sort: Int = 0,
    var result: Int = 0
)
