/*
 * Holds one course entry; all six fields are mutable and nullable.
 */
package com.selrario.classroom.model.combinecourse.bean

data class CombineCourseBean(
    var customer: Customer?,
    var name: String?,
    var order_no: String?,
    var qq_qrcode: QqQrcode?,
    var source: Int?,
    var study_end_at: String?
)
