/*
 * One radar axis: its name, score and maximum score.
 */
package com.selrario.classroom.model.study.bean

data class RadarItem(var max_score: Float = 0f, val name: String = "", var score: Float = 0f)
