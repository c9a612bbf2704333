/*
 * Mutable data holder that ties a room id and a user id to a Long time value.
 */
package com.selrario.classroom.bean

data class KickBean(
    var roomId: String,
    var kictTime: Long,
    var userId: String
)
