/*
 * Holds one black bean order's details as fixed values: the goods, the bean amounts as strings,
 * the consignee's address and phone, and express tracking.
 */
package com.selrario.classroom.model.blackbean.bean

import com.selrario.classroom.bean.ExpressBean

/**
 * express_list is the only nullable field, so callers must handle a missing list; status and
 * is_delivery are plain Int codes.
 */
data class BlackBeanOrderDetailBean(
    val address: String,
    val consignee: String,
    val created_at: String,
    val express_company: String,
    val express_number: String,
    val express_company_icon: String,
    val goods_beans: String,
    val goods_images: List<String>,
    val goods_title: String,
    val id: Int,
    val number: String,
    val order_beans: String,
    val order_no: String,
    val phone: String,
    val region: String,
    val street: String,
    val status: Int,
    val is_delivery: Int,
    val type: String,
    val account: String,
    val platform: String,
    val remark: String,
    val express_list: List<ExpressBean>?
)
