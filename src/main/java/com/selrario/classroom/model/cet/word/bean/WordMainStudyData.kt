package com.selrario.classroom.model.cet.word.bean

/**
 * CET业务: 词汇首页的数据是section的数据 和复习计划
 *
 */
data class WordMainStudyData(
    /**
     * section : {"answer_number":0,"section_id":2612,"section_title":"大学四级词汇","total_learn_day":31,"total_number":3000}
     */

    var section: Section?,
    var study_plan: StudyPlan?
)
