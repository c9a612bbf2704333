package com.selrario.classroom.model.pop

import com.selrario.classroom.utils.SPUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONArray

object CouponSpUtils {

    /**
     * 判断 id 是否今天已弹过（按 key + id 隔离）
     */
    fun hasShownToday(key: String, id: Int): Boolean {
        // The id is appended with no separator, so key "a" with id 12 and key "a1" with id 2 share
        // the entry "a12".
        val spKey = key + id
        val savedDate = SPUtil.getString(spKey)
        // Uses the device-local calendar day. After midnight the saved date no longer matches, so
        // the pop can show again.
        val todayDate = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date())
        return todayDate == savedDate
    }

    /**
     * 标记 id 今天已弹窗（按 key + id 隔离）
     */
    fun markShownToday(key: String, id: Int) {
        val spKey = key + id
        val todayDate = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date())
        SPUtil.put(spKey, todayDate) // 存字符串
    }

    /**
     * 获取已弹窗 id 集合（按 key 隔离）
     */
    fun getShownIds(key: String): Set<String> {
        // Defaults to an empty JSON array when nothing is stored. Stored text that is not a JSON
        // array throws JSONException.
        val json = SPUtil.getString(key, "[]")
        val jsonArray = JSONArray(json)
        val ids = mutableSetOf<String>()
        for (i in 0 until jsonArray.length()) {
            ids.add(jsonArray.getString(i))
        }
        return ids
    }

    /**
     * 覆盖保存 id 集合（按 key 隔离）
     */
    fun saveShownIds(key: String, ids: Set<String>) {
        // Overwrites the whole entry. Set order is not preserved in any defined way.
        val jsonArray = JSONArray(ids.toList())
        SPUtil.put(key, jsonArray.toString())
    }

    /**
     * 添加多个已弹窗 id（按 key 隔离）
     */
    fun addShownIds(key: String, ids: List<String>) {
        // Read-modify-write with no locking. Concurrent calls for the same key can lose ids, and
        // duplicates collapse into the set.
        val set = getShownIds(key).toMutableSet()
        set.addAll(ids)
        saveShownIds(key, set)
    }

    /**
     * 添加单个已弹窗 id（按 key 隔离）
     */
    fun addShownId(key: String, id: String) {
        addShownIds(key, listOf(id))
    }

    /**
     * 清空已弹窗 id 集合（按 key 隔离，谨慎使用）
     */
    fun clearAllShownIds(key: String) {
        saveShownIds(key, emptySet())
    }

}
