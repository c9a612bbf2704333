/*
 * Holds one order's number, status strings and express details; every field except the three
 * express ones has a default.
 */
package com.selrario.classroom.model.luckbag.bean

data class Order(
    var confirm_at: Int = 0,
    var delivery_at: Int = 0,
    var id: Int = 0,
    var is_delivery: String = "0",
    var order_no: String = "",
    var source: String = "4",
    var status: String = "1",
    var express_number: String?,
    var express_company: String?,
    var express_company_icon: String?
)
