/*
 * Order data class that, unlike GiftCourse and GroupBuy, does not implement Serializable; source
 * is its only var and defaults to "0", customer may be null, and record is a MutableList whose
 * contents can change.
 */
package com.selrario.classroom.bean

/**
 * Amounts mix types: order_amount and deduction_amount are Strings while payment_amount is a
 * Double, so compare or subtract them only after converting.
 */
data class GroupOrderBean(
    val course_cover: String,
    val course_id: Int,
    val course_name: String,
    val created_at: String,
    val deduction_amount: String,
    val finish_time: Long, // 结束时间
    val group_buy_record_id: String,
    val is_evaluate: Int,
    val join_count: Int, // 已参团人数
    val limit_count: Int, // 总参团人数
    val order_amount: String, //商品金额
    val study_end_at: String, //学习结束时间
    val order_id: String,
    val order_no: String,
    val payment_amount: Double, // 已付金额
    val record: MutableList<Record>, //组团参与详细信息
    val status: Int,
    val new_status: Int,
    val section_count: Int, // 课时总数
    val teacher: List<String>,
    val qq_link:String,
    val group_no: String,
    val android_key: String,
    val is_join_group: String,
    var source: String? = "0",
    val customer: Customer?,
    val is_sign_course_agreement: String //是否需要签协议

)
