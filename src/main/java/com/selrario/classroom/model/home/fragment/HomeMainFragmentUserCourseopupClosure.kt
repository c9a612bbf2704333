/*
 * Shows the fragment's tips popup for today's course when the response names a course.
 */
package com.selrario.classroom.model.home.fragment

import androidx.fragment.app.FragmentActivity

import com.selrario.classroom.bean.TodayCourseBean

import unnamed.MyCallBack

class HomeMainFragmentUserCourseopupClosure(private val fragment: HomeMainFragment, activity: FragmentActivity) : MyCallBack<TodayCourseBean>(activity) {
    override fun onSuccess(response: TodayCourseBean?) {
        if (response!=null){
            // A course_id of 0, like a null response, shows no popup.
            if (0 != response.course_id){
                fragment.showTipsPop(response)
            }
        }
    }
}
