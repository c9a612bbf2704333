/*
 * Wraps a single image string in a data class with one read-only property.
 */
package com.selrario.classroom.bean

data class ImageBean(
    val image: String
)
