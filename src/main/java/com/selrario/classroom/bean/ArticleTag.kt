package com.selrario.classroom.bean

import java.io.Serializable

/**
 * One tag of an article category; Serializable because ArticleCategoryBean is written whole into a Bundle.
 */
data class ArticleTag(
    var id: Int = 0,
    var name: String = ""
) : Serializable
