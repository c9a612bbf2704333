/*
 * Immutable record pairing a name and url with an Int img.
 */
package com.selrario.classroom.bean

data class ShareIconBean(
    val name: String,
    val img: Int,
    val url: String
)
