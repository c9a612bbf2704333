/*
 * Runs the app's home screen. initData starts several HttpClient requests, each handled by a
 * closure built from this fragment. Cached tab names and the category bean in SPUtil fill the tab
 * bar and pager before the network answers, and showtabcontent rebuilds both when fresh data
 * arrives. The ViewPager2 and TabLayout stay in step both ways: a page change restyles and selects
 * its tab, and a tab selection calls smoothSwitchPage, which slides for up to two pages and fades
 * and shifts for longer jumps. pageAnimator holds the one running page animation; cancelPageAnim
 * must run before a new one starts so that old end callbacks only reset the pager.
 */
package com.selrario.classroom.model.home.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2

import com.fancy.rxretrofit.HttpClient
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.logger.Logger
import com.tencent.qcloud.tuicore.util.BackgroundTasks
import com.umeng.analytics.MobclickAgent
import com.selrario.classroom.R
import com.selrario.classroom.activity.CourseSearchResActivity
import com.selrario.classroom.activity.TabActivity
import com.selrario.classroom.base.BaseFragment
import com.selrario.classroom.bean.BannerBean
import com.selrario.classroom.bean.HomeTabCategoryBean
import com.selrario.classroom.bean.NameAndIdBean
import com.selrario.classroom.bean.TodayCourseBean
import com.selrario.classroom.manager.GlobalConfig
import com.selrario.classroom.model.course.MainCountdownTimer
import com.selrario.classroom.model.course.activity.CoursesDetailActivity
import com.selrario.classroom.model.home.activity.NoticeCenterActivity
import com.selrario.classroom.model.home.adapter.MainTabPagerAdapter
import com.selrario.classroom.model.login.activity.LoginActivity
import com.selrario.classroom.model.mine.activity.QrScanActivity
import com.selrario.classroom.model.search.activity.MainSearchActivity
import com.selrario.classroom.net.Api
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.JumpUtils
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.TimeUtil
import com.selrario.classroom.utils.UmengEvent
import com.selrario.classroom.widget.pop.CustomPopWindow
import kotlinx.android.synthetic.main.fragment_home_main_new.*

class HomeMainNewFragment : BaseFragment(), View.OnClickListener {
    internal var floatingAdList: List<BannerBean>? = null
    // Set by showAdPop and read by the pop's click handler, which uses its params to jump and its
    // fields to record the tap.
    private var currentFloat: BannerBean? = null

    // Each resume restarts page tracking and reapplies white status and navigation bars with
    // automatic dark icons. It refreshes the unread notice count only when the stored login flag
    // is set.
    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("app首页")
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()
        if (SPUtil.getBoolean("is_login")) {
            getNoticeUnread()
        }
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("app首页")
    }

    // Showing a hidden fragment does not trigger onResume, so the bar styling is reapplied here
    // when it becomes visible; hiding changes nothing.
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .autoDarkModeEnable(true)
                .init()
        }
    }
    override fun getLayoutResourceID()= R.layout.fragment_home_main_new

    // The page callback handles swipes and programmatic page changes alike. Selecting the matching
    // tab reaches the bindTabs listener, which returns early because the pager is already on that
    // position.
    override fun initView() {
        initListener()
        v_pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                applyTabStyle(position)
                up_tabLayout.getTabAt(position)?.select()
            }
        })
    }

    // The five requests are started in this order, but their responses arrive asynchronously, so
    // nothing here fixes the order in which they are applied.
    override fun initData() {
        getHomeTabCategory()
        getMenu()
        searchMainHotData()
        getAddList()
        questionCategory()
        //Tips对话框
        if (SPUtil.getBoolean("zhibo_tips", true) && SPUtil.getBoolean("is_login")) {
            // The day is saved only when the request is actually made. A day on which the shared
            // pop type was not 0 is therefore tried again on the next initData.
            var currDay = TimeUtil.getCurrDay()
            var lastDay = SPUtil.getInt(LAST_LAUNCH_DAY, 0)
            //不是同一天弹出
            if (currDay != lastDay) {
                // showTipsPop sets the pop type to 2 and its buttons set it back to 0, so this
                // check keeps the tips request from running while that popup holds the type.
                if (GlobalConfig.getInstance().currentPopType == 0) {
                    userCourseopup()
                    SPUtil.put(LAST_LAUNCH_DAY, currDay)
                }
            }
        }
    }

    // Every clickable view routes to onClick, which dispatches by view id.
    private fun initListener() {
        iv_tips.setOnClickListener(this)
        iv_search.setOnClickListener(this)
        ll_search.setOnClickListener(this)
        tv_close_main_ad_pop.setOnClickListener(this)
        cl_main_ad_pop.setOnClickListener(this)
        iv_scan.setOnClickListener(this)
    }

    /**
     * 设置选中的标签样式
     */
    fun setTabSelect(tabText: TextView) {
        // Selected tabs use 18sp bold in the level-one color; setTabUnSelect mirrors this with
        // 16sp normal in the level-two color. applyTabStyle and the cached-tab setup choose
        // between the two.
        tabText.isSelected = true
        tabText.textSize = 18F
        // Typeface.create derives from the current typeface, so the family is kept and only the
        // weight changes.
        tabText.typeface = Typeface.create(tabText.typeface, Typeface.BOLD)
        tabText.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_level1))
        tabText.invalidate()
    }

    /**
     * 设置未选中标签样式
     */
    fun setTabUnSelect(tabText: TextView) {
        tabText.isSelected = false
        tabText.textSize = 16F
        tabText.typeface = Typeface.create(tabText.typeface, Typeface.NORMAL)
        tabText.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_level2))
        tabText.invalidate()
    }

    /**
     * 获取首页广告列表
     */
    private fun getAddList() {
        // requireActivity throws if the fragment is no longer attached, so this must run while the
        // fragment is added.
        HttpClient.request(Api.getInstance().adList(), HomeMainNewFragmentGetAddListClosure(this, requireActivity()))
    }

    /**
     * 展示广告弹窗
     */
    private fun showAdPop(ad: BannerBean) {
        // The pop and its image appear at once. The close button appears one second later, when a
        // MainCountdownTimer built with 5000 ms total, 1000 ms steps, the close view and the pop
        // container starts.
        this.cl_main_ad_pop.visibility = View.VISIBLE
        currentFloat = ad
        ImageUtil.LoadImage(context, this.currentFloat?.img_url, this.iv_main_ad)

        // The delayed task touches this fragment's views one second later. Nothing here removes it
        // when the pop is closed earlier.
        BackgroundTasks.getInstance().postDelayed({
            this.tv_close_main_ad_pop.visibility = View.VISIBLE
            val timer = MainCountdownTimer(5000L, 1000L, this.tv_close_main_ad_pop,this.cl_main_ad_pop)
            timer.setOnFinishListener {
                isFinishCountDown = true
            }
            timer.start()
        }, 1000)
    }

    // The one page animation in flight. End listeners compare themselves against this reference to
    // learn whether they were replaced, and cancelPageAnim clears it before cancelling.
    internal var pageAnimator: ValueAnimator? = null
    // Anchor for the tips popup; when it is null, the fragment's view is used instead.
    var rootView: View? = null
    internal var TAG = "HomeMainNewFragment"
    protected var currentPage: Int = 1
    /**
     * 展示悬浮广告 根据show_type展示
     */
    internal fun showFloatNew(floatList: List<BannerBean>?) {
        // 设置默认值
        floatList?.forEach { ad ->
            if (ad.frequency_type == null) ad.frequency_type = "0" // 默认每次都展示
            // Defaults are written onto the beans themselves, so they stay on the objects passed
            // in.
            if (ad.show_type == null) ad.show_type = "0" // 默认不限制登录
        }

        // 过滤不符合登录要求的广告
        val validAds = floatList?.filter { ad ->
            !(ad.show_type == "1" && !SPUtil.getBoolean("is_login"))
        }?: emptyList()
        // Ads with show_type "1" are dropped while logged out. A list that holds only such ads
        // shows nothing.
        if(validAds.isEmpty()) return
        // 展示并保存时间
        showNextAd(validAds)

    }

    /**
     * 展示下一个广告
     */

    fun showNextAd(validAdList: List<BannerBean>) {
        if (validAdList.isEmpty()) return

        // Rotation starts after the id stored last time. With ids [5, 7, 9] and 7 stored,
        // lastIndex is 1 and nextIndex is 2, so 9 is tried first, then 5, then 7. If no id is
        // stored (-1) or the stored id is gone from the list, rotation starts at index 0.
        val lastAdId = SPUtil.getInt("ad_pop_last_id_home_main", -1)
        val lastIndex = validAdList.indexOfFirst { it.id == lastAdId }
        var nextIndex = if (lastIndex == -1) 0 else (lastIndex + 1) % validAdList.size

        // Each ad is tried at most once. The first ad that passes its frequency rule is shown and
        // its id saved; if none passes, the loop ends with nothing shown.
        for (i in validAdList.indices) {
            val ad = validAdList[nextIndex]
            // Only types 1 to 3 read this per-ad time; it defaults to 0 for an ad never shown
            // through showAdAndSaveTime.
            val lastTime = SPUtil.getLong("pop_pre_show_time" + ad.id, 0L)
            // Type 0 always shows. Types 1, 2 and 3 show only when the saved time is outside the
            // current day, week or month. Type 4 shows once ever, tracked by its own boolean key.
            // Any other value falls through to the next ad.
            when (ad.frequency_type) {
                "0" -> {
                    // Type 0 saves no timestamp, so it never affects the time-based rules of the
                    // same ad.
                    showAdPop(ad)
                    SPUtil.put("ad_pop_last_id_home_main", ad.id)
                    return
                }
                "1" -> if (!TimeUtil.isSameDay(lastTime)) {
                    showAdAndSaveTime(ad, System.currentTimeMillis())
                    SPUtil.put("ad_pop_last_id_home_main", ad.id)
                    return
                }
                "2" -> if (!TimeUtil.isSameWeek(lastTime)) {
                    showAdAndSaveTime(ad, System.currentTimeMillis())
                    SPUtil.put("ad_pop_last_id_home_main", ad.id)
                    return
                }
                "3" -> if (!TimeUtil.isSameMonth(lastTime)) {
                    showAdAndSaveTime(ad, System.currentTimeMillis())
                    SPUtil.put("ad_pop_last_id_home_main", ad.id)
                    return
                }
                "4" -> {
                    // Type 4 uses a separate key from the timestamp key, so changing an ad's type
                    // later does not carry its history over.
                    val showedOnce = SPUtil.getBoolean("pop_pre_show_time_only" + ad.id, false)
                    if (!showedOnce) {
                        showAdPop(ad)
                        SPUtil.put("pop_pre_show_time_only" + ad.id, true)
                        SPUtil.put("ad_pop_last_id_home_main", ad.id)
                        return
                    }
                }
            }
            // The index wraps: with 3 ads and nextIndex 2, the next try is index 0.
            nextIndex = (nextIndex + 1) % validAdList.size
        }
    }

    // Saves the time under a per-ad key, which types 1 to 3 compare against on later runs.
    fun showAdAndSaveTime(ad: BannerBean, currentTimeMillis: Long) {
        showAdPop(ad)
        SPUtil.putLong("pop_pre_show_time" + ad.id, currentTimeMillis)
    }
    /**
     * 获取首页轮播tab
     */
    private fun getHomeTabCategory() {
        // Cached titles from the last showtabcontent become styled tabs at once, with the first
        // one selected. These tabs have no selection listener until bindTabs clears and rebuilds
        // them.
        var tabCache = SPUtil.getString("main_tab_name", null)
        var tabcategorybeancache = SPUtil.getString("main_home_tab_categorybean", null)
        if (!tabCache.isNullOrEmpty()) {
            val tabBeanList = GsonUtil.GsonToList(tabCache, String::class.java)
            tabNameList.clear()
            tabNameList.addAll(tabBeanList)
            tabBeanList.forEachIndexed { index, item ->
                // 1. 创建标签页
                val tab = up_tabLayout.newTab()
                tab.setCustomView(R.layout.tab_item)
                val tabText = tab.customView?.findViewById<TextView>(R.id.tab_text)
                tabText?.text = item
                if (index == 0) {
                    tabText?.let { setTabSelect(it) }
                } else {
                    tabText?.let { setTabUnSelect(it) }
                }
                up_tabLayout.addTab(tab)
            }
        }

        // The cached bean rebuilds the pager from the last saved response before the request below
        // runs.
        if (!tabcategorybeancache.isNullOrEmpty()) {
            val homeTabCategory = GsonUtil.GsonToBean(tabcategorybeancache, HomeTabCategoryBean::class.java)
            showtabcontent(homeTabCategory)
        }

        // The request is sent whether or not a cache was found.
        HttpClient.request(Api.getInstance().homeTabCategory(), HomeMainNewFragmentGetHomeTabCategoryShowTabsClosure(this, requireActivity()))
    }

    /**
     * 获取公告未读数量
     */
    private fun getNoticeUnread() {
        // Called only from onResume, and only while the login flag is set.
        HttpClient.request(Api.getInstance().userNoticeUnreadNum(), HomeMainNewFragmentGetNoticeUnreadClosure(this, requireActivity()))
    }

    /**
     * 获取常见页面跳转
     */
    private fun getMenu() {
        HttpClient.request(Api.getInstance().getMenu(), HomeMainNewFragmentGetMenuClosure(requireActivity()))
    }

    /**
     * 搜索主页热词
     */
    private fun searchMainHotData() {
        // Unlike the other home requests, this one passes loading to HttpClient.
        HttpClient.request(loading, Api.getInstance().SearchMainHotData(), HomeMainNewFragmentSearchMainHotDataClosure(this,requireContext()))
    }

    // Scan and notices open their screens only with the stored login flag and open login
    // otherwise; search and the ad pop do not check login.
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_scan -> {
                if (SPUtil.getBoolean("is_login")) {
                    startActivity(Intent(context, QrScanActivity::class.java))
                } else {
                    startActivity(Intent(context, LoginActivity::class.java))
                }
            }

            R.id.iv_search -> {
                val intent = Intent(activity, CourseSearchResActivity::class.java)
                // The hot word shown in tv_content is passed as the search content. An index
                // outside hotList passes no content.
                intent.putExtra("content", hotList.getOrNull(tv_content.index))
                startActivity(intent)
            }

            R.id.ll_search -> {
                startActivity(Intent(activity, MainSearchActivity::class.java))
            }

            R.id.iv_tips -> {
                if (SPUtil.getBoolean("is_login")) {
                    startActivity(Intent(activity, NoticeCenterActivity::class.java))
                } else {
                    startActivity(Intent(activity, LoginActivity::class.java))
                }
            }

            R.id.cl_main_ad_pop -> {
                // Nothing happens when there is no current ad or it has no params. Otherwise the
                // jump runs first, and the tap is then recorded with empty or zero values for
                // missing fields.
                currentFloat?.params?.let { adparam ->
                    JumpUtils.jump(adparam, requireContext(), requireActivity())
                    UmengEvent.recordBanner(
                        currentFloat?.id ?: 0,
                        currentFloat?.name ?: "",
                        "首页浮窗",
                        adparam.page ?: "",
                        currentFloat?.style ?: "0",
                        requireContext(),
                        currentFloat?.location ?: ""
                    )
                }
            }

            R.id.tv_close_main_ad_pop -> {
                //当前每天第几次弹框
                SPUtil.put("floatIndex" + currentTime, floatIndex + 1)
                // Closing only hides the container; it does not stop the countdown or the delayed
                // task started in showAdPop.
                cl_main_ad_pop.visibility = View.GONE
            }
        }
    }

    private fun userCourseopup() {
        // Called from initData only after the once-a-day and pop-type checks pass.
        HttpClient.request(loading,Api.getInstance().userCourseopup(),HomeMainNewFragmentUserCourseopupClosure(this,requireActivity()))
    }

    // Hot words for the search icon; the index held by tv_content picks the one sent to the
    // results screen.
    internal var hotList: MutableList<String> = mutableListOf()
    // Tab titles, serialized to main_tab_name after each showtabcontent so the next launch can
    // prefill the bar.
    private var tabNameList = mutableListOf<String>()
    // Categories in pager order. switchTabByCategoryId searches this list, so its indices must
    // match the adapter's, which holds because showtabcontent fills both from the same list.
    private var tabCategoryList = mutableListOf<NameAndIdBean>()

    // Preference key for the day on which the class tips were last requested.
    val LAST_LAUNCH_DAY = "last_launch_day"

    private var mPopWindow: CustomPopWindow? = null

    // Used to build the preference key and value written when the ad pop is closed.
    private var floatIndex = 0
    // Set true when the ad pop's countdown finishes.
    private var isFinishCountDown: Boolean = false
    private var currentTime = ""

    /**
     * 展示上课提示
     */
    internal fun showTipsPop(response: TodayCourseBean) {
        // Sets the shared pop type to 2 before showing, so initData skips the tips request while
        // this popup holds it. Each button below dismisses the popup and restores 0.
        GlobalConfig.getInstance().currentPopType = 2
        val contentView = LayoutInflater.from(context).inflate(R.layout.pop_courses_tips, null)
        // Sized to its content and shown at the center of rootView or the fragment view, with a
        // 0.4 dim behind it and dismissal on an outside touch.
        mPopWindow = CustomPopWindow.PopupWindowBuilder(context)
            .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_zoom)
            .setView(contentView)
            .enableBackgroundDark(true)
            .setBgDarkAlpha(0.4f)
            .create()
            .showAtLocation(
                rootView ?: view,
                Gravity.CENTER, 0, 0
            )
        val iv_btn = contentView.findViewById<ImageView>(R.id.iv_btn)
        val tv_time = contentView.findViewById<TextView>(R.id.tv_time)
        val tv_title = contentView.findViewById<TextView>(R.id.tv_title)
        val tv_look = contentView.findViewById<TextView>(R.id.tv_look)
        val tv_look_all_courses = contentView.findViewById<TextView>(R.id.tv_look_all_courses)

        // start_at and end_at are multiplied by 1000 for TimeUtil; for example, 3600 becomes
        // 3600000. Both are shown as HH:mm joined by a dash.
        val startTime = response.start_at * 1000L
        val endTime = response.end_at * 1000L
        tv_time.text =
            TimeUtil.unixTimestamp2BeijingTime(startTime, "HH:mm") + "-" + TimeUtil.unixTimestamp2BeijingTime(endTime, "HH:mm")
        tv_title.text = response.course_name

        iv_btn.setOnClickListener {
            mPopWindow?.dissmiss()
            GlobalConfig.getInstance().currentPopType = 0
        }
        tv_look.setOnClickListener {
            val intent = Intent(context, CoursesDetailActivity::class.java)
            intent.putExtra("course_id", response.course_id)
            startActivity(intent)
            mPopWindow?.dissmiss()
            GlobalConfig.getInstance().currentPopType = 0
        }
        // The host activity is cast to TabActivity, and the cast throws if the fragment is hosted
        // by another activity.
        tv_look_all_courses.setOnClickListener {
            (activity as TabActivity).goMyCourse()
            mPopWindow?.dissmiss()
            GlobalConfig.getInstance().currentPopType = 0
        }
    }

    private fun questionCategory() {
        //异步请求试题分类列表
        HttpClient.request(Api.getInstance().questionCategory(), HomeMainNewFragmentQuestionCategoryClosure(requireContext()))
    }

    /**
     * 根据分类ID切换到对应标签页。若主页异步未完成则返回 false。
     */
    fun switchTabByCategoryId(categoryId: Int, categoryName: String = ""): Boolean {
        // Returns false until tabs exist and while the view is gone, so callers can retry later.
        // Matching is by id first, and by name only when the id misses and a name is given.
        if (tabCategoryList.isEmpty()) return false
        if (!isAdded || view == null) return false
        var index = tabCategoryList.indexOfFirst { it.id == categoryId }
        if (index == -1 && categoryName.isNotEmpty()) {
            index = tabCategoryList.indexOfFirst { it.name == categoryName }
        }
        Logger.e("$TAG switchTabByCategoryId id=$categoryId name=$categoryName match=$index total=${tabCategoryList.size} current=${if (v_pager.adapter != null) v_pager.currentItem else -1}")
        // Every miss returns false, including an index the adapter cannot show; for example, match
        // 5 with 4 pages fails the check below.
        if (index < 0) return false
        if (null == v_pager.adapter) return false
        val itemCount = v_pager.adapter?.itemCount ?: return false
        if (index >= itemCount) return false

        // Already on the page, so only the tab is selected; the tab listener then ignores it
        // because the page is current.
        if (index == v_pager.currentItem) {
            // 已在目标页，只需高亮目标 tab
            up_tabLayout.getTabAt(index)?.select()
            return true
        }
        smoothSwitchPage(index)
        return true
    }

    /** 平滑切换页，邻页滑动，远页先淡滑出再从目标侧淡滑入 */
    private fun smoothSwitchPage(target: Int) {
        // Distance chooses the effect. From page 1, target 3 gives dist 2 and a slide; target 5
        // gives dist 4 and the fade-shift.
        val pager = v_pager ?: return
        val current = pager.currentItem
        if (target == current) return
        // Cancelling first resets the pager and clears pageAnimator, so the old animation's end
        // listener cannot start a second phase.
        cancelPageAnim()
        Logger.e("$TAG smoothSwitchPage current=$current target=$target width=${pager.width}")

        val w = pager.width
        // Before layout, the width is 0, so there is nothing to animate and the page jumps
        // directly.
        if (w <= 0) {
            pager.setCurrentItem(target, false)
            return
        }
        val dist = target - current
        // 相邻/近距离（≤2 页）：原位滑动
        if (dist in -2..2) {
            slideToPage(pager, target, dist, w)
            return
        }
        // 远距离（≥3 页）：原位向反方向淡滑出 → 瞬切 → 从目标侧淡滑入
        shiftToPage(pager, target, dist, w)
    }

    /**
     * 近距离：用 ViewPager2.fakeDrag 模拟手指拖动相邻页，页面随手指滑动。
     * 注意：fakeDragBy 传入增量（Δ偏移），不能用绝对量。
     */
    private fun slideToPage(pager: ViewPager2, target: Int, dist: Int, w: Int) {
        // 总滑动像素：朝右滑(-1)滑出整宽，朝左滑(+1)滑出整宽
        val totalPixels = -dist.toFloat() * w
        // User swipes are blocked during the drag. The fallback below and cancelPageAnim re-enable
        // them.
        pager.isUserInputEnabled = false
        var began = false
        try {
            began = pager.beginFakeDrag()
        } catch (e: Exception) {
            Logger.e("$TAG beginFakeDrag error: ${e.message}")
        }
        if (!began) {
            // 兜底：fakeDrag 开始失败则回原生 setCurrentItem（smooth=true 原生动画）
            Logger.e("$TAG beginFakeDrag failed, fallback to setCurrentItem")
            pager.isUserInputEnabled = true
            pager.setCurrentItem(target, true)
            return
        }
        // fakeDragBy takes increments, so dragged tracks the offset already applied. With w 1000
        // and dist 1, totalPixels is -1000, and fractions 0.3 then 0.5 send -300 then -200.
        var dragged = 0f
        val animator = ValueAnimator.ofFloat(0f, 1f)
        // Duration grows by 80 ms per page past the first: dist 1 gives 420 ms, and dist 2 gives
        // 500 ms.
        animator.duration = SLIDE_DURATION + (Math.abs(dist) - 1) * SLIDE_EXTRA_PER_PAGE
        animator.interpolator = DecelerateInterpolator()
        animator.addUpdateListener { anim ->
            val target_dragged = totalPixels * anim.animatedFraction
            val delta = target_dragged - dragged
            dragged = target_dragged
            // A step of 0.5 px or less is not sent and not carried over, because dragged has
            // already moved to the new value.
            if (Math.abs(delta) > 0.5f) {
                try { pager.fakeDragBy(delta) } catch (e: Exception) { Logger.e("$TAG fakeDragBy error: ${e.message}") }
            }
        }
        animator.addListener(HomeMainNewFragmentSlideToPageEndClosure(pager, this, target))
        // Stored so that cancelPageAnim and the end listener can recognize this animator.
        pageAnimator = animator
        animator.start()
    }

    /** 远距离：淡滑出 → 瞬切到目标页 → 按目标往回淡滑入 */
    private fun shiftToPage(pager: ViewPager2, target: Int, dist: Int, w: Int) {
        // shiftPx is 36% of the width, signed by direction, and the pager moves 60% of that. With
        // w 1000 and dist 4, phase one goes to -216 px as alpha drops to 0.75. After the jump, the
        // page returns from +216 px to 0 as alpha climbs back to 1.
        val shiftPx = w * SHIFT_RATIO * (if (dist > 0) 1 else -1)  // 朝右滑(dist>0)向左滑出，反之向右
        // 阶段一：原位向反方向淡滑出
        val out = ValueAnimator.ofFloat(0f, 1f)
        // Phase one takes 170 ms and phase two takes 260 ms, so a long jump lasts about 430 ms in
        // all.
        out.duration = SHIFT_OUT_DURATION
        out.interpolator = AccelerateInterpolator()
        out.addUpdateListener { anim ->
            val ratio = anim.animatedFraction
            pager.translationX = -shiftPx * OUT_RATIO * ratio
            pager.alpha = 1f - ratio * 0.25f
        }
        out.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // If pageAnimator was replaced or cleared, for example by cancelPageAnim, the
                // pager is only restored and phase two never starts.
                if (pageAnimator !== animation) {
                    pager.translationX = 0f; pager.alpha = 1f; return
                }
                // 阶段二：瞬切到目标页
                if (pager.currentItem != target) pager.setCurrentItem(target, false)
                // 目标居中：从目标侧位移+半透明起，往回滑入并淡于 0.75→1.0
                pager.translationX = shiftPx * OUT_RATIO
                val inn = ValueAnimator.ofFloat(0f, 1f)
                inn.duration = SHIFT_IN_DURATION
                inn.interpolator = DecelerateInterpolator()
                inn.addUpdateListener { a ->
                    val r = a.animatedFraction
                    pager.translationX = shiftPx * OUT_RATIO * (1f - r)
                    pager.alpha = 0.75f + r * 0.25f
                }
                inn.addListener(HomeMainNewFragmentShiftToPageOnAnimationEndResetClosure(pager, this@HomeMainNewFragment, target))
                // The in animator becomes current so that a later cancel can stop it and its end
                // closure can check identity.
                pageAnimator = inn
                inn.start()
            }
        })
        pageAnimator = out
        out.start()
    }

    /** 清空当前动画引用并取消，使 onAnimationEnd 不再二次收尾 */
    private fun cancelPageAnim() {
        // The field is cleared before cancel, so the end listener's identity check fails and it
        // only resets the pager.
        val anim = pageAnimator
        pageAnimator = null
        if (anim != null && anim.isRunning) {
            try { anim.cancel() } catch (e: Exception) { Logger.e("$TAG cancelPageAnim error: ${e.message}") }
        }
        // 统一在这里收尾，保证属性归零
        try {
            // Skips the reset once the view is gone, because the synthetic v_pager lookup then has
            // no view to search.
            if (view != null) {
                val p = v_pager ?: return
                p.translationX = 0f
                p.alpha = 1f
                p.isUserInputEnabled = true
            }
        } catch (e: Exception) { Logger.e("$TAG cancelPageAnim reset error: ${e.message}") }
    }

    // Holds the timing and ratio values used by slideToPage and shiftToPage, along with the
    // live-item click type codes.
    companion object {
        /** 今日直播点击类型 */
        const val TYPE_TODAY_LIVE_JUMP_LIVE = 0
        const val TYPE_TODAY_LIVE_JUMP_DETAIL = 1
        const val TYPE_TODAY_LIVE_BUY_FREE = 2
        const val TYPE_TODAY_LIVE_GO_LOGIN = 3

        /** 近距离滑动时长 ms */
        private const val SLIDE_DURATION = 420L
        /** 每多滑 1 页增加的时长 */
        private const val SLIDE_EXTRA_PER_PAGE = 80L

        /** 远距离切页：原位淡滑出时长 ms */
        private const val SHIFT_OUT_DURATION = 170L
        /** 远距离切页：瞬切后往回淡滑入时长 ms */
        private const val SHIFT_IN_DURATION = 260L
        /** 远距离切页淡滑位移占页宽比例 */
        private const val SHIFT_RATIO = 0.36f
        /** 淡出/淡入段实际位移相对上述位移的比例 */
        private const val OUT_RATIO = 0.6f

        /** 邻页最大步数（>此值走淡出淡入）*/
        private const val MAX_SLIDE_PAGES = 2
    }

    /**
     * 展示首页分类标签及对应页面
     */
    internal fun showtabcontent(response: HomeTabCategoryBean?) {
        // A null response or list leaves the current tabs and pager unchanged.
        if (response == null) return
        val list = response.list ?: return
        tabNameList.clear()
        tabNameList.addAll(list.map { item -> item.name })
        tabCategoryList.clear()
        tabCategoryList.addAll(list)
        // 1. 初始化Pager
         pagerAdapter = MainTabPagerAdapter(requireActivity(),list)
        v_pager.adapter = pagerAdapter
        // 2. 获取默认ID
        val defaultId = response.default_id
        // targetIndex ends on the last entry whose id equals default_id, or stays 0 when none
        // matches.
        var targetIndex = 0
        list.forEachIndexed { index, item ->
            if (item.id == defaultId) targetIndex = index
        }

        // 3. 绑定Tab与Pager 及默认配置
        bindTabs(list)
        // The default selection is posted so it runs after the new adapter and tabs are in place.
        // It is skipped if the fragment was detached in the meantime.
        v_pager.post {
            if (!isAdded || view == null) return@post
            // 4. 设置默认选中项（无动画）
            v_pager.setCurrentItem(targetIndex,  false)
            up_tabLayout.getTabAt(targetIndex)?.select()
            applyTabStyle(targetIndex)
        }
        // Both caches are rewritten so that the next getHomeTabCategory can prefill the tabs and
        // the pager.
        SPUtil.put("main_tab_name", GsonUtil.GsonString(tabNameList))
        SPUtil.put("main_home_tab_categorybean", GsonUtil.GsonString(response))
    }
    private lateinit var pagerAdapter: MainTabPagerAdapter

    private fun bindTabs(tabs: List<NameAndIdBean>) {
        // 清除旧监听
        up_tabLayout.clearOnTabSelectedListeners()
        up_tabLayout.removeAllTabs()
        // 添加Tab
        tabs.forEach { item ->
            val tab = up_tabLayout.newTab()
            tab.setCustomView(R.layout.tab_item)
            tab.customView?.findViewById<TextView>(R.id.tab_text)?.text = item.name
            up_tabLayout.addTab(tab, false)
        }
        // Tab点击→切换Pager（平滑）
        up_tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.position?.let { position ->
                    if (position == v_pager.currentItem) return
                    smoothSwitchPage(position)
                }
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })
    }

    // Restyles every tab, not only the old and new ones, so cached tabs and freshly bound tabs end
    // in the same state.
    private fun applyTabStyle(selectedPosition: Int) {
        for (i in 0 until up_tabLayout.tabCount) {
            val tabText = up_tabLayout.getTabAt(i)?.customView?.findViewById<TextView>(R.id.tab_text)
            if (i == selectedPosition)
                tabText?.let { setTabSelect(it) }
            else
                tabText?.let { setTabUnSelect(it) }
        }
    }
}
