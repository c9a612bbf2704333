/*
 * Turns a millisecond timestamp into a short start-time label, measured against the device's
 * current date and default time zone.
 */
package com.selrario.classroom.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 近期直播的开播时间：今天/明天显示“今天 HH:mm”“明天 HH:mm”，其他日期显示“MM月dd日 HH:mm”
 */
object NearLiveTimeUtil {

    fun getFormattedTime(time: Long): String {
        val target = Calendar.getInstance().apply { timeInMillis = time }
        val today = Calendar.getInstance()
        val hourMinute = SimpleDateFormat("HH:mm", Locale.CHINA).format(Date(time))
        if (target.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            // Days are compared only when both times fall in the same calendar year, so a start on
            // 1 January seen on 31 December gets the full "MM月dd日" form.
            val days = target.get(Calendar.DAY_OF_YEAR) - today.get(Calendar.DAY_OF_YEAR)
            if (days == 0) return "今天 $hourMinute"
            if (days == 1) return "明天 $hourMinute"
        }
        return SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA).format(Date(time))
    }
}
