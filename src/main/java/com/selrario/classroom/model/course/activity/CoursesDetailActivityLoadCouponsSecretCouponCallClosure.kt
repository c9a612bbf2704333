/*
 * Builds the secret-coupon request as a suspend function object, reading course_id from the
 * activity at call time and returning the Retrofit Call from Api without executing it here.
 */
package com.selrario.classroom.model.course.activity

import com.alibaba.fastjson.JSONObject
import com.selrario.classroom.bean.SecretCoupon
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseModle
import kotlinx.coroutines.CoroutineScope
import retrofit2.Call

internal class CoursesDetailActivityLoadCouponsSecretCouponCallClosure(
    private val activity: CoursesDetailActivity
) : suspend (CoroutineScope) -> Call<BaseModle<SecretCoupon>> {
    override suspend fun invoke(scope: CoroutineScope): Call<BaseModle<SecretCoupon>> {
        val jsonObject = JSONObject()
        jsonObject["course_id"] = activity.course_id
        return Api.getInstance().getSecretCoupon(jsonObject)
    }
}
