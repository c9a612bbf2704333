package com.selrario.classroom.bean

import java.io.Serializable

/**
 * A category a Course belongs to; Serializable because Course is written whole.
 */
class CourseCategory : Serializable
