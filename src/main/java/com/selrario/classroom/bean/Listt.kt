package com.selrario.classroom.bean

/**
 * 首页资源
 */
data class Listt(
    val home_course: List<HomeCourse>,
    val hot_course: List<CourseCommonBean>,
    val special_course: List<CourseCommonBean>,
    val free_course: List<CourseCommonBean>
)
