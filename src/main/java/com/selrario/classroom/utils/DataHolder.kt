/*
 * Holds values in one shared thread-safe map; put replaces any value under the same key, and a
 * null key reads as absent and removes nothing.
 */
package com.selrario.classroom.utils

import java.util.concurrent.ConcurrentHashMap

/**
 * 页面之间传递大数据用：数据放在内存里，Intent 只传 key，接收方取出后 remove
 */
object DataHolder {

    private val dataMap = ConcurrentHashMap<String, Any>()

    fun put(key: String, data: Any) {
        dataMap[key] = data
    }

    fun get(key: String?): Any? {
        return if (key == null) null else dataMap[key]
    }

    fun remove(key: String?) {
        if (key != null) dataMap.remove(key)
    }
}
