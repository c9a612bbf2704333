/*
 * Holds one prize's cover images, id, name, number, price and type, each nullable.
 */
package com.selrario.classroom.model.question.bean

data class Prize(var cover:MutableList<String>?,var id:Int?, var name:String?, var number:Int?, var price:String?, var type:Int?)
