/*
 * Groups the answers for one question id and sort position, with a result code; the class is
 * serializable.
 */
package com.selrario.classroom.model.cet.singlesentence.bean

import java.io.Serializable

/**
 * answer, question_id and question_sort are nullable despite defaults, while result is a non-null
 * Int defaulting to 2.
 */
data class SingleSentenceAnswerSheetBean(
        var answer: MutableList<SingleSentenceAnswerBean>? = arrayListOf(),
        var question_id: Int? = 0,
        var question_sort: Int? = 0,
        var result: Int = 2
):Serializable
