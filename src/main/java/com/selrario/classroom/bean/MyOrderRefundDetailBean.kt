package com.selrario.classroom.bean

//退款详情bean
data class MyOrderRefundDetailBean(
    val course_cover: String,
    val course_id: Int,
    val course_name: String,
    val order_created_at: String,
    val order_id: Int,
    val order_status: Int,
    val payment_amount: Double,
    val payment_at: String,
    val refund_amount: Double,
    val refund_updated_at: String,
    val refund_created_at: String,
    val refund_no: String,//退款订单号
    val refund_process: List<RefundProces>,
    val refund_reason: String,
    val real_payment_amount: Double,
)
