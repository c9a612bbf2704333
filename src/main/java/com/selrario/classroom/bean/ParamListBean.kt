/*
 * Pairs a style number and image URL with a Params object, which defaults to a fresh Params().
 */
package com.selrario.classroom.bean

data class ParamListBean(
    var style:Int = 0,
    var image_url:String="",
    var params: Params =Params()
)
