/*
 * Runs one tick of the activity's second countdown on a timer thread, using the activity's
 * countdownTime2 in milliseconds as shared state. Each tick subtracts 1000 ms, splits the
 * remainder into day, hour, minute and second with TimeUtil, and writes them to two matching sets
 * of TextViews on the UI thread. Once the value has dropped below zero, it zeroes both sets, calls
 * getCourseDetail, and cancels and clears timer2. That only stops this task if timer2 is the timer
 * running it.
 */
package com.selrario.classroom.activity

import android.widget.TextView
import com.selrario.classroom.R
import com.selrario.classroom.utils.TimeUtil
import java.util.TimerTask

class CoursesDetailActivityGetCourseDetailOnSuccessCountdownClosure(private val activity: CoursesDetailActivity): TimerTask() {
    override fun run() {
        // The end test is strictly below zero. A countdown at 500 reads -500 after one tick and
        // stops on the next. One at exactly 0 also takes an extra tick, going to -1000, before it
        // stops.
        if (activity.countdownTime2 < 0){
            activity.runOnUiThread {
                activity.findViewById<TextView>(R.id.tv_day2).text = "00"
                activity.findViewById<TextView>(R.id.tv_hour2).text = "00"
                activity.findViewById<TextView>(R.id.tv_minute2).text = "00"
                activity.findViewById<TextView>(R.id.tv_second2).text = "00"
                activity.findViewById<TextView>(R.id.tv_day3).text = "00"
                activity.findViewById<TextView>(R.id.tv_hour3).text = "00"
                activity.findViewById<TextView>(R.id.tv_minute3).text = "00"
                activity.findViewById<TextView>(R.id.tv_second3).text = "00"

                activity.getCourseDetail()
            }
            // Cancelling here on the timer thread stops further ticks, and clearing the field
            // drops the activity's reference to the timer.
            activity.timer2?.cancel()
            activity.timer2 = null
        }else{
            activity.countdownTime2 -= 1000L
            // The parts are computed here on the timer thread and captured by the UI runnable, so
            // the views show this tick's value even if countdownTime2 changes before the runnable
            // runs.
            val day = TimeUtil.timeToDay(activity.countdownTime2)
            val hour = TimeUtil.timeToHour(activity.countdownTime2)
            val minute = TimeUtil.timeToMinute(activity.countdownTime2)
            val second = TimeUtil.timeToSecond(activity.countdownTime2)
            activity.runOnUiThread {
                // Single-digit values get a leading zero, so 7 shows as "07" while 12 stays "12",
                // and the same text goes to both the 2 and 3 views.
                if (day.toString().length == 1) {
                    activity.findViewById<TextView>(R.id.tv_day2).text = "0$day"
                    activity.findViewById<TextView>(R.id.tv_day3).text = "0$day"
                } else {
                    activity.findViewById<TextView>(R.id.tv_day2).text = "$day"
                    activity.findViewById<TextView>(R.id.tv_day3).text = "$day"
                }
                if (hour.toString().length == 1) {
                    activity.findViewById<TextView>(R.id.tv_hour2).text = "0$hour"
                    activity.findViewById<TextView>(R.id.tv_hour3).text = "0$hour"
                } else {
                    activity.findViewById<TextView>(R.id.tv_hour2).text = "$hour"
                    activity.findViewById<TextView>(R.id.tv_hour3).text = "$hour"
                }
                if (minute.toString().length == 1) {
                    activity.findViewById<TextView>(R.id.tv_minute2).text = "0$minute"
                    activity.findViewById<TextView>(R.id.tv_minute3).text = "0$minute"
                } else {
                    activity.findViewById<TextView>(R.id.tv_minute2).text = "$minute"
                    activity.findViewById<TextView>(R.id.tv_minute3).text = "$minute"
                }
                if (second.toString().length == 1) {
                    activity.findViewById<TextView>(R.id.tv_second2).text = "0$second"
                    activity.findViewById<TextView>(R.id.tv_second3).text = "0$second"
                } else {
                    activity.findViewById<TextView>(R.id.tv_second2).text = "$second"
                    activity.findViewById<TextView>(R.id.tv_second3).text = "$second"
                }
            }
        }
    }
}
