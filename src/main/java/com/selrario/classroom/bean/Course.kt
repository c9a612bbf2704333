/*
 * Holds the data for one course as a Serializable data class: plain fields for price, sale window
 * and flags, plus lists and nested objects for teachers, categories, content and discounts. Most
 * fields have defaults, and the var fields can be changed after construction, for example to mark
 * a course as selected.
 */
package com.selrario.classroom.bean

import java.io.Serializable

/**
 * Thirteen parameters have no default, among them service, consult_group, teachers and
 * reduce_price, so every constructor call must pass them; the nullable ones may be passed as null.
 * Because equals, hashCode and copy cover every constructor property, changing a var such as
 * is_select changes equality. Java serialization also needs each non-null nested object here to be
 * Serializable.
 */
data class Course(
        val content: List<String> = emptyList(),
        var content_params: List<ContentParams> = emptyList(),
        var teacher_list: List<TeacherBean> = emptyList(),
        val course_categories: List<CourseCategory> = emptyList(),
        val course_category_id: Int = 0,
        val question_category_id: Int = 0,
        val question_category_name: List<String> = emptyList(),
        val course_id: Int = 0,
        var id: Int = 0,
        val cover: String = "",
        val created_date: String = "",
        val is_buy: String = "",
        val is_delivery: String = "", // 是否开启禁播  1为是  2为否
        val is_free: String? = "2",
        val is_hot: String = "",
        val name: String = "",
        val price: Double = 0.00,
        val sale_number: Int = 0,
        val sale_status: String = "",
        val service: Service,
        val consult_group: ConsultGroup,
        val status: String = "",
        val study_end_at: String = "",
        val section_count: String = "",
        val teachers: List<String>, //老师的名字
        val is_reserved: String?, //预约按钮显示，1表示是预约
        val reserve_number: Int = 0,
        val min_evaluate_study_time: Int?,//学习该课程后才能显示评价放回按钮，
        val study_time: Int?,//是否学习 0没有	1已经学习
        val reserve_group: ReserveGroup?,
        val campaign_video: VideoInfo?,//字段不为空时需要在购课页面的底部处显示其视频
        val sale_start_at: Long = 0L, // 销售开始时间
        val sale_end_at: Long = 0L, // 销售结束时间
        val study_end_date: String = "", // 课程结束时间
        val official_account: OfficialAccount?,
        val invite_beans: String = "", // 邀请得海贝
        val evaluate_number: Int = 0,
        var is_select: Boolean = false,          // 是否选中直播课
        var reduce_price: Double,                // 满赠优惠价格
        var is_show_sale: String?,               // 是否显示满赠
        var joint_discount_params: List<JointDiscountParam>?, // 拼购优惠
        val course_agreement_id:Int=0, // 课程协议id
        val is_course_agreement:String="",// 是否有协议
        val is_refund:String="",// 是否是可以退款1为可以退款,2为不可退款
        val reserve_temp_type:Int=1,
        val reserve_template:ReserveTemplate?, // 预约模板内容
        val total_sale:Int = 0

) : Serializable
