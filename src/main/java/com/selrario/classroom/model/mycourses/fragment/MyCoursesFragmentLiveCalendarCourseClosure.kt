/*
 * Handles a list of TodayCourseBean entries and picks one course for MyCoursesFragment. If nothing
 * is returned, it shows the fragment's empty view. Otherwise it stores the chosen entry in the
 * fragment's todayCourseBean, hides the empty view and passes the entry to initLiveInfo. The first
 * of three ordered passes that finds an entry returns at once, and failures change nothing.
 */
package com.selrario.classroom.model.mycourses.fragment

import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.FragmentActivity

import com.selrario.classroom.R
import com.selrario.classroom.bean.TodayCourseBean
import com.selrario.classroom.net.BaseListBean
import com.selrario.classroom.net.BaseModle

import retrofit2.Call

import unnamed.MyCallBack

class MyCoursesFragmentLiveCalendarCourseClosure(
    private val fragment: MyCoursesFragment,
    activity: FragmentActivity
) : MyCallBack<BaseListBean<TodayCourseBean>>(activity) {

    override fun onSuccess(response: BaseListBean<TodayCourseBean>?) {
        // A null response, a null list or an empty list shows the empty view.
        if (response?.list.isNullOrEmpty()) {
            fragment.view!!.findViewById<LinearLayoutCompat>(R.id.empty_view)
                .visibility = View.VISIBLE
        } else {
            // Cleared first, so the null checks below depend only on this response and not on an
            // entry chosen by an earlier call.
            fragment.todayCourseBean = null
            // Prefer a course that is live now, then the next upcoming one, otherwise the last one
            for (i in response?.list?.indices!!) {
                if (response.list!![i].status == "1") {
                    fragment.todayCourseBean = response.list!![i]
                    fragment.view!!.findViewById<LinearLayoutCompat>(R.id.empty_view)
                        .visibility = View.INVISIBLE
                    fragment.initLiveInfo(response.list!![i])
                    return
                }
            }

            if (fragment.todayCourseBean == null) {
                for (i in response.list!!.indices) {
                    // start_at is multiplied by 1000 to compare with currentTimeMillis, so
                    // start_at 5 becomes 5000 and matches only if the current time is earlier.
                    if (response.list!![i].start_at * 1000 > System.currentTimeMillis()) {
                        fragment.todayCourseBean = response.list!![i]
                        fragment.view!!.findViewById<LinearLayoutCompat>(R.id.empty_view)
                            .visibility = View.INVISIBLE
                        fragment.initLiveInfo(response.list!![i])
                        return
                    }
                }
            }

            if (fragment.todayCourseBean == null) {
                // With at least one entry present, size - 1 is a valid index, so three entries
                // pick index 2.
                fragment.todayCourseBean = response.list!![response.list!!.size - 1]
                fragment.view!!.findViewById<LinearLayoutCompat>(R.id.empty_view)
                    .visibility = View.INVISIBLE
                fragment.initLiveInfo(response.list!![response.list!!.size - 1])
            }
        }
    }

    /**
     * A failed request leaves the fragment's views and todayCourseBean as they were.
     */
    override fun onFailure(call: Call<BaseModle<BaseListBean<TodayCourseBean>>>, t: Throwable) {

    }
}
