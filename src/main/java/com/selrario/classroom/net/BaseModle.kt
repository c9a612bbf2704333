/*
 * Generic response envelope wrapping a payload with nullable status fields.
 */
package com.selrario.classroom.net

data class BaseModle<T>(var data: T, var code: Int?, var message: String?, var status: String?,  var error: String?)
