/*
 * Groups one lucky-bag order's customer, goods, order, address, QQ group and express list.
 */
package com.selrario.classroom.model.luckbag.bean

import com.selrario.classroom.bean.AddressBean
import com.selrario.classroom.bean.Customer
import com.selrario.classroom.bean.ExpressBean
import com.selrario.classroom.bean.QqGroup

/**
 * Only express_list is a val; status, win_time and number default to "0", "0" and 0 when not
 * passed.
 */
data class LuckyBagOrderBean(
    var customer: Customer?,
    var goods: Goods,
    var lucky_bag_id: Int?,
    var order: Order?,
    var order_address: AddressBean?,
    var qq_qrcode: QqGroup?,
    var source: String?,
    val express_list: List<ExpressBean>,
    var status: String = "0",
    var win_time: String = "0",
    var number: Int = 0
)
