/*
 * Holds a mutable start and end index pair, both defaulting to zero.
 */
package com.selrario.classroom.model.course

data class SearchIndexBean(var startIndex: Int = 0, var endIndex: Int = 0)
