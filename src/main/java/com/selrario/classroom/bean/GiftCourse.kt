/*
 * Serializable pair of a course id, defaulting to 0, and a nullable title.
 */
package com.selrario.classroom.bean

import java.io.Serializable

data class GiftCourse (
    var course_id: Int = 0,
    var title: String?
) : Serializable
