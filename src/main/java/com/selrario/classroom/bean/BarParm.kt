/*
 * Holds optional edge offsets and size, each defaulting to zero.
 */
package com.selrario.classroom.bean

data class BarParm constructor
    (var top: Int? = 0,
     var right: Int? = 0,
     var bottom: Int? = 0,
     var left: Int? = 0,
     var height: Int? = 0,
     var width: Int? = 0,)
