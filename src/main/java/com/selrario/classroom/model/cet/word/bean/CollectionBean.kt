/*
 * Holds a single integer is_collect value, which defaults to 1.
 */
package com.selrario.classroom.model.cet.word.bean

data class CollectionBean(
    var is_collect: Int = 1
)
