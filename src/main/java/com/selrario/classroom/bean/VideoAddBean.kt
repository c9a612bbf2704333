/*
 * Bundles nullable settings and related objects for a video in one value type.
 */
package com.selrario.classroom.bean

/**
 * Only source has a default, "0", so every other argument must be passed, even when it is null.
 */
data class VideoAddBean(
    var is_evaluate: Int?,
    var min_evaluate_study_time: Int?,
    var official_account: OfficialAccount?,
    var qq_group: QqGroup?,
    var question_category: QuestionCategory?,
    var service: Service?,
    var consult_group: ConsultGroup?,
    var study_time: Int?,
    val source: String? = "0",
    val customer: Customer?
)
