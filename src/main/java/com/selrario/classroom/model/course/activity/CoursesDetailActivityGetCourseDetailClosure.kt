/*
 * Applies a course-detail reply to CoursesDetailActivity: marketing fields are parsed, the secret
 * coupon is requested for logged-in users, promotion views are reset, and the course views are
 * rendered.
 */
package com.selrario.classroom.model.course.activity

import com.orhanobut.logger.Logger
import com.selrario.classroom.bean.CourseDetailBean
import unnamed.MyCallBack

class CoursesDetailActivityGetCourseDetailClosure internal constructor(private val activity: CoursesDetailActivity) : MyCallBack<CourseDetailBean>(
    activity
) {
    override fun onSuccess(response: CourseDetailBean?) {
        activity.parseMarketingFields(response)
        if (SPUtil.getBoolean("is_login")) {
            activity.getSecretCoupon()
        }
        activity.jointDiscount = response?.joint_discount
        activity.resetPromotionViews()
        // Course rendering and the sale countdown run only when both the response and its course
        // are present; the gift and related-content updates below still run with null.
        if (response != null) {
            val course = response.course
            if (course != null) {
                activity.renderVideoArea(course)
                activity.renderSaleNumberVisibility(course)
                activity.updateTabTitles(course)
                activity.renderCourseBasicInfo(course)
                activity.renderBuyArea(course, response)
                activity.startSaleCountdownOrHide()
            }
        }
        activity.renderGift(response)
        activity.otherCoursesFragment?.setData(
            response?.other_courses,
            response?.bind_product,
            response?.articles
        )
        Logger.e("getCourseDetail   ->end  " + System.currentTimeMillis())
    }
}

/**
 * File-private alias so the login check can name SPUtil briefly.
 */
private typealias SPUtil = com.selrario.classroom.utils.SPUtil
