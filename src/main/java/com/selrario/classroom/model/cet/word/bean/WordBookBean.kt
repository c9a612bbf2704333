package com.selrario.classroom.model.cet.word.bean

/**
 * CET业务:
 *
 */
data class WordBookBean (
    /**
     * answer_number : 4
     * describe :
     * id : 63
     * is_study : 0
     * question_number : 0
     */

    var answer_number: Int = 0,
    var cover: String = "",
    var describe: String = "",
    var id: Int = 0,
    var is_study: Int = 0,
    var question_number: Int = 0,
    var title: String = "",
    var order_by: String="ascending",
    var isSelect: Boolean = false,
    var type: Int=0
)
