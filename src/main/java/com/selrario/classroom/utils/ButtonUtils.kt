/*
 * Debounces clicks with one process-wide last time and button id, so a click on any other button
 * resets the window.
 */
package com.selrario.classroom.utils

/**
 * 防止按钮快速重复点击
 */
object ButtonUtils {

    private var lastClickTime: Long = 0
    private var lastButtonId = -1

    /**
     * 同一个按钮（buttonId，-1 表示不区分按钮）在 diff 毫秒内的再次点击返回 true，调用方据此忽略该次点击
     */
    @JvmStatic
    fun isFastDoubleClick(buttonId: Int, diff: Long): Boolean {
        val time = System.currentTimeMillis()
        val timeD = time - lastClickTime
        if (lastButtonId == buttonId && lastClickTime > 0 && timeD in 0 until diff) {
            return true
        }
        // Only accepted clicks are recorded, so the window runs from the last accepted click.
        lastClickTime = time
        lastButtonId = buttonId
        return false
    }
}
