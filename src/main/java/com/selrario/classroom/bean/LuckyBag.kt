/*
 * Holds one lucky-bag draw: its time bounds, the goods offered, join counts and conditions, and
 * whether the current user has joined.
 */
package com.selrario.classroom.bean

/**
 * Nullable fields have no defaults, so each must be passed when constructing.
 */
data class LuckyBag(
    var award_at: Long?,//开奖时间
    var award_end_at: Long?,
    var award_start_at: Long?,
    var draw_time_type: String?,
    var end_at: Long?,

    var goods_cover: String?,
    var goods_id: Int?,
    var goods_price: String?,
    var goods_title: String?,

    var id: Int = 0,
    var lucky_bag_id:Int = 0,//id实际值
    var join_number: Int = 0,
    var join_params:List<JoinParam>?,
    var start_at: Long?,
    var status: Int = 0,
    var type: String?,
    var winning_number_limit: Int?,
    var is_join: Int = 0,
    var buy_course_ids:List<String>? = listOf(),
    var number:String = "0",//自定义参与人数
    var need_comment: Boolean = false,
)
