/*
 * Describes a section with its child entries, question counts and year, and implements
 * Serializable.
 */
package com.selrario.classroom.model.cet.singlesentence.bean

import java.io.Serializable

/**
 * isExpand is the only var; every other property is fixed once constructed.
 */
data class Section(
    var isExpand:Boolean=false,
    val children: List<Children> = arrayListOf(),
    val id: Int = 0,
    val practice_number: Int = 0,
    val question_limit: Int = 0,
    val question_number: Int = 0,
    val title: String = "",
    val year: Int = 0
):Serializable
