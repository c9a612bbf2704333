/*
 * Live-room data holder where every parameter has a default, so Live() builds with no arguments;
 * notice is its only mutable field, and flags such as is_show are strings.
 */
package com.selrario.classroom.bean

data class Live(
    val id: String = "0",
    val adk_app_id: Int = 0,
    val assistant: List<Admin>? = null,
    val admin_list: List<Admin>? = null,
    val end_at: Long = 0,
    val room_id: String = "",
    val start_at: Long = 0,
    val url: String = "",
    var notice: String = "",
    val user_sign: String = "",
    val status: String = "",
    val is_show: String = "0",
    val is_mute: String = "0",
)
