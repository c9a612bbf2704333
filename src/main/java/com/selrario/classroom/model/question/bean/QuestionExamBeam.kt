package com.selrario.classroom.model.question.bean

/**
//自定义试卷
 */
data class QuestionExamBeam(var title: String = "", var set_number: Int = 0, var category_id: Int = 0,
                            var question_number: Int = 0)
