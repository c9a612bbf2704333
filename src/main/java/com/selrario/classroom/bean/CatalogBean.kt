/*
 * Groups child entries under a title, with an expanded flag defaulting to false.
 */
package com.selrario.classroom.bean

data class CatalogBean(
    var title: String,
    var list: List<CatalogChildBean>,
    var isExpand: Boolean = false
)
