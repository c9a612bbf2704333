/*
 * Adds a system calendar event for each course section in a LiveCalendarCourseBean result that has
 * not been added before. The course_section_id values already handled are kept in a list stored
 * through SPUtil under "calendar_section_id_list". The list is read once at the start and saved
 * again after each new id, so later responses skip sections already written. Failed requests are
 * ignored.
 */
package com.selrario.classroom.model.mycourses.fragment

import androidx.fragment.app.FragmentActivity

import com.selrario.classroom.bean.CalendarEvent
import com.selrario.classroom.bean.LiveCalendarCourseBean
import com.selrario.classroom.manager.CalendarProviderManager
import com.selrario.classroom.net.BaseListBean
import com.selrario.classroom.net.BaseModle
import com.selrario.classroom.utils.SPUtil

import retrofit2.Call

import unnamed.MyCallBack

class MyCoursesFragmentUserLiveCalendarCoursesClosure(
    activity: FragmentActivity
) : MyCallBack<BaseListBean<LiveCalendarCourseBean>>(activity) {
    override fun onSuccess(response: BaseListBean<LiveCalendarCourseBean>?) {
        // Section ids already added to the system calendar, so each is added only once
        var calendarSectionIdList =
            SPUtil.getList(mContext, "calendar_section_id_list", null) ?: ArrayList<String>()
        if (response != null) {
            // A non-null response is expected to carry a non-null list, because the assertion
            // throws otherwise.
            for (i in response.list!!.indices) {
                // Ids repeated within one response are also skipped, because each new id is added
                // to the list before the next entry is checked.
                if (!calendarSectionIdList.contains(response.list!![i].course_section_id)) {
                    calendarSectionIdList.add(response.list!![i].course_section_id)
                    SPUtil.putList(mContext, "calendar_section_id_list", calendarSectionIdList)
                    val calendarEvent = CalendarEvent(
                        response.list!![i].course_name,
                        response.list!![i].course_section_name + "直播即将开始", "",
                        response.list!![i].start_at * 1000L,
                        response.list!![i].end_at * 1000L,
                        3,
                        null
                    )
                    CalendarProviderManager.addCalendarEvent(mContext, calendarEvent)
                }
            }
        }
    }

    override fun onFailure(
        call: Call<BaseModle<BaseListBean<LiveCalendarCourseBean>>>,
        t: Throwable
    ) {

    }
}
