/*
 * Drives a course-classify list with two row types, chosen by each bean's itemType. A hot row
 * holds a list of CourseCommonBean shown in a nested RecyclerView. A course row holds one
 * CourseCommonBean shown as a card with teachers, description, sale count, price and tag. The
 * payload `t` is cast by row type, so whoever builds the beans must pair each type with the
 * matching payload. Every click path opens CoursesDetailActivity with the row's course_id under
 * "course_id".
 */
package com.selrario.classroom.model.home.adapter

import android.content.Intent
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.adapter.TeacherVerAdapter
import com.selrario.classroom.bean.CourseCommonBean
import com.selrario.classroom.bean.TeacherBean
import com.selrario.classroom.model.course.activity.CoursesDetailActivity
import com.selrario.classroom.model.home.bean.CoursesClassifyMultBean
import com.selrario.classroom.utils.ArithUtil
import com.selrario.classroom.utils.SpanUtil
import com.selrario.classroom.utils.StringUtils
import com.selrario.classroom.utils.TextUtil
import com.selrario.classroom.widget.TotalSaleView

/**
 * The data list is cast to MutableList for the base adapter. The activity starts the detail screen
 * from hot rows and card clicks, while teacher clicks go through mContext.
 */
class CoursesClassifyMultAdapter(mData: List<CoursesClassifyMultBean<*>>,private val activity: FragmentActivity) :
    BaseMultiItemQuickAdapter<CoursesClassifyMultBean<*>, BaseViewHolder>(mData as MutableList<CoursesClassifyMultBean<*>>) {
    /**
     * Reassigned on every bind of a hot row, so these two fields only hold the adapter built most
     * recently. Nothing else in this class reads them back.
     */
    private lateinit var hotHorAdapter: CoursesHotHorAdapter
    private lateinit var hotVerAdapter: CoursesHotVer2Adapter

    /**
     * Maps each row type to its layout. convert branches on the same two constants.
     */
    init {
        // 0: list of hot courses, 1: single course
        addItemType(CoursesClassifyMultBean.TYPE_HOT, R.layout.item_courses_classify_hot)
        addItemType(CoursesClassifyMultBean.TYPE_COURSE_CLASSIFY,R.layout.item_courses_common)
    }

    override fun convert(helper: BaseViewHolder, item: CoursesClassifyMultBean<*>?) {
        // A null item gives a null itemType, which matches neither branch, so nothing is bound.
        when (item?.itemType) {
            CoursesClassifyMultBean.TYPE_HOT ->{
                // The cast is unchecked. A hot bean whose t is not a List of CourseCommonBean
                // fails only when an element is used.
                val courseList = item?.t as List<CourseCommonBean>
                val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView_hot_courses)
                // even count: two-column grid, odd count: vertical list
                if (courseList.size%2 == 0){
                    // Four courses give a two-column grid, so two rows of two. Three courses give
                    // a single vertical column. An empty list is even, so it gets an empty grid.
                    hotHorAdapter = CoursesHotHorAdapter(courseList)
                    recyclerView.adapter = hotHorAdapter
                    recyclerView.layoutManager = GridLayoutManager(mContext,2)
                    hotHorAdapter.setOnItemClickListener { adapter, view, position ->
                        val intent = Intent(activity, CoursesDetailActivity::class.java)
                        // The position indexes the same courseList the nested adapter was built
                        // from, so both stay aligned.
                        val bean = courseList[position]
                        intent.putExtra("course_id", bean.course_id)
                        activity.startActivity(intent)
                    }
                }else{
                    hotVerAdapter = CoursesHotVer2Adapter(courseList)
                    recyclerView.adapter = hotVerAdapter
                    recyclerView.layoutManager = LinearLayoutManager(mContext)
                    hotVerAdapter.setOnItemClickListener { adapter, view, position ->
                        val intent = Intent(activity, CoursesDetailActivity::class.java)
                        val bean = courseList[position]
                        intent.putExtra("course_id", bean.course_id )
                        activity.startActivity(intent)
                    }
                }


            }
            CoursesClassifyMultBean.TYPE_COURSE_CLASSIFY ->{
                // A course row must carry a single CourseCommonBean as t, or this cast throws.
                val course = item?.t as CourseCommonBean
                val courseName = helper.getView<TextView>(R.id.tv_course_name)
                val clMain = helper.getView<ConstraintLayout>(R.id.cl_main)
                val tv_course_desc = helper.getView<TextView>(R.id.tv_course_desc)
                val tv_test_study = helper.getView<TextView>(R.id.tv_test_study)
                val tv_teacher = helper.getView<RecyclerView>(R.id.tv_teacher)
                val tv_group_num = helper.getView<TextView>(R.id.tv_free)
                val tv_course_tag = helper.getView<TextView>(R.id.tv_course_tag)
                val tv_group_per_num = helper.getView<TextView>(R.id.tv_price_pre)
                val price = helper.getView<TextView>(R.id.tv_price)
                val pintuanOrYouhuiPrice = helper.getView<TextView>(R.id.tv_pintuan_or_youhui_price)
                val tv_course_study_num = helper.getView<TextView>(R.id.tv_course_study_num)
                val totalSaleView = helper.getView<TotalSaleView>(R.id.layout_total_sale)
                totalSaleView.setData(course.total_sale, course.is_show_sale)
                // The struck-through original price goes in this view. The flags are assigned
                // rather than combined, so strike-through is the only paint flag left set.
                price.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                price.typeface = TextUtil.getMediumDin(mContext)
                pintuanOrYouhuiPrice.typeface = TextUtil.getMediumDin(mContext)
                // show at most three teachers
                val teacherAdapter = if (course.teacher_list?.size?:0 <=3){
                    TeacherVerAdapter(course.teacher_list)
                }else{
                    val list = ArrayList<TeacherBean>()
                    list.add(course.teacher_list!![0])
                    list.add(course.teacher_list!![1])
                    list.add(course.teacher_list!![2])
                    TeacherVerAdapter(list)
                }
                tv_teacher.adapter = teacherAdapter
                tv_teacher.layoutManager = LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false)
                // A tap on a teacher opens the course detail, not a teacher page.
                teacherAdapter.setOnItemClickListener { adapter, view, position ->
                    val intent = Intent(mContext, CoursesDetailActivity::class.java)
                    intent.putExtra("course_id", course.course_id)
                    mContext.startActivity(intent)
                }

                courseName.text = course.name
                val expiry_date = course.study_end_at
                // When study_end_at is null the description is cleared.
                if (expiry_date != null) {
                    // With study_end_at set and section_count 12, the text ends in "课时:12节".
                    tv_course_desc.text = "课程有效期：$expiry_date  课时:${course.section_count}节"
                } else {
                    tv_course_desc.text = ""
                }
                // Only the exact string "0" hides the count, and any other value, null included,
                // shows it. INVISIBLE keeps the view's space in the layout.
                if (course.is_show_sale == "0"){
                    tv_course_study_num.visibility = View.INVISIBLE
                }else{
                    tv_course_study_num.visibility = View.VISIBLE
                }
                // In the free branch the count gets the sign-up suffix, and tv_free is shown
                // instead of any price or tag.
                if (course.is_free == "1") {
                    //价格文本布局处理
                    tv_course_study_num.text = StringUtils.showMoreThan10W(course.sale_number)+"人报名"
                    tv_group_num.visibility = View.VISIBLE
                    tv_group_per_num.visibility = View.GONE
                    tv_course_tag.visibility = View.GONE
                    price.visibility = View.GONE
                    pintuanOrYouhuiPrice.visibility = View.INVISIBLE
                } else {
                    // Paid courses are checked in a fixed order: team buy, then group buy, then
                    // coupon, then plain price. The first flag equal to "1" wins, so a course with
                    // both is_group_buy and is_coupon set shows as a group buy.
                    tv_course_study_num.text = StringUtils.showMoreThan10W(course.sale_number)+"人购买"
                    if (course.is_team_buy == "1") {
                        tv_course_tag.visibility = View.VISIBLE
                        // In this branch the struck-through original price sits next to a green
                        // "免费" label.
                        tv_course_tag.text = "限免"
                        tv_course_tag.setBackgroundResource(R.drawable.shape_corner_4_base_green)
                        tv_group_num.visibility = View.GONE
                        tv_group_per_num.visibility = View.GONE
                        price.visibility = View.VISIBLE
                        pintuanOrYouhuiPrice.visibility = View.VISIBLE
                        price.text = "￥${ArithUtil.subZero(course.price)}"
                        pintuanOrYouhuiPrice.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.base_green
                            )
                        )
                        pintuanOrYouhuiPrice.text = "免费"
                    } else if (course.is_group_buy == "1") {
                        //拼团
                        tv_group_num.visibility = View.GONE
                        tv_course_tag.visibility = View.VISIBLE
                        tv_group_per_num.visibility = View.VISIBLE
                        price.visibility = View.VISIBLE
                        pintuanOrYouhuiPrice.visibility = View.VISIBLE
                        // The tag shows the group size with a suffix, so group_limit_count 3 gives
                        // "3人团".
                        tv_course_tag.text = course.group_limit_count.toString() + "人团"
                        tv_course_tag.setBackgroundResource(R.drawable.shape_corner_4_ff7620)
                        price.text = "￥${ArithUtil.subZero(course.price)}"
                        pintuanOrYouhuiPrice.setTextColor(
                            ContextCompat.getColor(mContext, R.color.base_orange4)
                        )

                        // The group price is formatted by SpanUtil with the same arguments used in
                        // the coupon and plain branches.
                        pintuanOrYouhuiPrice.text = SpanUtil.setTextViewSizeSpannable("￥${ArithUtil.subZero(course.group_amount)}",1,10f,18f)
                    } else if (course.is_coupon == "1") {
                        tv_group_num.visibility = View.GONE
                        tv_course_tag.visibility = View.VISIBLE
                        tv_group_per_num.visibility = View.GONE
                        price.visibility = View.VISIBLE
                        pintuanOrYouhuiPrice.visibility = View.VISIBLE
                        tv_course_tag.text = "券后"
                        tv_course_tag.setBackgroundResource(R.drawable.shape_corner_4_ff4141)
                        price.text = "￥${ArithUtil.subZero(course.price)}"
                        pintuanOrYouhuiPrice.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.base_red3
                            )
                        )
                        // The displayed amount comes from price and coupon_amount through
                        // ArithUtil.sub. It is not a stored post-coupon price.
                        pintuanOrYouhuiPrice.text = SpanUtil.setTextViewSizeSpannable("￥${ArithUtil.subZero(ArithUtil.sub(course.price,course.coupon_amount))}",1,10f,18f)

                    } else {
                        /* 售价 && 其他*/
                        pintuanOrYouhuiPrice.visibility = View.VISIBLE
                        tv_group_num.visibility = View.GONE
                        tv_group_per_num.visibility = View.GONE
                        tv_course_tag.visibility = View.GONE
                        price.visibility = View.GONE
                        pintuanOrYouhuiPrice.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.base_red3
                            )
                        )
                        pintuanOrYouhuiPrice.text = SpanUtil.setTextViewSizeSpannable("￥${ArithUtil.subZero(course.price)}",1,10f,18f)
                    }
                }
                // tv_test_study is set on every bind, so a recycled row keeps no stale state.
                if (course.is_test == "1") {
                    tv_test_study.visibility = View.VISIBLE
                } else {
                    tv_test_study.visibility = View.GONE
                }
                // sale has not started yet: show as reservation
                if (course.sale_start_at *1000 > System.currentTimeMillis()){
                    tv_course_tag.visibility = View.VISIBLE
                    tv_course_tag.text = "预约"
                    tv_course_tag.setBackgroundResource(R.drawable.shape_corner_4_base_green)
                    tv_course_study_num.text = StringUtils.showMoreThan10W(course.reserve_number)+"人预约"
                }
                // A tap anywhere on the card opens the same detail screen as a tap on a teacher.
                clMain.setOnClickListener {
                    val intent = Intent(activity, CoursesDetailActivity::class.java)
                    intent.putExtra("course_id", course.course_id)
                    activity.startActivity(intent)
                }
            }
        }
    }

}
