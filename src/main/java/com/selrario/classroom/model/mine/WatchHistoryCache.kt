/*
 * Keeps up to five watched courses, newest first, as one Gson JSON string in shared preferences.
 * Saving reads and parses the list, moves or inserts the course at the front, trims the list and
 * writes it back. Reading parses the same string. Clearing writes an empty string, which both
 * readers treat as no history.
 */
package com.selrario.classroom.model.mine

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selrario.classroom.model.mine.bean.WatchHistoryBean
import com.selrario.classroom.utils.SPUtil

/**
 * 观看历史缓存类，使用SPUtil存储观看历史记录
 */
object WatchHistoryCache {
    // 最大保存的历史记录数量
    private const val MAX_HISTORY_SIZE = 5
    // 历史记录存储的key
    private const val KEY_WATCH_HISTORY = "watch_history"

    /**
     * 保存观看历史记录
     * @param context 上下文
     * @param name 名称
     * @param cover 封面图
     * @param course_id 课程ID
     */
    fun saveWatchHistory(context: Context, name: String, cover: String, course_id: Int) {
        // 获取已保存的历史记录
        val historyStr = SPUtil.getString(KEY_WATCH_HISTORY)
        // A missing or empty stored string starts a new empty list.
        val historyList = if (TextUtils.isEmpty(historyStr)) {
            ArrayList()
        } else {
            Gson().fromJson<MutableList<WatchHistoryBean>>(historyStr, 
                object : TypeToken<MutableList<WatchHistoryBean>>() {}.type)
        }

        // 检查是否存在相同的course_id
        val existingItem = historyList.lastOrNull { it.course_id == course_id }
        // An existing entry is moved to the front with its stored name and cover. The name and
        // cover passed in are not applied to it.
        if (existingItem != null) {
            // 如果存在，移动到列表最前面
            historyList.remove(existingItem)
            historyList.add(0, existingItem)
        } else {
            // 如果不存在，创建新的历史记录并添加到列表最前面
            val newItem = WatchHistoryBean(name, cover, course_id)
            historyList.add(0, newItem)
        }

        // 如果超过最大数量，移除最后一个元素
        if (historyList.size > MAX_HISTORY_SIZE) {
            // Each save adds at most one entry, so dropping one is enough. For example, five
            // stored entries plus a new course make six, and the oldest at index 5 is removed.
            historyList.removeAt(historyList.size - 1)
        }

        // 保存更新后的列表
        SPUtil.put(KEY_WATCH_HISTORY, Gson().toJson(historyList))
    }

    /**
     * 获取观看历史记录
     * @param context 上下文
     * @return 观看历史记录列表
     */
    fun getWatchHistory(context: Context): List<WatchHistoryBean> {
        val historyStr = SPUtil.getString(KEY_WATCH_HISTORY)
        // This uses the same empty check as saving, so a cleared history returns an empty list.
        return if (TextUtils.isEmpty(historyStr)) {
            ArrayList()
        } else {
            Gson().fromJson<List<WatchHistoryBean>>(historyStr, 
                object : TypeToken<List<WatchHistoryBean>>() {}.type)
        }
    }

    /**
     * 清空观看历史记录
     */
    fun clearWatchHistory() {
        // The key is kept with an empty value, and both readers treat that as no history.
        SPUtil.put(KEY_WATCH_HISTORY, "")
    }
}
