/*
 * Groups a non-null course list with nullable payment details.
 */
package com.selrario.classroom.model.combinecourse.bean

data class CombineOrderPayResultBean(
    var course_list: List<CombineCourseBean>,
    var payment_info: PaymentInfo?
)
