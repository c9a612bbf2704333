package com.selrario.classroom.model.question.bean

//真题
data class ComputerRealExamBean(
        var id: Int = 0, var question_count: Int = 0, var title: String = ""
)
