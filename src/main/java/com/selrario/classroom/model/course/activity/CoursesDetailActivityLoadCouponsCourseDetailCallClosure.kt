/*
 * Builds the course-detail request as a suspend function object: each call puts the activity's
 * current course_id into a fastjson JSONObject and returns the Retrofit Call from Api without
 * running it here.
 */
package com.selrario.classroom.model.course.activity

import com.alibaba.fastjson.JSONObject
import com.selrario.classroom.bean.CourseDetailBean
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseModle
import kotlinx.coroutines.CoroutineScope
import retrofit2.Call

internal class CoursesDetailActivityLoadCouponsCourseDetailCallClosure(
    private val activity: CoursesDetailActivity
) : suspend (CoroutineScope) -> Call<BaseModle<CourseDetailBean>> {
    override suspend fun invoke(scope: CoroutineScope): Call<BaseModle<CourseDetailBean>> {
        val jsonObject = JSONObject()
        jsonObject["course_id"] = activity.course_id
        return Api.getInstance().courseDetail(jsonObject)
    }
}
