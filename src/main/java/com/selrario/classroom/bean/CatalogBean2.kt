/*
 * An immutable record of four required integers with no defaults.
 */
package com.selrario.classroom.bean

data class CatalogBean2(
    val position: Int,
    val cid: Int,
    val cat_id: Int,
    val sec_id: Int
)
