package com.selrario.classroom.model.question.bean

//真题
data class ComputerRealExamSearchBean(
        var real_exam_group_id: Int? = 0,
        var real_exam_id: Int? = 0,
        var source: String? = "",
        var title: String? = ""
)
