/*
 * Groups a user's chosen categories, targets, education level, major, school and year; every field
 * may be null.
 */
package com.selrario.classroom.model.schoolinfo.bean

import com.selrario.classroom.bean.Children
import com.selrario.classroom.bean.NameAndIdBean

data class UserTagBean(
    var course_category: List<Children>?,
    var study_target: List<Children>?,
    var education_level: NameAndIdBean?,
    var major: NameAndIdBean?,
    var school: NameAndIdBean?,
    var year: String?,
)
