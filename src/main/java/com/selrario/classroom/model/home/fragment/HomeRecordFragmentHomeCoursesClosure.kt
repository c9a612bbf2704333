/*
 * Rebuilds the home list from the home courses response. It first ends the pull-to-refresh
 * animation. It then fills the hot, special and free course sections of the recommend block in the
 * first entry. Next it replaces all later entries with one course-classify entry per home course.
 * Finally it caches the whole list as JSON and redraws the adapter.
 */
package com.selrario.classroom.model.home.fragment

import androidx.fragment.app.FragmentActivity

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.selrario.classroom.R
import com.selrario.classroom.bean.HomeCoursesBean
import com.selrario.classroom.model.home.bean.MainBean
import com.selrario.classroom.model.home.bean.MultMainBean
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.SPUtil

import unnamed.MyCallBack

class HomeRecordFragmentHomeCoursesClosure(private val owner:HomeRecordFragment, activity: FragmentActivity) : MyCallBack<HomeCoursesBean>(activity) {

    override fun onSuccess(response: HomeCoursesBean?) {
        // This runs before any data check, so the refresh indicator stops even when the response
        // is null.
        owner.view?.findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.finishRefresh()
        // Each section is overwritten only when the response carries it, so a missing section
        // keeps its earlier data.
        if (response?.list?.hot_course != null) {
            owner.mainList[0].mainBean?.recommend?.hotCourseBeans = response?.list?.hot_course
        }
        if (response?.list?.special_course != null) {
            owner.mainList[0].mainBean?.recommend?.specialCourseBeans = response?.list?.special_course
        }
        if (response?.list?.free_course != null) {
            owner.mainList[0].mainBean?.recommend?.freeGoodCourseBeans = response?.list?.free_course
        }
        // Keep only the recommend entry, then append one entry per home course
        if (owner. mainList.size > 1) {
            // For example, a list of 4 entries is cut back to 1, and 3 home courses then bring it
            // to 4 again.
            owner. mainList.subList(1, owner. mainList.size).clear()
        }
        // If home_course is null, the list is left holding only the recommend entry.
        if (response?.list?.home_course != null) {
            val listSize = response?.list?.home_course!!.size
            for (i in 0 until listSize) {
                val multMainBeans = MultMainBean(MainBean(MultMainBean.TYPE_COURSE_CLASSIFY, null, response?.list?.home_course!![i], null))
                owner. mainList.add(multMainBeans)
            }
        }
        // The cache holds the rebuilt list, including the first entry, under main_course_info2.
        SPUtil.put("main_course_info2", GsonUtil.GsonString(owner. mainList))
        owner.mainMultAdapter.notifyDataSetChanged()
    }
}
