/*
 * Immutable record of one order, holding course details, amounts, status codes, group and delivery
 * fields and an optional customer.
 */
package com.selrario.classroom.bean

/**
 * Amounts differ in type: payment_amount is a Double, while order_amount and deduction_amount are
 * strings. source defaults to "0" but may be null, and customer may be null.
 */
data class OrderBean(
    val course_cover: String,
    val course_id: Int,
    val course_name: String,
    val created_at: String,
    val is_sign_course_agreement: String,
    val deduction_amount: String,
    val is_evaluate: Int,
    val is_free: Int,
    val order_amount: String,
    val study_end_at: String,
    val order_id: String,
    val is_joint: String,
    val order_no: String,
    val is_delivery: String,
    val section_count: String,
    val payment_amount: Double,
    val qq_link: String,
    val group_no: String,
    val status: Int,
    val new_status: Int,
    val teacher: List<String>,
    val user_address_id: Int,
    val android_key: String,
    val is_join_group: String,
    val source:String?="0",
    val customer: Customer?,
)
