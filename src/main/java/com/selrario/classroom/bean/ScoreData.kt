/*
 * Groups a score count with its average, which stays mutable, and a full score kept as text.
 */
package com.selrario.classroom.bean

data class ScoreData(
    var average_score: Double,
    val count: Int,
    val full_score: String
)
