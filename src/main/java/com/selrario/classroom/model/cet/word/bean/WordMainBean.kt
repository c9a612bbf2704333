package com.selrario.classroom.model.cet.word.bean

/**
 * CET业务:
 *
 */
data class WordMainBean(
    /**
     * answer_number : 0
     * right_rate : null
     * section_id : 2612
     * section_title : 大学四级词汇
     * total_learn_day : null
     * total_number : 3000
     * wrong_number : null
     */

    var answer_number: Int = 0,
    var right_rate: Int?,
    var section_cover: String?,
    var section_id: Int = 0,
    var section_title:String?,
    var total_learn_day: Int?,
    var total_number: Int = 1,
    var wrong_number: Int?
)
