/*
 * Pairs nullable lists of level entries and year strings.
 */
package com.selrario.classroom.model.schoolinfo.bean

import com.selrario.classroom.bean.NameAndIdBean

data class YearLevelBean(
    var level: List<NameAndIdBean>?,
    var year: List<String>?,
)
