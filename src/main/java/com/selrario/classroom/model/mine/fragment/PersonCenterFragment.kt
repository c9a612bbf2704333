/*
 * Runs the personal-center screen of a BaseFragment: it shows the login state, a recent-viewing
 * strip, a grid of function entries, an ad banner and a dialog for clearing history. initView
 * wires clicks and builds both lists, initData fires the remote requests and fills the banner from
 * cache, and onResume and onHiddenChanged refresh what may have changed while the screen was away.
 * The history strip renders the shared list, which is refilled from WatchHistoryCache on every
 * resume; the grid renders modeList, which is seven fixed entries plus a cached server list. Login
 * state is read from SPUtil on each use rather than kept in a field.
 */
package com.selrario.classroom.model.mine.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.NetworkUtils
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.umeng.analytics.MobclickAgent
import com.selrario.classroom.R
import com.selrario.classroom.activity.CourseExchangeActivity
import com.selrario.classroom.adapter.BannerImage2Adapter
import com.selrario.classroom.base.BaseFragment
import com.selrario.classroom.bean.BannerBean
import com.selrario.classroom.bean.MainBannerBean
import com.selrario.classroom.bean.Params
import com.selrario.classroom.bean.UserDetailBean
import com.selrario.classroom.model.course.activity.CoursesDetailActivity
import com.selrario.classroom.model.download.activity.DownloadCenterActivity
import com.selrario.classroom.model.login.activity.LoginActivity
import com.selrario.classroom.model.mine.WatchHistoryCache
import com.selrario.classroom.model.mine.activity.AddressListActivity
import com.selrario.classroom.model.mine.activity.CouponListActivity
import com.selrario.classroom.model.mine.activity.KefuHelpActivity
import com.selrario.classroom.model.mine.activity.PersonInfoSettingActivity
import com.selrario.classroom.model.mine.activity.QrScanActivity
import com.selrario.classroom.model.mine.activity.SettingActivity
import com.selrario.classroom.model.mine.adapter.PersonCenterModeAdapter
import com.selrario.classroom.model.mine.adapter.WatchHistoryAdapter
import com.selrario.classroom.model.mine.bean.WatchHistoryBean
import com.selrario.classroom.model.mycourses.activity.ReserveActivity
import com.selrario.classroom.model.order.activity.OrderMainActivity
import com.selrario.classroom.net.Api
import com.selrario.classroom.utils.ButtonUtils
import com.selrario.classroom.utils.DensityUtil
import com.selrario.classroom.utils.GlideUtil
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.JumpUtils
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.UmengEvent
import com.selrario.classroom.widget.RoundImageView
import com.selrario.classroom.widget.pop.CustomPopWindow
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class PersonCenterFragment : BaseFragment(), View.OnClickListener {

    override fun getLayoutResourceID(): Int {
        return R.layout.fragment_person_center
    }

    /**
     * Backing list for the history adapter; the adapter holds this same instance, so it is changed
     * in place (clear then addAll) and never replaced.
     */
    private val list = ArrayList<WatchHistoryBean>()

    /**
     * Grid entries: seven from addBaseFuction followed by any cached server entries. With three
     * cached entries it holds 10 items, which the 5-column grid lays out as two full rows.
     */
    val modeList = ArrayList<BannerBean>()
    var modeAdapter: PersonCenterModeAdapter? = null

    private var adapter: WatchHistoryAdapter? = null

    private var mPopWindow: CustomPopWindow? = null


    override fun onResume() {
        super.onResume()
        // Starts analytics page timing; it is paired with the onPageEnd call in onPause under the
        // same page name.
        MobclickAgent.onPageStart("个人中心首页")
        // 更新最近浏览历史
        list.clear()
        list.addAll(WatchHistoryCache.getWatchHistory(requireContext()))
        // The whole recent-viewing section is hidden when the cache returns nothing, so no empty
        // strip is shown.
        if (list.size == 0) {
            requireView().findViewById<LinearLayoutCompat>(R.id.ll_recent_watch).visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayoutCompat>(R.id.ll_recent_watch).visibility = View.VISIBLE
        }
        adapter?.notifyDataSetChanged()
        // Offline, only cached profile values from SPUtil are shown; online, the profile is also
        // refreshed from the server and the user-tag check runs.
        if (SPUtil.getBoolean("is_login")) {
            if (NetworkUtils.getNetworkType() == NetworkUtils.NetworkType.NETWORK_NO) {
                showInfo()
            } else {
                showInfo()
                getUserDetail()
                showUserTag()
            }
        } else {
            showUnLogin()
        }

        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
    }

    /**
     * Screens switched by hide/show transactions do not get onResume, so this re-applies the
     * status bar style and refreshes tags and grid entries each time the fragment becomes visible
     * again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            //重新显示到最前端中
            ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init()
            // The tag request is skipped when logged out or when there is no network.
            if (SPUtil.getBoolean("is_login") && NetworkUtils.getNetworkType() != NetworkUtils.NetworkType.NETWORK_NO) {
                showUserTag()
            }
            upDataCommonFunctions()
        }

    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("个人中心首页")
    }

    override fun initView() {
        //注册
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        requireView().findViewById<ConstraintLayout>(R.id.cl_info).setOnClickListener(this)
        requireView().findViewById<LinearLayoutCompat>(R.id.ll_my_order).setOnClickListener(this)
        requireView().findViewById<LinearLayoutCompat>(R.id.ll_coupon_list).setOnClickListener(this)
        requireView().findViewById<LinearLayoutCompat>(R.id.ll_location).setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.ll_shop).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.iv_kefu_help).setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.ll_download_center).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.iv_setting).setOnClickListener(this)
        requireView().findViewById<LinearLayoutCompat>(R.id.ll_exchange_course).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.iv_delete_record).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_jump_coupon_list).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.iv_scan).setOnClickListener(this)
        // Hiding the coupon banner stores the close time in milliseconds under a fixed key, so the
        // moment of dismissal can be read back later.
        requireView().findViewById<ImageView>(R.id.iv_coupon_close).setOnClickListener {
            requireView().findViewById<FrameLayout>(R.id.fl_coupon_container).visibility = View.GONE
            // 优惠券关闭后记录时间
            SPUtil.putLong("key_person_center_coupon_close_time", System.currentTimeMillis())
        }

        initRecycleView()
    }

    /**
     * Wires both RecyclerViews. The history strip scrolls horizontally; the function grid gets the
     * fixed entries first and the cached server entries after them.
     */
    private fun initRecycleView() {
        adapter = WatchHistoryAdapter(list)
        adapter!!.setOnItemClickListener { _, _, i ->
            startActivity(
                Intent(context, CoursesDetailActivity::class.java).also {
                    // The item position indexes the same list the adapter displays, so the course
                    // id matches the tapped card.
                    it.putExtra("course_id", list[i].course_id as Serializable)
                })

        }
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        addBaseFuction()
        val cacheBannerList = GsonUtil.GsonToList(
            SPUtil.getString("cache_person_center_mode"),
            BannerBean::class.java
        )
        // isUpdateData records whether the cached server list was missing or empty, i.e. whether
        // only the fixed entries are present.
        isUpdateData = cacheBannerList == null || cacheBannerList.size == 0
        if (cacheBannerList != null && cacheBannerList.size != 0) {
            modeList.addAll(cacheBannerList)
        }
        modeAdapter = PersonCenterModeAdapter(modeList)
        // A tap hands the entry's params to JumpUtils for navigation and logs the entry name to
        // analytics.
        modeAdapter?.setOnItemClickListener { _, _, i ->
            JumpUtils.jump(modeList[i].params, requireContext(), requireActivity())
            UmengEvent.recordPersonCenter(modeList[i].name, requireContext())
        }
        requireView().findViewById<RecyclerView>(R.id.recycler_view_mode).adapter = modeAdapter
        requireView().findViewById<RecyclerView>(R.id.recycler_view_mode).layoutManager =
            GridLayoutManager(context, 5)
    }

    var isUpdateData = true

    /**
     * Both steps run after initView: the request needs a fragment for its closure, and initBanner
     * looks up views in the inflated layout.
     */
    override fun initData() {


        commonFunctions()

        initBanner()


    }

    private var bannerBeanList: List<BannerBean>? = null
    private var json: String? = null

    /**
     * Builds the banner only from the cached ad JSON, not from a network call. If parsing yields
     * null it returns early and the banner keeps its layout-defined visibility; an empty or absent
     * user_ads list hides it.
     */
    private fun initBanner() {
        json = SPUtil.getString("ad_list_cache")
        val bean = GsonUtil.GsonToBean<MainBannerBean>(
            json, MainBannerBean::class.java
        ) ?: return
        bannerBeanList = bean.user_ads
        if ((bannerBeanList?.size ?: 0) > 0) {
            requireView().findViewById<Banner<Any, BannerImage2Adapter<Any>>>(R.id.bannerLayout1).visibility =
                View.VISIBLE
            val bannerLayout1 = requireView().findViewById<Banner<BannerBean, BannerImage2Adapter<BannerBean>>>(R.id.bannerLayout1)
            bannerLayout1.setBannerGalleryEffect(0, 12)
            // The cast requires the host activity to be a LifecycleOwner; the banner uses it to
            // follow the activity's lifecycle.
            bannerLayout1.addBannerLifecycleObserver(activity as LifecycleOwner)
            // Corner radius is 8dp converted to pixels for the banner's context.
            bannerLayout1.setBannerRound(DensityUtil.dip2px(bannerLayout1.context, 8f).toFloat())
            bannerLayout1.setIndicator(CircleIndicator(activity as Context))
            bannerLayout1.setAdapter(
                PersonCenterFragmentInitBannerImageClosure(bannerLayout1, bannerBeanList, bannerLayout1.context)
            )
            // A tap navigates through JumpUtils and records the ad; a null page in params is sent
            // to analytics as an empty string.
            bannerLayout1.setOnBannerListener { data, _ ->
                JumpUtils.jump(data.params, bannerLayout1.context, requireActivity())
                UmengEvent.recordBanner(
                    data.id,
                    data.name,
                    "个人中心",
                    data.params.page ?: "",
                    data.style,
                    requireContext(),
                    data.location
                )
            }
        } else {
            requireView().findViewById<Banner<Any, BannerImage2Adapter<Any>>>(R.id.bannerLayout1).visibility = View.GONE
        }
    }

    private fun initBanner(
        bannerLayout1: Banner<BannerBean, BannerImage2Adapter<BannerBean>>,
        bannerBeanList: List<BannerBean>
    ) {
    }

    /**
     * Switches the header to its logged-in layout first, then fills name and intro from SPUtil.
     * The avatar loads only when the cached user detail parses; its URL is the stored prefix
     * joined to bean.avatar, so a prefix "p/" and avatar "a.png" give "p/a.png". The default head
     * image serves as both placeholder and error image.
     */
    private fun showInfo() {
        showLogin()
        val bean = GsonUtil.GsonToBean<UserDetailBean>(
            SPUtil.getString("user_detail"),
            UserDetailBean::class.java
        )
        requireView().findViewById<TextView>(R.id.tv_name).text = SPUtil.getString("user_nickname")
        requireView().findViewById<TextView>(R.id.tv_content).text = SPUtil.getString("user_intro")
        if (bean != null) {
            GlideUtil.loadImage(
                context,
                SPUtil.getString("picture_prefix") + bean.avatar,
                requireView().findViewById<RoundImageView>(R.id.iv_icon),
                R.mipmap.person_center_head,
                R.mipmap.person_center_head
            )
        }
    }

    /**
     * Appends the seven fixed grid entries in display order. It does not clear modeList first, so
     * each caller must start from an empty list.
     */
    fun addBaseFuction() {
        modeList.add(
            BannerBean(
                0, "", "", "", "上课提醒", "2",
                Params("course/notice", "app", "", "1", "")
            )
        )
        modeList.add(
            BannerBean(
                0, "", "", "", "我的账号", "2",
                Params("third/bind", "app", "", "1", "")
            )
        )
        modeList.add(
            BannerBean(
                0, "", "", "", "客服帮助", "2",
                Params("help", "app", "", "0", "")
            )
        )
        modeList.add(
            BannerBean(
                0, "", "", "", "意见反馈", "2",
                Params("feedback/list", "app", "", "1", "")
            )
        )
        modeList.add(
            BannerBean(
                0, "", "", "", "设置", "2",
                Params("setting", "app", "", "0", "")
            )
        )

        modeList.add(
            BannerBean(
                0, "", "", "", "证件照处理", "2",
                Params("ID_photo", "app", "", "1", "")
            )
        )

        modeList.add(
            BannerBean(
                0, "", "", "", "准考证", "2",
                Params("exam_card", "app", "", "1", "")
            )
        )

    }

    /**
     * Rebuilds the grid from scratch: clear, add the fixed entries, then append the cached server
     * list, so repeated calls do not duplicate entries.
     */
    fun upDataCommonFunctions() {
        modeList.clear()
        addBaseFuction()
        val cacheBannerList = GsonUtil.GsonToList(
            SPUtil.getString("cache_person_center_mode"),
            BannerBean::class.java
        )
        isUpdateData = cacheBannerList == null || cacheBannerList.size == 0
        if (cacheBannerList != null && cacheBannerList.size != 0) {
            modeList.addAll(cacheBannerList)
        }
        modeAdapter?.notifyDataSetChanged()
    }

    /**
     * 展示用户标签
     */
    fun showUserTag() {
        // The tag request runs only while the "is_jump_user_tag" flag is false.
        if (!SPUtil.getBoolean("is_jump_user_tag")) {
            getUserTags()
        }
    }

    /**
     * 检查用户标签
     */
    private fun getUserTags() {
        // Handling of the response is done entirely by the closure, which receives this fragment
        // and a context.
        val flowable =
            Api.getInstance().getUserTags()
        HttpClient.request(flowable, PersonCenterFragmentGetUserTagsClosure(this, requireContext()))
    }

    override fun onClick(v: View?) {
        val intent: Intent
        when (v?.id) {
            // Most entries share one rule: with the login flag set they open their target screen,
            // otherwise the login screen. The coupon link, help and settings open without that
            // check.
            R.id.cl_info -> {
                UmengEvent.recordPersonCenter("个人资料", requireContext())
                startActivity(
                    if (SPUtil.getBoolean("is_login"))
                        Intent(context, PersonInfoSettingActivity::class.java)
                    else
                        Intent(context, LoginActivity::class.java)
                )
            }
            R.id.ll_my_order -> {
                startActivity(
                    if (SPUtil.getBoolean("is_login"))
                        Intent(context, OrderMainActivity::class.java)
                    else
                        Intent(context, LoginActivity::class.java)
                )
            }
            R.id.ll_shop -> {


                startActivity(
                    if (SPUtil.getBoolean("is_login"))
                        Intent(context, ReserveActivity::class.java)
                    else
                        Intent(context, LoginActivity::class.java)
                )
            }
            R.id.ll_exchange_course -> {
                startActivity(
                    if (SPUtil.getBoolean("is_login"))
                        Intent(context, CourseExchangeActivity::class.java)
                    else
                        Intent(context, LoginActivity::class.java)
                )
            }
            R.id.ll_coupon_list -> {
                startActivity(
                    if (SPUtil.getBoolean("is_login"))
                        Intent(context, CouponListActivity::class.java)
                    else
                        Intent(context, LoginActivity::class.java)
                )
            }
            R.id.tv_jump_coupon_list -> {
                startActivity(Intent(context, CouponListActivity::class.java))
            }
            R.id.ll_location -> {
                if (SPUtil.getBoolean("is_login")) {
                    intent = Intent(context, AddressListActivity::class.java)
                    // The address list is opened with type 1.
                    intent.putExtra("type", 1)
                } else {
                    intent = Intent(context, LoginActivity::class.java)
                }
                startActivity(intent)
            }
            R.id.iv_kefu_help -> {
                startActivity(Intent(context, KefuHelpActivity::class.java))
            }
            R.id.iv_setting -> {
                startActivity(Intent(context, SettingActivity::class.java))
            }
            R.id.iv_scan -> {
                startActivity(
                    if (SPUtil.getBoolean("is_login"))
                        Intent(context, QrScanActivity::class.java)
                    else
                        Intent(context, LoginActivity::class.java)
                )
            }
            R.id.ll_download_center -> {
                startActivity(
                    if (SPUtil.getBoolean("is_login"))
                        Intent(context, DownloadCenterActivity::class.java).also {
                            // The flag is written while the intent is built, so it is stored
                            // before the download screen starts, and only on the logged-in path.
                            SPUtil.put("is_from_download_center", "1")
                        }
                    else
                        Intent(context, LoginActivity::class.java)
                )
            }
            R.id.iv_delete_record -> {
                // Taps on the delete icon within 1000 ms of the previous one are ignored, so
                // repeated taps do not stack dialogs.
                if (!ButtonUtils.isFastDoubleClick(-1, 1000)) {
                    showDeleteRecordPop()
                }
            }
        }
    }

    /**
     * getUserDetail：获取用户信息
     */
    private fun getUserDetail() {
        // The fetched profile is processed by the closure, which holds this fragment and its
        // activity; this method only starts the request.
        val flowable = Api.getInstance().userDetail()
        HttpClient.request(flowable, PersonCenterFragmentGetUserDetailClosure(this, requireActivity()))

    }

    /**
     * 获取通用功能
     */
    private fun commonFunctions() {
        val flowable =
            Api.getInstance().commonFunctions()
        // Requests the server's function list; the response goes to the closure, which holds this
        // fragment and its activity.
        HttpClient.request(flowable, PersonCenterFragmentCommonFunctionsClosure(this, requireActivity()))
    }

    companion object {
        private const val REQUEST_QR_SCAN = 1001
    }

    /**
     * Shows a centered 280dp-wide confirm dialog over the scroll root with the background dimmed
     * to 0.4 alpha. A tap outside closes it without deleting anything.
     */
    private fun showDeleteRecordPop() {
        val popView = LayoutInflater.from(context).inflate(
            R.layout.pop_delete_record,
            null
        ) // 加载视图

        // The builder chain ends in showAtLocation, so the window is stored only once it is
        // already on screen; both buttons dismiss through this field.
        mPopWindow = CustomPopWindow.PopupWindowBuilder(context)
            .size(
                DensityUtil.dip2px(context, 280f),
                ViewGroup.LayoutParams.WRAP_CONTENT
            ) // 设置宽高
            .setOutsideTouchable(true) // 设置可触摸
            .enableOutsideTouchableDissmiss(true) //设置点击外部消失
            .setAnimationStyle(R.style.anim_scale_from_center) // 设置出场动画
            .setView(
                popView
            ) // 设置视图
            .enableBackgroundDark(true) // 设置背景变暗
            .setBgDarkAlpha(0.4f) // 设置背景变暗透明度
            .create() // 创建pop窗体
            .showAtLocation(
                requireView().findViewById<NestedScrollView>(R.id.mroot),
                Gravity.CENTER,
                0,
                0
            ) // pop展示的锚view，Gravity, x,y 偏移
        val tvCancel = popView.findViewById<TextView>(R.id.tv_cancel)
        val tvSure = popView.findViewById<TextView>(R.id.tv_sure)
        tvCancel.setOnClickListener {
            mPopWindow?.dissmiss()
        }
        // Confirming clears the persisted history and the in-memory list, refreshes the adapter
        // and hides the section, so the strip stays empty even before the next onResume reloads
        // from cache.
        tvSure.setOnClickListener {
            WatchHistoryCache.clearWatchHistory()
            list.clear()
            adapter?.notifyDataSetChanged()
            requireView().findViewById<LinearLayoutCompat>(R.id.ll_recent_watch).visibility = View.GONE
            mPopWindow?.dissmiss()
        }
    }

    fun showLogin() { // 已登陆
        requireView().findViewById<TextView>(R.id.tv_name).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tv_content).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tv_login_or_register).visibility = View.GONE
    }

    /**
     * Besides hiding name and intro, this hides the coupon banner and resets the avatar to the
     * default head, so no profile image remains after logout.
     */
    private fun showUnLogin() { // 未登陆
        requireView().findViewById<TextView>(R.id.tv_content).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tv_name).visibility = View.GONE
        requireView().findViewById<FrameLayout>(R.id.fl_coupon_container).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tv_login_or_register).visibility = View.VISIBLE
        requireView().findViewById<RoundImageView>(R.id.iv_icon)
            .setImageResource(R.mipmap.person_center_head)
    }

    @Subscribe
    fun onEvent(event: MyEvent) {
        // Only the remote-logout event is handled; other event types are ignored.
        when (event.type) {
            MyEvent.REMOTE_LOGIN_OUT -> showUnLogin()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for REQUEST_QR_SCAN that carries data enters this branch; other
        // results get only the base-class handling.
        if (requestCode == REQUEST_QR_SCAN && resultCode == Activity.RESULT_OK && data != null) {
            data.getStringExtra("scan_content")

        }
    }


}
