/*
 * Holds word study plan progress; all fields have defaults, so it can be built without arguments.
 */
package com.selrario.classroom.model.cet.word.bean

data class StudyPlan(
    var answer_number: Int = 0,
    var last_days: Int = 0,//剩余学习天数
    var last_number: Int = 0,//剩余学习次数
    var study_ratio: String = "0",//学习进度
    var today_number: Int = 0, //今日为止需要学习次数
    var total_days: Int = 0
)
