/*
 * Holds search results as article and course lists, both reassignable and empty by default.
 */
package com.selrario.classroom.bean

data class SearchAllBean(
    var articles: List<ArticleBean> = listOf(),
    var courses: List<CourseCommonBean> = listOf()
)
