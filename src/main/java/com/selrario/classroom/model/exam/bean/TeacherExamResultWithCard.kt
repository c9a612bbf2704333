/*
 * Groups a list of TeacherExamResult entries under one non-null examCard string.
 */
package com.selrario.classroom.model.exam.bean

data class TeacherExamResultWithCard(
    val examCard: String,
    val list: List<TeacherExamResult>
)
