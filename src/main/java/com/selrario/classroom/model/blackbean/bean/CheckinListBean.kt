/*
 * Pairs the check-in day count and flag with a list whose elements may be null.
 */
package com.selrario.classroom.model.blackbean.bean

data class CheckinListBean(
    /**
     * 签到天数
     */
    var continue_checkin_day: String?,
    /**
     * 是否已经签到
     */
    var is_checkin_day: String?,
    /**
     * checkin list
     */
    var list: List<CheckinBean?>?
)
