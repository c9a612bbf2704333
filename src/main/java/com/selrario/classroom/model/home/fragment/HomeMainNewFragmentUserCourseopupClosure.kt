/*
 * Decides whether to show the fragment's tips popup for today's course, using a per-course counter
 * read through SPUtil under "zhibo_tips-" plus course_id. A null response or a course_id of 0
 * shows nothing.
 */
package com.selrario.classroom.model.home.fragment

import androidx.fragment.app.FragmentActivity

import com.selrario.classroom.bean.TodayCourseBean
import com.selrario.classroom.utils.SPUtil

import unnamed.MyCallBack

class HomeMainNewFragmentUserCourseopupClosure (private val fragment: HomeMainNewFragment, contest: FragmentActivity) : MyCallBack<TodayCourseBean>(contest) {
    override fun onSuccess(response: TodayCourseBean?) {
        val tipCount = SPUtil.getInt("zhibo_tips-" + response?.course_id, 0)
        if (response != null && response.course_id != 0) {
            // A count of 0 shows the popup only while the zhibo_tips flag is true (default true),
            // a count of 1 always shows it, and any other count shows nothing.
            when (tipCount) {
                0 -> {
                    if (SPUtil.getBoolean("zhibo_tips", true)) {
                        fragment.showTipsPop(response)
                    }
                }

                1 -> {
                    fragment.showTipsPop(response)
                }
            }
        }
    }
}
