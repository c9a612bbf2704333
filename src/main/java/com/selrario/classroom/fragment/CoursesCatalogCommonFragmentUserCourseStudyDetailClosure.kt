package com.selrario.classroom.fragment

import android.content.Context
import com.selrario.classroom.bean.CourseStudyDetailBean
import com.selrario.classroom.utils.pop.CommonPopUtils
import unnamed.MyCallBack

/**
 * Callback that keeps the course study summary and shows it in the course study popup.
 */
class CoursesCatalogCommonFragmentUserCourseStudyDetailClosure(private val fragment: CoursesCatalogCommonFragment, context: Context) :
    MyCallBack<CourseStudyDetailBean>(context) {
    override fun onSuccess(response: CourseStudyDetailBean?) {
        fragment.courseStudyDetailBean = response ?: return
        CommonPopUtils.showCourseStudyPop(fragment.requireContext(), fragment.requireView(), response, fragment.courseBean)
    }
}
