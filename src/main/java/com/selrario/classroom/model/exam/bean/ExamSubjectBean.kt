/*
 * Plain data holder for an exam subject; every field is nullable.
 */
package com.selrario.classroom.model.exam.bean

data class ExamSubjectBean(
    var exam_date:List<String>?,
    var icon:String?,
    var id:Int?,
    var name:String?,
    var isAdd:Boolean?
)
