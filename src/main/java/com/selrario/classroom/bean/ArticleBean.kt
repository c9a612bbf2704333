/*
 * Holds one article record; every property has a default, so it can be built with no arguments.
 */
package com.selrario.classroom.bean

/**
 * Equality and hashCode use all twelve mutable properties.
 */
data class ArticleBean(
    var created_at: String = "",
    var id: Int = 0,
    var is_hot: Int = 0,
    var is_top: Int = 0,
    var jump_type: Int = 0,
    var jump_url: String = "",
    var likes: Int = 0,
    var name: String = "",
    var score: Double = 0.0,
    var thumbnail: String = "",
    var title: String = "",
    var views: Int = 0
)
