/*
 * A mutable record for one account entry; every field has a default.
 */
package com.selrario.classroom.bean

data class BindOfficialAccount(
    var account_qrcode: String = "",
    var id: String = "0",
    var name: String = "",
    var position: Int = 0,
    var progress: Long = 0
    )
