/*
 * Immutable record of a type code, numeric id and nickname, with no defaults.
 */
package com.selrario.classroom.bean

data class ShoppingCart(val type: Int, val id: Int, val nickname: String)
