package com.selrario.classroom.bean

import java.io.Serializable

/**
 * @param study_end_date 课程结束日期
 * @param total_sale  总销量
 * @param group_end_at 拼团结束时间
 * @param group_limit_count 拼团人数
 * @param section_count 总课时数
 * @param progress 学习进度 0-100
 * @param total_task  总任务数
 * @param finish_task 完成任务数
 * @param study_time 学习时长
 * @param status -1 已失效 1 学习中
 * @param is_top 是否置顶  Y 置顶，N 不置顶
 * @param is_renew 课程是否可续费  Y 可续费，N 不续费
 * @param sale_start_at 预约开始购买时间
 * @param is_group_buy  'Y'-支持拼团，'N'-不支持拼团
 * @param group_amount  拼团价格
 * @param reserve_number   预约人数
 * @param is_team_buy  是否团购添加业务员  Y 是，N 否
 * @param is_hot       是否热销 Y 是
 */
data class CourseCommonBean(
    val id: Int = 0,
    val course_id: Int = 0,
    val cover: String = "",
    val group_amount: Double = 0.0,
    val is_free: String = "",
    val is_group_buy: String = "",
    val is_hot: String = "",
    val is_test: String = "",
    val is_show_sale: String = "",
    val is_coupon: String = "",
    val name: String = "",
    val price: Double = 0.0,
    val sale_number: Int = 0,
    val coupon_end_at: String = "",
    val coupon_amount: Double = 0.0,
    val teachers: List<String> = listOf(),
    val teacher_list: List<TeacherBean> = listOf(),
    val study_end_date: String = "",
    val group_end_at: String = "",
    val group_limit_count: Int = 0,
    val section_count: String = "",
    val progress: Int = 0,
    val study_end_at: String = "",

    var total_task: String = "",
    var finish_task: String = "",
    var study_time: String = "",
    var status: String = "",
    var is_renew: String = "",
    var is_top: String = "",
    var sale_start_at: Long = 0,
    var reserve_number: Int = 0,
    var is_team_buy: String = "",

    val total_sale: Int = 0

) : Serializable
