/*
 * Carries one article's detail fields, including its tags, comments and parameter list, as a
 * mutable data class.
 */
package com.selrario.classroom.bean

/**
 * Every property but user_article_comments has a default; that one is nullable with no default, so
 * each constructor call must pass it, even as null.
 */
data class ArticleDetailBean(
    var admin_avatar: String = "",
    var admin_id: Int = 0,
    var admin_nickname: String = "",
    var article_category_id: Int = 0,
    var article_tags: List<ArticleDetailTag> = emptyList(),
    var comment_count: Int = 0,
    var content: String = "",
    var created_at: String = "",
    var id: Int = 0,
    var is_like: Int = 0,
    var likes: Int = 0,
    var jump_type: Int = 0,
    var jump_url: String = "",
    var style: Int = 0,
    var thumbnail: String = "",
    var title: String = "",
    var user_article_comments: List<UserArticleComment>?,
    var views: Int = 0,
    var param_list: List<ParamListBean> = arrayListOf()
)
