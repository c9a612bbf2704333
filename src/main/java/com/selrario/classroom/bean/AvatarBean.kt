/*
 * Holds one mutable avatar_url String with no default, so it must always be supplied.
 */
package com.selrario.classroom.bean

data class AvatarBean(
    //头像图片地址
    var avatar_url: String
)
