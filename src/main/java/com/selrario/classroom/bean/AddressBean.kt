/*
 * Holds one address record; every field has a default, so it can be built with no arguments, and
 * Serializable lets Java serialization store it, for example in a Bundle.
 */
package com.selrario.classroom.bean

import java.io.Serializable

data class AddressBean(
    var id: String = "",
    var address: String = "",
    var area: String = "",
    var area_name: String = "",
    var street: String? = "",
    var city: String = "",
    var consignee: String = "",
    var region: String = "",
    var phone: String = "",
    var province: String = "",
    var user_address_id: String = "",
    var is_default: Int = 0,
    var is_current_address: Boolean = false
) : Serializable
