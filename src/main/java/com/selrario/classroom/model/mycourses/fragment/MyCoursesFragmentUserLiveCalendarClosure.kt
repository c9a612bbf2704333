/*
 * Passes a successful LiveCalendarBean list result, which may be null, unchanged to the fragment's
 * initCalendar. A failed request leaves the fragment untouched, so the calendar keeps what it
 * showed before.
 */
package com.selrario.classroom.model.mycourses.fragment

import androidx.fragment.app.FragmentActivity

import com.selrario.classroom.bean.LiveCalendarBean
import com.selrario.classroom.net.BaseListBean
import com.selrario.classroom.net.BaseModle

import retrofit2.Call

import unnamed.MyCallBack

class MyCoursesFragmentUserLiveCalendarClosure(
    private val fragment: MyCoursesFragment,
    activity: FragmentActivity
) :
    MyCallBack<BaseListBean<LiveCalendarBean>>(activity) {
    override fun onSuccess(response: BaseListBean<LiveCalendarBean>?) {
        fragment.initCalendar(response)
    }

    override fun onFailure(call: Call<BaseModle<BaseListBean<LiveCalendarBean>>>, t: Throwable) {

    }
}
