/*
 * Mutable message record holding text fields, a Sender and an AtUser; every field has a default.
 */
package com.selrario.classroom.bean

data class AtMessageBean(
    var inputMsg: String = "",
    var msgID: String = "",
    var sender: Sender = Sender(),
    var text: String = "",
    var user: AtUser = AtUser(),
)
