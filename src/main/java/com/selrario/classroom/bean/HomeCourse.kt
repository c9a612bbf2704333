/*
 * Pairs a course category id and name with that category's mutable course list.
 */
package com.selrario.classroom.bean

data class HomeCourse(
        val course_category_id: Int,
        val courses: MutableList<CourseCommonBean>,
        val name: String
)
