package com.selrario.classroom.model.question.bean

import com.selrario.classroom.bean.Customer
import java.io.Serializable

/**
 * Implements java.io.Serializable so it can be passed whole between screens, which requires
 * Customer and PcDownload to be serializable too. Nullable fields have no default, so callers must
 * pass them explicitly. Defaults apply only when the constructor omits an argument; a deserializer
 * that bypasses the constructor may leave them zero or empty instead.
 */
data class Home(
        var answer_number: Int?,//答题总数
        var answer_ratio: String?,//答题占比
        var category_id: Int = 0,//分类id
        var category_name: String = "",//分类名称
        var category_tree: List<String>?,//分类名称树
        var everyday_question_number: Int = 20,//每天几道练习锁定题
        var everyday_question_max_number: Int = 50,//可做更多练习题
        var everyday_question_real_number: Int = 50,//每天总数
        var winnow_question_number: Int = 300,//时政精选类目
        var winnow_question_number_template: Int = 300,//时政精选模板
        var question_fallibility_number: Int = 100,//易错题类目
        var is_learn: Int?,//是否学习权限
        var last_exam_days: Int = 0,//距离最近模考天数
        var right_ratio: String?,//正确率
        var total_learn_times: Int?,//累计学习时长
        var total_number: Int?,//此分类总题数
        var unanswered_number: Int?,//未作答数量
        var wrong_number: Int?,//总错题数量
        var is_selected: Int?,//是否切换过分类
        var is_winnow_show: Int?,//是否显示时政精选
        var is_fallibility_show: Int?,//是否显示易错题
        var is_activate_winnow: Int?,//是否激活了时政精选
        var open_real_exam: Int?,//是否开通直播模考
        var real_exam_banner_url: String?,//模考页广告页底部图片
        var winnow_question_img_url: String?,//时政精选图片
        var official_account: Customer?,//微信公众号
        var pc_download: PcDownload?,//pc 客户端信息
        var brush_question_show: Int = 0,//智能组卷入口
        var brush_question_number: Int = 0//智能组卷人数
): Serializable
