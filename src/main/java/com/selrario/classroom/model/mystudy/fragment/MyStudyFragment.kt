/*
 * Builds the study home screen: a collapsing header with today's live lesson card and a "continue"
 * bar, over a pager holding two MyCourseFragment tabs. Network data is loaded only while the
 * "is_login" preference is true. refreshData starts the requests, and each response closure is
 * handed this fragment; the tabs call refreshData back through their refresh listeners. Every
 * clickable view, including the popup's items, shares the single onClick, which opens activities
 * with cid, cat_id and sec_id extras. EventBus events trigger reloads, and the app bar offset
 * listener, attached in onResume and removed in onPause, toggles the compact title bar.
 */
package com.selrario.classroom.model.mystudy.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.tencent.qcloud.tuikit.tuichat.util.DeviceUtil
import com.umeng.analytics.MobclickAgent
import com.selrario.classroom.R
import com.selrario.classroom.activity.LiveCalendarList2Activity
import com.selrario.classroom.activity.LiveVideoBlackActivity
import com.selrario.classroom.base.BaseFragment
import com.selrario.classroom.base.BasePagerAdapter
import com.selrario.classroom.base.CurrentCourseSection
import com.selrario.classroom.bean.BannerBean
import com.selrario.classroom.bean.TodayCourseBean
import com.selrario.classroom.model.download.activity.DownloadCenterActivity
import com.selrario.classroom.model.mystudy.activity.MyCourseListActivitiy
import com.selrario.classroom.model.rank.activity.RankActivity
import com.selrario.classroom.model.study.activity.StudyReportMainActivity
import com.selrario.classroom.net.Api
import com.selrario.classroom.record.RecordVideoActivity
import com.selrario.classroom.utils.DensityUtil
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.JumpUtils
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.TextUtil
import com.selrario.classroom.utils.TimeUtil
import com.selrario.classroom.utils.UmengEvent
import com.selrario.classroom.widget.pop.CustomPopWindow
import kotlinx.android.synthetic.main.fragment_my_study.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyStudyFragment : BaseFragment(), View.OnClickListener,
    AppBarLayout.OnOffsetChangedListener {
    /**
     * Parallel lists for BasePagerAdapter: index 0 is the paid tab and index 1 the free tab, so
     * titles must stay in the same order as fragments.
     */
    private val mFragments: MutableList<Fragment> = ArrayList()
    private var mTitles: List<String> = ArrayList()
    private lateinit var freeFragment: MyCourseFragment
    private lateinit var payFragment: MyCourseFragment
    /**
     * Read once when the fragment is constructed and never reassigned here, so liveCalendarCourse
     * always sends that day.
     */
    private var secYear = TimeUtil.getYear()
    private var secMonth = TimeUtil.getMonthStr()
    private var secDay = TimeUtil.getDayStr()
    private lateinit var layoutParams: RelativeLayout.LayoutParams
    /**
     * Kept so the popup's own item clicks, which land in onClick, can dismiss the window they came
     * from.
     */
    private var mPopWindow: CustomPopWindow? = null
    private lateinit var pagerAdapter: BasePagerAdapter
    /**
     * Nothing in this class assigns these; onClick only reads them and does nothing while the one
     * it needs is null.
     */
    internal var todayLiveCount = 0
    internal var todayLiveAd: BannerBean? = null

    internal var todayCourseBean: TodayCourseBean? = null
    internal var currentCourseSection: CurrentCourseSection? = null

    //待续看课程详情
    private var isCanShowBottonCourseInfo: Boolean = true
    /**
     * When logged in and the gate is open, each resume re-requests the last section; both branches
     * apply the same bar styling. The offset listener is added here and removed in onPause so the
     * add and remove calls stay paired.
     */
    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("我的学习首页") //统计页面

        if (SPUtil.getBoolean("is_login")) {
            if (isCanShowBottonCourseInfo) {
                userStudyLastSection()
            }
            ImmersionBar.with(this).statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.white).statusBarDarkFont(true).init()
        } else {
            ImmersionBar.with(this).statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.white).statusBarDarkFont(true).init()
        }

        requireView().findViewById<AppBarLayout>(R.id.app_bar).addOnOffsetChangedListener(this)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("我的学习首页") //统计页面
        requireView().findViewById<AppBarLayout>(R.id.app_bar).removeOnOffsetChangedListener(this)
    }

    /**
     * Show and hide through fragment transactions do not call onResume, so this repeats the resume
     * work when the fragment becomes visible, except for the offset listener.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            if (SPUtil.getBoolean("is_login")) {
                if (isCanShowBottonCourseInfo) {
                    userStudyLastSection()
                }
                ImmersionBar.with(this).statusBarColor(R.color.transparent)
                    .navigationBarColor(R.color.white).statusBarDarkFont(true).init()
            } else {
                ImmersionBar.with(this).statusBarColor(R.color.transparent)
                    .navigationBarColor(R.color.white).statusBarDarkFont(true).init()
            }
        }
    }

    /**
     * The title height and click listeners are set up before initFragment builds the pager and
     * tabs.
     */
    override fun initView() {
        tv_time1.typeface = TextUtil.getBoldDin(requireContext())
        tv_time2.typeface = TextUtil.getBoldDin(requireContext())
        tv_time3.typeface = TextUtil.getBoldDin(requireContext())
        DeviceUtil.isTablet(context)

        initTitleHeight()
        initListener()
        initFragment()
    }

    /**
     * Height is the status bar height plus 60dp in pixels, so the title content sits below the
     * transparent status bar. For example, a 72px status bar plus 60dp at density 3 (180px) gives
     * 252px.
     */
    private fun initTitleHeight() {
        layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            ImmersionBar.getStatusBarHeight(requireContext()) + DeviceUtil.dpToPixel(
                context,
                60F
            ).toInt()
        )
        ll_title.layoutParams = layoutParams
    }

    private fun initListener() {
        // EventBus rejects a second registration of the same subscriber, so the check keeps a
        // repeated initView from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        iv_more.setOnClickListener(this)
        iv_more2.setOnClickListener(this)
        tv_calander.setOnClickListener(this)
        cl_live_info.setOnClickListener(this)
        tv_download.setOnClickListener(this)
        tv_download2.setOnClickListener(this)
        tv_rank.setOnClickListener(this)
        iv_report.setOnClickListener(this)
        tv_continue.setOnClickListener(this)
        iv_close.setOnClickListener(this)
        iv_live_ad.setOnClickListener(this)
    }

    /**
     * The two tabs differ only in setIsFree, 0 for paid and 1 for free. Each tab's refresh also
     * calls refreshData, so refreshing a list reloads the header data too.
     */
    private fun initFragment() {
        payFragment = MyCourseFragment()
        payFragment.setIsFree(0)
        payFragment.setStatus(1)
        payFragment.setIsHide(0)
        payFragment.setRefreshListener {
            refreshData()
        }
        freeFragment = MyCourseFragment()
        freeFragment.setIsFree(1)
        freeFragment.setStatus(1)
        freeFragment.setIsHide(0)
        freeFragment.setRefreshListener {
            refreshData()
        }

        mFragments.add(payFragment)
        mFragments.add(freeFragment)

        mTitles = arrayOf("付费课", "免费课").toMutableList()
        pagerAdapter = BasePagerAdapter(childFragmentManager, mFragments, mTitles)
        v_pager.adapter = pagerAdapter
        // The limit equals the number of tabs (2), so neither page is destroyed when the user
        // swipes away.
        v_pager.offscreenPageLimit = mTitles.size
        // Both tab strips are bound to the same pager, so selecting in either one moves the other.
        up_tabLayout.setViewPager(v_pager)
        up_tabLayout2.setViewPager(v_pager)
        v_pager.currentItem = 0
    }

    override fun initData() {
        refreshData()
    }

    //刷新数据
    private fun refreshData() {
        if (SPUtil.getBoolean("is_login")) {
            liveCalendarCourse()
            userStudyData()
            synSystemCalendar()
        }
    }

    /**
     * Sends a fastjson body with a single "date" key in year-month-day form built from the fields
     * fixed at construction.
     */
    private fun liveCalendarCourse() {
        val jsonObjectB = JSONObject()
        jsonObjectB.put("date", "$secYear-$secMonth-$secDay")
        val observable = Api.getInstance().userLiveCalendarCourse(jsonObjectB)
        HttpClient.request(observable, MyStudyFragmentLiveCalendarCourseClosure(this, requireActivity()))
    }

    private fun userStudyData() {
        val observable = Api.getInstance().userStudyData()
        HttpClient.request(observable, MyStudyFragmentUserStudyDataClosure(this, requireActivity()))
    }

    private fun userStudyLastSection() {
        val observable = Api.getInstance().userStudyLastSection()
        HttpClient.request(
            observable,
            MyStudyFragmentUserStudyLastSectionClosure(this, requireActivity()))
    }

    /**
     * The calendar course list is requested only if the tip flag is set or a
     * calendar_section_id_list has been stored, even an empty one; otherwise nothing is sent.
     */
    private fun synSystemCalendar() {
        if (SPUtil.getBoolean("system_calendar_tip") || SPUtil.getList(
                requireContext(),
                "calendar_section_id_list",
                null
            ) != null
        ) {
            userLiveCalendarCourses()
        }
    }

    private fun userLiveCalendarCourses() {
        val observable = Api.getInstance().userLiveCalendarCourses()
        // Unlike the other closures, this one is given only the activity and not this fragment.
        HttpClient.request(observable, MyStudyFragmentUserLiveCalendarCoursesClosure(
            requireActivity()
        ))
    }

    /**
     * start_at and end_at are seconds; multiplying by 1000L converts them to milliseconds as a
     * Long, so 3600 becomes 3600000 before formatting as HH:mm. Status "0" through "3" each set
     * the badge. Any other value leaves the previous badge text, colors and gif untouched. An
     * empty teacher list leaves the previous avatar in place.
     */
    @SuppressLint("SetTextI18n")
    internal fun initLiveInfo(response: TodayCourseBean) {
        if (response.teacher_list.isNotEmpty()) {
            ImageUtil.LoadImage(context, response.teacher_list[0].avatar, iv_head)
        }
        //直播起止时间
        tv_time.text =
            TimeUtil.unixTimestamp2BeijingTime(response.start_at * 1000L, "HH:mm") + "-" +
                    TimeUtil.unixTimestamp2BeijingTime(response.end_at * 1000L, "HH:mm")
        tv_name.text = response.course_name
        tv_content.text = response.course_section_name
        if (response.status == "1") {
            iv_living.visibility = View.VISIBLE
            // The animated indicator is shown only for status "1"; every other handled status
            // hides it.
            ImageUtil.loadGif(iv_living, "file:///android_asset/study_living.gif")
            tv_live_status.text = "直播中"
            ll_live_status.setBackgroundResource(R.drawable.shape_corner_8_fdf5d6)
            tv_live_status.setTextColor(Color.parseColor("#73481E"))
        }
        if (response.status == "2") {
            iv_living.visibility = View.GONE
            tv_live_status.text = "即将直播"
            ll_live_status.setBackgroundResource(R.drawable.shape_corner_8_fdf5d6)
            tv_live_status.setTextColor(Color.parseColor("#73481E"))
        }
        if (response.status == "3") {
            iv_living.visibility = View.GONE
            tv_live_status.text = "直播结束"
            ll_live_status.setBackgroundResource(R.drawable.shape_corner_8_53000000)
            tv_live_status.setTextColor(Color.parseColor("#FFFFFF"))
        }
        if (response.status == "0") {
            iv_living.visibility = View.GONE
            tv_live_status.text = "未开始"
            ll_live_status.setBackgroundResource(R.drawable.shape_corner_8_53000000)
            tv_live_status.setTextColor(Color.parseColor("#FFFFFF"))
        }
    }

    /**
     * Dispatches on view id; a null view gives a null id and matches no branch.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_live_ad -> {
                // With no ad loaded the tap is ignored. Otherwise the jump runs before the
                // analytics record, with a null page sent as an empty string.
                todayLiveAd?.let {
                    JumpUtils.jump(it.params, requireContext(), requireActivity())
                    UmengEvent.recordBanner(
                        it.id,
                        it.name,
                        "今日直播广告",
                        it.params.page ?: "",
                        it.style,
                        requireActivity(),
                        it.location
                    )
                }
            }
            R.id.iv_report -> {
                startActivity(Intent(context, StudyReportMainActivity::class.java))
            }
            R.id.tv_rank -> {
                startActivity(Intent(context, RankActivity::class.java))
            }
            R.id.cl_live_info -> {
                // Status "0", "1" and "2" open the live player and "3" opens the recorded player.
                // The section id is saved to preferences before either launch, and any other
                // status does nothing. The catalogue and section ids are converted with toInt()
                // before being put in the intent.
                todayCourseBean?.let {
                    when (it.status) {
                        "0", "1", "2" -> {
                            val video = Intent(context, LiveVideoBlackActivity::class.java)
                            video.putExtra("cid", it.course_id)
                            video.putExtra("cat_id", it.course_catalogue_id.toInt())
                            video.putExtra("sec_id", it.course_section_id.toInt())
                            SPUtil.put("sec_id", it.course_section_id.toInt())
                            startActivity(video)
                        }
                        "3" -> {
                            SPUtil.put("sec_id", it.course_section_id.toInt())
                            val intent = Intent(context, RecordVideoActivity::class.java)
                            intent.putExtra("cid", it.course_id)
                            intent.putExtra("cat_id", it.course_catalogue_id.toInt())
                            intent.putExtra("sec_id", it.course_section_id.toInt())
                            startActivity(intent)
                        }
                    }
                }
            }
            R.id.tv_download, R.id.tv_download2 -> {
                startActivity(Intent(context, DownloadCenterActivity::class.java))
            }

            // Both more buttons open the same popup, which is always anchored to iv_more.
            R.id.iv_more, R.id.iv_more2 -> {
                showMorePop()
            }

            R.id.tv_calander -> {
                val courseList = Intent(context, LiveCalendarList2Activity::class.java)
                startActivity(courseList)
            }

            // These two ids exist only in the popup layout; showMorePop attaches their listeners.
            // Type 1 and type 2 pick which list MyCourseListActivitiy shows.
            R.id.tv_hide_course -> {
                mPopWindow?.dissmiss()
                val intent = Intent(context, MyCourseListActivitiy::class.java)
                intent.putExtra("type", 1)
                startActivity(intent)
            }
            R.id.tv_end_time_course -> {
                mPopWindow?.dissmiss()
                val intent = Intent(context, MyCourseListActivitiy::class.java)
                intent.putExtra("type", 2)
                startActivity(intent)
            }
            // Closes the gate as well as hiding the bar, so later resumes do not bring it back.
            R.id.iv_close -> {
                isCanShowBottonCourseInfo = false
                ll_bottom.visibility = View.GONE
            }
            // The gate closes even when no section is loaded. The section id is saved first. Type
            // "1" with status "3" launches with type "2"; other type "1" statuses pass type "1"
            // and the status. Types "2", "3" and "4" pass their own type. Every branch opens
            // RecordVideoActivity. An unknown type launches nothing, but the bar is still hidden.
            R.id.tv_continue -> {
                isCanShowBottonCourseInfo = false
                currentCourseSection?.apply {
                    SPUtil.put("sec_id", course_section_id)
                    if (type == "1") {
                        if(status=="3"){
                            //点播结束
                            val intentRecord = Intent(requireContext(), RecordVideoActivity::class.java)
                            intentRecord.putExtra("cid", course_id)
                            intentRecord.putExtra("cat_id", course_catalogue_id)
                            intentRecord.putExtra("sec_id", course_section_id)
                            intentRecord.putExtra("type","2")
                            intentRecord.putExtra("status", status)
                            startActivity(intentRecord)
                        }else{
                            //直播
                            val video = Intent(requireContext(), RecordVideoActivity::class.java)
                            video.putExtra("cid", course_id)
                            video.putExtra("cat_id", course_catalogue_id)
                            video.putExtra("sec_id", course_section_id)
                            video.putExtra("type", type)
                            video.putExtra("status", status)
                            startActivity(video)
                        }

                    }
                    if (type == "2") {
                        //点播（视频）
                        val intentRecord = Intent(requireContext(), RecordVideoActivity::class.java)
                        intentRecord.putExtra("cid", course_id)
                        intentRecord.putExtra("cat_id", course_catalogue_id)
                        intentRecord.putExtra("sec_id", course_section_id)
                        intentRecord.putExtra("type", type)
                        startActivity(intentRecord)
                    }
                    if (type == "3" || type == "4") {
                        //点播（音频、文档）
                        val intent = Intent(requireContext(), RecordVideoActivity::class.java)
                        intent.putExtra("cid", course_id)
                        intent.putExtra("cat_id", course_catalogue_id)
                        intent.putExtra("sec_id", course_section_id)
                        intent.putExtra("type", type)
                        startActivity(intent)
                    }
                    ll_bottom.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The content view is inflated fresh on every call and the new window replaces mPopWindow. Its
     * size is 120 by 98 dp converted to pixels.
     */
    private fun showMorePop() {
        val contentView =
            LayoutInflater.from(context).inflate(R.layout.pop_my_study_more, null)
        val tv_end_time_course = contentView.findViewById<TextView>(R.id.tv_end_time_course)
        val tv_hide_course = contentView.findViewById<TextView>(R.id.tv_hide_course)
        tv_end_time_course.setOnClickListener(this)
        tv_hide_course.setOnClickListener(this)
        mPopWindow = CustomPopWindow.PopupWindowBuilder(context)
            .size(
                DensityUtil.dip2px(
                    context,
                    120f
                ), DensityUtil.dip2px(context, 98F)
            )
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setView(contentView)
            .create()
            .showAsDropDown(iv_more, 10, 0, 5)
    }

    /**
     * Delivered on the main thread. Login success reloads the header data and both lists;
     * REFRESH_MYSTUDY_LIST reloads only the two course lists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MyEvent) {
        if (event.type == MyEvent.USER_LOGIN_SUCCESS) {
            refreshData()
            payFragment.refreshList()
            freeFragment.refreshList()
        }
        when (event.type) {
            MyEvent.REFRESH_MYSTUDY_LIST -> {
                payFragment.refreshList()
                freeFragment.refreshList()
            }
        }
    }

    /**
     * The compact title appears once the bar is within 75dp of fully collapsed. For example, with
     * a 600px app bar and 75dp equal to 150px at density 2, it shows when the absolute offset
     * reaches 450px and hides again below that.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // 当前滚动的距离
        val scrollY = Math.abs(verticalOffset)
        val h = DensityUtil.dip2px(context, 75f)
        // 接近折叠时显示顶部标题栏
        if (scrollY >= requireView().findViewById<AppBarLayout>(R.id.app_bar).height - h) {
            requireView().findViewById<LinearLayoutCompat>(R.id.ll_title)
                .visibility = View.VISIBLE
        } else {
            requireView().findViewById<LinearLayoutCompat>(R.id.ll_title)
                .visibility = View.GONE
        }
    }

    /**
     * The layout whose synthetic view references, such as tv_time1 and v_pager, are used
     * throughout this class.
     */
    override fun getLayoutResourceID(): Int {
        return R.layout.fragment_my_study

    }
}
