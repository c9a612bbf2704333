/*
 * Groups study stats, a subject list and a test time that defaults to 0.
 */
package com.selrario.classroom.model.cet.common.bean

import com.selrario.classroom.bean.NameAndIdBean

data class HomeStudyDataBean(

    var study: Study?,
    var test_time: Long = 0,
    var subject: MutableList<NameAndIdBean>?
)
