/*
 * Formats dates to strings and parses strings back into Calendar values for the date pickers; the
 * year, month and day getters each read a fresh Calendar.
 */
package com.selrario.classroom.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 日期格式化与解析（时间选择器用）
 */
object DateUtils {

    const val DF_YYYY_MM = "yyyy-MM"
    const val DF_YYYY_MM_DD = "yyyy-MM-dd"

    /** 按 format 格式化日期，例如 formatDateTime(date, "yyyy-MM") = "2024-03" */
    @JvmStatic
    fun formatDateTime(date: Date?, format: String): String {
        // A null date formats as the current time. A new formatter is built on each call, so no
        // formatter instance is shared between calls.
        return SimpleDateFormat(format, Locale.CHINA).format(date ?: Date())
    }

    /** 把 format 格式的字符串解析为 Calendar，解析失败时为当前时间 */
    @JvmStatic
    fun parseCalendar(dateStr: String?, format: String): Calendar {
        val calendar = Calendar.getInstance()
        try {
            // A null string becomes empty, which fails to parse, so the calendar stays at the
            // current time. Any text that does not match format gives the same result.
            val date = SimpleDateFormat(format, Locale.CHINA).parse(dateStr ?: "")
            if (date != null) calendar.time = date
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return calendar
    }

    /** 当前日期按 format 格式化 */
    @JvmStatic
    fun getCurrentDate(format: String): String = formatDateTime(Date(), format)

    @JvmStatic
    fun getYear(): Int = Calendar.getInstance().get(Calendar.YEAR)

    /** 当前月份 1-12 */
    @JvmStatic
    fun getMonth(): Int = Calendar.getInstance().get(Calendar.MONTH) + 1

    @JvmStatic
    fun getDay(): Int = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
}
