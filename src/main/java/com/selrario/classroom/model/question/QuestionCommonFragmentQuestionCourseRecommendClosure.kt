/*
 * Replaces the fragment's mList with the courses from a successful response. It then passes them
 * to applyRecommendCourses with the recycler_view list and the flag false.
 */
package com.selrario.classroom.model.question

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.selrario.classroom.R
import com.selrario.classroom.bean.CourseCommonBean
import com.selrario.classroom.net.BaseListBean

import unnamed.MyCallBack

class QuestionCommonFragmentQuestionCourseRecommendClosure(
    private val fragment: QuestionCommonFragment,
    activity: FragmentActivity
) : MyCallBack<BaseListBean<CourseCommonBean>>(activity) {
    override fun onSuccess(response: BaseListBean<CourseCommonBean>?) {

        // Clearing first makes a repeated callback replace the shown courses instead of appending
        // to them.
        fragment.mList.clear()
        // A null response or list leaves mList empty.
        fragment.mList.addAll((response?.list as? MutableList<CourseCommonBean>).orEmpty())

        fragment.applyRecommendCourses(fragment.mList,
            fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view), false)
    }
}
