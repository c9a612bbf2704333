/*
 * Holds a win flag, a prize id, a list of Prize items and a record id.
 */
package com.selrario.classroom.model.question.bean

data class QuestionChestBean(var is_win:Int? = 0,var prize_id:Int?,var prizes:List<Prize>? = ArrayList(),var record_id:Int = 0)
