package com.selrario.classroom.bean

/**
 * 文章分组对象
 */
data class ArticleGroupBean(
    //id
    var id: Int = 0,
    //标题
    var title: String = "",
    //缩略图
    var thumbnail: String = "",
    //文章浏览量
    var views: Int = 0,
    //文章点赞量
    var likes: Int = 0,
    //是否置顶
    var is_top: Int = 0,
    //是否热门
    var is_hot: Int = 0,
    //发表时间
    var created_at: String = "",
    //发表时间时间戳
    var create_time: Long = 0L,
    //分组id
    var pc_question_category_id: Int = 0,
    //跳转类型
    var jump_type: Int = 0,
    //跳转地址
    var jump_url: String = "",
)
