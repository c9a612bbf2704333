/*
 * Immutable value pair of two strings, bind_qq and bind_wx, compared by value.
 */
package com.selrario.classroom.bean

data class ThirdBindInfo(
    val bind_qq: String,
    val bind_wx: String
)
