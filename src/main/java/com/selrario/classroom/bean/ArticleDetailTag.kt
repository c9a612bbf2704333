/*
 * Pairs an article tag's name and id, and can be written with Java serialization.
 */
package com.selrario.classroom.bean

import java.io.Serializable

data class ArticleDetailTag(
    var article_tag_name: String = "",
    var article_tag_id: Int = 0
):Serializable
