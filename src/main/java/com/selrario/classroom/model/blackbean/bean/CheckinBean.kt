/*
 * Holds one day's check-in entry, with every field a nullable string.
 */
package com.selrario.classroom.model.blackbean.bean

data class CheckinBean(

    /**
     * 日期
     */
    var day: String?,
    /**
     * 签到豆数
     */
    var beans: String?,
    /**
     * 是否已签到
     */
    var is_checkin: String?
)
