/*
 * Carries one course's detail data as a serializable value, bundling the course with its coupons,
 * buys, related items and discounts.
 */
package com.selrario.classroom.bean

import com.selrario.classroom.thirdext.superplayer.model.utils.BindProduct

import java.io.Serializable

/**
 * Several lists may be null while articles defaults to empty; only team_buy and joint_discount are
 * reassignable.
 */
data class CourseDetailBean(
    val coupon: Coupon,
    val course: Course,
    var team_buy: TeamBuy,
    val group_buy: GroupBuy,
    val other_courses: List<OtherCourse>?,
    val bind_product: List<BindProduct>?,
    val invite_share_course: InviteShareCourse,
    val gift: List<GiftCourse>?,
    val articles: List<ArticleDetailBean> = emptyList(), //相关文章
    var joint_discount: JointDiscount?
) : Serializable {

}
