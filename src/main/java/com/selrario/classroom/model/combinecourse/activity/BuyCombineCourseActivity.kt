/*
 * Lets the user choose several courses to buy together at a joint discount and hands the chosen
 * set to the order screen. The current course, its discount tiers and its id arrive as intent
 * extras. Related courses are requested from the server by course id and shown in a list. Every
 * selection change (a row tap, a tap on the current course, or select-all) updates the `is_select`
 * flags and `selectTotalCount`, then calls `changePrice`. `changePrice` works out the current
 * course's reduction and then calls `getTotalReduceAndOriginPrice`, which adds up the totals that
 * the buy button later forwards.
 */
package com.selrario.classroom.model.combinecourse.activity

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.umeng.analytics.MobclickAgent
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.bean.Course
import com.selrario.classroom.bean.JointDiscount
import com.selrario.classroom.bean.JointDiscountParam
import com.selrario.classroom.model.combinecourse.adapter.CombineCourseAdapter
import com.selrario.classroom.model.course.activity.CoursesDetailActivity
import com.selrario.classroom.net.Api
import com.selrario.classroom.utils.ArithUtil
import com.selrario.classroom.utils.SpanUtil
import kotlinx.android.synthetic.main.activity_buy_combine_course.*

import java.io.Serializable
import java.util.ArrayList

class BuyCombineCourseActivity : BaseActivity(), View.OnClickListener {

    /**
     * Page timing is started here and ended in `onPause`, so MobclickAgent records one visit per
     * time the screen is visible.
     */
    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("联报首页")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("联报首页")
    }

    /**
     * Sent as the body of the related-course request and forwarded unchanged to the order screen.
     */
    private var course_id: Int = -1
    private var courseBean: Course? = null
    /**
     * Backs the adapter; rows are toggled in place through their `is_select` flag rather than
     * being replaced.
     */
    val list: MutableList<Course> = ArrayList()
    var adapter: CombineCourseAdapter? = null
    private var jointDiscount: JointDiscount? = null
    private var isAllSelect: Boolean = false
    /**
     * Counts selections across the current course and the list together, so it must change exactly
     * when an `is_select` flag flips; it picks the discount tier and decides whether select-all is
     * lit.
     */
    private var selectTotalCount: Int = 0//选中总数
    private var currentReducePrice: Double = 0.0  //当前立减价格
    private var reduceTotalPrice: Double = 0.0   //总立减
    private var originTotalPrice: Double = 0.0   //总原价
    private var payTotalPrice: Double = 0.0      //总支付
    /**
     * Rebuilt from scratch on each buy tap, so earlier taps leave nothing behind.
     */
    private val allSelectList: MutableList<Course> = ArrayList()

    override fun loadViewLayout() {
        setHead_title(8)
        // These extras are read before `initView`, which needs `courseBean` and `jointDiscount`.
        course_id = intent.getIntExtra("course_id", 1)
        courseBean = intent.getSerializableExtra("bean") as Course
        jointDiscount = intent.getSerializableExtra("jointDiscount") as JointDiscount
        setContentView(R.layout.activity_buy_combine_course)
        initView()
        initListener()
        initRecycleview()
    }


    private fun initView() {
        // Copies the discount tiers onto the current course object, so the object handed to the
        // order screen carries them like the list rows do.
        courseBean?.joint_discount_params = jointDiscount?.params
        if (courseBean != null) {
            tv_name.text = courseBean!!.name
            tv_time.text = "课程有效期：" + courseBean!!.study_end_date
            tv_price.text = SpanUtil.setTextViewSizeSpannable( "￥" + ArithUtil.subZero(courseBean!!.price), 1, 10F, 18F)
        }
    }

    /**
     * 初始化当前课程状态
     */
    fun initDefaltSelect() {
        // Only a course whose `is_buy` is "0" can be chosen; it is preselected and counted once.
        // Otherwise the price labels are hidden, the intro text is shown, and the count is left as
        // it is.
        if (courseBean?.is_buy == "0") {
            tv_price.visibility = View.VISIBLE
            tv_reduce_price.visibility = View.VISIBLE
            tv_buy_intro.visibility = View.GONE
            if (courseBean != null) {
                courseBean!!.is_select = true
                selectTotalCount++
                iv_current_course_select.setImageResource(R.mipmap.combine_course_select)
                changePrice()
            }
        } else {
            tv_price.visibility = View.GONE
            tv_reduce_price.visibility = View.GONE
            tv_buy_intro.visibility = View.VISIBLE
            iv_current_course_select.setImageResource(R.mipmap.combine_course_close)
        }
    }


    private fun initListener() {
        tv_buy.setOnClickListener(this)
        iv_back.setOnClickListener(this)
        iv_back2.setOnClickListener(this)
        cl_current_course.setOnClickListener(this)
        iv_all_select.setOnClickListener(this)
        tv_all_select.setOnClickListener(this)

        // The title bar stays hidden while `scrollY` is under 100 and fades in up to 200. For
        // example, 150 gives alpha 1 - 50/100 = 0.5.
        scroll_view.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY < 100) {
                cl_combine_title.visibility = View.GONE

            } else {
                cl_combine_title.visibility = View.VISIBLE
                if (scrollY < 200) {
                    cl_combine_title.alpha = 1 - ((200 - scrollY) / 100F)
                } else {
                    cl_combine_title.alpha = 1F
                }
            }
        })

    }


    /**
     * 初始化下方课程列表
     */
    private fun initRecycleview() {
        adapter = CombineCourseAdapter(list)
        recycler_view.adapter = adapter
        recycler_view.layoutManager = LinearLayoutManager(mContext)
        // Taps on rows that are already bought are ignored; a buyable row flips its flag, moves
        // the count by one and refreshes prices.
        adapter?.setOnItemClickListener { adapter, view, position ->
            if (list[position].is_buy == "0") {
                list[position].is_select = !list[position].is_select
                if (list[position].is_select)
                    selectTotalCount++
                else
                    selectTotalCount--
                changePrice()
            }
        }
        // Tapping a cover opens the detail screen for that row's id.
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view?.id) {
                R.id.iv_cover -> {
                    val intent = Intent(mContext, CoursesDetailActivity::class.java)
                    intent.putExtra("course_id", list[position].id)
                    startActivity(intent)
                }
            }
        }
    }

    override fun loadData() {
        jointCourseList()

    }

    /**
     * The request body is {"course_id": course_id}; the response is handled by the closure, which
     * gets this activity and its context.
     */
    private fun jointCourseList() {
        val jobj = JSONObject()
        jobj.put("course_id", course_id)
        val apiCall = Api.getInstance().jointCourseList(jobj)
        HttpClient.request(loading, apiCall, BuyCombineCourseActivityJointCourseListClosure(this, mContext))
    }


    private fun changePrice() {
        //可购买且选中
        val buySelect = if (courseBean?.is_buy == "0" && courseBean?.is_select == true) 1 else 0
        //选择数量为0
        if (selectTotalCount == 0) {
            isAllSelect = false
            iv_all_select.setImageResource(R.mipmap.combine_course_unselect)
        } else if (selectTotalCount == list.filter { it.is_buy == "0" }.size + buySelect) {
            isAllSelect = true
            iv_all_select.setImageResource(R.mipmap.combine_course_select)
        } else {
            isAllSelect = false
            iv_all_select.setImageResource(R.mipmap.combine_course_unselect)
        }
        // Gives the new count to the adapter and redraws every row, because the tier each row
        // shows can change with the count.
        adapter?.setSelectCount(selectTotalCount)
        adapter?.notifyDataSetChanged()

        currentReducePrice = 0.0
        // The current course gets a reduction only while it is selected and at least two courses
        // are chosen. The tier must match the count exactly; if no tier matches, or more than one
        // does, the reduction stays 0 and the label text is left unchanged.
        if (courseBean?.is_select == true&&selectTotalCount >1) {         //当前课程选中 才能参与立减
            val discountParam: List<JointDiscountParam>? = jointDiscount?.params?.filter { it.number == selectTotalCount }

            if (discountParam?.size == 1) {
                when (discountParam[0].style) {
                    // Here `detail` is read in tenths of the price: with a price of 100 and
                    // `detail` 8, the discounted price is round(80.0, 2) = 80, so 20 is taken off.
                    // A discounted price that rounds to 0 means the whole price is taken off.
                    1 -> {   //百分折扣   随着折扣价格变化
                        if (ArithUtil.round(courseBean!!.price * discountParam[0].detail / 10, 2) == 0.0) {
                            currentReducePrice = courseBean!!.price      //免费
                        } else {
                            currentReducePrice = courseBean!!.price - ArithUtil.round(courseBean!!.price * discountParam[0].detail / 10, 2)
                        }
                    }
                    // Here `detail` is a fixed amount taken off, whatever the price.
                    2 -> {   //固定折扣         现有价格
                        currentReducePrice = discountParam[0].detail
                    }
                }
                tv_reduce_price.text = "立减" + ArithUtil.subZero(currentReducePrice)
            }
        } else {
            currentReducePrice = 0.0
        }
        if (currentReducePrice == 0.0)   //不便宜则不显示立减
            tv_reduce_price.visibility = View.GONE
        else tv_reduce_price.visibility = View.VISIBLE

        getTotalReduceAndOriginPrice()
    }


    //获取立减金和总原价
    private fun getTotalReduceAndOriginPrice() {
        //先不加当前课程
        reduceTotalPrice = 0.0
        originTotalPrice = 0.0
        // Each selected row uses its own `joint_discount_params` at the tier for the current
        // count. A row with no single matching tier still adds its price but adds no reduction.
        val select = list.filter { it.is_select == true }
        for (i in select.indices) {
            val discountParam = select[i].joint_discount_params?.filter { it!!.number == selectTotalCount }
            if (discountParam?.size == 1) {
                reduceTotalPrice += when (discountParam[0].style) {
                    1 -> {
                        // For list rows, a discounted price that rounds to 0 adds nothing to the
                        // reduction.
                        if (ArithUtil.round(select[i].price * discountParam[0].detail / 10, 2) == 0.0) //免費折扣
                            0.0
                        else
                            select[i].price - ArithUtil.round(select[i].price * discountParam[0].detail / 10, 2)   //原价减折扣      折扣价
                    }
                    2 -> {
                        discountParam[0].detail
                    }
                    else -> {
                        0.0
                    }
                }
            }
            originTotalPrice += select[i].price
        }
        //如果当前课程   选中
        if (courseBean?.is_select == true) {
            reduceTotalPrice += currentReducePrice
            originTotalPrice += courseBean?.price ?: 0.0
        }
        // Buying is allowed only with two or more courses chosen; otherwise the button is dimmed
        // and disabled, and the total-reduction label is hidden.
        if (selectTotalCount > 1) {
            tv_buy.text = "课程联报"
            tv_buy.setBackgroundResource(R.drawable.shape_corner_25_ff7620)
            tv_buy.isEnabled = true
            tv_reduce_total_price.visibility = View.VISIBLE
        } else {
            tv_buy.text = "两门起报"
            tv_buy.setBackgroundResource(R.drawable.shape_corner_25_30ff7620)
            tv_buy.isEnabled = false
            tv_reduce_total_price.visibility = View.GONE
        }
        // For example, an original total of 300 with 50 taken off gives a payable total of 250.
        payTotalPrice = originTotalPrice - reduceTotalPrice
        tv_select_total_count.text = "已选" + selectTotalCount + "门"
        tv_reduce_total_price.text = "立减" + ArithUtil.subZero(reduceTotalPrice)
        tv_total_price.text = SpanUtil.setTextViewSizeSpannable( "￥" + ArithUtil.subZero(payTotalPrice), 1, 12F, 24F)

    }


    /**
     * Flips the select-all state and applies it to the current course, if buyable, and to every
     * buyable row. The count is then set directly rather than stepped: the number of buyable rows
     * plus 1 when the current course is buyable, or 0.
     */
    private fun changeSelectAll() {
        isAllSelect = !isAllSelect
        //当前课程
        if (courseBean?.is_buy == "0") {
            courseBean?.is_select = isAllSelect
            if (isAllSelect)
                iv_current_course_select.setImageResource(R.mipmap.combine_course_select)
            else
                iv_current_course_select.setImageResource(R.mipmap.combine_course_unselect)
        } else iv_current_course_select.setImageResource(R.mipmap.combine_course_close)

        //下方列表
        for (i in list.indices) {
            if (list[i].is_buy == "0") {
                list[i].is_select = isAllSelect
            }
        }
        //全选图片+改变选中数量
        if (isAllSelect) {
            val buySelect = if (courseBean?.is_buy == "0") 1 else 0     //当前课程可购买
            selectTotalCount = list.filter { it.is_buy == "0" }.size + buySelect
            iv_all_select.setImageResource(R.mipmap.combine_course_select)
        } else {
            selectTotalCount = 0
            iv_all_select.setImageResource(R.mipmap.combine_course_unselect)
        }
        changePrice()

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back, R.id.iv_back2 -> finish()
            R.id.iv_all_select, R.id.tv_all_select -> {             //改变全选状态
                changeSelectAll()
            }
            R.id.cl_current_course -> {                            //当前课程点击
                // A current course that is already bought ignores taps, so the count stays in step
                // with the flags.
                if (courseBean?.is_buy == "0") {                    //能选中
                    courseBean?.is_select = !courseBean?.is_select!!
                    if (courseBean?.is_select == true) {
                        selectTotalCount++
                        iv_current_course_select.setImageResource(R.mipmap.combine_course_select)
                    } else {
                        selectTotalCount--
                        iv_current_course_select.setImageResource(R.mipmap.combine_course_unselect)
                    }
                    changePrice()
                }
            }
            R.id.tv_buy -> {    //购买
                allSelectList.clear()
                if (courseBean != null) {
                    // Overwrites `id` with `course_id` on each buy tap, before the course is added
                    // to the outgoing list.
                    courseBean!!.id = courseBean!!.course_id           //被选中课程
                    if (courseBean?.is_buy == "0") {    //能购买
                        if (courseBean?.is_select == true) {
                            allSelectList.add(courseBean!!)
                        }
                    }
                }
                // List rows follow the current course, which is added first only when it is
                // buyable and selected.
                allSelectList.addAll(list.filter { it.is_select == true })

                val intent = Intent(mContext, CombineOrderBuyActivity::class.java)
                // The totals sent here are the ones left by the last `changePrice` call.
                intent.putExtra("list", allSelectList as Serializable)
                intent.putExtra("course_id", course_id)
                intent.putExtra("originTotalPrice", originTotalPrice)
                intent.putExtra("reduceTotalPrice", reduceTotalPrice)
                intent.putExtra("payTotalPrice", payTotalPrice)
                startActivity(intent)
            }
        }
    }


    /**
     * Uses a transparent status bar with dark icons and a white navigation bar.
     */
    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init()
    }
}
