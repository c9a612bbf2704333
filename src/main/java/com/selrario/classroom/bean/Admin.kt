/*
 * Holds admin profile strings, each defaulting to empty, with data-class value equality.
 */
package com.selrario.classroom.bean

data class Admin(
    val admin_id: String ="",
    val avatar: String ="",
    val nickname: String ="",
    val type: String ="",
    val id: String =""
)
