/*
 * Mutable nick and userID pair, both defaulting to empty strings.
 */
package com.selrario.classroom.bean

data class AtUser(
    var nick: String = "",
    var userID: String = "",
)
