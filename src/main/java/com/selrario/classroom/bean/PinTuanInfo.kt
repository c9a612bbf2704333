/*
 * Describes one record as read-only fields, including a teacher list.
 */
package com.selrario.classroom.bean

/**
 * Only finish_time (0) and limit_count (5) have defaults, so every other field must be passed, and
 * none accepts null.
 */
data class PinTuanInfo(
	val course_cover: String,
	val course_id: Int,
	val course_name: String,
	val created_date: String,
	val finish_time: Long = 0,
	val group_amount: String,
	val group_buy_id: Int,
	val id: Int,
	val is_delivery: String,
	val is_join: Int,
	val limit_count: Int = 5,
	val price: String,
	val section_count: Int,
	val status: Int,
	val study_end_date: String,
	val teacher: List<String>,
	val user_id: Int,
	val validity: Int
)
