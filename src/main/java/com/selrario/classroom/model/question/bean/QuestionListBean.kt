/*
 * Holds a mutable list of MainCourseClassifyBean entries alongside one Category.
 */
package com.selrario.classroom.model.question.bean

import com.selrario.classroom.bean.MainCourseClassifyBean

data class QuestionListBean(var list: MutableList<MainCourseClassifyBean>,var category: Category)
