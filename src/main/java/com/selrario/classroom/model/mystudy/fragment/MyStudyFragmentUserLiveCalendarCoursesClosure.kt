/*
 * Adds device calendar events for live sections that should get reminders, based on per-course and
 * global flags in SPUtil. A per-course value of 1 means a reminder is wanted. If the course has no
 * value of 1, a reminder is added when the global "system_calendar_tip" flag is on and the course
 * value is not 2. The section ids that have events are kept in the stored list
 * "calendar_section_id_list". That list is read once at the start, extended for each new event and
 * written back at the end, so a section gets at most one event across calls.
 */
package com.selrario.classroom.model.mystudy.fragment

import androidx.fragment.app.FragmentActivity

import com.selrario.classroom.bean.CalendarEvent
import com.selrario.classroom.bean.LiveCalendarCourseBean
import com.selrario.classroom.manager.CalendarProviderManager
import com.selrario.classroom.net.BaseListBean
import com.selrario.classroom.net.BaseModle
import com.selrario.classroom.utils.SPUtil

import retrofit2.Call

import unnamed.MyCallBack

class MyStudyFragmentUserLiveCalendarCoursesClosure(
    activity: FragmentActivity
) : MyCallBack<BaseListBean<LiveCalendarCourseBean>>(activity) {
    override fun onSuccess(response: BaseListBean<LiveCalendarCourseBean>?) {
        if (response != null) {
            // If no list is stored yet, it starts empty.
            val calendarList = SPUtil.getList(mContext, "calendar_section_id_list", null) ?: mutableListOf()
            val size = response.list.size
            for (i in 0 until size) {
                //该课程已开启日历提醒
                if (SPUtil.getInt("system_calendar_tip-" + response.list[i].course_id, 0) == 1) {
                    if (!calendarList.contains(response.list[i].course_section_id)) {
                        savaCourseCalendar(calendarList as MutableList<String>, response, i)
                    }
                } else {
                    //全局开启日历提醒且该课程未关闭
                    if (SPUtil.getBoolean("system_calendar_tip")) {
                        if (SPUtil.getInt("system_calendar_tip-" + response.list[i].course_id, 0) != 2) {
                            savaCourseCalendar(calendarList as MutableList<String>, response, i)
                        }
                    }
                }
            }
            // The list is saved after the loop even when no event was added.
            SPUtil.putList(mContext, "calendar_section_id_list", calendarList)
        }
    }

    override fun onFailure(
        call: Call<BaseModle<BaseListBean<LiveCalendarCourseBean>>>,
        t: Throwable
    ) {
    }

    /**
     * The section id is added to the list before the event is created. The event's times convert
     * seconds to milliseconds, so an end_at of 7200 becomes 7,200,000.
     */
    private fun savaCourseCalendar(
        calendarList: MutableList<String>,
        response: BaseListBean<LiveCalendarCourseBean>,
        i: Int
    ) {
        // This check also covers the global-flag branch, whose caller does not check the list
        // first.
        if (!calendarList.contains(response.list[i].course_section_id)) {
            calendarList.add(response.list[i].course_section_id)
            val event = CalendarEvent(
                response.list[i].course_name,
                response.list[i].course_section_name + "直播即将开始",
                "",
                response.list[i].start_at * 1000L,
                response.list[i].end_at * 1000L,
                3,
                null
            )
            CalendarProviderManager.addCalendarEvent(mContext, event)
        }
    }
}
