/*
 * Bundles one live room's coupons, courses, products, lucky bags, service details, stream
 * identifiers and chat settings.
 */
package com.selrario.classroom.bean

import com.selrario.classroom.thirdext.superplayer.model.utils.BindProduct

/**
 * The four lists and service may be null; lucky_bag_list is a var and can be replaced later;
 * is_auto_popup is a String flag defaulting to "0", unlike the Int flags.
 */
data class LiveRoomInfo(
        val coupon_list: List<Coupon>?,
        val course_list: List<LiveRoomCourse>?,
        val bind_product:List<BindProduct>?, //商品列表
        var lucky_bag_list: List<LuckyBag>?,
        val service: Service?,
        val created_at: String,
        val group_id: String,
        val interval_time: Int, //发送聊天的间隔时间
        val live_room_id: String,
        val show_time: Int,
        val status: String,
        val stream_id: String,
        val title: String,
        val updated_at: String,
        val video_id: Int,
        val is_show: Int,  //是否开启聊天窗口  1开启 0关闭
        val is_mute: Int,  // 是否开启禁言 1开启 0关闭
        val is_auto_popup: String="0" //是否弹出商品，小黄车购买栏  1开启 0关闭
)
