/*
 * Holds one goods item. The three time fields and the teacher list are non-null; the rest are
 * nullable.
 */
package com.selrario.classroom.model.luckbag.bean

data class Goods(
  var award_at: Long,
  var award_end_at: Long,
  var course_id: Int?,
  var cover: String?,
  var id: Int?,
  var section_count: Int?,
  var study_end_at: Long,
  var teacher: List<String>,
  var title: String?,
  var type: String?
)
