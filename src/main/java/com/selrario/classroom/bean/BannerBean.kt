/*
 * Holds one banner's fields as a Serializable value; every field except params has a default, so
 * params must always be supplied.
 */
package com.selrario.classroom.bean

import java.io.Serializable

data class BannerBean(
    val id: Int  = 0,
    val img_url: String  = "",
    val icon: String  = "",
    val link: String  = "",
    val name: String  = "",
    val style: String  = "",
    val params:Params,
    val location: String  = "",
    var frequency_type:String? = "0",
    var show_type:String? = "0",
    var index:Int = -2
) : Serializable {

}
