/*
 * Data holder carrying one mutable notice text string.
 */
package com.selrario.classroom.live

data class LiveNoticeBean(
    var notice: String

)
