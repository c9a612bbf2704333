/*
 * Runs one live-class section: it plays the stream in a LiveSuperPlayerView and hosts chat, course
 * catalog and member-list tabs below it. Network requests and an IM connection supply the live
 * status and data. loadViewLayout builds the views, starts a one-second timer and the orientation
 * listener, then calls initNetWork, which requests playback and room info. Callbacks outside this
 * class call initPlayInfo, which first logs in to IM and then drives showVideoBg from liveStatus.
 * Watch time is measured between the player's onPlaying callback and a later commit, and is
 * reported only when it reaches minReportStudyTime.
 */
package com.selrario.classroom.activity

import android.content.Context
import android.content.Intent
import com.selrario.classroom.model.course.activity.CoursesDetailActivity
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.OrientationEventListener
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.NetworkUtils
import com.fancy.rxretrofit.HttpClient
import com.flyco.tablayout.SlidingTabLayout
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.logger.Logger
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.umeng.socialize.bean.SHARE_MEDIA
import com.selrario.classroom.MyApplication
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.base.BasePagerAdapter
import com.selrario.classroom.bean.Admin
import com.selrario.classroom.bean.ConfigBean
import com.selrario.classroom.bean.Course
import com.selrario.classroom.bean.Live
import com.selrario.classroom.bean.LiveRoomInfo
import com.selrario.classroom.bean.MultiMsgBean
import com.selrario.classroom.bean.VideoBean
import com.selrario.classroom.fragment.ChatInteractWhiteFragment
import com.selrario.classroom.fragment.CoursesCatalogCommonFragment
import com.selrario.classroom.fragment.MemberListFragment
import com.selrario.classroom.live.LiveSuperPlayerView
import com.selrario.classroom.model.login.activity.LoginActivity
import com.selrario.classroom.net.Api
import com.selrario.classroom.thirdext.superplayer.model.VipWatchModel
import com.selrario.classroom.utils.ArithUtil
import com.selrario.classroom.utils.ButtonUtils
import com.selrario.classroom.utils.DensityUtil
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.JudgeApplicationIsExistUtils
import com.selrario.classroom.utils.KeyboardUtils
import com.selrario.classroom.utils.LiveKickUtil
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.ShareManager
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.widget.ConfirmDialog
import com.selrario.classroom.widget.pop.CustomPopWindow

import java.util.Timer
import java.util.TimerTask

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Also handles clicks on its own views: the full-screen icon, the back icon and the share button.
 */
class LiveVideoWhiteActivity : BaseActivity(), View.OnClickListener {
    val TAG = "LivePlayActivity"

    private val mFragments = mutableListOf<Fragment>()
    var chatInteractFragment: ChatInteractWhiteFragment? = null
    var coursesCatalogLiveFragment: CoursesCatalogCommonFragment? = null
    private var memberListFragment: MemberListFragment? = null
    private var pagerAdapter: BasePagerAdapter? = null
    /**
     * The course, category and section ids are read from the Intent in initFragment, defaulting to
     * -1, and playOtherLive replaces them; every request and the share link use them.
     */
    private var cid: Int = -1
    private var cat_id: Int = -1
    var sec_id: Int = -1
    /**
     * Read by videoStudyTime; while it equals "0", no study time is reported.
     */
    var isBuy: String = "0"
    /**
     * Compared as a string in showVideoBg, showSharePop and onConfigurationChanged; the default
     * "-1" matches none of their branches.
     */
    var liveStatus: String = "-1"
    var liveBean: Live? = null
    private var courseBean: Course? = null
    private var timer: Timer? = null
    var roomId: String? = null
    var isTest: String = "0"
    /**
     * Set only when startLivePlay returns 0, so initPlayInfo stops a running stream before it
     * shows a new one.
     */
    private var mPlayFlag: Boolean = false
    /**
     * Counts timer ticks, one per second, and drives the periodic online-count refresh in
     * timerTask.
     */
    private var countdownTime = 0
    private var screenWidth = 0
    private var screenHeight = 0
    private var videoViewHeight = 0
    private var videoViewWidth = 0
    private var isInitPlayer = false
    private var mOrientationListener: OrientationEventListener? = null
    var currentOrientation = 0
    /**
     * Becomes true after a successful IM login; it lets initPlayInfo skip initIM and go straight
     * to showVideoBg.
     */
    private var isInitIm = false
    private var isShowControll = false
    var netAutoPlay = false
    var videoBean: VideoBean? = null

    var shareTitle = ""
    private var configBean: ConfigBean? = null
    private var mPopWindow: CustomPopWindow? = null
    private var mTitles = mutableListOf<String>()
    var liveRoomInfo: LiveRoomInfo? = null
    /**
     * Minimum session length, in seconds, before watch time is sent; loadViewLayout overrides it
     * from the config and keeps 30 when the config or its field is null.
     */
    private var minReportStudyTime = 30
    /**
     * True between the player's onPlaying and onError callbacks; the commit methods only measure
     * time while it is set.
     */
    private var isLivePlaying = false
    /**
     * Start of the current watch session in epoch milliseconds; 0 means no session is being timed.
     */
    private var currentRecordTime = 0L
    /**
     * Set by commitAndResetCountDown so that onResume restarts the clock after the user comes back
     * from another screen.
     */
    private var isFromNextPage = false
    private var realStudyTime = 0


    override fun loadData() {

    }


    private fun initData() {
        findViewById<RelativeLayout>(R.id.rl_head).setBackgroundColor(ContextCompat.getColor(mContext,R.color.line_bgc))
        ib_back.setImageResource(R.mipmap.arrow_left_white)
        val str: String = SPUtil.getString("config_bean")
        configBean= GsonUtil.GsonToBean(str,ConfigBean::class.java)
        minReportStudyTime=configBean?.min_report_study_time?:30
        Timer().schedule(timerTask,0,1000)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        screenWidth = DensityUtil.getScreenWidth(mContext)
        screenHeight = DensityUtil.getScreenHeight(mContext)
    }

    private fun initFragment() {
        cid = intent.getIntExtra("cid", -1)
        cat_id = intent.getIntExtra("cat_id", -1)
        sec_id =intent.getIntExtra("sec_id", -1)
        // Fragment order must match mTitles: chat first, then catalog, then members.
        chatInteractFragment = ChatInteractWhiteFragment()

        coursesCatalogLiveFragment = CoursesCatalogCommonFragment()
        coursesCatalogLiveFragment?.setcourseId(cid)
        memberListFragment=MemberListFragment()
        coursesCatalogLiveFragment?.setType(1)
        mFragments.add(chatInteractFragment!!)
        mFragments.add(coursesCatalogLiveFragment!!)
        mFragments.add(memberListFragment!!)
        mTitles= mutableListOf("聊天互动","课程目录","成员列表")
        pagerAdapter = BasePagerAdapter(supportFragmentManager,
            mFragments, mTitles)
        findViewById<ImageView>(R.id.iv_full_screen).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        findViewById<ViewPager>(R.id.v_pager)!!.adapter = pagerAdapter
        // An offscreen limit equal to the tab count (3) keeps all three fragments alive, so chat
        // and member data survive tab switches.
        findViewById<ViewPager>(R.id.v_pager)!!.setOffscreenPageLimit(mTitles.size)
        findViewById<SlidingTabLayout>(R.id.up_tabLayout)!!.setViewPager(findViewById<ViewPager>(R.id.v_pager))
        findViewById<ViewPager>(R.id.v_pager)!!.setCurrentItem(0)
        findViewById<ViewPager>(R.id.v_pager)!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // Connects the player's full-screen, playing, error, login, buy and send-message events to
        // playerListener.
        findViewById<LiveSuperPlayerView>(R.id.live_super_player_view).setLivePlayerViewCallback(playerListener)

    }

    /**
     * Any network type other than Wi-Fi, including none, needs the stored net_auto_play opt-in or
     * a confirmation dialog before playback and room info are requested; on Wi-Fi both requests go
     * out at once.
     */
    private fun initNetWork() {
        if (NetworkUtils.getNetworkType() != NetworkUtils.NetworkType.NETWORK_WIFI) {
            netAutoPlay = SPUtil.getBoolean("net_auto_play")
            if (netAutoPlay) {
                getVideoPlay()
                getUserLiveRoomInfo()
            } else {
                showNetWorkPop()
            }
        } else {
            getVideoPlay()
            getUserLiveRoomInfo()
        }
    }


    private fun getVideoPlay() {
        // Guests get no request: the player shows its VIP view, built from VipWatchModel(1), which
        // offers login or purchase through clickLogin and clickBuy.
        if (!SPUtil.getBoolean("is_login")){
            Logger.e("${TAG} -->  没有登录")
            findViewById<LiveSuperPlayerView>(R.id.live_super_player_view).vipWatchModel= VipWatchModel(1)
            findViewById<LiveSuperPlayerView>(R.id.live_super_player_view).showVipView()
            return
        }

        val ja = JSONObject()
        ja["cid"] = cid
        ja["cat_id"] = cat_id
        ja["sec_id"] = sec_id
        // The response is handled by VideoPlayCallBack, which receives this activity.
        HttpClient.request(Api.instance.videoPlay(ja), VideoPlayCallBack(this))

    }
    private fun getUserLiveRoomInfo() {
        // Guests return silently, so no room info is fetched for them.
        if (!SPUtil.getBoolean("is_login")) {
            return
        }
        val ja = JSONObject()
        ja["course_section_id"] = sec_id
        HttpClient.request(Api.instance.userLiveRoom(ja), UserLiveRoomInfoCallBack(this))
    }

    /**
     * 提交学习时间
     */
    private fun commitStudyTime(time: Int) {
        if (!SPUtil.getBoolean("is_login")) {
            return
        } else {
            if (isBuy == "0") {
                return
            }
            val ja = JSONObject()
            ja["cid"] = cid
            ja["cat_id"] = cat_id
            ja["sec_id"] = sec_id
            ja["study_time"] = time
            ja["total_time"] = time
            HttpClient.request(Api.instance.videoStudy(ja), CommitStudyTimeCallBack(this))
        }
    }
    /**
     * Sends one finished watch session for the current course and section, using the same seconds
     * value as both study_time and video_time. It is skipped for guests and while isBuy is "0";
     * VideoStudyTimeCallBack gets the seconds as well.
     */
    private fun videoStudyTime(seconds: Int) {
        if (!SPUtil.getBoolean("is_login")) {
            return
        } else {
            if (isBuy == "0") {
                return
            }
            val ja = JSONObject()
            ja["course_id"] = cid
            ja["course_section_id"] = sec_id
            ja["study_time"] = seconds
            ja["video_time"] = seconds
            HttpClient.request(Api.instance.videoStudyTime(ja), VideoStudyTimeCallBack(this,seconds))
        }
    }

    /**
     * 计时任务
     */
    private val timerTask: TimerTask = object : TimerTask() {
        // Runs on the Timer's background thread once a second from the moment it is scheduled.
        // With countdownTime at 70, 140, 210 and so on, it asks IM for the room's online count,
        // and only once liveBean has a room_id.
        override fun run() {
            countdownTime += 1
            if (countdownTime % 70 == 0) {
                //每70秒刷新直播间在线人数
                if (liveBean?.room_id != null) {
                    getLivePeopleNum(liveBean!!.room_id!!)
                }

            }
        }
    }

    /**
     * Called with fresh data. A stream already started is stopped first. On the first call IM is
     * set up, and its connection path leads to logIm; once isInitIm is true, later calls go
     * directly to showVideoBg.
     */
    fun initPlayInfo() {

        if (mPlayFlag) {
            findViewById<LiveSuperPlayerView>(R.id.live_super_player_view)?.stopPlay()
        }
        if (!isInitIm) {
            initIM(liveBean)
        } else {
            showVideoBg()
        }
    }

    /**
     * Shows the player state for liveStatus and gives the member-list and chat fragments either
     * liveBean or null. Only "1" and "2" pass the live bean; "0" and "3" pass null.
     */
    fun showVideoBg() {
        if (liveStatus == "0") { //未开始
            findViewById<LiveSuperPlayerView>(R.id.live_super_player_view).showLiveNotStart()

            // start_at is in seconds and is compared in milliseconds: start_at 1,700,000,000
            // becomes 1,700,000,000,000 ms. A future start shows a countdown of the remaining
            // milliseconds; a past start shows the preparing view. This needs a non-null liveBean
            // and start_at.
            if (liveBean?.start_at!! * 1000 > System.currentTimeMillis()) {
              findViewById<LiveSuperPlayerView>(R.id.live_super_player_view).startCountDown(liveBean?.start_at!! * 1000 - System.currentTimeMillis())
            } else {
                findViewById<LiveSuperPlayerView>(R.id.live_super_player_view).showPrepearLive()
            }
            memberListFragment?.getMemberInfo(null)
            chatInteractFragment?.initGroup(null)

        }

        if (liveStatus == "1") { //直播中
            findViewById<LiveSuperPlayerView>(R.id.live_super_player_view).isShowCover(View.GONE)
            // The kick check runs before playback starts so that a user removed from this room
            // gets the toast and the finish call.
            checkUserIsKick()
            findViewById<LiveSuperPlayerView>(R.id.live_super_player_view).showLiveStart()

            // mPlayFlag depends on the return value; any result other than 0 leaves it unchanged.
            val openResult =findViewById<LiveSuperPlayerView>(R.id.live_super_player_view)?.startLivePlay(videoBean?.live?.url)// 播放地址
            if (openResult == 0) {
                mPlayFlag = true
            }
            memberListFragment?.getMemberInfo(liveBean)
            chatInteractFragment?.initGroup(liveBean)
        }
        if (liveStatus == "2") {//即将直播
            findViewById<LiveSuperPlayerView>(R.id.live_super_player_view).showPrepearLive()
            checkUserIsKick()
            memberListFragment?.getMemberInfo(liveBean)
            chatInteractFragment?.initGroup(liveBean)
        }
        if (liveStatus == "3") {//已结束
            // TextUtils.isEmpty is true for a null or empty file_id. In that case the ended view
            // and the failure layout replace the preparing layout.
            if (TextUtils.isEmpty(videoBean?.video?.file_id)) {
                findViewById<LiveSuperPlayerView>(R.id.live_super_player_view).showLiveEnd()
                findViewById<ConstraintLayout>(R.id.cl_prepear_live).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.cl_wifi_fail).visibility = View.VISIBLE
            }
            memberListFragment?.getMemberInfo(null)
            chatInteractFragment?.initGroup(null)
        }

    }

    /**
     * Walks the locally stored kick list. A user is treated as kicked only when both the entry's
     * roomId matches liveBean.room_id and its userId matches the stored userId.
     */
    private fun checkUserIsKick() {
        val bean = LiveKickUtil.getLiveKickList()
        if (bean != null && bean.size > 0) {
            for (i in bean.indices) {
                val liveKickBean = bean[i]
                if (liveKickBean.roomId == liveBean?.room_id && liveKickBean.userId == SPUtil.getString(
                        "userId"
                    )
                ) {
                    ToastUtils.showToastSafe("您已经被踢出直播间，请稍后再试")
                    finish()
                    return
                }
            }
        }
    }

    /**
     * 初始化IM
     */
    private fun initIM(bean: Live?) {
        // The listener is registered before initSDK, so the connection callbacks raised by
        // initialisation reach sdkListener. adk_app_id is forced non-null, so a null bean or id
        // throws here.
        val config = V2TIMSDKConfig()
        config.setLogLevel(4)
        V2TIMManager.getInstance().addIMSDKListener(sdkListener)
        V2TIMManager.getInstance().initSDK(MyApplication.getInstance(), bean?.adk_app_id!!, config)
    }

    /**
     * IM事件监听器
     */
    private val sdkListener: V2TIMSDKListener = object : V2TIMSDKListener() {
        override fun onConnecting() {
            Logger.e("获取--》正在连接到腾讯云服务器")
        }

        // A successful connection is the only path to logIm in this class, so IM login happens
        // after the SDK connects.
        override fun onConnectSuccess() {
            Logger.e("获取--》已经成功连接到腾讯云服务器")
            logIm()
        }

        override fun onConnectFailed(code: Int, error: String?) {
            Logger.e("获取--》连接腾讯云服务器失败")
        }

        override fun onKickedOffline() {
            super.onKickedOffline()
            Logger.e("获取--》连接腾讯云服务器失败")
        }

        override fun onUserSigExpired() {
            super.onUserSigExpired()
            Logger.e("获取--》当前用户被踢下线,此时可以 UI 提示用户 “您已经在其他端登录了当前帐号，是否重新登录？")
        }

        override fun onSelfInfoUpdated(info: V2TIMUserFullInfo?) {
            super.onSelfInfoUpdated(info)
            Logger.e("获取--》当前用户的资料发生了更新,可以在 UI 上更新自己的头像和昵称。")
        }
    }

    /**
     * Logs in with the stored userId and liveBean.user_sign. On success it marks IM ready and
     * pushes the stored nickname and a face URL, made from picture_prefix followed by
     * user_face_url, to SetSelfInfoCallBack. On failure isInitIm stays false, so the next
     * initPlayInfo sets up IM again.
     */
    fun logIm() {
        V2TIMManager.getInstance()
            .login(SPUtil.getString("userId"), liveBean?.user_sign, object : V2TIMCallback {
                override fun onSuccess() {
                    isInitIm = true
                    Logger.e("imsdk  success")
                    val userInfo = V2TIMUserFullInfo()
                    userInfo.setNickname(SPUtil.getString("user_nickname"))
                    userInfo.setFaceUrl(SPUtil.getString("picture_prefix") + SPUtil.getString("user_face_url"))
                    V2TIMManager.getInstance()
                        .setSelfInfo(userInfo, SetSelfInfoCallBack(this@LiveVideoWhiteActivity))
                }

                override fun onError(code: Int, desc: String) {
                    isInitIm = false
                    Logger.e("imsdk   failure, code:" + code + ", desc:" + desc)
                }
            })
    }

    /**
     * 获取直播间在线人数
     */
    fun getLivePeopleNum(roomId: String) {
        V2TIMManager.getGroupManager()
            .getGroupOnlineMemberCount(roomId, object : V2TIMValueCallback<Int?> {
                // A null count is treated as 0. Counts above 10000 are divided by 10000 through
                // ArithUtil with scale 1, trimmed by subZero and followed by 万. Exactly 10000
                // takes the else branch and shows the plain number.
                override fun onSuccess(peopleNum: Int?) {
                    val people = peopleNum ?: 0
                    chatInteractFragment?.setCurrentLivePeople(people)
                    if (people > 10000) {
                        findViewById<TextView>(R.id.tv_look_people_num).text = "观看人数：" + ArithUtil.subZero(ArithUtil.div(people, 10000.0, 1)) + "万"
                    } else {
                        findViewById<TextView>(R.id.tv_look_people_num).text = "观看人数：$people"
                    }
                }

                override fun onError(code: Int, desc: String?) {
                    // On failure the label is hidden and is not restored here; isShowLivePeopleNum
                    // can show it again.
                    findViewById<TextView>(R.id.tv_look_people_num).visibility = View.GONE
                }
            })

    }

    private fun getCourseDetail() {
        val ja = JSONObject()
        ja["course_id"] = cid
        HttpClient.request(loading, Api.instance.courseDetail(ja), CourseDetailCallBack(this))
    }

    /**
     * 播放其他课程
     */
    fun playOtherLive(course_id: Int?, catId: Int, secId: Int) {
        // The running watch session is committed before the same-section check, so even
        // reselecting the current section ends the timed session.
        exitOrStopStreamCommit()
        if (sec_id == secId) {
            return
        }
        // course_id is forced non-null and throws on null. The ids are replaced before the new
        // requests, which read them.
        cid = course_id!!
        cat_id = catId
        sec_id = secId
        findViewById<TextView>(R.id.tv_look_people_num).visibility = View.GONE
        if (roomId != null) {
            // The previous room's IM group is left, when a roomId was recorded, before the new
            // section's data is requested.
            V2TIMManager.getInstance().quitGroup(roomId, null)
        }
        getVideoPlay()
        getUserLiveRoomInfo()
    }

    /**
     * Removes the listener before uninitialising, so no further SDK callbacks reach this activity
     * while it is destroyed.
     */
    private fun unInit() {
        V2TIMManager.getInstance().removeIMSDKListener(sdkListener) //移除监听
        V2TIMManager.getInstance().unInitSDK() //结束SDK使用，释放所有资源
    }

    /**
     * 竖屏参数
     */
    fun portParam() {
        // Sizes the video to 16:9 at full screen width using integer division. For example, 1080
        // wide gives 1080 × 9 / 16 = 607.
        videoViewHeight = screenWidth * 9 / 16
        videoViewWidth = screenWidth
        val portParams = ConstraintLayout.LayoutParams(
            videoViewWidth,
            videoViewHeight
        )
        findViewById<RelativeLayout>(R.id.rl_top).layoutParams = portParams
        findViewById<LiveSuperPlayerView>(R.id.live_super_player_view).setVideoViewparm(videoViewWidth, videoViewHeight)
    }

    /**
     * 横屏参数
     */
    fun landParam() {
        // The top area is stretched to match parent, and the video is fitted to 16:9 from the
        // portrait-time sizes. For 1080×2340, 17280 is not greater than 21060, so the width is
        // 1080 × 16 / 9 = 1920 and the height is 1080. For 1080×1800, 17280 > 16200, so the width
        // is 1800 and the height is 1012.
        if (screenWidth * 16 > screenHeight * 9) {
            videoViewWidth = screenHeight
            videoViewHeight = screenHeight * 9 / 16
        } else {
            videoViewWidth = screenWidth * 16 / 9
            videoViewHeight = screenWidth
        }
        val landParams = ConstraintLayout.LayoutParams(-1, -1)
        findViewById<RelativeLayout>(R.id.rl_top).layoutParams = landParams
        findViewById<LiveSuperPlayerView>(R.id.live_super_player_view).setVideoViewparm(videoViewWidth, videoViewHeight)
    }

    private val playerListener: LiveSuperPlayerView.OnLiveSuperPlayerViewCallback = object : LiveSuperPlayerView.OnLiveSuperPlayerViewCallback {
        // Hides the header, sets the full-screen window flag and hides system bars through
        // ImmersionBar; onStopFullScreenPlay reverses each step.
        override fun onStartFullScreenPlay() {
            findViewById<RelativeLayout>(R.id.rl_head).visibility = View.GONE
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            ImmersionBar.with(this@LiveVideoWhiteActivity)
                .fitsSystemWindows(false)
                .statusBarColor(R.color.title_gray)
                .navigationBarColor(R.color.upush_notification_title_color)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init()

        }

        override fun onStopFullScreenPlay() {
            findViewById<RelativeLayout>(R.id.rl_head).visibility = View.VISIBLE
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            ImmersionBar.with(this@LiveVideoWhiteActivity)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.upush_notification_title_color)
                .navigationBarColor(R.color.upush_notification_title_color)
                .autoDarkModeEnable(true)
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .init()
        }

        override fun onPlaying() {
            Logger.e("LiveVideoWhiteActivity --> onPlaying()")
            // Playback start opens a watch session. The clock starts here, not when the page
            // opens, so buffering time is not counted.
            isLivePlaying=true
            currentRecordTime=System.currentTimeMillis()
        }

        override fun onError(code: Int) {
            Logger.e("LiveVideoWhiteActivity --> onError()  code = $code")
            // The session is committed before isLivePlaying is cleared, because the commit only
            // measures while the flag is true.
            exitOrStopStreamCommit()
            isLivePlaying=false
        }

        override fun clickLogin() {
            val intent = Intent(mContext, LoginActivity::class.java)
            mContext.startActivity(intent)
        }

        override fun clickBuy() {
            val intent = Intent(mContext, CoursesDetailActivity::class.java)
            // Opens the course detail page for the current cid so the course can be bought.
            intent.putExtra("course_id", cid)
            mContext.startActivity(intent)
        }

        override fun sendMsg(content: String) {

            // Messages typed in the player view are sent through the chat fragment, if it exists.
            chatInteractFragment?.sendMsg(content)
        }
    }

    inner class OrientationListener(context: Context?) :
        OrientationEventListener(context) {
        /**
         * Only narrow rotation bands cause a change. 16–39° and 331–344° request portrait; 89–114°
         * and 251–276° request landscape. Angles outside these bands, such as 60° or exactly 0°,
         * keep the current orientation. currentOrientation (1 for portrait, 0 for landscape)
         * prevents the same request from repeating.
         */
        override fun onOrientationChanged(rotation: Int) {
            // 设置竖屏
            if ((15 < rotation && rotation < 40 || 330 < rotation && rotation < 345) && currentOrientation != 1) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                currentOrientation = 1
            }
            // 设置反向横屏
            if ((88 < rotation && rotation < 115 || 250 < rotation && rotation < 277) && currentOrientation != 0) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                currentOrientation = 0
            }
        }
    }

    /**
     * 是否拉流
     */
    fun pullStream() {
        // Reads the player's own initialisation state. If the player is set up, audio and video
        // are resumed; otherwise playback data is requested again through getVideoPlay.
        isInitPlayer = findViewById<LiveSuperPlayerView>(R.id.live_super_player_view).isInitPlayer
        if (isInitPlayer) {
            findViewById<LiveSuperPlayerView>(R.id.live_super_player_view)?.resumeAudio()
            findViewById<LiveSuperPlayerView>(R.id.live_super_player_view)?.resumeVideo()
        } else {
            getVideoPlay()
        }
    }

    /**
     * 是否显示直播间人数
     */
    fun isShowLivePeopleNum(isShow: Boolean) {
        if (isShow) {
            findViewById<TextView>(R.id.tv_look_people_num).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tv_look_people_num).visibility = View.GONE
        }
    }

    fun updatePeopleNum(currentLivePeople: Int) {
        // Uses the same formatting as getLivePeopleNum: above 10000 the count is shown as 万 units
        // with scale 1; otherwise the raw count is shown.
        if (currentLivePeople > 10000) { //人数大于1万
            findViewById<TextView>(R.id.tv_look_people_num).text = "观看人数：" + ArithUtil.subZero(ArithUtil.div(currentLivePeople, 10000.0, 1)) + "万"
        } else {
            findViewById<TextView>(R.id.tv_look_people_num).text = "观看人数：$currentLivePeople"
        }
    }

    /**
     * 添加新的聊天消息
     */
    fun addOneMsg(multiMsgBean: MultiMsgBean) {
        // Forwards the chat message to the player view, for example for display over the video.
        findViewById<LiveSuperPlayerView>(R.id.live_super_player_view).addOneMsg(multiMsgBean)
    }

    /**
     * 设置管理员列表
     */
    fun setAdminList(adminList: MutableList<Admin>) {
        findViewById<LiveSuperPlayerView>(R.id.live_super_player_view).setAdminList(adminList)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.iv_full_screen->{
                // The requested orientation is only changed when it differs. The change then
                // reaches onConfigurationChanged, which relayouts the views.
                if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                }
            }
            R.id.iv_back->{
                if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
            }
            // ib_right.id is not a constant; Kotlin's when compares it at runtime. Taps are
            // ignored while ButtonUtils reports a fast double click within the 1L × 1000 window.
            ib_right.id->{
                if (!ButtonUtils.isFastDoubleClick(-1, 1L * 1000)) {
                    showSharePop()
                }
            }
        }
    }


    /**
     * 显示分享弹窗
     */
    private fun showSharePop() {
        val inflate = LayoutInflater.from(mContext).inflate(R.layout.pop_copy_tips, null)
        // Builds the shared link from the configured h5 domain and the current ids. With cid 12,
        // cat_id 3 and sec_id 45 it becomes domain + "live/?cid=12&cat_id=3&sec_id=45&type=1".
        val poster: String = configBean?.h5_domain + "live/" + "?cid=" + cid + "&cat_id=" + cat_id +
                "&sec_id=" + sec_id + "&type=1"
        val logo = configBean?.h5_domain
        mPopWindow = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_anim_bottom)
            .setView(inflate)
            .enableBackgroundDark(true)
            .setBgDarkAlpha(0.7f).create()
            .showAtLocation(findViewById<LinearLayoutCompat>(R.id.mroot),
                Gravity.BOTTOM, 0, 0)
        // liveText is the share description. It stays empty for any liveStatus outside "0" to "3",
        // such as the default "-1".
        var liveText = ""
        when (liveStatus) {
            "0" -> {
                liveText = "直播未开始"
            }
            "1" -> {
                liveText = "直播中"
            }
            "2" -> {
                liveText = "即将直播"
            }
            "3" -> {
                liveText = "直播已结束"
            }
        }
        //分享微信好友
        inflate.findViewById<TextView>(R.id.tv_refund_reason).setOnClickListener {
            // Each share target first checks that the matching app is installed and otherwise
            // shows a toast asking the user to install it.
            if (JudgeApplicationIsExistUtils.isWeixinAvilible(mContext)) {
                ShareManager.shareUrl(
                    mContext, shareTitle,
                    R.mipmap.question_icon2, poster, liveText,
                    SHARE_MEDIA.WEIXIN
                )
            } else {
                ToastUtils.showToastSafe("请先下载微信")
            }
        }
        //分享微信朋友圈
        inflate.findViewById<TextView>(R.id.tv_refund_time).setOnClickListener {
            if (JudgeApplicationIsExistUtils.isWeixinAvilible(mContext)) {
                ShareManager.shareUrl(
                    mContext, shareTitle,
                    R.mipmap.question_icon2, poster, liveText,
                    SHARE_MEDIA.WEIXIN_CIRCLE
                )
            } else {
                ToastUtils.showToastSafe("请先下载微信")
            }
        }

        //分享QQ好友
        inflate.findViewById<TextView>(R.id.tv_reply_content).setOnClickListener {
            if (JudgeApplicationIsExistUtils.isQQClientAvailable(mContext)) {
                ShareManager.shareUrl(
                    mContext, shareTitle,
                    R.mipmap.question_icon2, poster, liveText,
                    SHARE_MEDIA.QQ
                )
            } else {
                ToastUtils.showToastSafe("请先下载QQ")
            }
        }
        //分享QQ空间
        inflate.findViewById<TextView>(R.id.tv_reply_time).setOnClickListener {
            if (JudgeApplicationIsExistUtils.isQQClientAvailable(mContext)) {
                ShareManager.shareUrl(
                    mContext, shareTitle,
                    R.mipmap.question_icon2, poster, liveText,
                    SHARE_MEDIA.QZONE
                )
            } else {
                ToastUtils.showToastSafe("请先下载QQ")
            }
        }
        //复制链接
        inflate.findViewById<TextView>(R.id.tv_remark).setOnClickListener {
            // Copies the same link that the share targets send.
            KeyboardUtils.copyToClipboard(mContext, poster)
        }
        //取消泡泡
        inflate.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            mPopWindow?.dissmiss()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reads the orientation from resources.configuration. In landscape, the background colour
        // depends on whether the stream is live ("1"); then it relayouts the video, hides the
        // header and hides the system bars. Portrait restores the header, bars and portrait size.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (liveStatus == "1") {
                findViewById<ConstraintLayout>(R.id.cl_bg).setBackgroundColor(ContextCompat.getColor(mContext, R.color.text_cacaca))
            } else {
                findViewById<ConstraintLayout>(R.id.cl_bg).setBackgroundColor(ContextCompat.getColor(mContext, R.color.title_gray))
            }
            landParam()
            findViewById<RelativeLayout>(R.id.rl_head).visibility = View.GONE
            ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarColor(R.color.title_gray)
                .navigationBarColor(R.color.upush_notification_title_color)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init()
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            findViewById<ConstraintLayout>(R.id.cl_bg).setBackgroundColor(ContextCompat.getColor(mContext, R.color.title_gray))
            portParam()
            findViewById<RelativeLayout>(R.id.rl_head).visibility = View.VISIBLE
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.upush_notification_title_color)
                .navigationBarColor(R.color.upush_notification_title_color)
                .autoDarkModeEnable(true)
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .init()
        }
    }

    override fun onPause() {
        super.onPause()
        // The stream is paused while the activity is in the background and resumed in onResume;
        // the watch clock is not stopped here.
        findViewById<LiveSuperPlayerView>(R.id.live_super_player_view)?.pauseAudio()
        findViewById<LiveSuperPlayerView>(R.id.live_super_player_view)?.pauseVideo()
    }

    override fun onResume() {
        super.onResume()
        // After commitAndResetCountDown, currentRecordTime is 0; restarting it on return keeps
        // time spent elsewhere out of the next report.
        if (isFromNextPage) {
            currentRecordTime = System.currentTimeMillis()
        }
        isFromNextPage = false
        findViewById<LiveSuperPlayerView>(R.id.live_super_player_view)?.resumeAudio()
        findViewById<LiveSuperPlayerView>(R.id.live_super_player_view)?.resumeVideo()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleanup order: commit the last watch session, stop the orientation sensor, cancel the
        // timer and its task, then release the IM SDK.
        exitOrStopStreamCommit()
        mOrientationListener?.disable()
        timer?.cancel()
        timerTask.cancel()
        unInit()
    }

    override fun loadViewLayout() {
        // Registers only when not already registered, so repeated calls do not register twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        ib_right.visibility = View.VISIBLE
        ib_right.setImageResource(R.mipmap.icon_mine_unselect)
        ib_right.setOnClickListener(this)
        val str: String = SPUtil.getString("config_bean")
        configBean= GsonUtil.GsonToBean(str,ConfigBean::class.java)
        // A missing config or field keeps the 30-second minimum.
        minReportStudyTime=configBean?.min_report_study_time?:30

        timer = Timer()
        // Ticks every 1000 ms starting at once; each tick runs timerTask.
        timer?.schedule(timerTask,0,1000)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The content view is set before portParam and initFragment, because both look up views by
        // id.
        setContentView(R.layout.activity_listen_read_prictice_detail)
        screenWidth = DensityUtil.getScreenWidth(mContext)
        screenHeight = DensityUtil.getScreenHeight(mContext)
        portParam()
        initFragment()
        mOrientationListener = OrientationListener(this)
        // The sensor listener is enabled only when the device can detect orientation.
        if (mOrientationListener!!.canDetectOrientation()) {
            mOrientationListener?.enable()
        } else {
            mOrientationListener?.disable()
        }
        // Network checks run last, after the views, fragments and player callback are ready to
        // receive results.
        initNetWork()
    }

    /**
     * Ends the current session when the user leaves for another screen. For example, 95,400 ms
     * elapsed gives 95 s, which is reported when it is at least minReportStudyTime; 25 s would be
     * dropped. The clock is reset to 0 in both cases, and isFromNextPage makes onResume start a
     * new session.
     */
    fun commitAndResetCountDown() {
        if (currentRecordTime != 0L && isLivePlaying) {
            isFromNextPage = true
            val seconds = ((System.currentTimeMillis() - currentRecordTime) / 1000).toInt()
            realStudyTime = seconds
            currentRecordTime = 0L
            if (seconds >= minReportStudyTime) {
                videoStudyTime(seconds)
            }
        }
    }

    /**
     * Same measurement as commitAndResetCountDown but without marking isFromNextPage, so the clock
     * is not restarted on resume. It is used on error, destroy and section switch.
     */
    fun exitOrStopStreamCommit() {
        if ( currentRecordTime != 0L && isLivePlaying) {
            val seconds = ((System.currentTimeMillis() - currentRecordTime) / 1000).toInt()
            realStudyTime = seconds
            currentRecordTime = 0L
            if (seconds >= minReportStudyTime) {
                videoStudyTime(seconds)
            }
        }
    }

    /**
     * 显示非wifi网络环境弹窗
     */
    private fun showNetWorkPop() {
        val dialog = ConfirmDialog(mContext)
        dialog.setContentTextType(3)
        dialog.setTitle("流量提醒")
        dialog.setContent("当前使用非WIFI网络，继续使用将消耗流量，点击继续播放将开启非WIFI网络播放模式（您可在个人中心>设置中关闭）")
        dialog.setLeftBtn(
            "取消",
            R.color.text_666666,
            R.drawable.shape_corner_25_cacaca
        )
        dialog.setRightBtn(
            "继续播放",
            R.color.upush_notification_title_color,
            R.drawable.shape_corner_25_answer_card_normal
        )
        // Declining leaves the page. Continuing stores net_auto_play, so later non-Wi-Fi visits
        // skip this dialog in initNetWork, and then requests playback and room info.
        dialog.setOnLeftClickListener {
            dialog.dismiss()
            finish()
        }
        dialog.setOnRightClickListener {
            netAutoPlay = true
            SPUtil.put("net_auto_play", true)
            getVideoPlay()
            getUserLiveRoomInfo()
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Runs on the main thread. LOGIN_GET_LIVE_INFO repeats the network check and requests, so the
     * page loads data after a login.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MyEvent) {
        when (event.type) {
            MyEvent.LOGIN_GET_LIVE_INFO -> {
                initNetWork()
            }
        }
    }


}
