package com.selrario.classroom.bean

/**
 *    desc   : 课程评价
 *
 */
 data class EvaluateBean(
     val avatar: String,
     val content: String,
     val created_at: String,
     val nickname: String,
     val old_course_name: String,
     val score: Int,
     val tags: List<String>,
     val reply: Reply,
     val evaluate_study_time:Int
 )
