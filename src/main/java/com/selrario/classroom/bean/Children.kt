/*
 * Serializable record; isSelect, template_id (default 1) and params can be reassigned after
 * construction.
 */
package com.selrario.classroom.bean

import java.io.Serializable

data class Children(
    val id: Int,
    val name: String,
    val icon: String?,
    var isSelect: Boolean?,
    var template_id: Int? = 1,
    var params: Params?
) : Serializable
