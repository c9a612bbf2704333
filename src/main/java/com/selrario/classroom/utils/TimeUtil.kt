/*
 * Groups stateless date and duration helpers. Most read the current moment from a fresh Calendar
 * or Date in the device's default time zone; only the Beijing-time formatter fixes its zone to
 * Asia/Shanghai. The countdown splitters divide milliseconds by the constants below, while the
 * formattedTime family and the text-duration helpers take seconds. MonthAddZero pads both months
 * and days, and isSame backs the same-day, same-week and same-month checks.
 */
package com.selrario.classroom.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * 时间工具：倒计时拆分、时长格式化、日期取值与比较
 * 倒计时类方法的参数为毫秒；formattedTime 系列的参数为秒。
 */
object TimeUtil {

    /**
     * Millisecond units for the countdown helpers; DAY works out to 86,400,000.
     */
    private const val SECOND = 1000L
    private const val MINUTE = 60 * SECOND
    private const val HOUR = 60 * MINUTE
    private const val DAY = 24 * HOUR

    /**
     * Index 0 is Sunday, matching Calendar.DAY_OF_WEEK minus one.
     */
    private val weeks = arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")

    /** 当前年份，例如 2024 */
    @get:JvmName("currentYear")
    val year: Int
        get() = Calendar.getInstance().get(Calendar.YEAR)

    /**
     * Java-facing accessor that returns the same value as the year property.
     */
    @JvmStatic
    fun getYear(): Int = year

    /** 当前月份 1-12 */
    @JvmStatic
    fun getMonth(): Int = Calendar.getInstance().get(Calendar.MONTH) + 1

    /** 当前月份，两位，例如 "03" */
    @JvmStatic
    fun getMonthStr(): String = MonthAddZero(getMonth())

    /** 当前日，两位，例如 "09" */
    @JvmStatic
    fun getDayStr(): String = MonthAddZero(getCurrDay())

    /** 当前是本月第几天 */
    @JvmStatic
    fun getCurrDay(): Int = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)

    /** 当前日期 yyyy-MM-dd */
    @JvmStatic
    fun getCurrentYearMonthDay(): String = getCurrentTime("yyyy-MM-dd")

    /** 今天的日期 yyyyMMdd，用作按天记录的 key */
    @JvmStatic
    fun getTodayDate(): String = getCurrentTime("yyyyMMdd")

    /** 按 format 格式化当前时间 */
    @JvmStatic
    fun getCurrentTime(format: String): String = SimpleDateFormat(format, Locale.CHINA).format(Date())

    /** 月、日补零：3 -> "03"，12 -> "12" */
    @JvmStatic
    fun MonthAddZero(month: Int): String = if (month in 0..9) "0$month" else month.toString()

    /** 星期几，dayOfWeek 为 1(星期一)..7(星期日) */
    @JvmStatic
    fun getWeek(dayOfWeek: Int): String = weeks[dayOfWeek % 7]

    /** date 是星期几 */
    @JvmStatic
    fun getWeekOfDate(date: Date): String {
        val cal = Calendar.getInstance()
        cal.time = date
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting one indexes weeks
        // directly.
        return weeks[cal.get(Calendar.DAY_OF_WEEK) - 1]
    }

    /** 某年某月的第一天 yyyy-MM-dd */
    @JvmStatic
    fun getSupportFirstDayofMonth(year: Int, month: Int): String = "$year-${MonthAddZero(month)}-01"

    /** 某年某月的最后一天 yyyy-MM-dd */
    @JvmStatic
    fun getSupportEndDayofMonth(year: Int, month: Int): String {
        val cal = Calendar.getInstance()
        // clear wipes the current time fields so only year, month and day 1 are set; Calendar
        // months start at 0, hence month - 1.
        cal.clear()
        cal.set(year, month - 1, 1)
        // getActualMaximum accounts for leap years. Example: 2024 and 2 give "2024-02-29".
        return "$year-${MonthAddZero(month)}-${MonthAddZero(cal.getActualMaximum(Calendar.DAY_OF_MONTH))}"
    }

    /** 毫秒时间戳按北京时间（东八区）格式化 */
    @JvmStatic
    fun unixTimestamp2BeijingTime(time: Long, format: String): String {
        val sdf = SimpleDateFormat(format, Locale.CHINA)
        // Fixing the zone keeps the output the same whatever zone the device is set to.
        sdf.timeZone = TimeZone.getTimeZone("Asia/Shanghai")
        return sdf.format(Date(time))
    }

    /** 年月（yyyy-MM 或 yyyy年MM月）转秒级时间戳（该月 1 日 0 点），无法解析时为 0 */
    @JvmStatic
    fun convertStringYearMonthToTimestamp(yearMonth: String?): Long {
        if (yearMonth.isNullOrEmpty()) return 0
        // Any text containing 年 is parsed as "yyyy年MM月" and everything else as "yyyy-MM"; parsing
        // uses the device zone, so the result is local midnight on the first of the month.
        val pattern = if (yearMonth.contains("年")) "yyyy年MM月" else "yyyy-MM"
        return try {
            (SimpleDateFormat(pattern, Locale.CHINA).parse(yearMonth)?.time ?: 0L) / 1000
        } catch (e: Exception) {
            // Unparsable text lands here and gives 0, the same as empty input.
            0
        }
    }

    /** time（毫秒）与当前时间是否同一天 */
    @JvmStatic
    fun isSameDay(time: Long): Boolean = isSame(time, Calendar.DAY_OF_YEAR)

    /** time（毫秒）与当前时间是否同一周 */
    @JvmStatic
    fun isSameWeek(time: Long): Boolean = isSame(time, Calendar.WEEK_OF_YEAR)

    /** time（毫秒）与当前时间是否同一月 */
    @JvmStatic
    fun isSameMonth(time: Long): Boolean = isSame(time, Calendar.MONTH)

    /**
     * Shared by the three same-period checks; field is the Calendar field compared after the year.
     */
    private fun isSame(time: Long, field: Int): Boolean {
        val now = Calendar.getInstance()
        val cal = Calendar.getInstance()
        cal.timeInMillis = time
        // The year must match as well, so the same week or month number in another year does not
        // count.
        return now.get(Calendar.YEAR) == cal.get(Calendar.YEAR) && now.get(field) == cal.get(field)
    }

    /** 倒计时（毫秒）中的整天数 */
    @JvmStatic
    fun timeToDay(time: Number): Int = (time.toLong() / DAY).toInt()

    /** 倒计时（毫秒）去掉整天后的小时 0-23 */
    @JvmStatic
    fun timeToHour(time: Number): Int = (time.toLong() % DAY / HOUR).toInt()

    /** 倒计时（毫秒）的总小时数（不拆天） */
    @JvmStatic
    fun timeToTotalHours(time: Number): Int = (time.toLong() / HOUR).toInt()

    /** 倒计时（毫秒）去掉整小时后的分钟 0-59 */
    @JvmStatic
    fun timeToMinute(time: Number): Int = (time.toLong() % HOUR / MINUTE).toInt()

    /** 倒计时（毫秒）的总分钟数 */
    @JvmStatic
    fun timeToTotalMinutes(time: Number): Int = (time.toLong() / MINUTE).toInt()

    /** 倒计时（毫秒）去掉整分钟后的秒 0-59 */
    @JvmStatic
    fun timeToSecond(time: Number): Int = (time.toLong() % MINUTE / SECOND).toInt()

    /** 秒数格式化为 mm:ss，满一小时为 HH:mm:ss，例如 65 -> "01:05"，3725 -> "01:02:05" */
    @JvmStatic
    fun formattedTime(time: Number): String {
        // Example: 59 gives m 0 and s 59, shown as "00:59"; the hour field appears only from 3600
        // up.
        val second = time.toLong()
        val h = second / 3600
        val m = second % 3600 / 60
        val s = second % 60
        return if (h > 0) String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s)
        else String.format(Locale.CHINA, "%02d:%02d", m, s)
    }

    /** 播放进度用：秒数格式化为 mm:ss（分钟不拆小时），例如 3725 -> "62:05" */
    @JvmStatic
    fun formattedMinutesSeconds(second: Number): String =
        String.format(Locale.CHINA, "%02d:%02d", second.toLong() / 60, second.toLong() % 60)

    /** 视频时间点（秒）格式化为 HH:mm:ss */
    @JvmStatic
    fun formattedHoursMinutesSeconds(time: Number): String {
        val second = time.toLong()
        // Hours are not capped at 24. Example: 90061 gives "25:01:01".
        return String.format(Locale.CHINA, "%02d:%02d:%02d", second / 3600, second % 3600 / 60, second % 60)
    }

    /** 学习时长（秒）：满一小时显示“x小时”，否则“x分钟”，例如 5400 -> "1.5小时"，600 -> "10分钟" */
    @JvmStatic
    fun timeToHourOrMin(time: Number): String {
        val second = time.toLong()
        // Divides by 3600 through ArithUtil with one decimal place and passes the result to
        // ArithUtil.subZero before adding the unit. Under an hour the minutes are truncated, so 59
        // gives "0分钟".
        return if (second >= 3600) ArithUtil.subZero(ArithUtil.div(second.toDouble(), 3600.0, 1)) + "小时"
        else "${second / 60}分钟"
    }

    /** 时长（秒）：满一天“x天”，满一小时“x小时”，否则“x分钟” */
    @JvmStatic
    fun timeToDayOrHourOrMin(time: Number): String {
        val second = time.toLong()
        return when {
            // Each branch truncates. Example: 90000 seconds gives "1天" and 7199 gives "1小时".
            second >= 86400 -> "${second / 86400}天"
            second >= 3600 -> "${second / 3600}小时"
            else -> "${second / 60}分钟"
        }
    }

    /** 时长（秒）：满一分钟“x分x秒”，否则“x秒”，例如 125 -> "2分5秒" */
    @JvmStatic
    fun timeToMinuteOrSecond(time: Number): String {
        val second = time.toLong()
        // Below a minute the raw seconds are shown, so 0 gives "0秒".
        return if (second >= 60) "${second / 60}分${second % 60}秒" else "${second}秒"
    }
}
