/*
 * Applies a successful course-detail response to CoursesDetailActivity by copying its promotion,
 * purchase and course fields onto the activity and reconfiguring the activity's views to match.
 * The callback first stores the promotion objects and hides the three purchase entry points. Only
 * when a course is present does it go on to set the promo video, tab titles, watch history,
 * sharing data and fragment inputs, and then pick the bottom button from isBuy, status and
 * sale_status. A positive countdown starts a one-second Timer whose task is
 * CoursesDetailActivityGetCourseDetailOnSuccessCountdownClosure, built with the activity. The gift
 * list and the other-courses fragment are refreshed whether or not a course came back.
 */
package com.selrario.classroom.activity

import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout

import com.flyco.tablayout.SlidingTabLayout
import com.orhanobut.logger.Logger
import com.selrario.classroom.R
import com.selrario.classroom.bean.CourseDetailBean
import com.selrario.classroom.model.mine.WatchHistoryCache
import com.selrario.classroom.utils.ArithUtil
import com.selrario.classroom.utils.AuditUtil
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.SpanUtil
import com.selrario.classroom.utils.StringUtils

import java.util.Timer

import unnamed.MyCallBack

/**
 * MyCallBack subclass bound to one CoursesDetailActivity, which it also hands to the superclass;
 * onSuccess writes straight into that activity's fields and views.
 */
class CoursesDetailActivityGetCourseDetailClosure(private val activity: CoursesDetailActivity) :
    MyCallBack<CourseDetailBean?>(activity) {
    /**
     * A null response still runs to the end: course steps are skipped, the gift list is cleared
     * and otherCoursesFragment receives two nulls.
     */
    override fun onSuccess(response: CourseDetailBean?) {
        // These five assignments come before any null check, so a null response or missing field
        // overwrites the value from an earlier load with null.
        activity.inviteShareCourse = response?.invite_share_course
        activity.groupBuyBean = response?.group_buy
        activity.teamBuy = response?.team_buy
        activity.couponBean = response?.coupon
        activity.jointDiscount = response?.joint_discount
        // All three purchase entry points start hidden, and the branches below re-show at most one
        // of them, so each load starts the bottom bar from the same state.
        activity.findViewById<TextView>(R.id.tv_buy).setVisibility(View.GONE)
        activity.findViewById<LinearLayoutCompat>(R.id.ll_pintuan).setVisibility(View.GONE)
        activity.findViewById<LinearLayoutCompat>(R.id.ll_help).setVisibility(View.GONE)

        val courseBean = response?.course
        if (courseBean != null) {
            activity.videoInfo = courseBean.campaign_video
            // The video view is switched only when a player exists and is not playing, so a
            // running video is not interrupted by a reload.
            if (activity.mVodPlayer != null) {
                if (!activity.mVodPlayer!!.isPlaying) {
                    if (activity.videoInfo == null) {
                        activity.hideVideoView()
                    } else {
                        activity.showVideoView()
                    }
                }
            }

            // is_show_sale "0" hides both count labels; any other value shows them.
            if (courseBean.is_show_sale() == "0") {
                activity.findViewById<TextView>(R.id.tv_people_num).setVisibility(View.GONE)
                activity.findViewById<TextView>(R.id.tv_people_num2).setVisibility(View.GONE)
            } else {
                activity.findViewById<TextView>(R.id.tv_people_num).setVisibility(View.VISIBLE)
                activity.findViewById<TextView>(R.id.tv_people_num2).setVisibility(View.VISIBLE)
            }

            // pjcount is the suffix on the third tab title. A count of 0 gives none and 42 gives
            // "(42)". A count of 150 gives "(99+)" and 1500 gives "(999+)", because each later
            // check overwrites the earlier result.
            var pjcount = ""
            if (courseBean.evaluate_number == 0) {
                pjcount = ""
            } else {
                pjcount = "(" + courseBean.evaluate_number + ")"
            }
            if (courseBean.evaluate_number > 99) {
                pjcount = "(99+)"
            }
            if (courseBean.evaluate_number > 999) {
                pjcount = "(999+)"
            }
            // Only when both AuditUtil checks pass is the fourth tab titled "课程"; every other case
            // uses "推荐". The first three titles are the same in all branches.
            if (AuditUtil.isHuaweiOrHonorDevices()) {
                if (AuditUtil.isHuaweiAudit()) {
                    activity.mTitles = mutableListOf("详情", "目录", "评价$pjcount", "课程")
                } else {
                    activity.mTitles = mutableListOf("详情", "目录", "评价$pjcount", "推荐")
                }
            } else {
                activity.mTitles = mutableListOf("详情", "目录", "评价$pjcount", "推荐")
            }
            // The adapter gets the new list and the tab strip is told to redraw, so the updated
            // evaluation count shows without rebuilding the pager.
            activity.pagerAdapter?.setMTitles(activity.mTitles)
            activity.findViewById<SlidingTabLayout>(R.id.up_tabLayout).notifyDataSetChanged()

            // Every load that has a course records its name, cover and id in the watch history.
            WatchHistoryCache.saveWatchHistory(
                activity,
                courseBean.name, courseBean.cover, courseBean.course_id
            )
            // The course is cached on the activity before the fragment calls below, because those
            // calls read activity.isBuy and activity.courseBean rather than the local values.
            activity.service = courseBean.service
            activity.consultGroup = courseBean.consult_group
            activity.shareTitle = courseBean.name
            activity.shareCover = courseBean.cover
            activity.courseBean = courseBean
            activity.isFree = courseBean.is_free()
            activity.isBuy = courseBean.is_buy()
            activity.courseCategoryId = courseBean.course_category_id
            activity.questionCategoryId = courseBean.question_category_id
            activity.courseAgreementId = courseBean.course_agreement_id

            activity.coursesCatalogFragment?.setBuyInfo(activity.isBuy)
            activity.coursesDetailFragment?.setCoursBean(activity.courseBean)
            activity.coursesDetailFragment?.setJointDiscount(activity.jointDiscount)

            // A null is_reserved counts as "0". In the pre-sale branch this produces the enabled
            // reserve button.
            activity.isReserveStatus = courseBean.is_reserved() ?: "0"
            activity.sectionCount = "课时:${courseBean.section_count}节"
            // fisrtTeacher is replaced only when teachers is non-empty, so an empty list keeps the
            // value from a previous load.
            if (courseBean.teachers.isNotEmpty()) {
                activity.fisrtTeacher = courseBean.teachers[0]
            }
            ImageUtil.LoadImage(
                mContext,
                courseBean.cover,
                activity.findViewById<ImageView>(R.id.iv_cover)
            )
            activity.findViewById<TextView>(R.id.tv_name).setText(courseBean.name)
            activity.title = courseBean.name
            activity.findViewById<TextView>(R.id.tv_time).setText(
                "课程有效期：" + courseBean.study_end_date + "  |  " +
                        activity.sectionCount
            )
            //咨询按钮合并为  咨询加群  一个按钮，文案展示为  咨询  或  加群
            if (activity.service == null && TextUtils.isEmpty(activity.consultGroup?.group_no)) {

            } else {
                // The single consult button reads "加群" whenever a group number exists. Otherwise
                // it reads "咨询", because service must then be non-null. With neither, the button
                // is left unchanged.
                if (!TextUtils.isEmpty(activity.consultGroup?.group_no)) {
                    activity.findViewById<TextView>(R.id.tv_zixun).setText("加群")
                } else {
                    activity.findViewById<TextView>(R.id.tv_zixun).setText("咨询")
                }
                activity.findViewById<TextView>(R.id.tv_zixun).setVisibility(View.VISIBLE)

            }
            // The reserve and official-account entries are only ever made visible here, so a
            // response without them keeps whatever visibility they had.
            if (courseBean.reserve_group != null) {
                if (courseBean.reserve_group!!.is_join_group() == 1) {
                    activity.findViewById<TextView>(R.id.tv_yu_yue).setVisibility(View.VISIBLE)
                }
            }
            if (courseBean.official_account != null) {
                activity.findViewById<TextView>(R.id.tv_official_accounts).setVisibility(View.VISIBLE)
            }
            // sale_start_at and sale_end_at are multiplied by 1000, so they are seconds compared
            // against milliseconds. Before the sale starts, the second countdown layout shows,
            // isReserve becomes true and countdownTime2 is the time until the start, so a start 90
            // s away gives 90000. Otherwise countdownTime2 counts toward sale_end_at, and it is
            // negative if that has passed.
            if (courseBean.sale_start_at * 1000 > System.currentTimeMillis()) {
                activity.findViewById<LinearLayoutCompat>(R.id.ll_count_down).setVisibility(View.GONE)
                activity.findViewById<LinearLayoutCompat>(R.id.ll_count_down2).setVisibility(View.VISIBLE)
                activity.isReserve = true
                activity.countdownTime2 = courseBean.sale_start_at * 1000 - System.currentTimeMillis()
                // Before the sale the count labels show reservations; after it they show
                // purchases. The free branch below replaces the purchase wording with a sign-up
                // wording.
                activity.findViewById<TextView>(R.id.tv_people_num)
                    .setText(StringUtils.showMoreThan1W(courseBean.reserve_number) + "人预约")
                activity.findViewById<TextView>(R.id.tv_people_num2)
                    .setText(StringUtils.showMoreThan1W(courseBean.reserve_number) + "人预约")
            } else {
                activity.findViewById<LinearLayoutCompat>(R.id.ll_count_down).setVisibility(View.VISIBLE)
                activity.findViewById<LinearLayoutCompat>(R.id.ll_count_down2).setVisibility(View.GONE)
                activity.isReserve = false
                activity.countdownTime2 = courseBean.sale_end_at * 1000 - System.currentTimeMillis()
                activity.findViewById<TextView>(R.id.tv_people_num)
                    .setText(StringUtils.showMoreThan1W(courseBean.sale_number) + "人购买")
                activity.findViewById<TextView>(R.id.tv_people_num2)
                    .setText(StringUtils.showMoreThan1W(courseBean.sale_number) + "人购买")
            }

            // Rebuilt from empty on every load. Each teacher is followed by one space, so teachers
            // "A" and "B" give "A B " with a trailing space.
            activity.teacherString = ""
            for (i in courseBean.teachers.indices) {
                activity.teacherString = activity.teacherString + courseBean.teachers[i] + " "
            }

            activity.coursesDetailFragment?.setImageData(
                courseBean.content_params,
                courseBean.teacher_list
            )

            // A question category id of 0 hides the question-bank row. The label and
            // questionCategoryName are set only when question_category_name has exactly two
            // entries, using the second; other sizes keep the previous text.
            if (activity.questionCategoryId == 0) {
                activity.findViewById<LinearLayoutCompat>(R.id.cl_question).setVisibility(View.GONE)
            } else {
                activity.findViewById<LinearLayoutCompat>(R.id.cl_question).setVisibility(View.VISIBLE)
                if (courseBean.question_category_name.size == 2) {
                    activity.findViewById<TextView>(R.id.tv_question_content)
                        .setText(courseBean.question_category_name[1] + "选择题题库")
                    activity.questionCategoryName = courseBean.question_category_name[1]
                }
            }

            // is_course_agreement "0" hides the agreement row; any other value shows it.
            if (courseBean.is_course_agreement() == "0") {
                activity.findViewById<LinearLayoutCompat>(R.id.cl_agreement_class).setVisibility(View.GONE)
            } else {
                activity.findViewById<LinearLayoutCompat>(R.id.cl_agreement_class).setVisibility(
                    View.VISIBLE
                )
            }

            // Only an unpurchased course gets the DIN price font and the status-driven button.
            // isBuy "1" takes the final branch, and any other value changes neither.
            if (activity.isBuy == "0") {
                activity.findViewById<TextView>(R.id.tv_price)
                    .setTypeface(
                        Typeface.createFromAsset(
                            mContext?.assets,
                            "fonts/DIN-Medium.otf"
                        )
                    )
                // status "0", and sale_status "2" or "3", all show the price area, zero
                // countdownTime2 and set a disabled button with the dark background; only the text
                // differs. Values not listed change nothing in this block.
                when (courseBean.status) {
                    "0" -> {
                        activity.showPriceArea()
                        activity.countdownTime2 = 0
                        activity.findViewById<TextView>(R.id.tv_buy).setVisibility(View.VISIBLE)
                        activity.findViewById<TextView>(R.id.tv_buy).setText("已下架")
                        activity.findViewById<TextView>(R.id.tv_buy).setEnabled(false)
                        activity.findViewById<TextView>(R.id.tv_buy)
                            .setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
                    }

                    "1" -> {
                        when (courseBean.sale_status) {
                            "1" -> {
                                // In the pre-sale case the button reserves the course: is_reserved
                                // "0" gives an enabled "立即预约" and "1" a disabled "已预约". showCoupon
                                // is also called when the response carries a coupon.
                                if (activity.isReserve) {
                                    activity.showPriceArea()
                                    activity.findViewById<TextView>(R.id.tv_buy)
                                        .setVisibility(View.VISIBLE)
                                        if (response?.coupon!=null){
                                            activity.showCoupon()
                                        }
                                     if (activity.isReserveStatus == "0") {
                                        activity.findViewById<TextView>(R.id.tv_buy).setText("立即预约")
                                        activity.findViewById<TextView>(R.id.tv_buy).setEnabled(true)
                                        activity.findViewById<TextView>(R.id.tv_buy)
                                            .setBackgroundResource(R.drawable.shape_corner_25_answer_card_right)
                                    } else if (activity.isReserveStatus == "1") {
                                        activity.findViewById<TextView>(R.id.tv_buy).setText("已预约")
                                        activity.findViewById<TextView>(R.id.tv_buy).setEnabled(false)
                                        activity.findViewById<TextView>(R.id.tv_buy)
                                            .setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
                                    }
                                } else {
                                    // After the sale starts, a free course gets an enabled sign-up
                                    // button, and its count labels switch to sign-ups, replacing
                                    // the purchase count set earlier.
                                    if (activity.isFree == "1") {
                                        activity.findViewById<TextView>(R.id.tv_buy)
                                            .setVisibility(View.VISIBLE)
                                        activity.findViewById<TextView>(R.id.tv_people_num)
                                            .setText(
                                                StringUtils.showMoreThan1W(courseBean.sale_number) + "人报名"
                                            )
                                        activity.findViewById<TextView>(R.id.tv_people_num2)
                                            .setText(
                                                StringUtils.showMoreThan1W(courseBean.sale_number) + "人报名"
                                            )
                                        activity.findViewById<TextView>(R.id.tv_buy).setText("免费报名")
                                        activity.findViewById<TextView>(R.id.tv_buy).setEnabled(true)
                                        activity.findViewById<TextView>(R.id.tv_buy)
                                            .setBackgroundResource(R.drawable.shape_corner_25_answer_card_right)
                                        activity.showFree()
                                    } else if (activity.isFree == "0") {
                                        // A paid course shows one purchase entry, checked in this
                                        // order: team_buy opens the help layout with the price,
                                        // otherwise group_buy opens the group layout, and only
                                        // with neither does tv_buy show. If a coupon exists,
                                        // showCoupon is called in place of setting the plain
                                        // "立即购买" button and price.
                                        if (response?.team_buy != null) {
                                            activity.findViewById<LinearLayoutCompat>(R.id.ll_help)
                                                .setVisibility(View.VISIBLE)
                                            activity.showHelp(courseBean.price)
                                        } else if (response?.group_buy != null) {
                                            activity.findViewById<LinearLayoutCompat>(R.id.ll_pintuan)
                                                .setVisibility(View.VISIBLE)
                                            activity.showPintuan()
                                        } else {
                                            activity.findViewById<TextView>(R.id.tv_buy)
                                                .setVisibility(View.VISIBLE)
                                            if (response?.coupon!=null){
                                                activity.showCoupon()
                                            }else {
                                                activity.findViewById<TextView>(R.id.tv_buy)
                                                    .setText("立即购买")
                                                activity.findViewById<TextView>(R.id.tv_buy)
                                                    .setEnabled(true)
                                                activity.findViewById<TextView>(R.id.tv_buy)
                                                    .setBackgroundResource(R.drawable.shape_corner_25_answer_card_right)
                                                activity.findViewById<TextView>(R.id.tv_price)
                                                    .setText(
                                                        SpanUtil.setTextViewSizeSpannable(
                                                            "￥" + ArithUtil.subZero(
                                                                courseBean.price
                                                            ), 1, 20f, 32f
                                                        )
                                                    )
                                            }

                                        }
                                    }
                                }
                            }

                            "2" -> {
                                activity.findViewById<TextView>(R.id.tv_buy).setVisibility(View.VISIBLE)
                                activity.countdownTime2 = 0
                                activity.showPriceArea()
                                activity.findViewById<TextView>(R.id.tv_buy)
                                    .setText("停止报名")
                                activity.findViewById<TextView>(R.id.tv_buy).setEnabled(false)
                                activity.findViewById<TextView>(R.id.tv_buy)
                                    .setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
                            }

                            "3" -> {
                                activity.findViewById<TextView>(R.id.tv_buy).setVisibility(View.VISIBLE)
                                activity.countdownTime2 = 0
                                activity.showPriceArea()
                                activity.findViewById<TextView>(R.id.tv_buy).setText("已结束")
                                activity.findViewById<TextView>(R.id.tv_buy).setEnabled(false)
                                activity.findViewById<TextView>(R.id.tv_buy)
                                    .setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
                            }
                        }
                    }
                }
                // A Timer is created only while timer2 is null, so repeated loads do not start a
                // second task; the task runs at once and then every 1000 ms. Any path that zeroed
                // countdownTime2, or a sale end already passed, hides both countdown layouts
                // instead.
                if (activity.countdownTime2 > 0) {
                    if (activity.timer2 == null) {
                        activity.timer2 = Timer()
                        activity.timerTask2 = CoursesDetailActivityGetCourseDetailOnSuccessCountdownClosure(activity)
                        activity.timer2?.schedule(activity.timerTask2, 0, 1000)
                    }
                } else {
                    activity.findViewById<LinearLayoutCompat>(R.id.ll_count_down).setVisibility(View.GONE)
                    activity.findViewById<LinearLayoutCompat>(R.id.ll_count_down2).setVisibility(View.GONE)
                }
            } else if (activity.isBuy == "1") {
                activity.findViewById<TextView>(R.id.tv_price_suff).setVisibility(View.GONE)
                activity.findViewById<TextView>(R.id.tv_original_price3).setVisibility(View.GONE)
                activity.findViewById<ConstraintLayout>(R.id.cl_coupon).setVisibility(View.GONE)
                activity.findViewById<ConstraintLayout>(R.id.cl_help).setVisibility(View.GONE)
                activity.findViewById<ConstraintLayout>(R.id.cl_pintuan).setVisibility(View.GONE)
                activity.findViewById<TextView>(R.id.tv_buy).setVisibility(View.VISIBLE)
                activity.findViewById<LinearLayoutCompat>(R.id.ll_count_down).setVisibility(
                    View.GONE
                )
                activity.findViewById<LinearLayoutCompat>(R.id.ll_count_down2).setVisibility(
                    View.GONE
                )
                activity.showPriceArea()
                activity.findViewById<TextView>(R.id.tv_buy).setText("立即学习")
            }

        }
        // gift is emptied on every call, even without a course, and refilled only from a non-empty
        // response list. The banner shows the count and the first gift's title, so three gifts
        // give "福利 x3".
        activity.gift?.clear()
        if (response?.gift != null) {
            if (response?.gift!!.isNotEmpty()) {
                activity.findViewById<LinearLayoutCompat>(R.id.cl_gift)
                    .setVisibility(View.VISIBLE)
                activity.findViewById<TextView>(R.id.tv_gift_count)
                    .setText("福利 x" + response?.gift!!.size)
                activity.findViewById<TextView>(R.id.tv_gift_content)
                    .setText(response?.gift!![0].title.toString())
                activity.gift?.addAll(response?.gift!!)
            }
        }

        // Runs independently of the course, so the other-courses fragment receives other_courses
        // and bind_product even when course is null.
        activity.otherCoursesFragment?.setData(response?.other_courses, response?.bind_product)

        Logger.e("getCourseDetail   ->end  " + System.currentTimeMillis())
    }
}
