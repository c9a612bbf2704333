/*
 * Describes one photo background option, which starts unselected by default.
 */
package com.selrario.classroom.model.mine.bean

data class PhotoBgBean(
        var type: Int?,
        var bgColor:String?,
        var rectColor:String?,
        var isSelect:Boolean=false
)
