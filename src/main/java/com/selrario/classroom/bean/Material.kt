/*
 * Serializable downloadable material whose progress and download status can be updated in place.
 */
package com.selrario.classroom.bean

import java.io.Serializable

data class Material(
    val size : Int = 0,
    val id : String ="0",
    var name :String = "",
    var url: String ="",
    val type : String ="",
    var progress : Int = 0,
    var download_status : Int = 0
) : Serializable
