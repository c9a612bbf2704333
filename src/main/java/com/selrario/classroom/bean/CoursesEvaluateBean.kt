package com.selrario.classroom.bean

/**
 *    desc   : 课程评价
 *
 */
 data class CoursesEvaluateBean(
     val avatar: String,
     val content: String,
     val created_at: String,
     val nickname: String,
     val score: Int,
     val tags: List<String>
 )
