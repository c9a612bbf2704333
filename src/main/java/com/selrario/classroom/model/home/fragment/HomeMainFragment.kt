/*
 * Drives the home tab: it wires a category grid, a hot-course grid, a grouped course list, a
 * banner and the header buttons, then loads their content with network requests. Each request
 * hands its result to a closure object built with this fragment and its activity, and those
 * closures fill the shared lists (mList, mData, mData2, hotList, bannerBeanList, cenAdParams) that
 * the adapters and click handlers read. initView must run before any list is refreshed, because
 * the adapters it creates are bound to those lists. A once-a-day popup for today's course is gated
 * by preferences and by the global popup slot in GlobalConfig.
 */
package com.selrario.classroom.model.home.fragment

import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.qcloud.tuikit.tuichat.util.DeviceUtil
import com.selrario.classroom.R
import com.selrario.classroom.activity.CourseSearchResActivity
import com.selrario.classroom.activity.TabActivity
import com.selrario.classroom.adapter.BannerImage2Adapter
import com.selrario.classroom.adapter.CoursesHomeClassifyAdapter
import com.selrario.classroom.base.BaseFragment
import com.selrario.classroom.bean.BannerBean
import com.selrario.classroom.bean.CourseCommonBean
import com.selrario.classroom.bean.HomeCourse
import com.selrario.classroom.bean.MainCourseClassifyBean
import com.selrario.classroom.bean.Params
import com.selrario.classroom.bean.TodayCourseBean
import com.selrario.classroom.manager.GlobalConfig
import com.selrario.classroom.model.course.activity.CoursesDetailActivity
import com.selrario.classroom.model.home.activity.CoursesClassifyActivity
import com.selrario.classroom.model.home.activity.NoticeCenterActivity
import com.selrario.classroom.model.home.adapter.CoursesHomeAdapter
import com.selrario.classroom.model.home.adapter.ModelAdapter
import com.selrario.classroom.model.login.activity.LoginActivity
import com.selrario.classroom.model.search.activity.MainSearchActivity
import com.selrario.classroom.net.Api
import com.selrario.classroom.utils.ButtonUtils
import com.selrario.classroom.utils.DensityUtil
import com.selrario.classroom.utils.JumpUtils
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.TimeUtil
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.widget.RollTextView
import com.selrario.classroom.widget.pop.CustomPopWindow
import com.youth.banner.Banner
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator

import java.util.ArrayList

/**
 * Implements View.OnClickListener so that every header button registered in initView is routed
 * through the single onClick switch below.
 */
class HomeMainFragment : BaseFragment(), View.OnClickListener {

    /**
     * Category grid adapter backed by mList; created in initView, so touching it earlier throws.
     */
    lateinit var adapter: ModelAdapter

    /**
     * Banner items, read only at the moment initBanner builds the banner adapter, so they must be
     * assigned before initBanner is called.
     */
    var bannerBeanList: List<BannerBean>? = null

    lateinit var courseHomeClassifyAdapter: CoursesHomeClassifyAdapter

    /**
     * Reset to 1 on pull-to-refresh; homeCourses does not pass it to the request.
     */
    protected var currentPage = 1

    /**
     * Preference key holding the day number from TimeUtil.getCurrDay on which the today's-course
     * popup was last requested.
     */
    val LAST_LAUNCH_DAY = "last_launch_day"

    // 上次启动日期

    val mList: MutableList<MainCourseClassifyBean> = ArrayList()
    /**
     * Hot-course list backing hotCourseAdapter; a click at position reads course_id from the same
     * index.
     */
    val mData: MutableList<CourseCommonBean> = ArrayList()
    /**
     * Grouped courses: each HomeCourse carries a name, matched against category names for "more",
     * and its own courses list.
     */
    val mData2: MutableList<HomeCourse> = ArrayList()

    /**
     * Rolling search suggestions, indexed by the RollTextView's current index when the search icon
     * is tapped.
     */
    var hotList: List<String>? = null

    var centerAdList: List<BannerBean>? = null
    /**
     * Jump parameters for the iv_left1 button; while null, that button does nothing.
     */
    var cenAdParams: Params? = null

    private lateinit var hotCourseAdapter: CoursesHomeAdapter
    /**
     * Anchor for the today's-course popup; when null, the fragment's own view is used.
     */
    var rootView: View? = null
    /**
     * Kept so the popup's three buttons can dismiss it.
     */
    private var mPopWindow: CustomPopWindow? = null

    override fun initView() {
        requireView().findViewById<View>(R.id.iv_tips).setOnClickListener(this)
        requireView().findViewById<View>(R.id.cl_notice).setOnClickListener(this)
        requireView().findViewById<View>(R.id.iv_left1).setOnClickListener(this)
        requireView().findViewById<View>(R.id.ll_search).setOnClickListener(this)
        requireView().findViewById<View>(R.id.iv_search).setOnClickListener(this)

        val mRefreshLayout: SmartRefreshLayout = requireView().findViewById(R.id.refresh_layout)
        val mClassicsHeader = ClassicsHeader(activity)
        mRefreshLayout.setRefreshHeader(mClassicsHeader)

        adapter = ModelAdapter(mList)
        // Tablets get twice the columns: 8 categories per row instead of 4.
        if (DeviceUtil.isTablet(context)) {
            requireView().findViewById<RecyclerView>(R.id.recyclerView_type).layoutManager =
                GridLayoutManager(context, 8)
        } else {
            requireView().findViewById<RecyclerView>(R.id.recyclerView_type).layoutManager =
                GridLayoutManager(context, 4)
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerView_type).adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(context, CoursesClassifyActivity::class.java)
            intent.putExtra("bean", mList[position])
            startActivity(intent)
        }

        hotCourseAdapter = CoursesHomeAdapter(mData)
        // The empty placeholder is attached to the parent of recyclerView_courses.
        hotCourseAdapter.setEmptyView(
            R.layout.view_custom_empty,
            requireView().findViewById<RecyclerView>(R.id.recyclerView_courses).parent as ViewGroup
        )
        // Hot courses use 4 columns on tablets and 2 on phones.
        if (DeviceUtil.isTablet(context)) {
            requireView().findViewById<RecyclerView>(R.id.recyclerView_courses).layoutManager =
                GridLayoutManager(context, 4)
        } else {
            requireView().findViewById<RecyclerView>(R.id.recyclerView_courses).layoutManager =
                GridLayoutManager(context, 2)
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerView_courses).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.recyclerView_courses).adapter = hotCourseAdapter
        hotCourseAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(context, CoursesDetailActivity::class.java)
            intent.putExtra("course_id", mData[position].course_id)
            startActivity(intent)
        }

        courseHomeClassifyAdapter = CoursesHomeClassifyAdapter(mData2)
        // This empty view is also attached to the parent of recyclerView_courses, not to the
        // classify list's own parent.
        courseHomeClassifyAdapter.setEmptyView(
            R.layout.view_custom_empty,
            requireView().findViewById<RecyclerView>(R.id.recyclerView_courses).parent as ViewGroup
        )
        requireView().findViewById<RecyclerView>(R.id.recyclerView_courses_main_classify).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recyclerView_courses_main_classify)
            .setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.recyclerView_courses_main_classify).adapter =
            courseHomeClassifyAdapter
        courseHomeClassifyAdapter.setOnChildClickListener { groupPosition, childPosition ->
            val intent = Intent(context, CoursesDetailActivity::class.java)
            // groupPosition selects the HomeCourse and childPosition the course inside it.
            val bean = mData2[groupPosition].courses[childPosition]
            intent.putExtra("course_id", bean.course_id)
            startActivity(intent)
        }

        // Only tv_more taps are handled, debounced to one per 1000 ms. The group's name is looked
        // up by linear scan in mList; the loop never breaks, so the last match wins. If mList
        // holds names A, B, A and the group is A, index 2 is opened. With no match, an error toast
        // is shown.
        courseHomeClassifyAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_more && !ButtonUtils.isFastDoubleClick(
                    -1,
                    1000
                )
            ) {
                val name = mData2[position].name
                var postion = -1
                for (i in mList.indices) {
                    if (mList[i].name == name) {
                        postion = i
                    }
                }
                if (postion != -1) {
                    val intent = Intent(context, CoursesClassifyActivity::class.java)
                    intent.putExtra("bean", mList[postion])
                    startActivity(intent)
                } else {
                    ToastUtils.showToastSafe("数据异常")
                }
            }
        }
        // Pull-to-refresh reloads only the grouped home courses; the hot search words, ads, menu
        // and banner are not requested again.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).setOnRefreshListener {
            currentPage = 1
            homeCourses()
        }
    }

    /**
     * Configures the banner's gallery effect with 4 and 8, and rounded corners of 4dp converted to
     * pixels. Each image URL is the "picture_prefix" preference concatenated with img_url, and a
     * default image is shown on error. A tap forwards the item's params to JumpUtils.
     */
    fun initBanner() {
        requireView().findViewById<Banner<BannerBean, BannerImage2Adapter<BannerBean>>>(R.id.bannerLayout1).apply {
            setBannerGalleryEffect(4, 8)
            addBannerLifecycleObserver(activity)
            setBannerRound(DensityUtil.dip2px(context, 4f).toFloat())
            setIndicator(CircleIndicator(activity))
            setAdapter(object : BannerImage2Adapter<BannerBean>(bannerBeanList, context) {
                override fun onBindView(
                    holder: BannerImageHolder, data: BannerBean,
                    position: Int, size: Int
                ) {
                    // activity!! throws if binding happens after the fragment has detached.
                    Glide.with(activity!!)
                        .load(SPUtil.getString("picture_prefix") + data.img_url)
                        .error(R.mipmap.default_load_pic)
                        .into(holder.imageView)
                }
            })
            setOnBannerListener { data, position ->
                JumpUtils.jump(data.params, context, requireActivity())
            }
        }
    }

    /**
     * Sends four independent requests, one after another, without waiting for responses. Then it
     * decides whether to show today's course popup.
     */
    override fun initData() {
        courseSearchHot()
        getAddList()
        homeCourses()
        getMenu()

        // 展示跟今日课程有关的弹窗，需同时满足以下条件
        // 1.每天只弹出一次
        // 2.登录态
        // 3.总配置项开关
        val tipsFlag = SPUtil.getBoolean("zhibo_tips", true)
        // All three must hold: tips enabled (default true), logged in, and a new day. For example,
        // a stored day of 12 and a current day of 13 proceed, while 13 and 13 stop.
        val loginFlag = SPUtil.getBoolean("is_login")
        if (tipsFlag && loginFlag) {
            val currDay = TimeUtil.getCurrDay()
            // Defaults to 0 when nothing has been stored yet, so the first launch normally passes
            // the day check.
            val lastDay = SPUtil.getInt(LAST_LAUNCH_DAY, 0)
            if (currDay != lastDay) {
                // 有其他的弹窗正在显示，就不展示今日课程
                if (GlobalConfig.getInstance().currentPopType == 0) {
                    // 设置新的弹窗类型为今日课程弹窗
                    GlobalConfig.getInstance().currentPopType = 2
                    // The popup slot is claimed as type 2 and the day is stored as soon as the
                    // request is sent, not when a response arrives. A failed request therefore
                    // still uses up the day. The slot returns to 0 only through the popup's
                    // buttons in showTipsPop.
                    userCourseopup()

                    // 保存当前日，便于下次判断
                    SPUtil.put(LAST_LAUNCH_DAY, currDay)
                }
            }
        }
    }

    private fun getAddList() {
        HttpClient.request(Api.instance.adList(), HomeMainFragmentGetAddListClosure(this, requireActivity()))
    }

    /**
     * The only startup request that passes the loading indicator.
     */
    private fun courseSearchHot() {
        HttpClient.request(
            loading,
            Api.instance.courseSearchHot(),
            HomeMainFragmentCourseSearchHotClosure(this, requireActivity())
        )
    }

    private fun homeCourses() {
        HttpClient.request(
            Api.instance.homeCourses(),
            HomeMainFragmentHomeCoursesClosure(this, requireActivity())
        )
    }

    private fun getMenu() {
        HttpClient.request(Api.instance.getMenu(), HomeMainFragmentGetMenuClosure(this, requireActivity()))
    }

    /**
     * iv_tips sends logged-out users to login, while cl_notice opens the notice center without a
     * login check.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_tips -> {
                if (SPUtil.getBoolean("is_login")) {
                    val intent = Intent(activity, NoticeCenterActivity::class.java)
                    startActivity(intent)
                } else {
                    val intent = Intent(activity, LoginActivity::class.java)
                    startActivity(intent)
                }
            }
            R.id.cl_notice -> {
                val intent = Intent(activity, NoticeCenterActivity::class.java)
                startActivity(intent)
            }
            R.id.iv_search -> {
                val intent = Intent(activity, CourseSearchResActivity::class.java)
                // If hotList is null, the extra is null; an index beyond the list size throws.
                intent.putExtra("content", hotList?.get(requireView().findViewById<RollTextView>(R.id.tv_content).index))
                startActivity(intent)
            }
            R.id.ll_search -> {
                val intent = Intent(activity, MainSearchActivity::class.java)
                startActivity(intent)
            }
            R.id.iv_left1 -> {
                cenAdParams?.apply {
                    JumpUtils.jump(this, requireActivity(), requireActivity())
                }
            }
        }
    }

    /************************************************************  弹窗活动逻辑  *******************************************************************/
    private fun userCourseopup() {
        // Fetches today's course; the closure receives this fragment, which exposes showTipsPop
        // for the result.
        HttpClient.request(
            loading,
            Api.instance.userCourseopup(),
            HomeMainFragmentUserCourseopupClosure(this, requireActivity())
        )
    }

    /**
     * Builds a centered popup that wraps its content size, dims the background to alpha 0.4 and
     * closes on an outside touch.
     */
    fun showTipsPop(response: TodayCourseBean) {
        val view =
            LayoutInflater.from(context)
                .inflate(R.layout.pop_courses_tips, null)
        mPopWindow = CustomPopWindow.PopupWindowBuilder(context)
            .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_zoom)
            .setView(view)
            .enableBackgroundDark(true)
            .setBgDarkAlpha(0.4f)
            .create() // 创建PopupWindow
            .showAtLocation(rootView ?: requireView(), Gravity.CENTER, 0, 0)

        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        val tvPlayTime = view.findViewById<TextView>(R.id.tv_play_time)
        val tvCourseName = view.findViewById<TextView>(R.id.tv_course_name)
        val tvLook = view.findViewById<TextView>(R.id.tv_look)
        val tvLookAll = view.findViewById<TextView>(R.id.tv_look_all_courses)

        // start_at and end_at are multiplied by 1000, so they are treated as Unix seconds
        // converted to milliseconds; for example, 3600 becomes 3600000. The text shows as
        // "HH:mm-HH:mm".
        tvPlayTime.text = "${TimeUtil.unixTimestamp2BeijingTime(response.start_at * 1000, "HH:mm")}" +
            "-${TimeUtil.unixTimestamp2BeijingTime(response.end_at * 1000, "HH:mm")}"
        tvCourseName.text = response.course_name

        // Each of the three buttons dismisses the popup and resets currentPopType to 0, freeing
        // the slot for other popups.
        ivClose.setOnClickListener {
            mPopWindow?.dissmiss()
            // 关闭今日课程类型
            GlobalConfig.getInstance().currentPopType = 0
        }
        tvLook.setOnClickListener {
            val intent = Intent(
                context,
                CoursesDetailActivity::class.java
            )
            intent.putExtra("course_id", response.course_id)
            startActivity(intent)
            mPopWindow?.dissmiss()
            // 关闭今日课程类型
            GlobalConfig.getInstance().currentPopType = 0
        }
        // The cast throws if the fragment is hosted by anything other than TabActivity.
        tvLookAll.setOnClickListener {
            // 跳转到学习页面
            (activity as TabActivity).goMyCourse()
            mPopWindow?.dissmiss()
            // 关闭今日课程类型
            GlobalConfig.getInstance().currentPopType = 0
        }
    }

    /************************************************************  导航栏沉浸逻辑  *******************************************************************/
    override fun onResume() {
        // Reapplies the transparent status bar and white navigation bar on every resume. It also
        // refreshes the unread notice count, but only when logged in.
        super.onResume()
        ImmersionBar.with(this).statusBarColor(R.color.transparent)
            .navigationBarColor(R.color.white)
            .init()
        if (SPUtil.getBoolean("is_login")) {
            getNoticeUnread()
        }
    }

    /**
     * 切换Fragment重新显示时，重新设置状态栏和导航栏
     */
    override fun onHiddenChanged(hidden: Boolean) {
        // Only restores the bar styling; the unread count is not refreshed here.
        super.onHiddenChanged(hidden)
        if (!hidden) {
            ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.white)
                .init()
        }
    }

    /************************************************************  课程通知  *******************************************************************/
    private fun getNoticeUnread() {
        // Requests the unread notice count; the closure handles the result.
        HttpClient.request(
            Api.instance.userNoticeUnreadNum(),
            HomeMainFragmentGetNoticeUnreadClosure(this, requireActivity())
        )
    }

    /************************************************************  模板  *******************************************************************/
    override fun getLayoutResourceID(): Int {
        return R.layout.fragment_home_main
    }
}
