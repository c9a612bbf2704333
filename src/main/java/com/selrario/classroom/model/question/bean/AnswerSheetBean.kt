/*
 * One question's answer sheet entry: its chosen answers, id, order, result code, type, score, and
 * how often it was answered and answered wrongly.
 */
package com.selrario.classroom.model.question.bean

import java.io.Serializable

data class AnswerSheetBean(
    var answer: MutableList<String>? = mutableListOf(),// 题目答案
    var question_id: Int? = 0,
    var question_sort: Int? = 0,
    var result: Int = 2,//错误0，正确1,未答过2
    var type: Int = 0,//题目类型
    var score:Float=0f,
    var wrong_count: Int = 0,//该题错误次数
    var answer_count: Int = 0
): Serializable
