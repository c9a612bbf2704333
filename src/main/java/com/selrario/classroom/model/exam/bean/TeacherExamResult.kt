/*
 * Holds one exam result as nullable strings, plus isExpand, which defaults to false.
 */
package com.selrario.classroom.model.exam.bean

data class TeacherExamResult(
    var subject:String?,
    var exam_card:String?,
    var score:String?,
    var result:String?,
    var end_time:String?,
    var area:String?,
    var isExpand:Boolean = false
)
