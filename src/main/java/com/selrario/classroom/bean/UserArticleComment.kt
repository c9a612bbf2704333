/*
 * Holds one comment and its replies as a serializable record, and every field has a default so it
 * can be built with no arguments.
 */
package com.selrario.classroom.bean

/**
 * reply_list holds this same type, so replies can nest to any depth, and equality compares the
 * whole nested list.
 */
data class UserArticleComment(
    var content: String = "",
    var created_at: String = "",
    var id: Int = 0,
    var is_like: Int = 0,
    var likes: Int = 0,
    var status: Int = 0,
    var reply_count: Int = 0,
    var reply_list: MutableList<UserArticleComment> = mutableListOf(),
    var user_avatar: String = "",
    var user_nickname: String = "",
    var user_id: String = "",
    var is_jingxuan: Boolean = false,
    var expand: Boolean = false,
    var parentPosition: Int = 0
) : java.io.Serializable
