/*
 * Plain class, not a data class: type defaults to 2, and both bean references may be null.
 */
package com.selrario.classroom.bean

class StudentEvaluateBean(
    var type: Int = 2,
    var evaluateTotalBean: EvaluateTotalBean?,
    var evaluateBean: EvaluateBean?
)
