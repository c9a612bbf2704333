/*
 * Sends named click events with fixed parameter keys to MobclickAgent. Each public record method
 * builds its own parameter map and passes it through onEvent, which drops the event when the
 * context is null. The event ids and key names are fixed strings in each method, so renaming one
 * changes what gets reported.
 */
package com.selrario.classroom.utils

import android.content.Context

import com.umeng.analytics.MobclickAgent

/**
 * 友盟自定义事件统计：广告、分类、题库入口、分享、加群、购买、个人中心入口的点击
 */
object UmengEvent {

    private fun onEvent(context: Context?, eventId: String, params: Map<String, Any>) {
        if (context == null) return
        // The map goes out as built, with Int ids kept as Int values beside the string fields.
        MobclickAgent.onEventObject(context, eventId, params)
    }

    /** 广告点击：id、名称、广告位、跳转页面、样式、上下文、位置 */
    @JvmStatic
    fun recordBanner(id: Int, name: String?, position: String, page: String, style: String?, context: Context?, location: String?) {
        // Nullable name, style and location are replaced with empty text, so no value in the map
        // is null; id, position and page go in as given.
        onEvent(context, "banner_click", mapOf(
            "banner_id" to id, "banner_name" to (name ?: ""), "position" to position,
            "page" to page, "style" to (style ?: ""), "location" to (location ?: "")
        ))
    }

    /** 课程分类点击 */
    @JvmStatic
    fun recordCategory(id: Int, name: String, context: Context?) {
        // Category events carry both the numeric id and the display name.
        onEvent(context, "category_click", mapOf("category_id" to id, "category_name" to name))
    }

    /** 题库入口点击：题库分类名、入口名 */
    @JvmStatic
    fun recordQuestion(categoryName: String, entry: String, context: Context?) {
        onEvent(context, "question_click", mapOf("category_name" to categoryName, "entry" to entry))
    }

    /** 分享点击：分享场景 */
    @JvmStatic
    fun recordShare(scene: String, context: Context?) {
        onEvent(context, "share_click", mapOf("scene" to scene))
    }

    /** 加群点击：群号 */
    @JvmStatic
    fun recordGroup(groupNo: String, context: Context?) {
        onEvent(context, "group_click", mapOf("group_no" to groupNo))
    }

    /** 课程购买点击：课程 id、课程名、购买方式 */
    @JvmStatic
    fun recordCouresBuy(courseId: Int, courseName: String, buyType: String, context: Context?) {
        // Course purchases are reported with id, name and buy type under their own event id, kept
        // apart from the other click events.
        onEvent(context, "course_buy_click", mapOf("course_id" to courseId, "course_name" to courseName, "buy_type" to buyType))
    }

    /** 个人中心入口点击 */
    @JvmStatic
    fun recordPersonCenter(entry: String, context: Context?) {
        onEvent(context, "person_center_click", mapOf("entry" to entry))
    }
}
