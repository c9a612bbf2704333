/*
 * Serializable pair of img and url strings, both defaulting to empty.
 */
package com.selrario.classroom.bean

import java.io.Serializable

data class ContentParams(val img: String = "", val url: String = ""):
    Serializable
