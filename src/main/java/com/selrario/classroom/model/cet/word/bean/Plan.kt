/*
 * Serializable so lists of Plan can travel inside a serialized CetWordPlanBean.
 */
package com.selrario.classroom.model.cet.word.bean

import java.io.Serializable

data class Plan(
    var today_number: Int = 0,
    var total_set: Int = 0
) : Serializable
