/*
 * Holds study counters; today's seconds default to 0, and the other counters may be null.
 */
package com.selrario.classroom.model.cet.common.bean

data class Study(
    var category_id: Int?,
    var continue_learn_day: Int?,
    var study_word_section_id: Int?,
    var today_learn_seconds: Int = 0,
    var total_learn_day: Int?
)
