/*
 * payment_amount is a non-null Double; every other field is nullable.
 */
package com.selrario.classroom.model.combinecourse.bean

data class PaymentInfo(
    var order_id: Int?,
    var order_no: String?,
    var payment_amount: Double,
    var remark: String?,
    var status: Int?
)
