/*
 * Wraps one image link string under the read-only img_url property.
 */
package com.selrario.classroom.bean

data class ImageUrlBean(
    val img_url: String//：图片链接
)
