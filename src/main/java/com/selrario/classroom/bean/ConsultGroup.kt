/*
 * Serializable record of four strings, each defaulting to empty, so any can be omitted.
 */
package com.selrario.classroom.bean

import java.io.Serializable

data class ConsultGroup(
    val group_no: String = "",
    val qq_link: String = "",
    val ios_key: String = "",
    val android_key: String = "",
) : Serializable
