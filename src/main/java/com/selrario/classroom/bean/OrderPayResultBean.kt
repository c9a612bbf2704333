package com.selrario.classroom.bean

/**
 * @description 订单支付结果
 */
data class OrderPayResultBean(
    val source: String? = "0",
    val order_no: String,
    val remark: String,
    val status: Int,
    val wx_qrcode: String,//微信二维码
    val group_no: String,//加群群号
    val is_join_group: String,//是否已加群
    val qq_link: String,//qq加群
    val android_key: String,//Android加群key
    val payment_amount: Double,
    val customer: Customer?
)
