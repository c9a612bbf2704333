package com.selrario.classroom.model.question.bean

/**
//收藏试卷
 */
data class QuestionCollectionExamBean(var collect_count: Int = 0, var id: Int = 0,
                                      var question_count: Int = 0, var title: String = "")
