/*
 * Wraps one read-only is_available value kept as a String, with no default, so callers must pass
 * it.
 */
package com.selrario.classroom.bean

data class AvailableBean(
    val is_available: String
)
