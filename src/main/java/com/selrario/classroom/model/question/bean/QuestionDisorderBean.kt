package com.selrario.classroom.model.question.bean

/***
 * 乱序练习
* * */
data class QuestionDisorderBean ( var answer_number: String?, var category_id: String?, var current_index: String?
                             , var rate: String?, var right_number: String?, var total_number: Int?, var is_activate_winnow: Int = 0)
