package com.selrario.classroom.bean

/**
 * Only payment_amount, refund_amount and source have defaults, so a deserializer that honors
 * Kotlin defaults may omit just those keys. real_payment_amount is a String while the other
 * amounts are Double. express_list, teachers, teacher and customer are nullable, and the other
 * fields are non-null.
 */
data class MyOrderDetailBean(
    val address: String,
    val consignee: String,
    val course_cover: String,
    val course_id: Int,
    val course_agreement_id: Int,
    val course_name: String,
    val deduction_amount: Double,
    val express_company: String,
    val express_number: String,
    val express_company_icon: String,  // 快递公司图标
    val express_list: List<ExpressBean>?,
    val group_status: Int,
    val is_delivery: Int,
    val user_address_id: String,
    val is_evaluate: Int,
    val order_amount: Double,
    val order_created_at: String,
    val real_payment_amount: String,
    val order_id: Int,
    val order_no: String,
    val order_status: Int,
    val new_status: Int,
    val payment_amount: Double = 0.0,
    val refund_amount: Double = 0.0,
    val payment_at: String,
    val style: String,
    val phone: String,
    val region: String,
    val section_count: Int,
    val study_end_at: String,
    val type: Int,
    val refund: MyOrderRefundDetailBean,
    val android_key: String,
    val group_no: String,
    val is_join_group: String,
    val teachers: List<String>?,
    val teacher: List<String>?,
    val source: String ?= "0",
    val customer: Customer?
)
