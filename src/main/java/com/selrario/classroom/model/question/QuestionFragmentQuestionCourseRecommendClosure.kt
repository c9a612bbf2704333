/*
 * Replaces the fragment's course list with the returned list and notifies the adapter. Clearing
 * first means a repeated load swaps the items rather than appending to them.
 */
package com.selrario.classroom.model.question

import androidx.fragment.app.FragmentActivity
import com.selrario.classroom.bean.CourseCommonBean
import com.selrario.classroom.net.BaseListBean
import unnamed.MyCallBack

class QuestionFragmentQuestionCourseRecommendClosure(val fragment: QuestionFragment,activity: FragmentActivity) : MyCallBack<BaseListBean<CourseCommonBean>>(activity) {
    override fun onSuccess(response: BaseListBean<CourseCommonBean>?) {
        fragment.mList.clear()
        fragment.mList.addAll(response?.list as MutableList<CourseCommonBean>)
        // A whole-set notify is used because every item may have changed after the swap.
        fragment.adapter.notifyDataSetChanged()
    }
}
