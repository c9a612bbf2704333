/*
 * Here type alone is non-null; the other three fields accept null.
 */
package com.selrario.classroom.model.combinecourse.bean

data class Customer(
    var id: Int?,
    var type: String,
    var wx_no: String?,
    var wx_qrcode: String?
)
