/*
 * Immutable record of a coin option; the coins and the price are kept as strings.
 */
package com.selrario.classroom.model.blackbean.bean

data class BeanCoin(val code: String, val coins: String, val id: Int, val name: String, val price: String)
