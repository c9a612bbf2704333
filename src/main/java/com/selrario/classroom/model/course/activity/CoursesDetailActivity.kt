/*
 * Shows one course's detail screen: it fetches the course from the server, draws price, purchase
 * button, promotions, countdowns, tabs and a promotional video from the response, and sends taps
 * on to ordering, reserving, coupon claiming, login or external entry points. getCourseDetail
 * hands its response to CoursesDetailActivityGetCourseDetailClosure, which is built with this
 * activity; no code in this class calls the internal render methods. renderCourseBasicInfo and
 * parseMarketingFields store isBuy, isFree, isReserve, countdownTime2, couponBean, groupBuyBean
 * and teamBuy in fields, and renderBuyArea and onClick read those fields. Up to four
 * java.util.Timer countdowns run on their own threads and post view updates back to the UI thread;
 * onDestroy cancels them and stops the player.
 */
package com.selrario.classroom.model.course.activity

import android.content.Intent
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.flyco.tablayout.listener.OnTabSelectListener
import com.orhanobut.logger.Logger
import com.tencent.qcloud.tuicore.util.BackgroundTasks
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView
import com.umeng.analytics.MobclickAgent
import com.selrario.classroom.R
import com.selrario.classroom.activity.OrderBuyActivity
import com.selrario.classroom.base.BasePagerAdapter
import com.selrario.classroom.bean.Children
import com.selrario.classroom.bean.ConfigBean
import com.selrario.classroom.bean.ConsultGroup
import com.selrario.classroom.bean.Coupon
import com.selrario.classroom.bean.Course
import com.selrario.classroom.bean.CourseDetailBean
import com.selrario.classroom.bean.GiftCourse
import com.selrario.classroom.bean.GroupBuy
import com.selrario.classroom.bean.InviteShareCourse
import com.selrario.classroom.bean.JointDiscount
import com.selrario.classroom.bean.SecretCoupon
import com.selrario.classroom.bean.Service
import com.selrario.classroom.fragment.CoursesCatalogFragment
import com.selrario.classroom.fragment.CoursesDetailFragment
import com.selrario.classroom.fragment.CoursesStudentEvaluateNewFragment
import com.selrario.classroom.fragment.OtherCourseFragment
import com.selrario.classroom.model.login.activity.LoginActivity
import com.selrario.classroom.model.mine.WatchHistoryCache
import com.selrario.classroom.model.pop.CouponPopUtils
import com.selrario.classroom.model.pop.CouponSpUtils
import com.selrario.classroom.model.question.bean.QuestionListBean
import com.selrario.classroom.net.Api
import com.selrario.classroom.utils.ArithUtil
import com.selrario.classroom.utils.AuditUtil
import com.selrario.classroom.utils.ButtonUtils
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.JudgeApplicationIsExistUtils
import com.selrario.classroom.utils.JumpUtils
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.SpanUtil
import com.selrario.classroom.utils.StringUtils
import com.selrario.classroom.utils.TimeUtil
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.utils.UmengEvent
import com.selrario.classroom.utils.pop.CommonPopUtils
import com.selrario.classroom.web.XWebView2Activity
import com.selrario.classroom.wxapi.WeChatUtil
import java.io.Serializable
import java.util.Timer
import java.util.TimerTask
import kotlinx.android.synthetic.main.activity_courses_detail.*
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @des 课程详情页面
 */
class CoursesDetailActivity : CoursesDetailVideoActivity(), OnTabSelectListener , View.OnClickListener{

    /**
     * Set on each question-module tap from JumpUtils.isJumpMin(questionCategoryId). When its
     * params.type is "1", the tap opens a mini program through WeChatUtil instead of requesting
     * the question category.
     */
    private var currentChild: Children? = null

    /** 社群 */
    private var consultGroup: ConsultGroup? = null

    /** 拼团倒计时 */
    private var countdownTime: Long = 0

    /** 助力拼团倒计时 */
    private var countdownTimeHelp: Long = 0
    /**
     * Group-buy countdown timer. showPintuan starts a new one only while this is null; the expiry
     * branch of the task cancels it.
     */
    private var timer: Timer? = null
    /**
     * Runs once a second on the timer thread. It decrements countdownTime and writes the
     * tv_day/tv_hour/tv_minute/tv_second views through runOnUiThread.
     */
    private var timerTask: TimerTask? = null

    /** 助力拼团倒计时 */
    private var timer4: Timer? = null
    /**
     * Help-buy countdown task. It decrements countdownTimeHelp each second and fills the *_help
     * views; tv_day_help gets the day count followed by "天".
     */
    private var timerTask4: TimerTask? = null

    /** 售卖倒计时 */
    private var countdownTime2: Long = 0
    /**
     * Sale or reserve countdown timer. startSaleCountdown does nothing while this is non-null. The
     * task sets it back to null when the countdown passes zero, so a later detail response can
     * start a fresh one.
     */
    private var timer2: Timer? = null
    /**
     * Task scheduled on timer2 at a one-second period. It reads countdownTime2 on every tick, so a
     * new value assigned by renderCourseBasicInfo is picked up by a timer that is already running.
     */
    private var timerTask2: TimerTask? = null

    /** 优惠券倒计时 */
    private var refreshCouponTime: Long = 0
    /**
     * Waits for a coupon's start_time. showCoupon creates it only when that start is still in the
     * future and no such timer exists, and the task sets it back to null once the start has
     * passed.
     */
    private var timer3: Timer? = null
    /**
     * Counts refreshCouponTime down and changes no view until the value goes negative. It then
     * switches the coupon button and the main button to the claimable state once.
     */
    private var timerTask3: TimerTask? = null

    /**
     * renderGift clears and refills this list on every detail response, and the gift popup
     * receives it when cl_gift is tapped. The popup therefore always lists the gifts of the latest
     * response.
     */
    private var gift : MutableList<GiftCourse> = arrayListOf()//福利

    /**
     * Copied from response.coupon by parseMarketingFields. showCoupon reads its amount, id,
     * start_time and has_coupon. The claim taps pass its end_time to getCourseCoupon, or 0 when
     * end_time is null.
     */
    internal var couponBean: Coupon? = null
    /**
     * Copied from the course in renderCourseBasicInfo. It goes into the agreement page URL built
     * when cl_agreement_class is tapped.
     */
    private var courseAgreementId: Int = 0
    private var courseCategoryId: Int = 0
    /**
     * The fragments are created in initPager. renderCourseBasicInfo then pushes course data into
     * the detail fragment and the buy state into the catalog fragment.
     */
    private var coursesCatalogFragment: CoursesCatalogFragment? = null
    private var coursesDetailFragment: CoursesDetailFragment? = null
    private var coursesStudentEvaluateFragment: CoursesStudentEvaluateNewFragment? = null
    /**
     * Copied from response.group_buy. showPintuan reads its prices, limit and end_at, and
     * pintuanBuy passes it to OrderBuyActivity with buytype "1".
     */
    private var groupBuyBean: GroupBuy? = null
    /**
     * Set from the response in parseMarketingFields together with the other promotion beans.
     */
    private var inviteShareCourse: InviteShareCourse? = null
    /**
     * True when the course's sale_start_at lies after the current time. It sends renderEnrolling
     * to the reserve branch and makes a tv_buy tap reserve instead of buy. showCoupon also uses it
     * to pick the "立即预约" label.
     */
    private var isReserve: Boolean = false
    /**
     * Never assigned in this class. renderCourseBasicInfo forwards whatever value it holds at that
     * moment to the detail fragment, and that value stays null unless other code in the module
     * sets it.
     */
    internal var jointDiscount: JointDiscount? = null
    /**
     * Raw config string read from SPUtil in loadViewLayout and parsed into configBean. configBean
     * later supplies app_h5_url for the agreement link.
     */
    private var json: String? = null
    internal var otherCoursesFragment: OtherCourseFragment? = null
    /**
     * updateTabTitles replaces the mTitles list of this adapter. That is how the evaluation count
     * reaches the tab labels.
     */
    private var pagerAdapter: BasePagerAdapter? = null
    /**
     * A value of 0 means the course has no question module, and renderCourseBasicInfo hides
     * cl_question. The values 9 and 10 get their own handling in the cl_question tap.
     */
    internal var questionCategoryId: Int = 0
    /**
     * Read only by the back button. A leave popup is offered when is_popup is 1 and
     * popup_params.is_exit_popup is 1, at most once per day per coupon id.
     */
    internal var secretCoupon: SecretCoupon? = null
    /**
     * Page order is detail, catalog, evaluation, recommendation. It must match the order of
     * mTitles because both are handed to BasePagerAdapter together.
     */
    private val mFragments: MutableList<Fragment> = ArrayList()
    private var mTitles: MutableList<String> = ArrayList()
    /**
     * loadViewLayout overwrites the "-1" default with the intent extra, which can be null.
     * orderFree adds it to the request whenever it is not "-1", so a null value also passes that
     * check. The purchase intents always pass it on.
     */
    internal var stream_id: String? = "-1"
    /**
     * Stays -1 until showCoupon copies couponBean.id here. The coupon button and the "领券购买" path
     * of tv_buy send this id.
     */
    private var coupon_id: Int = -1
    /**
     * Set only when question_category_name has exactly two entries, taking the second one.
     */
    private var questionCategoryName: String = ""
    /**
     * Compared against "1" and "0". renderBuyArea draws nothing for any other value, and onClick
     * treats every value other than "0" as bought.
     */
    private var isBuy: String = "0"
    /**
     * Copied from course.is_refund and forwarded to OrderBuyActivity as "is_refund" on every
     * purchase path.
     */
    internal var isRefund: String = "0"
    /**
     * "1" means the user has already reserved; a null course field becomes "0". A tv_buy tap sends
     * a reservation only while this is "0".
     */
    internal var isReserveStatus: String = "0"
    /**
     * Empty until the first response arrives. An empty value, or any value other than "1" and "0",
     * makes renderNonReserveEnrolling and showPriceArea leave the price and button alone.
     */
    private var isFree: String = ""
    var agreementUrl: String = ""
    /**
     * The first delayed onResume task clears this. Every later resume then requests the detail
     * again.
     */
    private var isFirstGetDetail: Boolean = true
    /**
     * Lets only the first detail response show the video view. A response without a video still
     * hides it every time.
     */
    private var isFirstVideoRender: Boolean = true
    /**
     * Makes sure the catalog fragment receives the buy state only from the first detail response.
     */
    private var isFirstBuyInfo: Boolean = true
    /**
     * Set to TYPE_FROM_COUPON or TYPE_FROM_BTN_BUY just before each getCourseCoupon call, so the
     * claim response can tell which control started it. The default of 2 equals TYPE_FROM_BTN_BUY.
     */
    internal var couponResType: Int = 2

    /**
     * These string constants are compared with the string fields of the course response. The when
     * branches below match exactly these values.
     */
    companion object{
        /**
         * Values stored in couponResType: 1 for the coupon button, 2 for the main buy button and
         * the leave-popup confirm.
         */
        const val TYPE_FROM_COUPON:Int = 1
        const val TYPE_FROM_BTN_BUY : Int = 2

        // 是否免费 字段值
        private const val IS_FREE_YES = "1"
        private const val IS_FREE_NO = "0"

        // 是否已购买 字段值
        private const val IS_BUY_YES = "1"
        private const val IS_BUY_NO = "0"

        // 是否预约 字段值
        private const val RESERVE_YES = "1"
        private const val RESERVE_NO = "0"

        // 课程上下架状态
        private const val COURSE_STATUS_ON_SHELF = "1"   // 已上架
        private const val COURSE_STATUS_OFF_SHELF = "0"  // 已下架

        // 课程售卖状态
        private const val SALE_STATUS_ENROLLING = "1"   // 报名中
        private const val SALE_STATUS_STOPPED = "2"     // 停止报名
        private const val SALE_STATUS_ENDED = "3"       // 已结束
    }

    /**
     * Customer-service info from the course. tv_zixun is made visible only when this is non-null,
     * and its QR code and id feed the consult popup.
     */
    private var service : Service? = null

    /**
     * The saved course_id, when present, is assigned after super.onCreate and before
     * getCourseDetail, so that first request uses it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 恢复保存的状态（如果有）
        savedInstanceState?.let {
            course_id = it.getInt("course_id")
            Logger.e("CoursesDetailActivity  savedInstanceState  course_id=${course_id}")
        }

        // This is the first detail request. The first delayed onResume task skips its own request
        // because this one has already gone out.
        getCourseDetail()
    }

    /**
     * Page tracking is keyed by course id. On the first resume courseBean can still be null, and
     * the key then ends in "null".
     */
    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart( "课程详情/${courseBean?.course_id}" ) //统计页面
        // Runs 200 ms after each resume. The first run only clears isFirstGetDetail; every later
        // run requests the detail again so the screen shows the server's current state on return.
        BackgroundTasks.getInstance().postDelayed({
            // 首次进入时已在 onCreate 中请求过详情
            if(!isFirstGetDetail){
                getCourseDetail()
            }
            isFirstGetDetail = false
            Logger.e("CoursesDetailActivity  onResume")
        },200)
    }

    //加载优惠券
    fun loadCoupons() {
        // Both blocks start at once in lifecycleScope and are cancelled with the activity's
        // lifecycle. Only the course-detail block is awaited; the secret-coupon block finishes on
        // its own.
        lifecycleScope.launch {
            async(block = CoursesDetailActivityLoadCouponsSecretCouponCallClosure(this@CoursesDetailActivity))
            val courseDeferred = async(block = CoursesDetailActivityLoadCouponsCourseDetailCallClosure(this@CoursesDetailActivity))
            courseDeferred.await()
        }
    }

    /**
     * Pauses the player instead of stopping it, so a later rl_play tap can resume from the same
     * position when isStartPlay is set.
     */
    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("课程详情/${courseBean?.course_id}")
        if (mVodPlayer != null) {
            mVodPlayer!!.pause()
        }
    }

    /**
     * Each countdown's Timer and TimerTask are cancelled so no task posts view updates after
     * destruction. Calling Timer.cancel again on a timer that has already expired has no further
     * effect.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (timer != null) {
            timer?.cancel()
        }
        if (timer2 != null) {
            timer2?.cancel()
        }
        if (timer3 != null) {
            timer3?.cancel()
        }
        if (timer4 != null) {
            timer4?.cancel()
        }
        if (timerTask != null) {
            timerTask!!.cancel()
        }
        if (timerTask2 != null) {
            timerTask2!!.cancel()
        }
        if (timerTask3 != null) {
            timerTask3!!.cancel()
        }
        if (timerTask4 != null) {
            timerTask4!!.cancel()
        }
        // stopPlay(true) stops playback and clears the last frame from the video view before the
        // activity goes away.
        if (mVodPlayer != null) {
            mVodPlayer!!.stopPlay(true)
        }
        Logger.e("CoursesDetailActivity  onDestroy")
    }

    /**
     * Pairs with the restore in onCreate, so a recreated activity reloads the same course.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // 保存当前数据状态
        outState.putInt("course_id", course_id)
        Logger.e("CoursesDetailActivity  onSaveInstanceState  course_id=${course_id}")
    }

    /**
     * 初始化当前布局
     */
    override fun loadViewLayout() {
        // Layout, config, intent values and the three init calls run in this order. Listeners need
        // the views, and the fragments need course_id.
        setContentView(R.layout.activity_courses_detail)
        json = SPUtil.getString("config_bean")
        configBean = GsonUtil.GsonToBean(json, ConfigBean::class.java)
        // Falls back to course id 1 when the intent carries no "course_id".
        this.course_id = intent.getIntExtra("course_id", 1)
        this.stream_id = intent.getStringExtra("stream_id")

        //清空下载状态携带字段
        SPUtil.put("is_from_download_center", "0")

        //初始化优惠券、拼团、助力区域背景
        cl_coupon.setBackgroundResource(R.mipmap.coupon_red_bg)
        cl_pintuan.setBackgroundResource(R.mipmap.pintuan_bg)
        cl_help.setBackgroundResource(R.mipmap.help_bg)
        // initPager must come after course_id is read because each fragment is constructed with
        // it.
        initListener()
        initPager()
        initPlayer()
    }

    /**
     * 初始化监听
     */
    private fun initListener() {
        // The isRegistered check keeps a second call from registering this object again, which
        // EventBus would reject with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        tv_buy.setOnClickListener(this)
        ll_buy_help.setOnClickListener(this)
        ll_help_get_course.setOnClickListener(this)
        tv_get_coupon.setOnClickListener(this)
        ll_buy.setOnClickListener(this)
        ll_pintuan_buy.setOnClickListener(this)
        tv_zixun.setOnClickListener(this)
        tv_ban_qun.setOnClickListener(this)
        tv_yu_yue.setOnClickListener(this)
        tv_official_accounts.setOnClickListener(this)
        cl_question.setOnClickListener(this)
        cl_gift.setOnClickListener(this)
        cl_agreement_class.setOnClickListener(this)
        ib_right.setOnClickListener(this)
        ll_float_view.setOnClickListener(this)
        iv_full_back.setOnClickListener(this) //全屏模式的- 返回键设置点击监听
        iv_full_sound.setOnClickListener(this) //静音
        ib_back.setOnClickListener(this)
        rl_play.setOnClickListener(this)
        tv_choose_pintuan.setOnClickListener(this)
        tv_choose_coupon.setOnClickListener(this)

        // The share button is shown here and opens showSharePop when tapped.
        ib_right.setVisibility(View.VISIBLE)
        ib_right.setImageResource(R.mipmap.icon_share_black)

        setCallback() //设置视频播放的回调监听
    }

    /**
     * 初始化viewpager tab
     */
    private fun initPager(){
        // Each fragment receives course_id through its constructor. OtherCourseFragment takes no
        // id.
        coursesDetailFragment = CoursesDetailFragment(course_id)
        coursesCatalogFragment = CoursesCatalogFragment(course_id)
        coursesStudentEvaluateFragment = CoursesStudentEvaluateNewFragment(course_id)
        otherCoursesFragment = OtherCourseFragment()
        mFragments.add(coursesDetailFragment!!)
        mFragments.add(coursesCatalogFragment!!)
        mFragments.add(coursesStudentEvaluateFragment!!)
        mFragments.add(otherCoursesFragment!!)
        // Placeholder titles. updateTabTitles replaces them after the detail arrives, adding the
        // evaluation count to the third tab.
        mTitles = arrayOf("详情", "目录", "评价","推荐").toMutableList()
        pagerAdapter = BasePagerAdapter(supportFragmentManager, mFragments, mTitles)
        v_pager!!.adapter = pagerAdapter
        // The offscreen limit equals the page count of 4, so every page stays alive while the user
        // swipes. Data pushed into the detail and catalog fragments is not lost to page recycling.
        v_pager.setOffscreenPageLimit(mTitles.size)
        // The tab layout takes its titles and selection from the pager. notifyDataSetChanged in
        // updateTabTitles later redraws the labels.
        up_tabLayout!!.setViewPager(v_pager)
        v_pager!!.currentItem = 0
    }

    /**
     * 初始化视频播放器
     */
    private fun initPlayer(){
        // videoView and mVodPlayer are fields inherited from the parent activity. They are created
        // here before the listener is attached.
        videoView = TXCloudVideoView(this)
        mVodPlayer = TXVodPlayer(this)
        if (mVodPlayer != null) {
            // Only the progress event is handled. It feeds the full-screen time labels and seek
            // bar, and every other event is ignored.
            mVodPlayer!!.setVodListener(object : ITXVodPlayListener {
                override fun onPlayEvent(player: TXVodPlayer?, event: Int, param: Bundle?) {
                    when (event) {
                        // 播放进度
                        2005 -> {
                            // The bundle is assumed to be present for this event. Both values go
                            // from milliseconds to whole seconds by integer division, so 65_900 ms
                            // becomes 65.
                            val progressMs = param!!.getInt("EVT_PLAY_PROGRESS_MS") / 1000
                            durationMs = param.getInt("EVT_PLAY_DURATION_MS") / 1000
                            tv_full_current.setText(TimeUtil.formattedMinutesSeconds(progressMs))
                            tv_full_duration.setText(TimeUtil.formattedMinutesSeconds(durationMs))
                            // 时长未知时不计算进度
                            val progress = if (durationMs > 0) progressMs * 100 / durationMs else 0
                            // For example, 65 s played of a 130 s video gives 65 * 100 / 130 = 50,
                            // so the bar sits at 50 of 100.
                            full_seekbar_progress.progress = progress
                            Logger.e("seekbar -->1  progressMs = $progressMs durationMs = $durationMs  progress =   $progress")
                        }

                        else -> {}
                    }
                }

                // Network status callbacks are received and ignored.
                override fun onNetStatus(player: TXVodPlayer?, param: Bundle?) {
                }
            })
        }
    }

    /**
     * 获取课程基本信息 无参
     */
    internal fun getCourseDetail(){
        // Sends only course_id and passes no loading view, unlike the coupon, reserve and
        // free-order requests. The response is handled by the closure built with this activity.
        val json = JSONObject()
        json["course_id"] = course_id
        HttpClient.request(
            Api.getInstance().courseDetail(json),
            CoursesDetailActivityGetCourseDetailClosure(this)
        )
    }

    /**
     * 开始倒计时
     */
    internal fun startSaleCountdownOrHide() {
        // countdownTime2 comes from renderCourseBasicInfo, and the off-shelf, stopped and ended
        // renders set it to 0. Zero or a negative value hides both countdown rows instead of
        // starting a timer.
        if (countdownTime2 > 0) {
            startSaleCountdown()
        } else {
            ll_count_down.setVisibility(View.GONE)
            ll_count_down2.setVisibility(View.GONE)
        }
    }

    /**
     * 开启售卖倒计时定时器
     */
    private fun startSaleCountdown() {
        // Returning while a timer exists keeps repeated detail responses from stacking timers. The
        // running task keeps reading countdownTime2, so it follows the newest value.
        if (timer2 != null) return

        timer2 = Timer()
        // run executes on the Timer's own thread. The subtraction and the time split happen there,
        // and only view writes go through runOnUiThread.
        timerTask2 = object : TimerTask() {
            override fun run() {
                // Example: 2500 ms left gives 1500, then 500, then -500 on the first three ticks.
                // That third tick still displays the split of -500 ms. The fourth tick sees a
                // negative value, zeroes both rows and requests the detail.
                if (countdownTime2 < 0) {
                    // 倒计时结束，清理资源并刷新数据
                    runOnUiThread {
                        tv_day2.setText("00")
                        tv_hour2.setText("00")
                        tv_minute2.setText("00")
                        tv_second2.setText("00")
                        tv_day3.setText("00")
                        tv_hour3.setText("00")
                        tv_minute3.setText("00")
                        tv_second3.setText("00")
                        // Requesting the detail again after the countdown ends lets the button and
                        // sale status switch to the state the server now reports.
                        getCourseDetail()
                    }
                    // Cancelling and nulling the timer on the timer thread lets the next
                    // startSaleCountdown call create a new one.
                    timer2?.cancel()
                    timer2 = null
                } else {
                    // 更新剩余时间
                    countdownTime2 -= 1000
                    val day = TimeUtil.timeToDay(countdownTime2)
                    val hour = TimeUtil.timeToHour(countdownTime2)
                    val minute = TimeUtil.timeToMinute(countdownTime2)
                    val second = TimeUtil.timeToSecond(countdownTime2)
                    // Values computed on the timer thread are passed into the UI-thread block
                    // instead of reading countdownTime2 again there.
                    runOnUiThread {
                        updateSaleCountdownViews(day, hour, minute, second)
                    }
                }
            }
        }

        // 启动定时器
        timer2?.schedule(timerTask2, 0, 1000)
    }

    /**
     * 更新售卖倒计时UI
     */
    private fun updateSaleCountdownViews(day: Int, hour: Int, minute: Int, second: Int) {
        // 统一格式化两位数（无论是否小于10）
        val dayStr = day.toString().padStart(2, '0')
        // For example, 7 becomes "07". Values longer than two digits are kept whole, so 123 stays
        // "123".
        val hourStr = hour.toString().padStart(2, '0')
        val minuteStr = minute.toString().padStart(2, '0')
        val secondStr = second.toString().padStart(2, '0')

        // 更新两个区域的时间显示
        tv_day2.setText(dayStr)
        // The same values go to both sets of countdown views. renderCourseBasicInfo shows only one
        // of the two rows, depending on whether the sale has started.
        tv_day3.setText(dayStr)
        tv_hour2.setText(hourStr)
        tv_hour3.setText(hourStr)
        tv_minute2.setText(minuteStr)
        tv_minute3.setText(minuteStr)
        tv_second2.setText(secondStr)
        tv_second3.setText(secondStr)
    }

    //顶部tab 以及底部按钮UI
    internal fun renderBuyArea(course: Course, response: CourseDetailBean) {
        // The buy state decides the whole branch. Values other than "0" and "1" leave the views as
        // resetPromotionViews left them.
        when (isBuy) {
            IS_BUY_NO -> {
                // The price font is loaded from assets on every not-bought render.
                tv_price.typeface = Typeface.createFromAsset(mContext?.assets, "fonts/DIN-Medium.otf")
                renderNotBoughtByStatus(course, response)
            }
            IS_BUY_YES -> {
                renderBoughtState()
            }
        }
    }

    // 未购买状态：按上架/售卖状态分支渲染
    private fun renderNotBoughtByStatus(course: Course, response: CourseDetailBean) {
        // Any status other than on-shelf or off-shelf draws nothing.
        when (course.status) {
            COURSE_STATUS_OFF_SHELF -> renderOffShelf()
            COURSE_STATUS_ON_SHELF -> renderOnShelfBySaleStatus(course, response)
        }
    }

    // 已上架：按售卖状态渲染
    private fun renderOnShelfBySaleStatus(course: Course, response: CourseDetailBean) {
        // Sale statuses other than the three constants leave the buy area hidden.
        when (course.sale_status) {
            SALE_STATUS_ENROLLING -> renderEnrolling(course, response)
            SALE_STATUS_STOPPED -> renderStopEnrollment()
            SALE_STATUS_ENDED -> renderEnded()
        }
    }

    // 报名中：是否预约优先；否则按是否免费、团购/券渲染
    private fun renderEnrolling(course: Course, response: CourseDetailBean) {
        // isReserve is decided in renderCourseBasicInfo from sale_start_at, so that method has to
        // run first for the current response.
        if (isReserve) {
            renderReserveState(response)
        } else {
            renderNonReserveEnrolling(course, response)
        }
    }

    // 非预约的报名中：免费或收费逻辑
    private fun renderNonReserveEnrolling(course: Course, response: CourseDetailBean) {
        // Branches on isFree, which also governs how showPriceArea shows the price.
        when (isFree) {
            IS_FREE_YES -> renderFreeEnrollment(course)
            IS_FREE_NO -> renderPaidEnrollment(course, response)
        }
    }

    // 收费报名中：团购/助力、优惠券、默认购买
    private fun renderPaidEnrollment(course: Course, response: CourseDetailBean) {
        // Team buy wins over every other promotion even when group_buy or coupon are also present.
        // Next comes group buy together with a coupon, then either one alone, then a plain
        // purchase.
        if (response.team_buy != null) {
            ll_help.setVisibility(View.VISIBLE)
            showHelp(course.price)
        } else if (response.group_buy != null && response.coupon != null) {
            // Only this case shows cl_tab. Its two tabs, handled in onClick, switch between the
            // group-buy and coupon views, and the group-buy view is drawn first.
            cl_tab.setVisibility(View.VISIBLE)
            tv_buy.setVisibility(View.VISIBLE)
            tv_buy.setText("发起拼团")
            showPintuan()
        } else if (response.group_buy != null) {
            ll_pintuan.setVisibility(View.VISIBLE)
            showPintuan()
        } else if (response.coupon != null) {
            // showCoupon sets the tv_buy label and state itself, so only visibility is set here.
            showCoupon()
            tv_buy.setVisibility(View.VISIBLE)
        } else {
            // With no promotion at all, the button is a plain purchase and the undiscounted price
            // is shown.
            tv_buy.setVisibility(View.VISIBLE)
            tv_buy.setText("立即购买")
            tv_buy.setEnabled(true)
            tv_buy.setBackgroundResource(R.drawable.shape_corner_25_base_green)
            //直接显示零售价
            tv_price.setText(SpanUtil.setTextViewSizeSpannable("￥${ArithUtil.subZero(course.price)}", 1, 20F, 32F))
        }
    }

    // 预约态渲染
    private fun renderReserveState(response: CourseDetailBean) {
        // The base price is drawn first, and showCoupon may then replace it with the discounted
        // price. The label chosen below runs after showCoupon, so it overrides showCoupon's button
        // text for reserve states "0" and "1".
        showPriceArea()
        tv_buy.setVisibility(View.VISIBLE)
        if (response.coupon != null) {
            showCoupon()
        }
        // An already-reserved course gets a disabled grey button. A tv_buy tap while isReserve is
        // true then does nothing.
        when (isReserveStatus) {
            RESERVE_NO -> {
                tv_buy.setText("立即预约")
                tv_buy.setEnabled(true)
                tv_buy.setBackgroundResource(R.drawable.shape_corner_25_base_green)
            }
            RESERVE_YES -> {
                tv_buy.setText("已预约")
                tv_buy.setEnabled(false)
                tv_buy.setBackgroundResource(R.drawable.shape_corner_25_cacaca)
            }
        }
    }

    // 免费报名
    private fun renderFreeEnrollment(course: Course) {
        // The "人报名" text replaces the purchase or reservation count text written by
        // renderCourseBasicInfo, so that method must run before this one.
        tv_buy.setVisibility(View.VISIBLE)
        tv_people_num.setText(StringUtils.showMoreThan10W(course.sale_number) + "人报名")
        tv_people_num2.setText(StringUtils.showMoreThan10W(course.sale_number) + "人报名")
        tv_buy.setText("免费报名")
        tv_buy.setEnabled(true)
        tv_buy.setBackgroundResource(R.drawable.shape_corner_25_base_green)
        showFree()
    }

    // 下架
    private fun renderOffShelf() {
        // Zeroing countdownTime2 makes startSaleCountdownOrHide hide the countdown rows. The
        // button is shown disabled and grey.
        showPriceArea()
        // The stopped and ended renders below follow the same pattern with their own labels.
        countdownTime2 = 0
        tv_buy.setVisibility(View.VISIBLE)
        tv_buy.setText("已下架")
        tv_buy.setEnabled(false)
        tv_buy.setBackgroundResource(R.drawable.shape_corner_25_cacaca)
    }

    // 停止报名
    private fun renderStopEnrollment() {
        tv_buy.setVisibility(View.VISIBLE)
        countdownTime2 = 0
        showPriceArea()
        tv_buy.setText("停止报名")
        tv_buy.setEnabled(false)
        tv_buy.setBackgroundResource(R.drawable.shape_corner_25_cacaca)
    }

    // 已结束
    private fun renderEnded() {
        tv_buy.setVisibility(View.VISIBLE)
        countdownTime2 = 0
        showPriceArea()
        tv_buy.setText("已结束")
        tv_buy.setEnabled(false)
        tv_buy.setBackgroundResource(R.drawable.shape_corner_25_cacaca)
    }

    // 已购买统一渲染
    private fun renderBoughtState() {
        // Hides every promotion and countdown. Unless isReserve is true, a tv_buy tap then leads
        // to userStudySection.
        tv_price_suff.setVisibility(View.GONE)
        tv_original_price3.setVisibility(View.GONE)
        cl_coupon.setVisibility(View.GONE)
        cl_help.setVisibility(View.GONE)
        cl_pintuan.setVisibility(View.GONE)
        tv_buy.setVisibility(View.VISIBLE)
        ll_count_down.setVisibility(View.GONE)
        ll_count_down2.setVisibility(View.GONE)
        showPriceArea()
        tv_buy.setText("立即学习")
    }

    /**
     * 获取课程-页面随着获课状态变化而变化的UI 视频区域是否显示
     */
    internal fun renderVideoArea(course: Course) {
        // videoInfo is inherited and read by the parent's video code.
        videoInfo = course.campaign_video
        // The flag is read and cleared before branching, so a first response without a video still
        // uses up the first-render chance.
        val firstRender = isFirstVideoRender
        isFirstVideoRender = false
        // A null campaign_video hides the view on every response, not just the first.
        if (videoInfo == null) {
            hideVideoView()
        } else {
            // The promotional video is shown only for the first detail response. Later detail
            // responses leave the video area as it was.
            if (firstRender) {
                showVideoView()
            }
        }
    }

    //已报名人数
    internal fun renderSaleNumberVisibility(course: Course) {
        // Only "0" hides the counts. A null or any other value shows them.
        if (course.is_show_sale == "0") {
            tv_people_num.setVisibility(View.GONE)
            tv_people_num2.setVisibility(View.GONE)
        } else {
            tv_people_num.setVisibility(View.VISIBLE)
            tv_people_num2.setVisibility(View.VISIBLE)
        }
    }

    /**
     * For example, 1500 evaluations give the third tab the label "评价(999+)".
     */
    internal fun updateTabTitles(course: Course) {
        val evaluateSuffix = buildEvaluateSuffix(course.evaluate_number)
        mTitles = buildTabTitles(evaluateSuffix)
        // The adapter's title list is replaced and the tab layout is redrawn from it. Changing
        // mTitles alone would not update the tabs.
        pagerAdapter?.mTitles = mTitles
        up_tabLayout!!.notifyDataSetChanged()
    }

    /**
     * Copies the course into the fields that the render branches and onClick read later, then
     * fills the header views. It also saves the course into the watch history each time a response
     * arrives.
     */
    internal fun renderCourseBasicInfo(course: Course) {
        // 保存观看记录
        WatchHistoryCache.saveWatchHistory(
            this,
            course.name,
            course.cover,
            course.course_id
        )

        // 客服信息
        service = course.service
        // The consult group is also stored for the tv_ban_qun tap, which reads group_no and
        // android_key.
        consultGroup = course.consult_group
         //分享信息赋值
        shareTitle = course.name
        shareCover = course.cover
        // 课程基础信息赋值
        courseBean = course
        // 是否免费
        isFree = course.is_free ?: ""
        // Unlike isFree and isReserveStatus, is_buy is assigned without a default.
        isBuy = course.is_buy
        courseCategoryId = course.course_category_id
        questionCategoryId = course.question_category_id
        courseAgreementId = course.course_agreement_id
        // Later responses do not update the catalog fragment's buy state.
        if (isFirstBuyInfo) {
            coursesCatalogFragment?.setBuyInfo(isBuy)
            isFirstBuyInfo = false
        }
        // The detail fragment receives the course and jointDiscount on every response.
        coursesDetailFragment?.setCoursBean(courseBean)
        coursesDetailFragment?.setJointDiscount(jointDiscount)
        //是否预约
        isReserveStatus = course.is_reserved ?: "0"
        // sectionCount is built first because the validity line below uses it.
        sectionCount = "课时:" + course.section_count + "节"
        // 任课老师
        fisrtTeacher = course.teachers.firstOrNull() ?: ""
        // Sets the cover image, the name and the activity title from the same course name.
        ImageUtil.LoadImage(mContext, course.cover, iv_cover)
        tv_name.setText(course.name)
        title = course.name  //课程名称
        tv_time.setText("课程有效期：" + course.study_end_date + "  |  " + sectionCount)
        // total_sale_view receives the sale total together with is_show_sale and decides its own
        // display.
        total_sale_view.setData(course.total_sale, course.is_show_sale)

        // 客服/运营群/预约群入口显隐
        if (service != null) {
            tv_zixun.setVisibility(View.VISIBLE)
        }
        // These entry buttons are only ever made visible in this method; a later response without
        // the data does not hide them. The class group button also needs a non-empty group_no.
        if (consultGroup != null && !TextUtils.isEmpty(consultGroup!!.group_no)) {
            tv_ban_qun.setVisibility(View.VISIBLE)
        }
        val reserveGroup = course.reserve_group
        // Only an is_join_group of exactly 1 shows the reservation-group button.
        if (reserveGroup?.is_join_group != null && reserveGroup.is_join_group == 1) {
            tv_yu_yue.setVisibility(View.VISIBLE)
        }
        // 公众号
        if (course.official_account != null) {
            tv_official_accounts.setVisibility(View.VISIBLE)
        }
        // 售卖时间
        if (course.sale_start_at * 1000 > System.currentTimeMillis()) {
            // sale_start_at and sale_end_at are in seconds, hence the * 1000. For example, a start
            // 3600 s from now gives countdownTime2 of about 3_600_000 ms and sets isReserve.
            ll_count_down.setVisibility(View.GONE)
            ll_count_down2.setVisibility(View.VISIBLE)
            isReserve = true
            // 未开始售卖：用开始时间作为倒计时起点
            countdownTime2 = course.sale_start_at * 1000 - System.currentTimeMillis()
            // Before the sale starts, the counts show reserve_number with "人预约"; after it starts
            // they show sale_number with "人购买".
            tv_people_num.setText(StringUtils.showMoreThan10W(course.reserve_number) + "人预约")
            tv_people_num2.setText(StringUtils.showMoreThan10W(course.reserve_number) + "人预约")
        } else {
            ll_count_down.setVisibility(View.VISIBLE)
            ll_count_down2.setVisibility(View.GONE)
            isReserve = false
            // 已开始售卖：用结束时间作为倒计时终点
            countdownTime2 = course.sale_end_at * 1000 - System.currentTimeMillis()
            // A sale_end_at already in the past makes countdownTime2 negative, so
            // startSaleCountdownOrHide hides the rows.
            tv_people_num.setText(StringUtils.showMoreThan10W(course.sale_number) + "人购买")
            tv_people_num2.setText(StringUtils.showMoreThan10W(course.sale_number) + "人购买")
        }
        //老师数据
        teacherString = ""
        // Builds a space-separated string with a trailing space, so ["A", "B"] gives "A B ".
        for (i in course.teachers.indices) {
            teacherString += course.teachers[i] + " "
        }
        //介绍图片信息
        coursesDetailFragment?.setImageData(course.content_params.toMutableList(), course.teacher_list.toMutableList())
        // 刷题模块（问题分类）
        if (questionCategoryId == 0) {
            // A questionCategoryId of 0 hides the question entry. Any other id shows it.
            cl_question.setVisibility(View.GONE)
        } else {
            cl_question.setVisibility(View.VISIBLE)
            // With any other number of names, tv_question_content and questionCategoryName keep
            // their previous values.
            if (course.question_category_name.size == 2) {
                tv_question_content.setText(course.question_category_name[1] + "选择题题库")
                questionCategoryName = course.question_category_name[1]
            }
        }
        // 课程协议
        if (course.is_course_agreement == "0") {
            // Only "0" hides the agreement entry.
            cl_agreement_class.setVisibility(View.GONE)
        } else {
            cl_agreement_class.setVisibility(View.VISIBLE)
        }
        // isRefund is refreshed on each response and passed to every purchase intent.
        isRefund = course.is_refund
    }
    /**
     * A null response sets all four promotion fields to null. This must run before renderBuyArea,
     * because showHelp, showPintuan and showCoupon read these fields.
     */
    internal fun parseMarketingFields(response: CourseDetailBean?) {
        inviteShareCourse = response?.invite_share_course
        groupBuyBean = response?.group_buy
        teamBuy = response?.team_buy
        couponBean = response?.coupon
    }
    /**
     * Hides every promotion view and the main button, so each renderBuyArea branch only has to
     * show what it needs. Without this step, views from the previous response would stay on
     * screen.
     */
    internal fun resetPromotionViews() {
        cl_tab.setVisibility(View.GONE)
        cl_coupon.setVisibility(View.GONE)
        cl_pintuan.setVisibility(View.GONE)
        cl_help.setVisibility(View.GONE)
        tv_buy.setVisibility(View.GONE)
        ll_pintuan.setVisibility(View.GONE)
        ll_help.setVisibility(View.GONE)
        //默认顶部选项卡状态颜色修改
        cl_tab.setBackgroundResource(R.mipmap.tab_select_left_bg)
    }

    /**
     * Examples: null or 0 gives "", 42 gives "(42)", 150 gives "(99+)" and 1200 gives "(999+)".
     */
    private fun buildEvaluateSuffix(count: Int?): String {
        val safeCount = count ?: 0
        return when {
            safeCount == 0 -> ""
            safeCount > 999 -> "(999+)"
            safeCount > 99 -> "(99+)"
            else -> "($safeCount)"
        }
    }

    /**
     * The fourth title is "课程" only when both AuditUtil checks are true. In every other case it is
     * "推荐".
     */
    private fun buildTabTitles(evaluateSuffix: String): MutableList<String> {
        if (!AuditUtil.isHuaweiOrHonorDevices) {
            return arrayOf("详情", "目录", "评价" + evaluateSuffix, "推荐").toMutableList()
        }
        // Only the fourth label changes; the evaluation suffix is added in every branch.
        return if (AuditUtil.isHuaweiAudit()) {
            arrayOf("详情", "目录", "评价" + evaluateSuffix, "课程").toMutableList()
        } else {
            arrayOf("详情", "目录", "评价" + evaluateSuffix, "推荐").toMutableList()
        }
    }

    //渲染福利控件
    internal fun renderGift(response: CourseDetailBean?) {
        // Clearing first means a response without gifts leaves the popup list empty.
        gift.clear()
        // 福利/赠品信息
        val giftList: List<GiftCourse>? = response?.gift
        // A null or empty gift list leaves cl_gift untouched.
        if (giftList != null && giftList.isNotEmpty()) {
            // 福利：如果字段有数据就显示福利控件
            cl_gift.setVisibility(View.VISIBLE)
            // For example, three gifts show "福利 x3", and the content line shows only the first
            // gift's title.
            tv_gift_count.setText("福利 x" + giftList.size)
            // 直接使用 title 字段展示内容
            tv_gift_content.setText(giftList[0].title.toString())
            // 保存用于弹窗列表展示
            gift.addAll(giftList)
        }
    }

    /**
     * Draws the plain price from isFree: "1" shows green "免费" and "0" shows the course price. Any
     * other value leaves tv_price as it was. The non-free branch needs courseBean to be loaded.
     */
    private fun showPriceArea(){
        // 课程是否免费
        if (isFree == IS_FREE_YES) {
            // The free branch sets the colour and size directly, and the paid branch sets them
            // with the span.
            tv_price.setTextColor(ContextCompat.getColor(this, R.color.base_green))
            tv_price.setText("免费")
            tv_price.setTextSize(24f)
        } else if (isFree == IS_FREE_NO) {
            //修改课程详情价格部分控件样式  文字大小
            tv_price.setText(SpanUtil.setTextViewSizeSpannable("￥${ArithUtil.subZero(courseBean?.price!!)}", 1, 20F, 32F))
        }
    }

    /**
     * 上传优惠券领取信息
     */
    internal fun getCourseCoupon(coupon_id: Int , end_at : Long) {
        // Records the purchase event, stores the coupon id under one of two preference keys
        // depending on time to expiry, and then sends the claim request with the loading view.
        UmengEvent.recordCouresBuy(course_id, courseBean?.name ?: "", "普通购买",mContext)
        // end_at is in seconds. A coupon ending 2 h from now gives 7_200_000 ms, which is below
        // 21_600_000 (6 h), so it goes under the short key. An end_at of 0 always lands there as
        // well.
        if ((end_at * 1000 - System.currentTimeMillis() < 6 * 3600 * 1000)) {
            CouponSpUtils.addShownId("key_coupon_under_six_date","${coupon_id}")
        } else {
            CouponSpUtils.addShownId("key_coupon_more_than_six_date","${coupon_id}")
        }
        // The claim response is handled by a closure that can read couponResType to tell which
        // control started the claim.
        val json = JSONObject()
        json["coupon_id"] = coupon_id
        HttpClient.request(loading,
            Api.getInstance().courseCoupon(json),
            CoursesDetailActivityGetCourseCouponClosure(this)
        )
    }

    /**
     * 获取优惠券
     */
    internal fun getSecretCoupon() {
        // Requests the course's secret coupon with the loading view. The response handler is
        // expected to fill secretCoupon, which the back button reads.
        val json = JSONObject()
        json["course_id"] = course_id
        HttpClient.request(loading,
            Api.getInstance().getSecretCoupon(json),
            CoursesDetailActivityGetSecretCouponClosure(this)
        )
    }

    /**
     * 获取问题
     */
    internal fun questionCategory(categoryId : Int) {
        // Sends the question category id; the response is handled by a closure built with this
        // activity.
        val json = JSONObject()
        json["category_id"] = categoryId
        HttpClient.request(
            Api.getInstance().questionCategory(json),
            CoursesDetailActivityQuestionCategoryClosure(this)
        )
    }

    /**
     * 预约
     */
    fun postUsercourseReserve() {
        // Sends the reservation for course_id. The "已预约" state appears after the next detail
        // response sets is_reserved.
        val json = JSONObject()
        json["course_id"] = course_id
        HttpClient.request(loading,
            Api.getInstance().courseReserve(json),
            CoursesDetailActivityPostUsercourseReserveClosure(this)
        )
    }

    /**
     * 免费报名
     */
    private fun orderFree() {
        // The free order always sends source 4. stream_id is added only when it is not "-1", and
        // the invite code only when the stored preference is non-empty.
        UmengEvent.recordCouresBuy(course_id, courseBean?.name ?: "", "免费购买",mContext)
        val json = JSONObject()
        json["course_id"] = course_id
        json["source"] = 4
        // The comparison is with the string "-1". A null stream_id is not equal to it and so is
        // added too.
        if(stream_id!=("-1")){
            json["stream_id"] = stream_id
        }
        //邀请人的邀请码
        val invite_code = SPUtil.getString("share_user_invite_code")
        // The invite code comes from a preference written elsewhere and applies to every free
        // order from this screen.
        if (!TextUtils.isEmpty(invite_code)) {
            json["invite_code"] = invite_code
        }

        HttpClient.request(loading,
            Api.getInstance().orderFree(json),
            CoursesDetailActivityOrderFreeClosure(this)
        )
    }

    /**
     * Every clickable view routes here by id. Most branches drop the tap when
     * ButtonUtils.isFastDoubleClick returns true, and check the "is_login" preference before
     * acting; logged-out users are sent to LoginActivity.
     */
    override fun onClick(v: View?) {
        when (v?.getId()) {
            R.id.rl_play -> {
                // Once playback has started, the overlay only resumes the paused player and hides
                // itself. The first tap starts playback instead.
                if (isStartPlay) {
                    //继续播放
                    if (mVodPlayer != null) {
                        mVodPlayer!!.resume()
                    }
                    rl_play.setVisibility(View.GONE)
                    return
                }
                // startPlayVideo is inherited from the parent activity.
                startPlayVideo()
            }
            R.id.ll_help_get_course -> {
                //助力帮我领取课程
                if (SPUtil.getBoolean("is_login")) {
                    showHelpPop()
                } else {
                    startActivity(Intent(mContext, LoginActivity::class.java))
                }
            }
            R.id.ll_buy_help -> {
                //助力模式下直接购买
                if (ButtonUtils.isFastDoubleClick(-1, 1000)) {
                    return
                }
                if (SPUtil.getBoolean("is_login")) {
                    if (courseBean != null) {
                        // buytype "0" is the ordinary purchase. pintuanBuy sends "1" together with
                        // the group-buy bean.
                        val intent = Intent(mContext, OrderBuyActivity::class.java)
                        intent.putExtra("bean", courseBean as Serializable)
                        intent.putExtra("buytype", "0")
                        intent.putExtra("stream_id", stream_id)
                        intent.putExtra("is_refund", isRefund)
                        startActivity(intent)
                    }
                } else {
                    startActivity(Intent(mContext, LoginActivity::class.java))
                }
            }
            R.id.tv_get_coupon -> {
                if (ButtonUtils.isFastDoubleClick(-1, 1000)) {
                    return
                }
                if (SPUtil.getBoolean("is_login")) {
                    couponResType = TYPE_FROM_COUPON
                    // A null coupon end_time is passed as 0, which getCourseCoupon files under the
                    // short-expiry key.
                    getCourseCoupon( coupon_id , couponBean?.end_time?.toLong() ?:0L)
                } else {
                    startActivity(Intent(mContext, LoginActivity::class.java))
                }
            }
            R.id.ll_buy -> {
                if (ButtonUtils.isFastDoubleClick(-1, 1000)) {
                    return
                }
                if (SPUtil.getBoolean("is_login")) {
                    // A free course is ordered directly, with no order page. Otherwise the order
                    // page opens only once courseBean has loaded.
                    if (isFree == IS_FREE_YES) {
                        orderFree()
                    } else if (courseBean != null) {
                        val intent = Intent(mContext, OrderBuyActivity::class.java)
                        intent.putExtra("bean", courseBean as Serializable)
                        intent.putExtra("buytype", "0")
                        intent.putExtra("stream_id", stream_id)
                        intent.putExtra("is_refund", isRefund)
                        startActivity(intent)
                    }
                } else {
                    startActivity(Intent(mContext, LoginActivity::class.java))
                }
            }
            R.id.tv_buy -> {//底部主按钮
                if (ButtonUtils.isFastDoubleClick(-1, 1000)) {
                    return
                }
                if (SPUtil.getBoolean("is_login")) {
                    // Checks run in order: reserve mode first, where only an unreserved course
                    // sends a reservation; then, when not bought, free order, then the exact
                    // button label, then a plain purchase. A bought course opens userStudySection.
                    if (isReserve) {
                        if (isReserveStatus == RESERVE_NO) {
                            postUsercourseReserve()
                        }
                    } else if (isBuy == IS_BUY_NO) {
                        if (isFree == IS_FREE_YES) {
                            orderFree()
                        } else if (tv_buy.text == "领券购买") {
                            // The "领券购买" label is set only by showCoupon when the coupon can be
                            // claimed. Matching the label ties this branch to that exact text.
                            couponResType = TYPE_FROM_BTN_BUY
                            getCourseCoupon( coupon_id , couponBean?.end_time?.toLong() ?:0L)
                        } else if (tv_buy.text == "发起拼团") {
                            pintuanBuy()
                        } else if (courseBean != null) {
                            val intent = Intent(mContext, OrderBuyActivity::class.java)
                            intent.putExtra("bean", courseBean as Serializable)
                            intent.putExtra("buytype", "0")
                            intent.putExtra("stream_id", stream_id)
                            intent.putExtra("is_refund", isRefund)
                            startActivity(intent)
                        }
                    } else {
                        // Reached for every isBuy value other than "0" when the course is not in
                        // reserve mode.
                        userStudySection()
                    }
                } else {
                    startActivity(Intent(mContext, LoginActivity::class.java))
                }
            }
            R.id.ll_pintuan_buy -> {//拼团-立即购买
                // This path records the group-buy event without the double-click guard. pintuanBuy
                // does its own login check.
                UmengEvent.recordCouresBuy(course_id, courseBean?.name ?: "", "拼团购买",mContext)
                pintuanBuy()
            }
            R.id.tv_zixun -> {//客服
                if (ButtonUtils.isFastDoubleClick(-1, 1000)) {
                    return
                }
                // The consult popup gets the service QR code and id as a string.
                CommonPopUtils.showZiXunPop(this , mroot ,service?.wx_qrcode , service?.id.toString())
            }
            R.id.tv_ban_qun -> {//班群
                UmengEvent.recordGroup(consultGroup?.group_no.toString() , mContext)
                // groupNo is an inherited field. The QQ-group join uses android_key, or an empty
                // string when it is absent.
                groupNo = consultGroup?.group_no ?: ""
                JudgeApplicationIsExistUtils.joinQQGroup(mContext , consultGroup?.android_key ?: "" , groupNo)
            }
            R.id.tv_yu_yue->{
                //预约群跳转
                if (ButtonUtils.isFastDoubleClick(-1, 1000)) {
                    return
                }
                UmengEvent.recordGroup(courseBean?.reserve_group?.group_no?:"" , mContext)
                // enterClass is inherited and handles the reservation-group entry.
                enterClass()
            }
            R.id.tv_official_accounts->{
                //公众号
                if (ButtonUtils.isFastDoubleClick(-1, 1000)) {
                    return
                }
                UmengEvent.recordGroup(courseBean?.official_account?.id?:"" , mContext)
                CommonPopUtils.showOfficialAccountsPop(this , mroot , courseBean?.official_account?.account_qrcode , courseBean?.official_account?.id.toString())
            }
            R.id.cl_question -> {
                //刷题
                val current = GsonUtil.GsonToBean(SPUtil.getString("question_category"), QuestionListBean::class.java).category
                if (current != null) {
                    if (!SPUtil.getBoolean("is_login")) {
                        val i = Intent(mContext, LoginActivity::class.java)
                        mContext.startActivity(i)
                    } else {
                        // A category contained in question_bank always ends the tap here. Only ids
                        // 9 and 10 send a request first, using the first cet entry.
                        if (current.question_bank.contains(questionCategoryId)) {
                            //学员模块设置
                            if(questionCategoryId == 9){
                                modifyUserInfo( current.cet.first())
                            }
                            if(questionCategoryId == 10){
                                modifyUserInfo( current.cet.first())
                            }
                            // Any other id found in question_bank ends the tap with no further
                            // action.
                            return
                        }
                    }
                }
                // Reached when the category list is missing, the user is logged out, or the id is
                // not in question_bank.
                currentChild = JumpUtils.isJumpMin(questionCategoryId)//检测是要进入小程序的子模块
                // A mini-program child needs the WeChat client. Both outcomes return before the
                // category request below.
                if (currentChild?.params?.type == "1") {
                    val api = WeChatUtil.regToWx(mContext)
                    // If WeChat is not installed, a toast is shown and no other step runs.
                    if (api?.isWXAppInstalled!!) {
                        //跳到微信小程序页
                        WeChatUtil.miniProgram(api, currentChild?.params?.extend_val, currentChild?.params?.page)
                        return
                    } else {
                        ToastUtils.showToastSafe("您还未安装微信客户端")
                        return
                    }
                }
                // Logged-in users get the category request; others go to login.
                if (!SPUtil.getBoolean("is_login")) {
                    val i = Intent(mContext, LoginActivity::class.java)
                    mContext.startActivity(i)
                } else {
                    questionCategory(questionCategoryId)
                }
            }
            R.id.cl_gift->{
                if (ButtonUtils.isFastDoubleClick(-1, 1000)) {
                    return
                }
                // 福利（点击后展示弹窗）
                CommonPopUtils.showGiftPop(this , mroot , gift)
            }
            R.id.cl_agreement_class->{//课程协议
                // The URL is app_h5_url from the cached config plus the agreement id, the course
                // id, agreement type 1 and from=app. It is rebuilt on every tap.
                agreementUrl = configBean?.app_h5_url + ("agreement/?course_agreement_id=" + courseAgreementId +  "&course_id=" + course_id + "&course_agreement_type=1&from=app")
                val intent = Intent(mContext, XWebView2Activity::class.java)
                intent.putExtra("url", agreementUrl)
                intent.putExtra("title", "协议内容")
                mContext.startActivity(intent)
            }

            R.id.ib_right->{
                if (ButtonUtils.isFastDoubleClick(-1, 1000)) {
                    return
                }
                // Shares using shareTitle and shareCover, which renderCourseBasicInfo sets from
                // the course.
                showSharePop()
            }
            R.id.ll_float_view->{
                // The float view callback is inherited from the parent activity.
                onShowFloatView()
            }
            R.id.iv_full_back->{//全屏模式的 返回键
                onExitFullScreen()
            }

            R.id.iv_full_sound->{//静音切换
                // The player's mute and the float layout's mute are toggled together so both stay
                // in step.
                changeMute()
                float_layout.changeMute()
            }
            R.id.ib_back->{
                /*
                有离开弹窗券且今天未弹过时，弹出领券弹窗；否则直接退出
                 */
                if (secretCoupon?.is_popup == 1 && secretCoupon?.popup_params?.is_exit_popup == 1) {
                    // Uses the "key_pirvate_coupon_last_leave_date" key, so the once-per-day limit
                    // is tracked per coupon id under that key.
                    if (!CouponSpUtils.hasShownToday("key_pirvate_coupon_last_leave_date", secretCoupon?.id ?: 0)) {
                        CouponPopUtils.showLeaveCouponPop(this , layout_base , secretCoupon!!)
                        // Confirming claims the chosen coupon as a buy-button claim and leaves the
                        // activity open. Cancelling finishes the activity.
                        CouponPopUtils.setConfirmClickListener { coupon_id: Int, end_at: Long ->
                            ToastUtils.showToastSafe("领取优惠券")
                            couponResType = TYPE_FROM_BTN_BUY
                            getCourseCoupon( coupon_id , end_at)
                        }
                        CouponPopUtils.setCancelListenerClickListener {
                            finish()
                        }
                        // The popup is marked as shown as soon as it opens, before the user picks
                        // an option, so closing it in any way still counts for today.
                        CouponSpUtils.markShownToday("key_pirvate_coupon_last_leave_date",secretCoupon?.id ?: 0)
                        return
                    }
                }
                // Reached when no leave popup applies.
                finish()
            }

            R.id.tv_choose_pintuan->{//拼团
                // Selects the group-buy tab. Setting the label "发起拼团" routes the next tv_buy tap
                // to pintuanBuy, and the background shows the left tab as active.
                showPintuan()
                cl_pintuan.setVisibility(View.VISIBLE)
                cl_coupon.setVisibility(View.GONE)
                tv_buy.setVisibility(View.VISIBLE)
                tv_buy.setText("发起拼团")
                cl_tab.setBackgroundResource(R.mipmap.tab_select_left_bg)
            }

            R.id.tv_choose_coupon->{//券
                // Selects the coupon tab. showCoupon sets the tv_buy label for the coupon state,
                // and the background shows the right tab as active.
                showCoupon()
                cl_coupon.setVisibility(View.VISIBLE)
                cl_pintuan.setVisibility(View.GONE)
                tv_buy.setVisibility(View.VISIBLE)
                ll_pintuan.setVisibility(View.GONE)
                cl_tab.setBackgroundResource(R.mipmap.tab_select_right_bg)
            }
        }
    }

    /**
     * 拼团购买
     */
    private fun pintuanBuy() {
        // The order page opens when either bean is present. Both beans are passed, either of them
        // may be null, and buytype "1" marks the group purchase.
        if (SPUtil.getBoolean("is_login")) {
            // The order page receives stream_id and isRefund exactly as on the other purchase
            // paths.
            if (courseBean != null || groupBuyBean!=null) {
                val intent = Intent(mContext, OrderBuyActivity::class.java)
                intent.putExtra("bean", courseBean as Serializable?)
                intent.putExtra("groupBuyBean", groupBuyBean as Serializable?)
                intent.putExtra("buytype", "1")
                intent.putExtra("stream_id", stream_id)
                intent.putExtra("is_refund", isRefund)
                startActivity(intent)
            }
        } else {
            startActivity(Intent(mContext, LoginActivity::class.java))
        }
    }

    /**
     * Delivered on the main thread, so the request can start directly from here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MyEvent) {
        when (event.type) {
            // A login success requests the detail again; other event types are ignored.
            MyEvent.USER_LOGIN_SUCCESS -> getCourseDetail()
        }
    }

    // 修改学员模块参数
    private fun modifyUserInfo(category_id: Int) {
        // Sends category_id through the Cet API instance instead of the main one; a closure built
        // with this activity handles the response.
        val jsonObject = JSONObject().apply {
            put("category_id", category_id)
        }
        // The response is handled outside this class.
        HttpClient.request(
            Api.getCetInstance().modifyUserInfo(jsonObject),
            CoursesDetailActivityModifyUserInfoClosure(this)
        )
    }

    // 免费显示
    private fun showFree() {
        // Shows the green "免费" label and hides the discount and original-price views.
        cl_price_info.setVisibility(View.VISIBLE)
        tv_price_suff.setVisibility(View.GONE)
        tv_original_price3.setVisibility(View.GONE)
        tv_price.setTextColor(ContextCompat.getColor(mContext, R.color.base_green))
        tv_price.setText("免费")
        tv_price.setTextSize(24f)
    }

    // 展示助力拼团
    private fun showHelp(price : Double) {
        // The price shown is the undiscounted course price passed in. The countdown runs to
        // teamBuy.end_at, which is in seconds.
        cl_help.setVisibility(View.VISIBLE)
        cl_price_info.setVisibility(View.VISIBLE)
        tv_original_price3.setVisibility(View.GONE)
        tv_price.setText(SpanUtil.setTextViewSizeSpannable("￥${ArithUtil.subZero(price)}", 1, 20F, 32F))
        if (teamBuy != null) {
            tv_group_num.setText(teamBuy!!.limit_count.toString() + "人成队")
            // Reassigned on every call, even while timer4 is running, so the running task counts
            // down to the newest end time.
            countdownTimeHelp = teamBuy!!.end_at.toLong() * 1000 - System.currentTimeMillis()
            // Only one help countdown runs at a time.
            if (timer4 != null) {
                //当前有倒计时在走，就直接返回
                return
            }
            timer4 = Timer()
            // Follows the same tick pattern as the group-buy task in showPintuan.
            timerTask4 = object : TimerTask() {
                override fun run() {
                    // Runs on timer4's thread. The expiry branch also requests the detail again on
                    // the UI thread.
                    if (countdownTimeHelp < 0) {
                        //倒时结束，清除定时器
                        runOnUiThread(Runnable {
                            tv_day.setText("0天")
                            tv_hour.setText("00")
                            tv_minute.setText("00")
                            tv_second.setText("00")
                            getCourseDetail()
                        })
                        if (timer4 != null) {
                            timer4!!.cancel()
                        }
                    } else {
                        // Each tick subtracts 1000 ms to match the one-second period.
                        countdownTimeHelp -= 1000
                        val day = TimeUtil.timeToDay(countdownTimeHelp)
                        val hour = TimeUtil.timeToHour(countdownTimeHelp)
                        val minute = TimeUtil.timeToMinute(countdownTimeHelp)
                        val second = TimeUtil.timeToSecond(countdownTimeHelp)
                        runOnUiThread(Runnable {
                            // Hours, minutes and seconds are padded to two digits, so 5 becomes
                            // "05" and 12 stays "12". The day count is not padded: 3 days shows
                            // "3天".
                            tv_day_help.setText("$day" + "天")
                            if (hour.toString().length == 1) {
                                tv_hour_help.setText("0$hour")
                            } else {
                                tv_hour_help.setText("" + hour)
                            }
                            if (minute.toString().length == 1) {
                                tv_minute_help.setText("0$minute")
                            } else {
                                tv_minute_help.setText("" + minute)
                            }
                            if (second.toString().length == 1) {
                                tv_second_help.setText("0$second")
                            } else {
                                tv_second_help.setText("" + second)
                            }
                        })
                    }
                }
            }
            timer4!!.schedule(timerTask4, 0, 1000)
        }
    }

    // 展示拼团
    private fun showPintuan() {
        // Shows the group-buy block in place of the plain price block. Its three price labels and
        // the struck-through original price need courseBean to be loaded.
        cl_pintuan.setVisibility(View.VISIBLE)
        tv_people_num2.setVisibility(View.VISIBLE)
        cl_price_info.setVisibility(View.GONE)
        cl_pintuan_info.setVisibility(View.VISIBLE)
        // With a null groupBuyBean only visibility changes; no prices are drawn and no countdown
        // starts.
        if (groupBuyBean != null) {
            tv_pintuan_price.setText(SpanUtil.setTextViewSizeSpannable("￥${ArithUtil.subZero(groupBuyBean!!.group_amount)}", 1, 12F, 24F))
            tv_pintuan_price2.setText(SpanUtil.setTextViewSizeSpannable("￥${ArithUtil.subZero(groupBuyBean!!.group_amount)}", 1, 12F, 18F))
            // For example, limit_count 3 and validity 24 give "3人拼团，24小时不成团自动退".
            tv_content.setText(groupBuyBean!!.limit_count.toString() + "人拼团，" + groupBuyBean!!.validity + "小时不成团自动退")
            tv_original_price.setText("单买价：￥${ArithUtil.subZero(courseBean?.price!!)}")
            tv_original_price2.setText(SpanUtil.setTextViewSizeSpannable("￥${ArithUtil.subZero(courseBean?.price!!)}", 1, 12F, 18F))

            tv_group_price.setTypeface(Typeface.createFromAsset(mContext?.assets, "fonts/DIN-Medium.otf"))
            tv_group_price.setText(SpanUtil.setTextViewSizeSpannable("￥${ArithUtil.subZero(groupBuyBean!!.group_amount)}", 1, 20F, 32F))
            // Gives the original price its strike-through look.
            tv_group_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG)
            tv_group_original_price.setText("￥${ArithUtil.subZero(courseBean?.price!!)}")


            // end_at is in seconds. The value is reassigned on each call so a running timer picks
            // up the newest end time.
            countdownTime = groupBuyBean!!.end_at.toLong() * 1000 - System.currentTimeMillis()
            if (timer != null) {
                //当前有倒计时在走，就直接返回
                return
            }
            timer = Timer()
            // Same pattern as the sale countdown: decrement on the timer thread and padded values
            // written through runOnUiThread. At expiry it zeroes the labels and requests the
            // detail again.
            timerTask = object : TimerTask() {
                override fun run() {
                    if (countdownTime < 0) {
                        //倒时结束，清除定时器
                        runOnUiThread(Runnable {
                            tv_day.setText("0天")
                            tv_hour.setText("00")
                            tv_minute.setText("00")
                            tv_second.setText("00")
                            getCourseDetail()
                        })
                        if (timer != null) {
                            timer!!.cancel()
                        }
                    } else {
                        countdownTime -= 1000
                        val day = TimeUtil.timeToDay(countdownTime)
                        val hour = TimeUtil.timeToHour(countdownTime)
                        val minute = TimeUtil.timeToMinute(countdownTime)
                        val second = TimeUtil.timeToSecond(countdownTime)
                        runOnUiThread(Runnable {
                            tv_day.setText("$day" + "天")
                            if (hour.toString().length == 1) {
                                tv_hour.setText("0$hour")
                            } else {
                                tv_hour.setText("" + hour)
                            }
                            if (minute.toString().length == 1) {
                                tv_minute.setText("0$minute")
                            } else {
                                tv_minute.setText("" + minute)
                            }
                            if (second.toString().length == 1) {
                                tv_second.setText("0$second")
                            } else {
                                tv_second.setText("" + second)
                            }
                        })
                    }
                }
            }
            timer!!.schedule(timerTask, 0, 1000)
        }
    }

    // 展示券
    private fun showCoupon() {
        // Shows the coupon price block and the discounted price. It then decides which state the
        // coupon and main buttons show from the coupon's start time and claim flag.
        cl_price_info.setVisibility(View.VISIBLE)
        cl_pintuan_info.setVisibility(View.GONE)
        cl_coupon.setVisibility(View.VISIBLE)
        tv_price_suff.setVisibility(View.VISIBLE)
        tv_original_price3.setVisibility(View.VISIBLE)
        tv_original_price3.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG)
        tv_original_price3.setText("￥${ArithUtil.subZero(courseBean?.price!!)}")
        // For example, a price of 199.0 with a coupon amount of 50.0 gives 149.0, formatted by
        // ArithUtil.subZero. The original price is shown struck through above it.
        tv_price.setText(SpanUtil.setTextViewSizeSpannable("￥${ArithUtil.subZero(courseBean?.price!! - couponBean?.amount!!)}", 1, 20F, 32F))
        if (couponBean != null) {
            tv_amount.setText(SpanUtil.setTextViewSizeSpannable("￥${ArithUtil.subZero(couponBean!!.amount)}", 1, 10F, 20F))
            // Stores the id that the coupon button and the "领券购买" path later claim.
            coupon_id = couponBean!!.id
            // start_time is in seconds. A future start means the coupon cannot be claimed yet, and
            // a start that has passed shows the claim state from has_coupon.
            if (couponBean?.start_time?.toLong()!! * 1000 > System.currentTimeMillis()) {
                // 时间还没到：立即领取按钮不能使用，显示领取时间
                if (isReserve) {
                    tv_buy.setText("立即预约")
                } else {
                    tv_buy.setText("立即购买")
                }
                tv_buy.setEnabled(true)
                tv_buy.setBackgroundResource(R.drawable.shape_corner_25_base_green)

                tv_get_coupon.setEnabled(false)
                tv_get_coupon.setText("暂不可领")
                tv_get_coupon.setBackgroundResource(R.drawable.shape_corner_25_50fa5656)
                tv_time2.setText("领取时间：" + TimeUtil.unixTimestamp2BeijingTime(couponBean!!.start_time.toLong() * 1000 , "yyyy-MM-dd HH:mm:ss"))
                // Milliseconds until the coupon can be claimed, for example about 600_000 for a
                // start ten minutes away.
                refreshCouponTime = couponBean!!.start_time.toLong() * 1000 - System.currentTimeMillis()
                // 仅在需要等待且当前没有倒计时在走时开启
                if (refreshCouponTime > 0 && timer3 == null) {
                    // Kept in a local value so the switch to the claimable state uses this coupon
                    // even if couponBean is replaced before the timer ends.
                    val coupon = couponBean!!
                    timer3 = Timer()
                    timerTask3 = object : TimerTask() {
                        override fun run() {
                            Logger.e("CoursesDetailActivity -->  couponBean   $refreshCouponTime")
                            // Example: 2500 ms counts down to 1500, then 500, then -500, and the
                            // fourth tick switches the buttons. The timer is then cancelled and
                            // set to null.
                            if (refreshCouponTime < 0) {
                                //倒时结束，清除定时器
                                BackgroundTasks.getInstance().runOnUiThread(Runnable {
                                    tv_get_coupon.setEnabled(true)
                                    tv_get_coupon.setText("立即领券")
                                    tv_get_coupon.setBackgroundResource(R.drawable.shape_corner_25_fa5656)
                                    tv_time2.setText("有效期：" + coupon.start_at + " - " + coupon.end_at)

                                    tv_buy.setText("领券购买")
                                    tv_buy.setEnabled(true)
                                    tv_buy.setBackgroundResource(R.drawable.shape_corner_25_base_green)
                                })
                                if (timer3 != null) {
                                    timer3!!.cancel()
                                    timer3 = null
                                }
                            } else {
                                // No view changes while waiting; only the remaining time goes
                                // down.
                                refreshCouponTime -= 1000
                            }
                        }
                    }
                    timer3!!.schedule(timerTask3, 0, 1000)
                }
            } else {// 时间到了
                // has_coupon 0 offers the claim and the "领券购买" button. 1 shows a disabled "已领取"
                // button with a plain purchase. Other values leave both buttons as they were.
                if (couponBean?.has_coupon == 0) {
                    //未领取：可以领券
                    tv_get_coupon.setEnabled(true)
                    tv_get_coupon.setText("立即领券")
                    tv_get_coupon.setBackgroundResource(R.drawable.shape_corner_25_fa5656)

                    tv_buy.setText("领券购买")
                    tv_buy.setEnabled(true)
                    tv_buy.setBackgroundResource(R.drawable.shape_corner_25_base_green)
                } else if (couponBean?.has_coupon == 1) {
                    tv_get_coupon.setEnabled(false)
                    tv_get_coupon.setText("已领取")
                    tv_get_coupon.setBackgroundResource(R.drawable.shape_corner_25_50fa5656)

                    tv_buy.setText("立即购买")
                    tv_buy.setEnabled(true)
                    tv_buy.setBackgroundResource(R.drawable.shape_corner_25_base_green)
                }
                // The validity text uses start_at and end_at exactly as the server sent them.
                tv_time2.setText("有效期：" + couponBean!!.start_at + " - " + couponBean!!.end_at)
            }
        }
    }

    /**
     * Nothing to load here. The detail request is made from onCreate, onResume and onEvent
     * instead.
     */
    override fun loadData() {
    }

    override fun onTabReselect(position: Int) {
    }

    /**
     * Tab callbacks take no action; page switching is left to the tab layout bound with
     * setViewPager in initPager.
     */
    override fun onTabSelect(position: Int) {
    }

}
