/*
 * Holds the available bean times count, which defaults to 0 and may be null.
 */
package com.selrario.classroom.model.blackbean.bean

data class AvailableTimesBean(
    val available_bean_times: Int? = 0
)
