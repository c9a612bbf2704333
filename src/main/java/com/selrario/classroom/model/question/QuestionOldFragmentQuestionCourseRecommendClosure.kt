/*
 * Callback that replaces the fragment's mList with the recommended courses from a successful
 * response and then tells fragment.adapter to redraw.
 */
package com.selrario.classroom.model.question

import androidx.fragment.app.FragmentActivity
import com.selrario.classroom.bean.CourseCommonBean
import com.selrario.classroom.net.BaseListBean
import unnamed.MyCallBack

class QuestionOldFragmentQuestionCourseRecommendClosure(
    private val fragment: QuestionOldFragment,
    context: FragmentActivity
):MyCallBack<BaseListBean<CourseCommonBean>>(context) {
    override fun onSuccess(response: BaseListBean<CourseCommonBean>?) {
        // Clearing first means a null or empty response leaves an empty list, not stale entries.
        fragment.mList.clear()
        // Nothing is added when response or its list is null.
        (response?.list as? MutableList<CourseCommonBean>)?.let { fragment.mList.addAll(it) }
        fragment.adapter.notifyDataSetChanged()
    }
}
