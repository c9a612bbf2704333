/*
 * Shows or hides the bottom bar for the last section the user studied. The bar is hidden when
 * course_id is 0 or course_name is null or empty. Otherwise the section is stored on the fragment
 * as currentCourseSection, and the bar shows the course name.
 */
package com.selrario.classroom.model.mystudy.fragment

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.FragmentActivity

import com.selrario.classroom.R
import com.selrario.classroom.base.CurrentCourseSection

import unnamed.MyCallBack

class MyStudyFragmentUserStudyLastSectionClosure(
    private val fragment: MyStudyFragment,
    activity: FragmentActivity
) : MyCallBack<CurrentCourseSection>(activity) {

    override fun onSuccess(response: CurrentCourseSection?) {
        if (response != null) {
            // Either condition hides the bar, so a course with id 0 stays hidden even when it has
            // a name.
            if (response.course_id == 0 || response.course_name.isNullOrEmpty()) {
                fragment.view!!.findViewById<LinearLayoutCompat>(R.id.ll_bottom).visibility = View.GONE
            } else {
                // Only this branch sets the field, so hiding the bar leaves any earlier
                // currentCourseSection in place, and a null response changes nothing.
                fragment.currentCourseSection = response
                fragment.view!!.findViewById<TextView>(R.id.tv_course_name).text =
                    response.course_name
                fragment.view!!.findViewById<LinearLayoutCompat>(R.id.ll_bottom).visibility = View.VISIBLE
            }
        }
    }
}
