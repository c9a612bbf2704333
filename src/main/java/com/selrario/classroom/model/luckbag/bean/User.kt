/*
 * Carries a goods cover, id and title with a status, type and Customer; every field is nullable.
 */
package com.selrario.classroom.model.luckbag.bean

import com.selrario.classroom.bean.Customer

data class User(
    var goods_cover: String?,
    var goods_id: Int?,
    var goods_title: String?,
    var status: Int?,
    var type: Int?,
    var customer_service_info: Customer?
)
