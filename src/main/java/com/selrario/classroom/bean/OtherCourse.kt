/*
 * Holds one course's listing fields (price, group-buy, limited-time coupon, reservation and sales
 * counts) as a Serializable data class, so an instance can go through Java serialization whole.
 */
package com.selrario.classroom.bean

import java.io.Serializable

/**
 * Every field but is_show_sale has a default, so callers must always pass it; yes/no flags are
 * Strings, and is_coupon and is_team_buy default to "0".
 */
data class OtherCourse(
     val course_category_id: Int = 0,
     val cover: String = "",
     val group_amount: Double = 0.0,
     val id: Int = 0,
     val is_free: String = "",
     val is_group_buy: String = "",
     val is_hot: String = "",
     val name: String = "",
     val price: Double = 0.0,
     val sale_number: Int = 0,
     val is_show_sale:String,
     // 判断是不是限时优惠
     val is_coupon: String = "0",
     // 限时优惠的金钱数
     val coupon_amount: Double = 0.0,
     /**
      * 预定数量
      */
     val reserve_number: Int = 0,
     val group_limit_count:Int?=0,
     var sale_start_at:Long?=0L,
     var group_end_at: Long?=0L,
     var coupon_end_at: Long?=0L,
     val study_end_at: String = "0",
      /**
     *判断是不是组队购买
     */
     val is_team_buy: String = "0",
     val total_sale: Int = 0
): Serializable
