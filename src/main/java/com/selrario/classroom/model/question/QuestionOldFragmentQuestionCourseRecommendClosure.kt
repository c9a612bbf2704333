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
        // The list is cleared before the new items are added, so each success replaces the items
        // shown rather than appending to them.
        fragment.mList.clear()
        // The cast fails with an exception when response or its list is null.
        fragment.mList.addAll(response?.list as MutableList<CourseCommonBean>)
        fragment.adapter.notifyDataSetChanged()
    }
}
