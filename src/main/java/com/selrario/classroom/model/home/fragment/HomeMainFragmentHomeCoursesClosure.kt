/*
 * Stops the pull-to-refresh spinner and reloads the home course sections into the classify adapter
 * when the course response arrives.
 */
package com.selrario.classroom.model.home.fragment

import androidx.fragment.app.FragmentActivity

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.selrario.classroom.R
import com.selrario.classroom.bean.HomeCoursesBean

import unnamed.MyCallBack

class HomeMainFragmentHomeCoursesClosure (
    private val fragment: HomeMainFragment,
    activity: FragmentActivity
) : MyCallBack<HomeCoursesBean?>(activity) {
    override fun onSuccess(response: HomeCoursesBean?) {
         // finishRefresh runs first, so the spinner stops even for a null response.
         fragment.view!!.findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishRefresh()
        // mData and mData2 are emptied on every success, a null response included.
        fragment.mData.clear()
        fragment.mData2.clear()
        if (response!=null){
            // Sections are added only when both list and home_course are present.
            response.list?.home_course?.let { fragment.courseHomeClassifyAdapter.addData(it) }
        }
    }
}
