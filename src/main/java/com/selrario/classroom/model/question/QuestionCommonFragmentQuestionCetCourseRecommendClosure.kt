package com.selrario.classroom.model.question

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.selrario.classroom.R
import com.selrario.classroom.bean.CourseCommonBean
import com.selrario.classroom.net.BaseListBean

import unnamed.MyCallBack

class QuestionCommonFragmentQuestionCetCourseRecommendClosure(
    private val fragment: QuestionCommonFragment,
    activity: FragmentActivity
) :
    MyCallBack<BaseListBean<CourseCommonBean>>(activity) {
    override fun onSuccess(response: BaseListBean<CourseCommonBean>?) {

        // The list is replaced in place so the adapter keeps its reference to mCetList.
        fragment.mCetList.clear()
        // A null response or list leaves the list empty, so a success callback without a list shows
        // no courses.
        (response?.list as MutableList<CourseCommonBean>?)?.let { fragment.mCetList.addAll(it) }

        // The true flag marks the CET recycler view; the other recommend callback passes false.
        fragment.applyRecommendCourses(fragment.mCetList,
            fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view_cet), true)

    }
}
