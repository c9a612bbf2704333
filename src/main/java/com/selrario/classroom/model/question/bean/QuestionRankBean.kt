/*
 * Carries a nullable list of UserQuestionInfo and a separate nullable user entry.
 */
package com.selrario.classroom.model.question.bean

data class QuestionRankBean(var list: MutableList<UserQuestionInfo>?, var user: UserQuestionInfo?)
