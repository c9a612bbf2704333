/*
 * Groups nullable plan options, a section from the listenread package and a user plan, as
 * Serializable.
 */
package com.selrario.classroom.model.cet.word.bean

import java.io.Serializable

data class CetWordPlanBean(
    var plan_list: List<Plan>?,
    var section: com.selrario.classroom.model.cet.listenread.bean.Section?,
    var user_plan: UserPlan?
) : Serializable
