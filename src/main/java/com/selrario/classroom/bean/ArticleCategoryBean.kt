/*
 * Names one category and its article tags, and is marked Serializable for Java serialization.
 */
package com.selrario.classroom.bean

import java.io.Serializable

data class ArticleCategoryBean(
    var article_tag: List<ArticleTag> = listOf(),
    var id: Int = 0,
    var name: String = ""
): Serializable
