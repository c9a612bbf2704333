/*
 * Drives a course detail screen: it fetches one course by id, shows its details, catalog, reviews
 * and recommendations in four pager tabs, and switches the price area and bottom buttons among
 * free, plain price, coupon, group-buy and team-help modes. Each request hands its reply to a
 * separate callback class constructed with this activity. Fields such as isFree, isBuy, courseBean
 * and couponBean are read here but never assigned here. One TXVodPlayer renders into a single
 * TXCloudVideoView, which moves between a floating layout and a full-screen container. Three
 * Timer-driven countdowns update labels once a second through the UI thread, and onDestroy cancels
 * every timer field.
 */
package com.selrario.classroom.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.fancy.rxretrofit.HttpClient
import com.flyco.tablayout.listener.OnTabSelectListener
import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.logger.Logger
import com.tencent.qcloud.tuicore.util.BackgroundTasks
import com.tencent.qcloud.tuikit.tuichat.util.DeviceUtil
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXPlayInfoParams
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.base.BasePagerAdapter
import com.selrario.classroom.bean.Children
import com.selrario.classroom.bean.ConfigBean
import com.selrario.classroom.bean.ConsultGroup
import com.selrario.classroom.bean.Coupon
import com.selrario.classroom.bean.Course
import com.selrario.classroom.bean.GiftCourse
import com.selrario.classroom.bean.GroupBuy
import com.selrario.classroom.bean.InviteShareCourse
import com.selrario.classroom.bean.JointDiscount
import com.selrario.classroom.bean.Service
import com.selrario.classroom.bean.TeamBuy
import com.selrario.classroom.bean.VideoInfo
import com.selrario.classroom.fragment.CoursesCatalogFragment
import com.selrario.classroom.fragment.CoursesDetailFragment
import com.selrario.classroom.fragment.CoursesStudentEvaluateNewFragment
import com.selrario.classroom.fragment.OtherCourseFragment
import com.selrario.classroom.model.course.player.CourseFloatLayout
import com.selrario.classroom.model.login.activity.LoginActivity
import com.selrario.classroom.model.mine.bean.WatchHistoryBean
import com.selrario.classroom.net.Api
import com.selrario.classroom.thirdext.superplayer.ui.view.CustomView
import com.selrario.classroom.thirdext.superplayer.ui.view.PointSeekBar
import com.selrario.classroom.utils.ArithUtil
import com.selrario.classroom.utils.ButtonUtils
import com.selrario.classroom.utils.CommonPopUtils
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.JudgeApplicationIsExistUtils
import com.selrario.classroom.utils.JumpUtils
import com.selrario.classroom.utils.KeyboardUtils
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.QRCodeUtil
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.ShareManager
import com.selrario.classroom.utils.SpanUtil
import com.selrario.classroom.utils.TimeUtil
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.web.XWebView2Activity
import com.selrario.classroom.widget.ConfirmDialog
import com.selrario.classroom.widget.TipsDialog
import com.selrario.classroom.widget.pop.CustomPopWindow
import com.selrario.classroom.wxapi.WeChatUtil

import java.io.Serializable
import java.util.Timer
import java.util.TimerTask

import kotlinx.android.synthetic.main.activity_courses_classify_level_two.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements the tab, click, floating-player, seek bar and double-tap listeners itself, so each of
 * those views routes its events into methods of this one activity.
 */
class CoursesDetailActivity : BaseActivity(), OnTabSelectListener, View.OnClickListener, CourseFloatLayout.Callback,
    PointSeekBar.OnSeekBarChangeListener, CustomView.OnDoubleTapClickLisnter {
    /**
     * Three of the four tab fragments are built with course_id in loadViewLayout; the
     * recommendation fragment takes no argument. All four are added to mFragments in tab order.
     */
    var coursesDetailFragment: CoursesDetailFragment? = null
    var coursesCatalogFragment: CoursesCatalogFragment? = null
    private var coursesStudentEvaluateFragment
            : CoursesStudentEvaluateNewFragment? = null
    var otherCoursesFragment: OtherCourseFragment? = null
    private val mFragments
            : ArrayList<Fragment> = ArrayList()
    var mTitles
            : List<String> = ArrayList()
    var pagerAdapter: BasePagerAdapter? = null
    /**
     * Starts at -1. loadViewLayout takes it from the intent extra course_id, with 1 if the extra
     * is absent, and onCreate takes it from saved state. Every request in this class sends it.
     */
    private var course_id = -1
    /**
     * The value "-1" stands for no stream here: orderFree sends stream_id only when it differs
     * from "-1", and each order page receives it as an extra.
     */
    var stream_id: String? = "-1"
    /**
     * Set by showCoupon from the displayed coupon. getCourseCoupon sends whatever is here, so a
     * coupon request made before showCoupon has run sends -1.
     */
    private var coupon_id = -1
    private var teamBuyId = -1
    var questionCategoryName = ""
    var questionCategoryId = 0
    var courseCategoryId = 0

    /**
     * String flags compared against "0" and "1". isBuy "0" leads tv_buy into the purchase flow,
     * and any other value leads to study. isReserveStatus "0" allows a reservation request. isFree
     * is "1" for free and "0" for paid; while isFree is still empty, showPriceArea changes
     * nothing.
     */
    var isBuy = "0"
    var isReserveStatus = "0"
    var isFree = ""
    var teamBuy: TeamBuy? = null
    var groupBuyBean: GroupBuy? = null
    var couponBean: Coupon? = null
    var consultGroup: ConsultGroup? = null
    var jointDiscount: JointDiscount? = null
    var inviteShareCourse: InviteShareCourse? = null
    private var mShareAction: ShareAction? = null
    var videoInfo: VideoInfo? = null
    private var configBean: ConfigBean? = null
    var service: Service? = null
    var courseBean: Course? = null
    private var history
            : List<WatchHistoryBean>? = null
    private var mList
            : List<String> = ArrayList()

    /**
     * One player serves the whole screen. It is created in loadViewLayout, paused and resumed by
     * onPause and onResume, and stopped in onDestroy.
     */
    var mVodPlayer: TXVodPlayer? = null
    /**
     * The single render surface for the player. It is moved between float_layout and
     * cl_full_contain and is never duplicated.
     */
    private var videoView: TXCloudVideoView? = null
    /**
     * Milliseconds left until the group buy ends. showPintuan writes it on the main thread, and
     * the timer task subtracts 1000 from it on each tick.
     */
    private var countdownTime = 0L
    var countdownTime2 = 0L
    var timer2: Timer? = null
    /**
     * timer drives the group-buy countdown, timer3 waits for a coupon's start time, and timer4
     * drives the team-help countdown. Each is created only while its field is null.
     */
    private var timer: Timer? = null
    private var timer3: Timer? = null
    var timerTask2: TimerTask? = null
    private var timerTask: TimerTask? = null
    private var timerTask3: TimerTask? = null
    /**
     * Becomes true after the first startPlayVideo. From then on, taps on rl_play and double taps
     * pause or resume playback instead of starting a new play.
     */
    private var isStartPlay = false

    var isReserve = false

    /**
     * Holds whole seconds rather than milliseconds, because the progress handler divides the
     * player's millisecond duration by 1000 before storing it.
     */
    private var durationMs = 0

    private var mPopWindow: CustomPopWindow? = null
    var shareTitle = ""
    var shareCover = ""
    var sectionCount = ""
    var fisrtTeacher = ""
    var teacherString = ""

    var agreementUrl = ""
    var courseAgreementId = 0

    /**
     * Lets onResume skip its refresh on the first resume, because onCreate has just requested the
     * detail.
     */
    private var isFirstGetDetail = true
    /**
     * Records which button started getCourseCoupon, either TYPE_FROM_COUPON or TYPE_FROM_BTN_BUY.
     * The initial value 2 equals TYPE_FROM_BTN_BUY.
     */
    var couponResType = 2

    var gift
            : List<GiftCourse> = ArrayList()
    /**
     * Starts true, so playback begins muted. changeMute flips it, and startPlayVideo applies it
     * after each start.
     */
    private var isMute = true

    /**
     * The group number that showEnterGroupPop shows and copies. Callers assign it before opening
     * that pop, as tv_zixun and enterClass do.
     */
    var groupNo = ""
    /**
     * Milliseconds until the coupon can be claimed. showCoupon sets it and the timer3 task counts
     * it down.
     */
    private var refreshCouponTime = 0L
    private var json: String? = null
    private var timer4: Timer? = null
    private var timerTask4: TimerTask? = null
    /**
     * Milliseconds left until the team-help group ends. showHelp sets it and the timer4 task
     * counts it down.
     */
    private var countdownTimeHelp = 0L
    private var currentChild: Children? = null
    /**
     * showSharePop builds this link and showSharePicPop reads it for its QR code. The picture pop
     * therefore relies on the text pop having run first, and that text pop is its only entry point
     * here.
     */
    private var shareUrl2 = ""
    /**
     * Seeks only on user drags, so the setProgress calls made by the progress event do not feed
     * back into a seek. The target is a percentage of durationMs in whole seconds: progress 25 on
     * a 180 s video seeks to 180 * 25 / 100 = 45.
     */
    override fun onProgressChanged(seekBar: PointSeekBar?, progress: Int, fromUser: Boolean) {
        if (fromUser) { //如果是拖动更新进度，则更新播放的时间，
            Logger.e("onProgressChanged -->1  progress = $progress  durationMs = $durationMs    time = ${durationMs * progress / 100}")
            mVodPlayer?.seek(durationMs * progress / 100)

        }
    }

    override fun onStartTrackingTouch(seekBar: PointSeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: PointSeekBar?) {
    }

    /**
     * TYPE_FROM_COUPON and TYPE_FROM_BTN_BUY are the two values stored in couponResType before a
     * coupon request.
     */
    companion object {
        const val REQUEST_CODE_OVERLAY_PERMISSION = 101
        const val TYPE_FROM_COUPON = 1
        const val TYPE_FROM_BTN_BUY = 2
    }

    /**
     * Saves course_id so a recreated activity can reload the same course; onCreate reads it back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("course_id", course_id)
        Logger.e("CoursesDetailActivity  onSaveInstanceState  course_id=$course_id")
    }

    /**
     * After super.onCreate, restores course_id when saved state exists and requests the course
     * detail once. onResume skips its own request on this first pass because isFirstGetDetail is
     * still true.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            course_id = savedInstanceState.getInt("course_id")
            Logger.e("CoursesDetailActivity  savedInstanceState  course_id=$course_id")
        }
        getCourseDetail()
    }

    override fun loadData() {

    }

    /**
     * Registers for EventBus, reads the cached config, takes course_id and stream_id from the
     * intent, inflates the layout, sends every click target to onClick, builds the four tabs and
     * creates the player with its progress listener. setContentView has to run before any
     * synthetic view access such as tv_buy, because those views are looked up in the inflated
     * layout.
     */
    override fun loadViewLayout() {

        // The isRegistered check avoids a second registration if this method runs again, since
        // EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // configBean supplies app_h5_url and h5_domain, which the agreement link and the share
        // link are built from.
        json = SPUtil.getString("config_bean")
        configBean = GsonUtil.GsonToBean(json, ConfigBean::class.java)

        course_id = intent.getIntExtra("course_id", 1)
        stream_id = intent.getStringExtra("stream_id")
        SPUtil.put("is_from_download_center", "0")
        setContentView(R.layout.activity_courses_classify_level_two)
        tv_buy.setOnClickListener(this)

        ll_buy_help.setOnClickListener(this)
        ll_help_get_course.setOnClickListener(this)

        tv_get_coupon.setOnClickListener(this)
        ll_buy.setOnClickListener(this)
        ll_pintuan_buy.setOnClickListener(this)

        tv_zixun.setOnClickListener(this)
        tv_yu_yue.setOnClickListener(this)
        tv_official_accounts.setOnClickListener(this)
        cl_question.setOnClickListener(this)
        cl_gift.setOnClickListener(this)
        cl_agreement_class.setOnClickListener(this)
        ll_float_view.setOnClickListener(this)
        iv_full_back.setOnClickListener(this)
        iv_full_sound.setOnClickListener(this)
        full_seekbar_progress.setOnSeekBarChangeListener(this)
        custom_view.setOnDoubleTapClickLisnter(this)
        rl_play.setOnClickListener(this)
        ib_right.setVisibility(View.VISIBLE)
        ib_right.setImageResource(R.mipmap.icon_my_appointment)
        ib_right.setOnClickListener(this)
        coursesDetailFragment = CoursesDetailFragment(course_id)
        coursesCatalogFragment = CoursesCatalogFragment(course_id)
        coursesStudentEvaluateFragment = CoursesStudentEvaluateNewFragment(course_id)
        otherCoursesFragment = OtherCourseFragment()
        mFragments.add(coursesDetailFragment!!)
        mFragments.add(coursesCatalogFragment!!)
        mFragments.add(coursesStudentEvaluateFragment!!)
        mFragments.add(otherCoursesFragment!!)
        // Titles match mFragments by index: details, catalog, reviews, recommendations.
        mTitles = arrayOf("详情", "目录", "评价", "推荐").toMutableList()
        pagerAdapter = BasePagerAdapter(supportFragmentManager, mFragments, mTitles)
        v_pager.adapter = pagerAdapter
        // A limit equal to the page count keeps all four fragments alive while paging, so none is
        // rebuilt when its tab is revisited.
        v_pager.offscreenPageLimit = mTitles.size
        up_tabLayout!!.setViewPager(v_pager)
        v_pager!!.currentItem = 0  //设置当前显示标签页为第一页

        // Tablets get a different background set for the three promotion panels: coupon, group buy
        // and team help.
        if (DeviceUtil.isTablet(mContext)) {
            cl_coupon.setBackgroundResource(R.mipmap.corner4shake)
            cl_pintuan.setBackgroundResource(R.mipmap.person_center11)
            cl_help.setBackgroundResource(R.mipmap.guide_bg1)
        } else {
            cl_coupon.setBackgroundResource(R.mipmap.confirm_top)
            cl_pintuan.setBackgroundResource(R.mipmap.person_center10)
            cl_help.setBackgroundResource(R.mipmap.guide_3)
        }

        // Created in code with no parent, so startPlayVideo and the full-screen methods can add it
        // to whichever container is active.
        videoView = TXCloudVideoView(this)
        mVodPlayer = TXVodPlayer(this)
        // Handles only PLAY_EVT_PLAY_PROGRESS. That event fills the full-screen time labels and
        // seek bar and also refreshes durationMs, which onProgressChanged uses to compute seek
        // targets.
        mVodPlayer!!.setVodListener(object : ITXVodPlayListener {
            override fun onPlayEvent(player: TXVodPlayer?, event: Int, param: Bundle?) {
                if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {
                    // Both values arrive in milliseconds and are cut to whole seconds here, so
                    // 45500 ms becomes 45.
                    val progressMs = param!!.getInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS) / 1000
                    durationMs = param.getInt(TXLiveConstants.EVT_PLAY_DURATION_MS) / 1000
                    tv_full_current.text = TimeUtil.formattedMinutesSeconds(progressMs)
                    tv_full_duration.text = TimeUtil.formattedMinutesSeconds(durationMs)
                    // This is integer percent, for example 45 s of 180 s gives 45 * 100 / 180 =
                    // 25. A duration under one second or not yet known leaves durationMs at 0, and
                    // the progress is then 0.
                    val progress = if (durationMs > 0) progressMs * 100 / durationMs else 0
                    full_seekbar_progress.setProgress(progress)
                    Logger.e("seekbar -->1  progressMs = $progressMs durationMs = $durationMs  progress =   $progress")

                }
            }

            override fun onNetStatus(player: TXVodPlayer?, param: Bundle?) {

            }
        })

        // Makes this activity the floating layout's callback; its overrides here handle mute, full
        // screen and hiding the floating player.
        float_layout.setCallback(this)

    }

    /**
     * Resumes the player. On every resume except the first it fetches the detail again, so state
     * changed while the screen was away is reloaded.
     */
    override fun onResume() {
        super.onResume()
        mVodPlayer?.resume()
        if (!isFirstGetDetail) {
            getCourseDetail()
        }
        isFirstGetDetail = false
        Logger.e("CoursesDetailActivity  onResume")
    }

    override fun onPause() {
        super.onPause()
        mVodPlayer?.pause()
    }

    fun hideVideoView() {
        float_layout.visibility = View.GONE
    }

    /**
     * Each call starts a new play from videoInfo. onShowFloatView, by contrast, only resumes the
     * current play.
     */
    fun showVideoView() {
        float_layout.visibility = View.VISIBLE
        startPlayVideo()
    }

    /**
     * Posts course_id to the detail endpoint and passes the reply to the callback class given this
     * activity. Unlike the requests started by buttons, it passes no loading argument to
     * HttpClient.request. It is called from onCreate, later resumes, login events and expired
     * countdowns.
     */
    fun getCourseDetail() {
        val params = JSONObject()
        params["course_id"] = course_id
        val observable = Api.instance.courseDetail(params)
        val callBack = CoursesDetailActivityGetCourseDetailClosure(this)
        HttpClient.request(observable, callBack)
    }

    /**
     * Free courses get a green price label at 24 sp. Paid courses get courseBean's price after
     * ArithUtil.subZero, styled by SpanUtil with 1, 20f and 32f. Any other isFree value leaves the
     * label unchanged. The paid branch needs courseBean to be set, because it reads the price with
     * !!.
     */
    fun showPriceArea() {
        if (isFree == "1") {
            tv_price.setTextColor(ContextCompat.getColor(this, R.color.base_green))
            tv_price.text = "免费"
            tv_price.textSize = 24f
        } else if (isFree == "0") {
            tv_price.text = SpanUtil.setTextViewSizeSpannable(
                "￥" + ArithUtil.subZero(
                    courseBean?.price!!
                ),
                1,
                20f,
                32f
            )
        }
    }

    /**
     * 获取优惠券详情
     */
    private fun getCourseCoupon() {

        // Sends the coupon_id captured by showCoupon. Callers set couponResType before calling
        // this method.
        val params = JSONObject()
        params["coupon_id"] = coupon_id
        val observable = Api.instance.courseCoupon(params)
        val callBack = CoursesDetailActivityGetCourseCouponClosure(this)
        HttpClient.request(loading, observable, callBack)
    }

    /**
     * 抽题
     */
    private fun questionCategory(category_id: Int) {
        // Sends the given category id. In this class it is called only from the cl_question
        // branch, with questionCategoryId, and only after a login check.
        val params = JSONObject()
        params["category_id"] = category_id
        val observable = Api.instance.questionCategory(params)
        val callBack = CoursesDetailActivityQuestionCategoryClosure(this)
        HttpClient.request(observable, callBack)
    }

    /**
     * 预约
     *
     */
    private fun postUsercourseReserve() {
        // Reached only from tv_buy, when isReserve is true and isReserveStatus is "0".
        val params = JSONObject()
        params["course_id"] = course_id
        val observable = Api.instance.courseReserve(params)
        val callBack = CoursesDetailActivityPostUsercourseReserveClosure(this)
        HttpClient.request(loading, observable, callBack)
    }

    /**
     * 进入学习页面
     *
     */
    private fun userStudySection() {
        // Reached from tv_buy once the course is bought, and from the right button of
        // showFreeSucPop2 after a free signup.
        val params = JSONObject()
        params["course_id"] = course_id
        val observable = Api.instance.userStudySection(params)
        val callBack = CoursesDetailActivityUserStudySectionClosure(this)
        HttpClient.request(loading, observable, callBack)
    }

    /**
     * Builds the free-signup request from course_id, a fixed source of 4, stream_id unless it is
     * "-1", and the stored share invite code only when that code is non-empty.
     */
    private fun orderFree() {
        val params = JSONObject()
        params["course_id"] = course_id
        params["source"] = 4
        if (stream_id != "-1") {
            params["stream_id"] = stream_id
        }
        var user_invite_code = SPUtil.getString("share_user_invite_code")
        if (!TextUtils.isEmpty(user_invite_code)) {
            params["invite_code"] = user_invite_code
        }
        val observable = Api.instance.orderFree(params)
        val callBack = CoursesDetailActivityOrderFreeClosure(this)
        HttpClient.request(loading, observable, callBack)
    }

    /**
     * 发起组队
     */
    private fun teamBuyApply() {
        // Sends the id of teamBuy. Its only caller here is the create button in showHelpPop.
        val params = JSONObject()
        params["team_buy_id"] = teamBuy?.id
        val observable = Api.instance.activityTeamBuyApply(params)
        val callBack = CoursesDetailActivityTeamBuyApplyClosure(this)
        HttpClient.request(loading, observable, callBack)
    }

    /**
     * Offers to join a group after a free signup. When QQ is available it joins with android_key.
     * Otherwise it falls back to showEnterGroupPop, which shows whatever groupNo holds at that
     * moment.
     */
    fun showFreeSucPop(android_key: String) {
        val popChangeSchool = ConfirmDialog(mContext)
        popChangeSchool.setTitle("报名成功")
        popChangeSchool.setContent("您已报名成功，加入班群可享受更多免费服务哦~")
        popChangeSchool.setLeftBtn("暂不需要", R.color.base_green, R.drawable.shape_corner_25_c3c3c7)
        popChangeSchool.setRightBtn("立即加入", R.color.view_line, R.drawable.shape_corner_25_answer_card_right)
        popChangeSchool.setOnLeftClickListener {
            popChangeSchool.dismiss()
        }
        popChangeSchool.setOnRightClickListener {
            if (JudgeApplicationIsExistUtils.isQQClientAvailable(mContext)) {
                JudgeApplicationIsExistUtils.joinQQGroup(mContext, android_key)
            } else {
                showEnterGroupPop()
            }
        }

        popChangeSchool.show()
    }

    /**
     * The left button closes this dialog and opens the share sheet. The right button joins the
     * reservation group through enterClass and leaves the dialog open.
     */
    fun showReserveSucPop(android_key: String) {
        val popChangeSchool = ConfirmDialog(mContext)
        popChangeSchool.setTitle("预约成功")
        popChangeSchool.setContent("您已预约成功加入预约群可获得更多开售福利和抽奖")
        popChangeSchool.setLeftBtn("分享给好友", R.color.base_green, R.drawable.shape_corner_25_c3c3c7)
        popChangeSchool.setRightBtn("加入预约群", R.color.view_line, R.drawable.shape_corner_25_answer_card_right)
        popChangeSchool.setCloseVisble(View.VISIBLE)
        popChangeSchool.setOnLeftClickListener {
            popChangeSchool.dismiss()
            showSharePop()
        }
        popChangeSchool.setOnRightClickListener {
            enterClass()
        }
        popChangeSchool.show()
    }

    /**
     * The rule text is built from teamBuy's validity hours and limit_count. The create button
     * calls teamBuyApply without closing the dialog.
     */
    fun showHelpPop() {
        val popChangeSchool = ConfirmDialog(mContext)
        popChangeSchool.setContentGravity(Gravity.LEFT)
        popChangeSchool.setTitle("组队领课规则")
        popChangeSchool.setContentTextSize(12f)
        popChangeSchool.setCloseVisble(View.VISIBLE)
        popChangeSchool.setContent("1、${teamBuy?.validity}小时内人数不足${teamBuy?.limit_count}人，则组队失败\n2、组队期间不能手动结束组队\n3、组队成功后，所有队员均可免费获得课程\n4、同一账号最多能加入2个组队中的队伍")
        popChangeSchool.setLeftBtn("取消", R.color.text_999999, R.drawable.shape_corner_25_dark_red)
        popChangeSchool.setRightBtn("创建队伍", R.color.view_line, R.drawable.shape_corner_25_answer_card_right)
        popChangeSchool.setOnLeftClickListener {
            popChangeSchool.dismiss()
        }
        popChangeSchool.setOnRightClickListener {
            teamBuyApply()
        }
        popChangeSchool.show()
    }

    /**
     * A single-button notice that can also be dismissed by touching outside it.
     */
    fun showReserveSucPopNoClass() {
        val tipsDialog = TipsDialog(mContext, "预约成功", "请前往“个人中心->我的预约”查看", "我知道了", "", 1)
        tipsDialog.setCanceledOnTouchOutside(true)
        tipsDialog.setOnLeftClickListener {
            tipsDialog.dismiss()
        }
        tipsDialog.show()
    }

    /**
     * Manual fallback when QQ cannot be opened: it shows groupNo, and its right button copies
     * groupNo to the clipboard before closing.
     */
    private fun showEnterGroupPop() {
        val popChangeSchool = ConfirmDialog(mContext)
        popChangeSchool.setTitle("加入QQ群")
        popChangeSchool.setIvIcon(R.mipmap.person_center6)
        popChangeSchool.setContent("若无法跳转QQ群，请手动复制群号，在QQ中搜索群号并加入班群")
        popChangeSchool.setContent2("QQ群号:${groupNo}")
        popChangeSchool.setLeftBtn("关闭", R.color.base_green, R.drawable.shape_corner_25_c3c3c7)
        popChangeSchool.setRightBtn("复制群号", R.color.view_line, R.drawable.shape_corner_25_answer_card_right)
        popChangeSchool.setOnLeftClickListener {
            popChangeSchool.dismiss()
        }
        popChangeSchool.setOnRightClickListener {
            KeyboardUtils.copyToClipboard(mContext, groupNo)
            popChangeSchool.dismiss()
        }
        popChangeSchool.show()
    }

    /**
     * The right button starts studying through userStudySection and then closes the dialog.
     */
    fun showFreeSucPop2() {
        val popChangeSchool = ConfirmDialog(mContext)
        popChangeSchool.setTitle("报名成功")
        popChangeSchool.setContent("您已报名成功，点击按钮开始学习吧~")
        popChangeSchool.setLeftBtn("关闭", R.color.base_green, R.drawable.shape_corner_25_c3c3c7)
        popChangeSchool.setRightBtn("立即学习", R.color.view_line, R.drawable.shape_corner_25_answer_card_right)
        popChangeSchool.setOnLeftClickListener {
            popChangeSchool.dismiss()
        }
        popChangeSchool.setOnRightClickListener {
            userStudySection()
            popChangeSchool.dismiss()
        }
        popChangeSchool.show()
    }

    /**
     * Dispatches every view wired in loadViewLayout. Many branches run only when
     * ButtonUtils.isFastDoubleClick(-1, 1000L) returns false. The purchase, coupon and team-help
     * branches send users who are not logged in to LoginActivity instead.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ib_right -> {
                if (!ButtonUtils.isFastDoubleClick(-1, 1000L)) {
                    showSharePop()
                }
            }
            R.id.tv_zixun -> {
                if (!ButtonUtils.isFastDoubleClick(-1, 1000L)) {
                    // A consult group with a non-empty group_no takes the QQ route, and group_no
                    // is copied into groupNo for the fallback pop. Otherwise the service's WeChat
                    // QR pop opens.
                    if (consultGroup != null && !TextUtils.isEmpty(consultGroup!!.group_no)) {
                        if (JudgeApplicationIsExistUtils.isQQClientAvailable(mContext)) {
                            JudgeApplicationIsExistUtils.joinQQGroup(
                                mContext,
                                consultGroup?.android_key ?: ""
                            )
                        } else {
                            groupNo = consultGroup?.group_no ?: ""
                            showEnterGroupPop()
                        }
                    } else {
                        CommonPopUtils.showZiXunPop(
                            this,
                            mroot,
                            service?.wx_qrcode,
                            service?.id.toString()
                        )
                    }
                }
            }
            R.id.tv_official_accounts -> {
                if (!ButtonUtils.isFastDoubleClick(-1, 1000L)) {
                    CommonPopUtils.showOfficialAccountsPop(
                        this,
                        mroot,
                        courseBean?.official_account?.account_qrcode,
                        courseBean?.official_account?.id.toString()
                    )
                }
            }
            R.id.ll_pintuan_buy -> {
                if (SPUtil.getBoolean("is_login")) {
                    // Opens the order page with buytype "1" and groupBuyBean. It proceeds when
                    // either bean exists, so courseBean can be passed as null.
                    if (groupBuyBean != null || courseBean != null) {
                        val intent = Intent(mContext, OrderBuyActivity::class.java)
                        intent.putExtra("bean", courseBean as Serializable?)
                        intent.putExtra("groupBuyBean", groupBuyBean)
                        intent.putExtra("buytype", "1")
                        intent.putExtra("stream_id", stream_id)
                        startActivity(intent)
                    }
                } else {
                    startActivity(Intent(mContext, LoginActivity::class.java))
                }
            }
            R.id.ll_buy -> {
                if (!ButtonUtils.isFastDoubleClick(-1, 1000L)) {
                    if (SPUtil.getBoolean("is_login")) {
                        // Free courses are signed up for directly. Paid courses open the order
                        // page with buytype "0" when courseBean is set.
                        if (isFree == "1") {
                            orderFree()
                        } else if (courseBean != null) {
                            val intent = Intent(mContext, OrderBuyActivity::class.java)
                            intent.putExtra("bean", courseBean!!)
                            intent.putExtra("buytype", "0")
                            intent.putExtra("stream_id", stream_id)
                            startActivity(intent)
                        }
                    } else {
                        startActivity(Intent(mContext, LoginActivity::class.java))
                    }
                }
            }
            R.id.tv_yu_yue -> {
                if (!ButtonUtils.isFastDoubleClick(-1, 1000L)) {
                    enterClass()
                }
            }
            R.id.ll_buy_help -> {
                if (!ButtonUtils.isFastDoubleClick(-1, 1000L)) {
                    if (SPUtil.getBoolean("is_login")) {
                        if (courseBean != null) {
                            val intent = Intent(mContext, OrderBuyActivity::class.java)
                            intent.putExtra("bean", courseBean!!)
                            intent.putExtra("buytype", "0")
                            intent.putExtra("stream_id", stream_id)
                            startActivity(intent)
                        }
                    } else {
                        startActivity(Intent(mContext, LoginActivity::class.java))
                    }
                }
            }
            R.id.tv_buy -> {
                if (!ButtonUtils.isFastDoubleClick(-1, 1000L)) {
                    if (SPUtil.getBoolean("is_login")) {
                        // Reserve mode is checked first, and there a tap reserves only while
                        // isReserveStatus is "0". Otherwise an unbought course goes to free
                        // signup, a coupon fetch or the order page, and a bought course goes to
                        // study. Example: with isReserve false, isBuy "0", isFree "0" and the
                        // button showing the coupon-purchase label, the tap calls getCourseCoupon
                        // with TYPE_FROM_BTN_BUY.
                        if (isReserve) {
                            if (isReserveStatus == "0") {
                                postUsercourseReserve()
                            }
                        } else {
                            if (isBuy == "0") {
                                if (isFree == "1") {
                                    orderFree()
                                } else {
                                    // The button text carries the coupon state. showCoupon and its
                                    // start timer write this exact label when a coupon can be
                                    // claimed, so the label text must stay identical in all three
                                    // places.
                                    if (tv_buy.text == "领券购买") {
                                        couponResType = TYPE_FROM_BTN_BUY
                                        getCourseCoupon()
                                    } else {
                                        if (courseBean != null) {
                                            val intent = Intent(mContext, OrderBuyActivity::class.java)
                                            intent.putExtra("bean", courseBean!!)
                                            intent.putExtra("buytype", "0")
                                            intent.putExtra("stream_id", stream_id)
                                            startActivity(intent)
                                        }
                                    }
                                }
                            } else {
                                userStudySection()
                            }
                        }
                    } else {
                        startActivity(Intent(mContext, LoginActivity::class.java))
                    }
                }
            }
            R.id.cl_question -> {
                // JumpUtils.isJumpMin maps the category id to a Children entry. Type "1" opens a
                // WeChat mini program with that entry's extend_val and page. Any other type, null
                // included, goes to the question-category request after a login check.
                currentChild = JumpUtils.isJumpMin(questionCategoryId)
                if (currentChild?.params?.type == "1") {
                    val wxapi = WeChatUtil.regToWx(mContext)
                    if (!wxapi?.isWXAppInstalled!!) {
                        ToastUtils.showToastSafe("您还未安装微信客户端")
                        return
                    } else {
                        WeChatUtil.miniProgram(
                            wxapi,
                            currentChild?.params?.extend_val,
                            currentChild?.params?.page
                        )
                    }
                } else {
                    if (!SPUtil.getBoolean("is_login")) {
                        val intent = Intent(mContext, LoginActivity::class.java)
                        mContext.startActivity(intent)
                    } else {
                        questionCategory(
                            questionCategoryId
                        )
                    }
                }
            }
            R.id.cl_gift -> {
                if (!ButtonUtils.isFastDoubleClick(-1, 1000L)) {

                    CommonPopUtils.showGiftPop(this, mroot, gift)
                }
            }
            R.id.cl_agreement_class -> {

                // Joins app_h5_url with the agreement id, course id and fixed type 1. For example,
                // agreement 7 on course 12 gives
                // agreement/?course_agreement_id=7&course_id=12&course_agreement_type=1&from=app
                // after the domain.
                agreementUrl =
                    configBean?.app_h5_url + "agreement/?course_agreement_id=${courseAgreementId}&course_id=${course_id}&course_agreement_type=1&from=app"
                val intent = Intent(mContext, XWebView2Activity::class.java)
                intent.putExtra("url", agreementUrl)
                intent.putExtra("title", "协议内容")
                mContext.startActivity(intent)
            }
            R.id.iv_full_back -> {
                onExitFullScreen()
            }
            R.id.rl_play -> {
                // Once playback has started, this overlay only resumes and then hides itself.
                // Before that, it starts playback from videoInfo.
                if (isStartPlay) {
                    mVodPlayer?.resume()
                    rl_play.visibility = View.GONE
                } else {
                    startPlayVideo()
                }
            }
            R.id.iv_full_sound -> {
                // Toggles this activity's mute flag and icon, then calls the floating layout's own
                // changeMute as well.
                changeMute()
                float_layout.changeMute()
            }
            R.id.iv_edit -> {
                mVodPlayer?.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN)
                mVodPlayer?.setRenderRotation(TXLiveConstants.RENDER_ROTATION_LANDSCAPE)
            }
            // Marks the request as coming from the coupon button before fetching the coupon.
            R.id.tv_get_coupon -> {
                if (!ButtonUtils.isFastDoubleClick(-1, 1000L)) {
                    if (SPUtil.getBoolean("is_login")) {
                        couponResType = TYPE_FROM_COUPON
                        getCourseCoupon()
                    } else {
                        startActivity(Intent(mContext, LoginActivity::class.java))
                    }
                }
            }
            R.id.ll_float_view -> {
                onShowFloatView()
            }
            // Shows the team-help rules dialog to logged-in users only.
            R.id.ll_help_get_course -> {
                if (SPUtil.getBoolean("is_login")) {
                    showHelpPop()
                } else {
                    startActivity(Intent(mContext, LoginActivity::class.java))
                }
            }

            else -> {
            }
        }
    }

    /**
     * Builds the share link from h5_domain, the course id and the user's invite code and stores it
     * in shareUrl2; course 12 with code ab gives courseDetail/12?ic=ab&cd=12 after the domain. It
     * then shows the share sheet at the bottom of mroot. The copy option uses a longer text that
     * contains the same link.
     */
    private fun showSharePop() {
        val contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_kefu, null)
        val user_invite_code = SPUtil.getString("user_invite_code")
        shareUrl2 = configBean?.h5_domain + "courseDetail/${course_id}?ic=$user_invite_code&cd=$course_id"
        val shareText = "【星光网校】${configBean?.h5_domain}courseDetail/${course_id}?ic=$user_invite_code&cd=$course_id 「${shareTitle}」点击链接直接打开 或者 复制后在APP中打开"
        mPopWindow = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_anim_bottom)
            .setView(contentView)
            .enableBackgroundDark(true)
            .setBgDarkAlpha(0.7f).create()
        mPopWindow!!.showAtLocation(mroot, Gravity.BOTTOM, 0, 0)

        val tv_cat_num = contentView.findViewById<TextView>(R.id.tv_cat_num)
        // Shows courseBean's invite_beans, or 0 when there is no course or no value.
        tv_cat_num.text = "邀请好友购课成功，最高可获得" + (courseBean?.invite_beans
            ?: 0) + "的黑豆奖励，在个人中心-黑豆商城中可领取"
        val ll_pyq = contentView.findViewById<TextView>(R.id.ll_pyq)

        // WEIXIN shares to a chat and the next option's WEIXIN_CIRCLE shares to moments. Both
        // check that WeChat is installed and show a toast otherwise. The description is
        // fisrtTeacher followed by sectionCount.
        ll_pyq.setOnClickListener {

            if (JudgeApplicationIsExistUtils.isWeixinAvilible(mContext)) {
                ShareManager.shareUrl(
                    mContext,
                    shareTitle, R.mipmap.question_setting_black,
                    shareUrl2, fisrtTeacher + "    " + sectionCount, SHARE_MEDIA.WEIXIN
                )
            } else {
                ToastUtils.showToastSafe("请先下载微信")
            }
        }

        val ll_pyq_ = contentView.findViewById<TextView>(R.id.ll_pyq_)
        ll_pyq_.setOnClickListener {


            if (JudgeApplicationIsExistUtils.isWeixinAvilible(mContext)) {
                ShareManager.shareUrl(
                    mContext,
                    shareTitle, R.mipmap.question_setting_black,
                    shareUrl2, fisrtTeacher + "  " + sectionCount, SHARE_MEDIA.WEIXIN_CIRCLE
                )
            } else {
                ToastUtils.showToastSafe("请先下载微信")
            }
        }

        val ll_qq = contentView.findViewById<TextView>(R.id.ll_qq)
        // QQ and the next option's QZONE share the same link and description, and both first check
        // that the QQ client is available.
        ll_qq.setOnClickListener {

            if (JudgeApplicationIsExistUtils.isQQClientAvailable(mContext)) {
                ShareManager.shareUrl(
                    mContext,
                    shareTitle, R.mipmap.question_setting_black,
                    shareUrl2, fisrtTeacher + "  " + sectionCount, SHARE_MEDIA.QQ
                )

            } else {
                ToastUtils.showToastSafe("请先下载QQ")
            }
        }

        val ll_kj = contentView.findViewById<TextView>(R.id.ll_kj)
        ll_kj.setOnClickListener {


            if (JudgeApplicationIsExistUtils.isQQClientAvailable(mContext)) {
                ShareManager.shareUrl(
                    mContext,
                    shareTitle, R.mipmap.question_setting_black,
                    shareUrl2, fisrtTeacher + "  " + sectionCount, SHARE_MEDIA.QZONE
                )

            } else {
                ToastUtils.showToastSafe("请先下载QQ")
            }

        }
        // Copies the whole share text, link included, so it can be pasted elsewhere.
        val ll_wxzh = contentView.findViewById<TextView>(R.id.ll_wxzh)
        ll_wxzh.setOnClickListener {
            KeyboardUtils.copyToClipboard(mContext, shareText)
        }
        val tv_order_time7 = contentView.findViewById<TextView>(R.id.tv_order_time7)
        // Closes this pop before opening the picture pop, because showSharePicPop replaces
        // mPopWindow and the old reference would otherwise be lost.
        tv_order_time7.setOnClickListener {
            mPopWindow?.dissmiss()
            showSharePicPop()
        }
        val tv_order_time2 = contentView.findViewById<TextView>(R.id.tv_order_time2)
        tv_order_time2.setOnClickListener { mPopWindow?.dissmiss() }

        val iv_card = contentView.findViewById<ImageView>(R.id.iv_card)
        iv_card.setOnClickListener { mPopWindow?.dissmiss() }

    }

    /**
     * Draws a 300 by 300 QR image of shareUrl2 and fills in the title, validity and teacher lines.
     * Glide loads the cover at picture_prefix plus shareCover into a custom target, which also
     * receives the content view, this activity and cl_share.
     */
    private fun showSharePicPop() {
        val contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_live_more, null);
        mPopWindow = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_anim_bottom)
            .setView(contentView)
            .enableBackgroundDark(true)
            .setBgDarkAlpha(0.7f).create()
        mPopWindow!!.showAtLocation(mroot, Gravity.BOTTOM, 0, 0);
        val bitmap = QRCodeUtil.createQRImage(shareUrl2, 300, 300)
        val iv_qrcode = contentView.findViewById<ImageView>(R.id.iv_qrcode)
        val tv_course_title = contentView.findViewById<TextView>(R.id.tv_login)
        val tv_teacher2 = contentView.findViewById<TextView>(R.id.tv_teacher2)
        val tv_teacher = contentView.findViewById<TextView>(R.id.tv_teacher)
        tv_course_title.text = shareTitle
        tv_teacher2.text = "课程有效期：${courseBean?.study_end_date} | ${sectionCount}"
        tv_teacher.text = "主讲老师：${teacherString}"
        iv_qrcode.setImageBitmap(bitmap)
        val iv_course = contentView.findViewById<ImageView>(R.id.iv_course)
        val cl_share = contentView.findViewById<ConstraintLayout>(R.id.cl_share)
        val mPicUrl2 = SPUtil.getString("picture_prefix") + shareCover
        Glide.with(mContext).load(mPicUrl2)
            .into(CoursesDetailActivityShowSharePicPopClosure(iv_course, contentView, this, cl_share))

        val tv_qx = contentView.findViewById<TextView>(R.id.tv_order_time2)
        tv_qx.setOnClickListener { mPopWindow?.dissmiss() }
        val iv_card = contentView.findViewById<ImageView>(R.id.iv_card)
        iv_card.setOnClickListener {
            mPopWindow?.dissmiss()

        }
    }

    /**
     * Joins the reservation group from courseBean. groupNo is set first so the fallback pop shows
     * that group's number, or an empty string when there is none.
     */
    private fun enterClass() {
        groupNo = courseBean?.reserve_group?.group_no ?: ""
        if (JudgeApplicationIsExistUtils.isQQClientAvailable(mContext)) {
            JudgeApplicationIsExistUtils.joinQQGroup(
                mContext,
                courseBean?.reserve_group?.android_key ?: ""
            )
        } else {
            showEnterGroupPop()
        }
    }

    /**
     * Hides all three promotion panels and the price suffix, then shows a green free label at 24
     * sp.
     */
    fun showFree() {
        cl_help.visibility = View.GONE
        cl_pintuan.visibility = View.GONE
        cl_coupon.visibility = View.GONE
        cl_price_info.visibility = View.VISIBLE
        tv_price_suff.visibility = View.GONE
        tv_original_price3.visibility = View.GONE
        tv_price.setTextColor(ContextCompat.getColor(mContext, R.color.base_green))
        tv_price.text = "免费"
        tv_price.textSize = 24f
    }

    /**
     * Shows the team-help panel with the given price. When teamBuy is set, it also counts down to
     * teamBuy's end_at into the *_help labels.
     */
    fun showHelp(price: Double) {
        cl_help.visibility = View.VISIBLE
        cl_pintuan.visibility = View.GONE
        cl_coupon.visibility = View.GONE
        cl_price_info.visibility = View.VISIBLE

        tv_original_price3.visibility = View.GONE
        tv_price.text = SpanUtil.setTextViewSizeSpannable("￥" + ArithUtil.subZero(price), 1, 20f, 32f)
        if (teamBuy != null) {
            tv_group_num.text = "${teamBuy?.limit_count}人成队"
            // end_at is in seconds and is multiplied by 1000 to compare with currentTimeMillis, so
            // an end two hours away gives 7200000.
            countdownTimeHelp = (teamBuy?.end_at!!.toLong() * 1000) - System.currentTimeMillis()
            // The timer is created only while timer4 is null. Later calls only reset
            // countdownTimeHelp and do not schedule a second task.
            if (timer4 == null) {
                timer4 = Timer()
                timerTask4 = object : TimerTask() {
                    @SuppressLint("SetTextI18n")
                    override fun run() {
                        if (countdownTimeHelp < 0) {
                            runOnUiThread {
                                tv_day.text = "0天"
                                tv_hour.text = "00"
                                tv_minute.text = "00"
                                tv_second.text = "00"
                                getCourseDetail()
                            }
                            timer4?.cancel()
                            return
                        } else {
                            countdownTimeHelp -= 1000
                            val day = TimeUtil.timeToDay(countdownTimeHelp)
                            val hour = TimeUtil.timeToHour(countdownTimeHelp).toString()
                            val minute = TimeUtil.timeToMinute(countdownTimeHelp).toString()
                            val second = TimeUtil.timeToSecond(countdownTimeHelp).toString()
                            runOnUiThread {
                                tv_day_help.text = "${day}天"
                                // One-digit values get a leading zero, so 5 becomes "05".
                                if (hour.length == 1) {
                                    tv_hour_help.text = "0${hour}"

                                } else {
                                    tv_hour_help.text = hour
                                }
                                if (minute.length == 1) {
                                    tv_minute_help.text = "0${minute}"
                                } else {
                                    tv_minute_help.text = minute
                                }
                                if (second.length == 1) {
                                    tv_second_help.text = "0${second}"
                                } else {
                                    tv_second_help.text = second
                                }

                            }
                        }
                    }
                }
                // No initial delay, so the labels fill at once and then refresh every 1000 ms.
                timer4!!.schedule(timerTask4, 0, 1000)
            }

        }
    }

    /**
     * Shows the group-buy panel: group and single prices, member count, validity hours, a
     * struck-through original price, and a countdown to groupBuyBean.end_at. It needs courseBean
     * as well as groupBuyBean, because the course price is read with !!.
     */
    fun showPintuan() {
        cl_help.visibility = View.GONE
        cl_pintuan.visibility = View.VISIBLE
        cl_coupon.visibility = View.GONE

        tv_people_num2.visibility = View.VISIBLE
        cl_price_info.visibility = View.GONE
        cl_pintuan_info.visibility = View.VISIBLE
        if (groupBuyBean != null) {
            tv_pintuan_price.text =
                SpanUtil.setTextViewSizeSpannable("￥" + ArithUtil.subZero(groupBuyBean?.group_amount!!), 1, 12f, 24f)
            tv_pintuan_price2.text =
                SpanUtil.setTextViewSizeSpannable("￥" + ArithUtil.subZero(groupBuyBean?.group_amount!!), 1, 12f, 18f)
            tv_content.text =
                "${groupBuyBean?.limit_count}人拼团，${groupBuyBean?.validity}小时不成团自动退"
            tv_original_price.text = "单买价：￥" + ArithUtil.subZero(courseBean?.price!!)
            tv_original_price2.text =
                SpanUtil.setTextViewSizeSpannable("￥" + ArithUtil.subZero(courseBean?.price!!), 1, 12f, 18f)
            tv_group_price.text =
                SpanUtil.setTextViewSizeSpannable("￥" + ArithUtil.subZero(groupBuyBean?.group_amount!!), 1, 20f, 32f)
            tv_group_original_price.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            tv_group_original_price.text = "￥" + ArithUtil.subZero(courseBean?.price!!)
            // Seconds from the server turned into remaining milliseconds. As in showHelp, only the
            // first call while timer is null schedules a task.
            countdownTime = (groupBuyBean?.end_at!!.toLong() * 1000) - System.currentTimeMillis()
            if (timer == null) {
                timer = Timer()
                timerTask = object : TimerTask() {
                    @SuppressLint("SetTextI18n")
                    override fun run() {
                        // Same scheme as the team-help countdown, but this task writes tv_day,
                        // tv_hour, tv_minute and tv_second.
                        if (countdownTime < 0) {
                            runOnUiThread {
                                tv_day.text = "0天"
                                tv_hour.text = "00"
                                tv_minute.text = "00"
                                tv_second.text = "00"
                                getCourseDetail()
                            }
                            timer?.cancel()
                            return
                        } else {
                            countdownTime -= 1000
                            val day = TimeUtil.timeToDay(countdownTime)
                            val hour = TimeUtil.timeToHour(countdownTime).toString()
                            val minute = TimeUtil.timeToMinute(countdownTime).toString()
                            val second = TimeUtil.timeToSecond(countdownTime).toString()
                            runOnUiThread {
                                tv_day.text = "${day}天"
                                if (hour.length == 1) {
                                    tv_hour.text = "0$hour"

                                } else {
                                    tv_hour.text = hour
                                }
                                if (minute.length == 1) {
                                    tv_minute.text = "0$minute"
                                } else {
                                    tv_minute.text = minute
                                }
                                if (second.length == 1) {
                                    tv_second.text = "0$second"
                                } else {
                                    tv_second.text = second
                                }

                            }
                        }

                    }

                }
                timer!!.schedule(timerTask, 0, 1000)
            }
        }
    }

    /**
     * Shows the coupon panel with the course price struck through and the price after the coupon;
     * a price of 199 with a 50 coupon shows 149. It then sets both buttons by coupon state: not
     * yet claimable, claimable (has_coupon 0) or already claimed (has_coupon 1). Other has_coupon
     * values leave the buttons as they were. Needs courseBean and couponBean, which are read with
     * !!.
     */
    fun showCoupon() {
        cl_help.visibility = View.GONE
        cl_pintuan.visibility = View.GONE
        cl_coupon.visibility = View.VISIBLE
        tv_price_suff.visibility = View.VISIBLE
        tv_original_price3.visibility = View.VISIBLE
        tv_original_price3.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        tv_original_price3.text = "￥" + ArithUtil.subZero(courseBean?.price!!)
        tv_price.text = SpanUtil.setTextViewSizeSpannable(
            "￥" + ArithUtil.subZero(courseBean?.price!! - couponBean?.amount!!),
            1,
            20f,
            32f
        )
        val coupon = couponBean
        if (coupon != null) {
            tv_amount.text =
                SpanUtil.setTextViewSizeSpannable("￥" + ArithUtil.subZero(coupon.amount), 1, 10f, 20f)
            // Captured here so a later getCourseCoupon request sends this coupon's id.
            coupon_id = coupon.id
            // start_time is in seconds. A start after now means the coupon cannot be claimed yet,
            // so tv_buy keeps a plain reserve or buy label and does not enter the coupon branch in
            // onClick.
            if (coupon.start_time.toLong() * 1000 > System.currentTimeMillis()) {
                if (isReserve) {
                    tv_buy.text = "立即预约"
                } else {
                    tv_buy.text = "立即购买"
                }
                tv_buy.isEnabled = true
                tv_buy.setBackgroundResource(R.drawable.shape_corner_25_answer_card_right)
                tv_get_coupon.isEnabled = false
                tv_get_coupon.text = "暂不可领"
                tv_get_coupon.setBackgroundResource(R.drawable.shape_corner_25_30ff7620)
                tv_time2.text = "领取时间：" + TimeUtil.unixTimestamp2BeijingTime(
                    coupon.start_time.toLong() * 1000,
                    "yyyy-MM-dd HH:mm:ss"
                )
                // Example: a start 90 s away gives 90000. The task sees 90000, 89000 and so on
                // down to 0, reaches -1000 about 91 s after scheduling, and only then switches the
                // buttons to the claimable state.
                refreshCouponTime = (coupon.start_time.toLong() * 1000) - System.currentTimeMillis()
                if (refreshCouponTime > 0) {
                    if (timer3 == null) {
                        timer3 = Timer()
                        timerTask3 = object : TimerTask() {
                            @SuppressLint("SetTextI18n")
                            override fun run() {
                                Logger.e("CoursesDetailActivity -->  couponBean   $refreshCouponTime")
                                if (refreshCouponTime < 0) {
                                    // Uses BackgroundTasks to reach the UI thread. The switch
                                    // writes the coupon-purchase label that tv_buy's click branch
                                    // compares against.
                                    BackgroundTasks.getInstance().runOnUiThread(Runnable {
                                        tv_get_coupon.isEnabled = true
                                        tv_get_coupon.text = "立即领券"
                                        tv_get_coupon.setBackgroundResource(R.drawable.shape_corner_25_e7fbef)
                                        tv_time2.text =
                                            "有效期：" + coupon.start_at + " - " + coupon.end_at
                                        tv_buy.text = "领券购买"
                                        tv_buy.isEnabled = true
                                        tv_buy.setBackgroundResource(R.drawable.shape_corner_25_answer_card_right)


                                    })
                                    timer3?.cancel()
                                    return
                                } else {
                                    refreshCouponTime -= 1000
                                }
                            }
                        }
                        timer3!!.schedule(timerTask3, 0, 1000)
                    }
                }


            } else {
                // has_coupon 0 makes the coupon claimable and gives tv_buy the coupon-purchase
                // label. has_coupon 1 disables the coupon button and restores the plain buy label.
                if (coupon.has_coupon == 0) {
                    tv_get_coupon.isEnabled = true
                    tv_get_coupon.text = "立即领券"
                    tv_get_coupon.setBackgroundResource(R.drawable.shape_corner_25_e7fbef)
                    tv_buy.text = "领券购买"
                    tv_buy.isEnabled = true
                    tv_buy.setBackgroundResource(R.drawable.shape_corner_25_answer_card_right)
                } else if (coupon.has_coupon == 1) {
                    tv_get_coupon.isEnabled = false
                    tv_get_coupon.text = "已领取"
                    tv_get_coupon.setBackgroundResource(R.drawable.shape_corner_25_30ff7620)
                    tv_buy.text = "立即购买"
                    tv_buy.isEnabled = true
                    tv_buy.setBackgroundResource(R.drawable.shape_corner_25_answer_card_right)

                }
                tv_time2.text = "有效期：" + coupon.start_at + " - " + coupon.end_at
            }


        }
    }

    /**
     * Cancels all four timers and their tasks, so no countdown updates views or requests details
     * after the activity is gone. It then stops the player with stopPlay(true).
     */
    @SuppressLint("SetTextI18n")
    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
        timer2?.cancel()
        timer3?.cancel()
        timer4?.cancel()
        timerTask?.cancel()
        timerTask2?.cancel()
        timerTask3?.cancel()
        timerTask4?.cancel()
        mVodPlayer?.stopPlay(true)
        Logger.e("CoursesDetailActivity  onDestroy")
    }


    override fun onTabSelect(position: Int) {

    }

    override fun onTabReselect(position: Int) {
    }

    /**
     * Delivered on the main thread. After a login success, the detail is fetched again under the
     * new login.
     */
    @SuppressLint("MissingSuperCall")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MyEvent) {
        when (event.type) {
            MyEvent.USER_LOGIN_SUCCESS -> {
                getCourseDetail()
            }

        }
    }

    /**
     * Attaches the render view to the floating layout, binds it as the player view and plays the
     * file given by videoInfo's app_id, file_id and sign, using app id 0 when videoInfo is null.
     * Mute is applied from isMute right after the start.
     */
    private fun startPlayVideo() {
        float_layout.addVideoView(videoView)
        mVodPlayer?.setPlayerView(videoView)
        val params = TXPlayInfoParams(
            videoInfo?.app_id ?: 0,
            videoInfo?.file_id,
            videoInfo?.sign
        )
        mVodPlayer?.startVodPlay(params)
        mVodPlayer?.setMute(isMute)
        isStartPlay = true
    }

    /**
     * Flips isMute, applies it to the player and swaps the full-screen sound icon to match.
     */
    private fun changeMute() {
        isMute = !isMute
        mVodPlayer?.setMute(isMute)
        if (isMute) {
            iv_full_sound.setImageResource(R.mipmap.course_detail_countdown_bg)
        } else {
            iv_full_sound.setImageResource(R.mipmap.course_detail_gift)
        }
    }

    override fun onChangeMute() {
        changeMute()
    }

    /**
     * Moves the render view from the floating layout into cl_full_contain. Removing it from its
     * old parent first is required, because an Android view can have only one parent and addView
     * throws otherwise. It also hides the title bar and applies the dark bar colours.
     */
    override fun onShowFullScreen() {
        setHead_title(View.GONE)
        cl_full_all.visibility = View.VISIBLE
        float_layout.removeVideoView()
        cl_full_contain.removeAllViews()
        cl_full_contain.addView(videoView)
        showFullStatusBar()
    }

    /**
     * Collapses the floating player into the ll_float_view button and pauses playback.
     * onShowFloatView reverses both steps.
     */
    override fun onHideFloatView() {
        float_layout.visibility = View.GONE
        ll_float_view.visibility = View.VISIBLE
        mVodPlayer?.pause()
    }

    /**
     * Reverses onShowFullScreen in the same order: the view is removed from the full-screen
     * container before being added back to float_layout, and the title bar and float bar colours
     * return.
     */
    private fun onExitFullScreen() {
        setHead_title(View.VISIBLE)
        cl_full_contain.removeView(videoView)
        float_layout.addVideoView(videoView)
        float_layout.visibility = View.VISIBLE
        cl_full_all.visibility = View.GONE
        showFloatStatusBar()
    }

    private fun onShowFloatView() {
        float_layout.visibility = View.VISIBLE
        ll_float_view.visibility = View.GONE
        mVodPlayer?.resume()
    }

    /**
     * Before the first play, a double tap starts playback. After that it toggles between pause and
     * resume, and the play overlay is shown only while paused.
     */
    override fun onDoubleTap() {
        if (isStartPlay) {
            if (mVodPlayer?.isPlaying == true) {
                mVodPlayer?.pause()
                rl_play.visibility = View.VISIBLE

            } else {
                mVodPlayer?.resume()
                rl_play.visibility = View.GONE
            }
        } else {
            startPlayVideo()
        }
    }

    /**
     * Full-screen bar colours; showFloatStatusBar below restores the normal colours when full
     * screen ends.
     */
    fun showFullStatusBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.text_292b37)
            .navigationBarColor(R.color.text_292b37)
            .autoDarkModeEnable(true)
            .init()

    }


    fun showFloatStatusBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.view_line)
            .navigationBarColor(R.color.view_line)
            .autoDarkModeEnable(true)
            .init()
    }
}
