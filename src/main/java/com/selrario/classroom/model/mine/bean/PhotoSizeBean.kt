/*
 * Describes one photo size option. Width and height default to 0, scale defaults to 1, format to
 * jpg, and selection to off, while name, description and type must always be passed.
 */
package com.selrario.classroom.model.mine.bean

data class PhotoSizeBean(

        var height: Int = 0,
        var name: String?,
        var description: String?,
        var img_type: String = "jpg",
        var type: Int?,
        var width: Int = 0,
        var scale: Int = 1,
        var isSelect: Boolean = false,
        var isMultiplyTwo: Boolean = false //是否乘以2
)
