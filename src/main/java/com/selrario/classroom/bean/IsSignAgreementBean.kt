/*
 * Data holder for a single nullable Int flag, is_sign_course_agreement, with a mutable property.
 */
package com.selrario.classroom.bean

data class IsSignAgreementBean(
    var is_sign_course_agreement: Int?
)
