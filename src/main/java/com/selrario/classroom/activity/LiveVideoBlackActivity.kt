/*
 * Runs a live-class screen with a player view sized at 16:9 in portrait or landscape, a chat
 * fragment underneath and a header with share and "more" buttons. On startup it reads ids from the
 * intent and stored config from SPUtil, then starts the course, live-detail and live-room
 * requests; off Wi-Fi the last two wait for a stored preference or a confirm dialog. initPlayInfo
 * either starts the IM SDK, whose connect-success callback logs in, or calls showLiveStatus, which
 * switches the player display on the liveStatus codes "0" to "3". Player callbacks drive study
 * tracking: onPlaying stamps currentRecordTime and starts a one-second timer, and onError or
 * onDestroy sends an end report from the elapsed seconds. Timers, the orientation listener and the
 * IM SDK are released in onDestroy.
 */
package com.selrario.classroom.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.OrientationEventListener
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.NetworkUtils
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.logger.Logger
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.util.BackgroundTasks
import com.umeng.analytics.MobclickAgent
import com.selrario.classroom.MyApplication
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.bean.Admin
import com.selrario.classroom.bean.ConfigBean
import com.selrario.classroom.bean.ConsultGroup
import com.selrario.classroom.bean.Course
import com.selrario.classroom.bean.KickBean
import com.selrario.classroom.bean.Live
import com.selrario.classroom.bean.LiveRoomInfo
import com.selrario.classroom.bean.MultiMsgBean
import com.selrario.classroom.bean.Service
import com.selrario.classroom.bean.UserDetailBean
import com.selrario.classroom.bean.VideoBean
import com.selrario.classroom.fragment.ChatInteractBlackFragment
import com.selrario.classroom.live.LiveSuperPlayerView
import com.selrario.classroom.model.course.activity.CoursesDetailActivity
import com.selrario.classroom.model.login.activity.LoginActivity
import com.selrario.classroom.model.mine.activity.FeedBackActivity
import com.selrario.classroom.net.Api
import com.selrario.classroom.record.StudyReport
import com.selrario.classroom.thirdext.superplayer.model.VipWatchModel
import com.selrario.classroom.thirdext.superplayer.model.entity.DynamicWaterConfig
import com.selrario.classroom.utils.ArithUtil
import com.selrario.classroom.utils.ButtonUtils
import com.selrario.classroom.utils.DensityUtil
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.JudgeApplicationIsExistUtils
import com.selrario.classroom.utils.LiveKickUtil
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.utils.UmengEvent
import com.selrario.classroom.utils.pop.CommonPopUtils
import com.selrario.classroom.widget.ConfirmDialog
import com.selrario.classroom.widget.SoftHideKeyBoardUtil
import com.selrario.classroom.widget.pop.CustomPopWindow

import java.util.Timer
import java.util.TimerTask

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Handles clicks for the share, "more" and back buttons by view id, and exposes public fields and
 * methods that the chat fragment and response callbacks can read or call.
 */
class LiveVideoBlackActivity : BaseActivity(), View.OnClickListener {
    val TAG = "LivePlayActivity"
    private var dynamicWaterConfig: DynamicWaterConfig? = null
    /**
     * Course id from the intent extra "cid", or -1 when absent; sent as course_id in the course
     * and live-detail requests and put into the share link.
     */
    private var cid: Int = -1 //课程id
    /**
     * Carried only into the share link and the study reports.
     */
    private var cat_id: Int = -1
    /**
     * Section id, or -1 when absent; sent as section_id or course_section_id and used in the share
     * link.
     */
    var sec_id: Int = -1 //课节id
    /**
     * When still "0", videoStudyFinish returns without reporting.
     */
    var isBuy: String = "0" //视频是否购买
    var isTest: String = "0" //视频是否试听
    var shareTitle = ""
    /**
     * Codes matched in showLiveStatus, the share text and onConfigurationChanged; "-1" matches
     * none of them, so showLiveStatus changes nothing until a real code is stored.
     */
    var liveStatus = "-1" //直播状态
    var liveRoomInfo: LiveRoomInfo? = null
    var consultGroup: ConsultGroup? = null
    /**
     * Loaded from "net_auto_play" only when the network is not Wi-Fi; the data-usage dialog sets
     * it to true and also saves it.
     */
    var netAutoPlay: Boolean = false //非wifi网络总是自动播放
    private var detailBean: UserDetailBean? = null
    var chatInteractFragment: ChatInteractBlackFragment? = null
    var isLiveCountingActive = false //是否正在结算直播时长

    /**
     * Per-second heartbeat task; together with timer it is created at most once by the null checks
     * in onPlaying and is cancelled only in onDestroy.
     */
    var timerTask: TimerTask? = null
    private var timer: Timer? = null
    private var userDetailJson: String? = null
    private var mPopWindow: CustomPopWindow? = null
    var liveBean: Live? = null
    var videoBean: VideoBean? = null
    /**
     * Set to true before opening the course detail or feedback screen, so onResume can restart
     * study timing from the moment the user comes back.
     */
    private var isFromNextPage: Boolean = false
    /**
     * Set to true before super.onPause runs and back to false in onResume.
     */
    var isInBackgroud = false //是否在后台
    /**
     * The defaults hold when the stored config is missing or has no value for these fields.
     */
    private var minReportStudyTime: Int = 30 //视频学习最短上报时长
    var studyVideoReportPeriod: Int = 60 //视频学习上报间隔
    var livePeopleAnchor: Long = 0 //直播锚点
    var liveHeartbeatAnchor: Long = 0
    /**
     * True from onPlaying until onError; decides whether an end report (type 3) is sent and
     * whether pullStream resumes the player or fetches again.
     */
    var isLivePlaying = false
    /**
     * Screen size is read once in initData; portParam and landParam derive the video size from
     * these values and never read the display again.
     */
    private var screenWidth = 0
    private var screenHeight = 0
    private var videoViewWidth = 0
    private var videoViewHeight = 0
    /**
     * Epoch milliseconds when the current playback started; 0 means nothing is being timed and
     * makes both study reports return early.
     */
    private var currentRecordTime: Long = 0
    /**
     * Whole seconds since currentRecordTime, cut down by integer division: 95,400 ms gives 95.
     */
    private var realStudyTime: Int = 0
    /**
     * Because startOnlineReportTimer returns while this is non-null, at most one online-report
     * timer runs at a time.
     */
    private var onlineTimer: Timer? = null //直播在线时长上报定时器
    private var onlineTimerTask: TimerTask? = null //直播在线时长上报任务
    private var configBean: ConfigBean? = null
    /**
     * Set once startLivePlay returns 0, so a later initPlayInfo stops the running stream before it
     * shows the status again.
     */
    private var mPlayFlag: Boolean = false
    var courseBean: Course? = null
    var service: Service? = null //微信客服
    var roomId: String? = null
    /**
     * True only after IM login succeeds and reset on login error; while false, initPlayInfo
     * initializes the IM SDK instead of showing the live status.
     */
    private var isInitIm = false //是否已经初始化IM
    var currentOrientation: Int = 0
    private var mOrientationListener: OrientationEventListener? = null

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("直播课程-/${courseBean?.name}-/${courseBean?.course_id}") //统计页面
        // Coming back from a screen opened from the "more" popup moves the start time to now, so
        // time away is not counted as study; a 0 start time stays 0, so returning does not start
        // timing.
        if (isFromNextPage && currentRecordTime != 0L) {
            currentRecordTime = System.currentTimeMillis()
        }
        isFromNextPage = false
        isInBackgroud = false
        // Resumes the audio and video paused in onPause, and is only a lookup when the view is
        // missing.
        findViewById<LiveSuperPlayerView>(R.id.live_super_player_view)?.resumeAudio()
        findViewById<LiveSuperPlayerView>(R.id.live_super_player_view)?.resumeVideo()
    }

    override fun onPause() {
        // The flag is set before the base class pauses.
        isInBackgroud = true
        super.onPause()
        MobclickAgent.onPageEnd("直播课程-/${courseBean?.name}-/${courseBean?.course_id}") //统计页面
        findViewById<LiveSuperPlayerView>(R.id.live_super_player_view)?.pauseAudio()
        findViewById<LiveSuperPlayerView>(R.id.live_super_player_view)?.pauseVideo()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Sends the end report (type 3) with the seconds since playback began, but only if a
        // stream was still playing.
        if (isLivePlaying) {
            videoStudyReport(3)
        }
        mOrientationListener?.disable()
        timer?.cancel()
        timerTask?.cancel()
        onlineTimer?.cancel()
        onlineTimerTask?.cancel()
        onlineTimer = null
        onlineTimerTask = null
        // Removes the IM listener and uninitializes the SDK after the timers are cancelled.
        unInit()
    }

    override fun loadViewLayout() {
        // The order below matters: initData measures the screen before portParam sizes the video,
        // and initFragment reads cid and sec_id from the intent before initNetWork sends them in
        // requests.
        setContentView(R.layout.activity_live_video_portrait_black)
        SoftHideKeyBoardUtil.assistActivity(this)
        initData()
        portParam()
        initPlayMode()
        initFragment()

        // The listener object lives in its own class; it is enabled only when the device can
        // detect orientation.
        mOrientationListener = LiveVideoBlackActivityLoadViewLayoutClosure(this)

        if (mOrientationListener!!.canDetectOrientation()) {
            mOrientationListener?.enable()
        } else {
            mOrientationListener?.disable()
        }
        initNetWork()
    }

    private fun initData() {
        // EventBus throws when a subscriber registers twice, so the check keeps a repeated call
        // safe.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this)
        }
        // ib_right and ib_back are used without a lookup and must already be bound by the base
        // activity.
        ib_right.visibility = View.VISIBLE
        findViewById<ImageButton>(R.id.ib_right2).visibility = View.VISIBLE
        ib_right.setImageResource(R.mipmap.icon_share_white)
        findViewById<ImageButton>(R.id.ib_right2).setImageResource(R.mipmap.live_video_more)
        ib_right.setOnClickListener(this)
        findViewById<ImageButton>(R.id.ib_right2).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rl_head).setBackgroundColor(ContextCompat.getColor(mContext, R.color.live_black_bg))
        ib_back.setImageResource(R.mipmap.arrow_left_white)
        findViewById<TextView>(R.id.head_title).setTextColor(ContextCompat.getColor(mContext, R.color.white))


        // Both beans are parsed from JSON strings saved in SPUtil, so they are null when nothing
        // was saved.
        configBean = GsonUtil.GsonToBean(SPUtil.getString("config_bean"), ConfigBean::class.java) //系统配置参数
        userDetailJson = SPUtil.getString("user_detail")
        detailBean = GsonUtil.GsonToBean(userDetailJson, UserDetailBean::class.java)
        minReportStudyTime = configBean?.min_report_study_time ?: 30
        studyVideoReportPeriod = configBean?.study_video_report_period ?: 60
        // Keeps the display awake for as long as this window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        screenWidth = DensityUtil.getScreenWidth(mContext)
        screenHeight = DensityUtil.getScreenHeight(mContext)
    }

    private fun initPlayMode() {
        // The watermark text is the stored userId followed by the current milliseconds, drawn at
        // 12sp in grey, so the text differs on every launch.
        dynamicWaterConfig = DynamicWaterConfig(SPUtil.getString("userId") + System.currentTimeMillis(), DensityUtil.sp2px(mContext, 12f), Color.parseColor("#868686"))
        findViewById<LiveSuperPlayerView>(R.id.live_super_player_view).setDynamicWaterConfig(dynamicWaterConfig)
    }

    private fun initFragment() {
        // Each id falls back to -1 when the intent has no such extra.
        cid = intent.getIntExtra("cid", -1)
        cat_id = intent.getIntExtra("cat_id", -1)
        sec_id = intent.getIntExtra("sec_id", -1)
        val fm = supportFragmentManager
        val ft = fm.beginTransaction()
        chatInteractFragment = ChatInteractBlackFragment()
        ft.add(R.id.chat_fragment, chatInteractFragment!!)
        // Committing while allowing state loss avoids the exception a normal commit throws after
        // the activity state has been saved.
        ft.commitAllowingStateLoss()
        // Player events are routed to playerListener, which drives study timing and full-screen
        // changes.
        findViewById<LiveSuperPlayerView>(R.id.live_super_player_view).setLivePlayerViewCallback(playerListener)
    }

    private fun initNetWork() {
        // Off Wi-Fi, the live-detail and room requests start right away only if the saved
        // preference allows it; otherwise the dialog decides. On Wi-Fi they always start.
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

    private fun initIM(live: Live?) {
        val config = V2TIMSDKConfig()
        // The listener is added before initSDK, so its onConnectSuccess, which calls logIm, can
        // see the first connection.
        config.logLevel = 4
        V2TIMManager.getInstance().addIMSDKListener(sdkListener)
        // The app id is taken from liveBean with a non-null assertion, so liveBean must be set
        // before initPlayInfo first runs.
        V2TIMManager.getInstance().initSDK(MyApplication.getInstance(), live?.adk_app_id!!, config)
    }

    /**
     * 播放信息初始化
     */
    fun initPlayInfo() {
        // Stops the stream started by an earlier showLiveStatus before the state is shown again.
        if (mPlayFlag) {
            findViewById<LiveSuperPlayerView>(R.id.live_super_player_view)?.stopPlay()
        }
        // On the first pass this only starts the IM SDK; it calls showLiveStatus itself only after
        // IM login has succeeded.
        if (!isInitIm) {
            initIM(liveBean)
        } else {
            showLiveStatus()
        }
    }

    /**
     * 登录im
     */
    fun logIm() {
        // Logs in with the stored userId and the user signature from liveBean.
        V2TIMManager.getInstance().login(SPUtil.getString("userId"), liveBean?.user_sign, object : V2TIMCallback {
            override fun onSuccess() {
                // Later initPlayInfo calls now show the live status directly instead of
                // initializing IM again.
                isInitIm = true
                Logger.e("imsdk  success")
                val selfInfo = V2TIMUserFullInfo()
                selfInfo.setNickname(SPUtil.getString("user_nickname"))
                // The avatar URL is the stored picture prefix joined to the stored face path.
                selfInfo.faceUrl = SPUtil.getString("picture_prefix") + SPUtil.getString("user_face_url")
                //设置自己的资料。
                V2TIMManager.getInstance().setSelfInfo(selfInfo, LiveVideoBlackActivityLogImOnSuccessSelfInfoClosure(this@LiveVideoBlackActivity))
            }

            override fun onError(code: Int, desc: String) {
                // Leaves IM marked as not initialized, so the next initPlayInfo starts IM again.
                isInitIm = false
                Logger.e("imsdk   failure, code:$code, desc:$desc")
            }
        })
    }

    private fun getVideoPlay() {
        // A guest gets the VIP view with VipWatchModel(1) and no request is sent.
        if (!SPUtil.getBoolean("is_login")) {
            Logger.e("$TAG -->  没有登录")
            findViewById<LiveSuperPlayerView>(R.id.live_super_player_view).vipWatchModel = VipWatchModel(1)
            findViewById<LiveSuperPlayerView>(R.id.live_super_player_view)?.showVipView()
            return
        }
        val reqBean = JSONObject()
        reqBean["course_id"] = cid
        reqBean["section_id"] = sec_id
        // The response is handled by the separate callback object that receives this activity.
        HttpClient.request(Api.getInstance().liveDetail(reqBean), LiveVideoBlackActivityGetVideoPlayClosure(this))
    }

    /**
     * 开启直播上报定时器
     */
    fun startOnlineReportTimer() {
        // Guard so that repeated calls do not stack timers.
        if (onlineTimer != null) {
            return
        }
        onlineTimer = Timer()
        onlineTimerTask = object : TimerTask() {
            override fun run() {
                // TimerTask runs on the timer's own thread, so the report is moved to the UI
                // thread.
                runOnUiThread {
                    //开启直播时长上报任务
                    userLiveOnlineReport()
                }
            }

        }
        // First report is sent immediately (delay 0), then every 60,000 ms until onDestroy cancels
        // the timer.
        onlineTimer?.schedule(onlineTimerTask, 0, (1000 * 60).toLong())
    }

    private fun userLiveOnlineReport() {
        // Guests send no online reports; the timer keeps firing and each tick returns here.
        if (!SPUtil.getBoolean("is_login")) {
            return
        }
        val reqBean = JSONObject()
        // The room id comes from liveRoomInfo as it stands at each tick.
        reqBean["live_room_id"] = liveRoomInfo?.live_room_id
        HttpClient.request(Api.getInstance().userLiveOnlineReport(reqBean), LiveVideoBlackActivityUserLiveOnlineReportClosure(this))
    }

    private fun getUserLiveRoomInfo() {
        // Guests skip the room lookup, and the live-detail request also stops for them in
        // getVideoPlay.
        if (!SPUtil.getBoolean("is_login")) {
            return
        }
        val reqBean = JSONObject()
        reqBean["course_section_id"] = sec_id
        HttpClient.request(Api.getInstance().userLiveRoom(reqBean), LiveVideoBlackActivityGetUserLiveRoomInfoClosure(this))
    }

    private fun videoStudyTime(videoTime: Int) {
        if (!SPUtil.getBoolean("is_login")) {
            return
        }
        if ("0" == isBuy) { //没购买不上报
            return
        }
        val reqBean = JSONObject()
        reqBean["course_id"] = cid
        reqBean["course_section_id"] = sec_id //课节id
        reqBean["study_time"] = videoTime
        reqBean["video_time"] = videoTime
        HttpClient.request(Api.getInstance().videoStudyTime(reqBean), LiveVideoBlackActivityVideoStudyTimeClosure(this@LiveVideoBlackActivity, videoTime))
    }

    private fun getCourseDetail() {
        val reqBean = JSONObject()
        reqBean["course_id"] = cid
        // The request goes through loading, which the base activity supplies.
        HttpClient.request(loading, Api.getInstance().courseDetail(reqBean), LiveVideoBlackActivityGetCourseDetailClosure(this@LiveVideoBlackActivity))
    }

    fun showLiveStatus() {
        // Status "0": when start_at, in seconds, lies ahead, the countdown gets the gap in
        // milliseconds, e.g. a start ten minutes away gives 600,000; when it has passed, the
        // preparing view is shown instead.
        if (liveStatus == "0") {
            findViewById<LiveSuperPlayerView>(R.id.live_super_player_view)?.showLiveNotStart()
            if (liveBean?.start_at!! * 1000 > System.currentTimeMillis()) {
                findViewById<LiveSuperPlayerView>(R.id.live_super_player_view)?.startCountDown(liveBean?.start_at!! * 1000 - System.currentTimeMillis())
            } else {
                findViewById<LiveSuperPlayerView>(R.id.live_super_player_view)?.showPrepearLive()
            }
            // The chat group gets null for "0" and "3" and liveBean for "1" and "2".
            chatInteractFragment?.initGroup(null)
        }
        if (liveStatus == "1") {
            // Status "1": hides the cover, checks the kick list, starts the stream from
            // videoBean's live URL, and records success when the result code is 0.
            findViewById<LiveSuperPlayerView>(R.id.live_super_player_view)?.isShowCover(0)
            checkUserIsKick() //检测用户是否被踢
            findViewById<LiveSuperPlayerView>(R.id.live_super_player_view)?.showLiveStart()
            val playResultCode = findViewById<LiveSuperPlayerView>(R.id.live_super_player_view)?.startLivePlay(videoBean?.live?.url) //播放结果,0--->播放成功
            if (playResultCode == 0) {
                mPlayFlag = true
            }
            chatInteractFragment?.initGroup(liveBean)
        }
        if (liveStatus == "2") {
            // Status "2" shows the preparing view and also checks the kick list.
            findViewById<LiveSuperPlayerView>(R.id.live_super_player_view)?.showPrepearLive()
            checkUserIsKick() //检测用户是否被踢
            chatInteractFragment?.initGroup(liveBean)
        }
        if (liveStatus == "3") { //直播已结束,
            // Status "3": the end view is shown only when the video has no file_id.
            if (TextUtils.isEmpty(videoBean?.video?.file_id)) {
                findViewById<LiveSuperPlayerView>(R.id.live_super_player_view)?.showLiveEnd()
            }
            chatInteractFragment?.initGroup(null)
        }
    }

    /**
     * 检测用户是否已经被踢
     */
    private fun checkUserIsKick() {
        // Scans the locally stored kick list; the first entry matching both liveBean's room_id and
        // the stored userId shows a toast and finishes the activity.
        val liveKickList: List<KickBean>? = LiveKickUtil.getLiveKickList()
        if (null != liveKickList && liveKickList.isNotEmpty()) {
            val size = liveKickList.size
            for (i in 0 until size) {
                if (liveKickList[i].roomId == liveBean?.room_id && liveKickList[i].userId == SPUtil.getString("userId")) {
                    ToastUtils.showToastSafe("您已经被踢出直播间，请稍后再试")
                    finish()
                    return
                }
            }
        }
    }

    /**
     * 获取房间在线人数
     */
    fun getLivePeopleNum(roomId: String) {
        // Asks the IM group manager for the online member count of roomId.
        V2TIMManager.getGroupManager().getGroupOnlineMemberCount(roomId, object : V2TIMValueCallback<Int?> {
            override fun onSuccess(aInt: Int?) {
                // A null count is treated as 0.
                val livePeopleNum = aInt ?: 0
                chatInteractFragment?.setCurrentLivePeople(livePeopleNum)
                // Counts above 10,000 are shown in units of 万 after dividing by 10,000 with scale
                // 1, e.g. 25,000 gives 2.5万; exactly 10,000 is shown as the plain number.
                if (livePeopleNum > 10_000) {
                    findViewById<TextView>(R.id.tv_look_people_num).text = "观看人数：" + ArithUtil.subZero(ArithUtil.div(livePeopleNum.toDouble(), 10_000.0, 1)) + "万"
                } else {
                    findViewById<TextView>(R.id.tv_look_people_num).text = "观看人数：$livePeopleNum"
                }
            }

            override fun onError(code: Int, desc: String?) {
                // If the count cannot be fetched, the label is hidden instead of keeping a stale
                // value.
                findViewById<TextView>(R.id.tv_look_people_num).visibility = View.GONE
            }

        })

    }

    override fun loadData() {
        // Called by the base activity; only fetches the course detail, with the loading indicator.
        getCourseDetail()
    }

    /**
     * 销毁im
     */
    private fun unInit() {
        // Removes the listener added in initIM before the SDK is uninitialized.
        V2TIMManager.getInstance().removeIMSDKListener(sdkListener)
        V2TIMManager.getInstance().unInitSDK()
    }

    /**
     * 竖屏播放参数设置
     */
    private fun portParam() {
        // Height is 9/16 of the width with integer division: a 1080-pixel width gives 1080 * 9 /
        // 16 = 607.
        videoViewHeight = screenWidth * 9 / 16
        videoViewWidth = screenWidth
        val layoutParams = ConstraintLayout.LayoutParams(videoViewWidth, videoViewHeight)
        findViewById<RelativeLayout>(R.id.rl_top).layoutParams = layoutParams
        findViewById<LiveSuperPlayerView>(R.id.live_super_player_view)?.setVideoViewparm(videoViewWidth, videoViewHeight)

    }

    /**
     * 横屏播放参数设置
     */
    private fun landParam() {
        // Uses the startup size with its sides swapped, treating screenHeight as the landscape
        // width. A 1080x1800 screen gives 17,280 > 16,200, so the video is 1800x1012. A 1080x2400
        // screen does not, so it is 1920x1080 and the container matches the parent's width at 1080
        // high.
        if (screenWidth * 16 > screenHeight * 9) {
            videoViewWidth = screenHeight
            videoViewHeight = screenHeight * 9 / 16
            val lp = ConstraintLayout.LayoutParams(screenHeight, screenWidth)
            findViewById<RelativeLayout>(R.id.rl_top).layoutParams = lp
        } else {
            videoViewWidth = screenWidth * 16 / 9
            videoViewHeight = screenWidth
            val lp = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, videoViewHeight)
            findViewById<RelativeLayout>(R.id.rl_top).layoutParams = lp
        }
        // The player gets the same size as its container in both branches.
        findViewById<LiveSuperPlayerView>(R.id.live_super_player_view)?.setVideoViewparm(videoViewWidth, videoViewHeight)
    }

    fun pullStream() {
        // While a stream is playing it is only resumed; otherwise the live detail is fetched
        // again, which is skipped for guests.
        if (isLivePlaying) {
            findViewById<LiveSuperPlayerView>(R.id.live_super_player_view)?.resumeAudio()
            findViewById<LiveSuperPlayerView>(R.id.live_super_player_view)?.resumeVideo()
        } else {
            getVideoPlay()
        }
    }

    fun commitAndResetCountDown() {}
    fun exitOrStopStreamCommit() {}
    fun isShowLivePeopleNum(isShow: Boolean) {
        // Shows or hides the viewer-count label only; its text is set by getLivePeopleNum or
        // updatePeopleNum.
        if (isShow) {
            findViewById<TextView>(R.id.tv_look_people_num).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tv_look_people_num).visibility = View.GONE
        }
    }

    /**
     * 更新观看人数
     */
    fun updatePeopleNum(currentLivePeople: Int) {
        // Uses the same 万 formatting as getLivePeopleNum.
        if (currentLivePeople > 10_000) {
            findViewById<TextView>(R.id.tv_look_people_num).text = "观看人数：" + ArithUtil.subZero(ArithUtil.div(currentLivePeople.toDouble(), 10_000.0, 1)) + "万"
        } else {
            findViewById<TextView>(R.id.tv_look_people_num).text = "观看人数：$currentLivePeople"

        }
    }

    fun addOneMsg(multiMsgBean: MultiMsgBean) {
        // Passes the message straight to the player view, which must exist.
        findViewById<LiveSuperPlayerView>(R.id.live_super_player_view).addOneMsg(multiMsgBean)
    }

    fun isShowMute(isShow: Boolean) {
        findViewById<LiveSuperPlayerView>(R.id.live_super_player_view)?.isShowMute(isShow)

    }

    fun setAdminList(adminList: List<Admin>) {
        // Hands the list to the player view unchanged.
        findViewById<LiveSuperPlayerView>(R.id.live_super_player_view).setAdminList(adminList)
    }

    fun setAssistantList(adminList: List<Admin>) {
        findViewById<LiveSuperPlayerView>(R.id.live_super_player_view).setAssistantList(adminList)
    }

    /**
     * 视频埋点
     * @param reportType 播放类型
     */
    fun videoStudyReport(reportType: Int) {
        // Returns when nothing is being timed. In onPlaying it runs right after the start time is
        // reset, so that start report carries 0 seconds.
        if (currentRecordTime == 0L) return
        realStudyTime = ((System.currentTimeMillis() - currentRecordTime) / 1000).toInt()
        // Missing beans fall back to 0 or "0", and liveBean's id falls back to "0".
        StudyReport.videoStudyReport(this, detailBean?.is_system_user
                ?: 0, cid, cat_id, sec_id, videoBean?.video_id ?: 0, liveBean?.id
                ?: "0", "1", videoBean?.is_test ?: "0", videoBean?.is_free
                ?: "0", videoBean?.is_buy ?: "0", reportType, realStudyTime, realStudyTime)
    }

    /**
     * 视频播放完成
     */
    fun videoStudyFinish() {
        // Skipped when nothing is being timed or when isBuy is "0"; otherwise it reports the whole
        // seconds since playback began.
        if (currentRecordTime == 0L || isBuy == "0") return
        realStudyTime = ((System.currentTimeMillis() - currentRecordTime) / 1000).toInt()
        StudyReport.videoStudyFinish(this, detailBean?.is_system_user ?: 0, cid, cat_id, sec_id,
                "1", realStudyTime, realStudyTime)
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ib_right -> {
                // Taps within 1000 ms of the previous one are ignored.
                if (!ButtonUtils.isFastDoubleClick(-1, 1000)) {
                    //直播课程分享
                    UmengEvent.recordShare("直播间分享", mContext)
                    // The share link is built from the configured H5 domain; if
                    // the config is missing, this string starts with "null".
                    val shareUrl = "${configBean?.h5_domain}live/?cid=$cid&cat_id=$cat_id&sec_id=$sec_id&type=1"
                    var liveStatusString = ""
                    // A status outside "0" to "3" leaves the text empty.
                    when (liveStatus) {
                        "0" -> liveStatusString = "直播未开始"
                        "1" -> liveStatusString = "直播中"
                        "2" -> liveStatusString = "等待直播"
                        "3" -> liveStatusString = "直播已结束"
                    }
                    CommonPopUtils.showSharePop(mContext, findViewById<LinearLayoutCompat>(R.id.mroot), "分享课程给好友", shareTitle, shareUrl, liveStatusString)
                }
            }
            R.id.ib_back -> {
                // Only forces portrait when another orientation is requested; in portrait this
                // branch changes nothing.
                if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
            }
            R.id.ib_right2 -> {
                if (!ButtonUtils.isFastDoubleClick(-1, 1000)) {
                    showMorePop()
                }
            }
        }
    }

    private fun showMorePop() {
        val contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_live_more, null)
        // The popup spans the full width at the bottom of mroot, dims the background to 0.4 alpha
        // and closes on outside touch.
        mPopWindow = CustomPopWindow.PopupWindowBuilder(mContext)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .setOutsideTouchable(true)
                .enableOutsideTouchableDissmiss(true)
                .setAnimationStyle(R.style.dialog_anim_bottom)
                .setView(contentView)//显示的布局
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.4f)//控制亮度
                .create()
        mPopWindow?.showAtLocation(findViewById<LinearLayoutCompat>(R.id.mroot), Gravity.BOTTOM, 0, 0)

        val llMode1 = contentView.findViewById<LinearLayoutCompat>(R.id.ll_mode1) //课程详情
        llMode1.setOnClickListener {
            // The flag is set before the launch, so onResume restarts study timing when the user
            // returns.
            isFromNextPage = true
            val intent = Intent(this, CoursesDetailActivity::class.java)
            intent.putExtra("course_id", cid)
            startActivity(intent)
        }

        val llMode2 = contentView.findViewById<LinearLayoutCompat>(R.id.ll_mode2) //微信公众号
        // The public-account row is hidden when the course has no official account.
        if (courseBean?.official_account == null) {
            llMode2.visibility = View.GONE
        }
        llMode2.setOnClickListener {
            mPopWindow?.dissmiss()
            CommonPopUtils.showOfficialAccountsPop(mContext, findViewById<LinearLayoutCompat>(R.id.mroot), courseBean?.official_account?.account_qrcode, courseBean?.official_account?.id.toString())
        }

        val llMode3 = contentView.findViewById<LinearLayoutCompat>(R.id.ll_mode3) //在线咨询
        llMode3.setOnClickListener { //联系客服
            mPopWindow?.dissmiss()
            // Consult opens the QQ group when the group number is not empty; otherwise it shows
            // the WeChat QR popup of the service.
            if (null != consultGroup && !TextUtils.isEmpty(consultGroup?.group_no)) { //跳转群
                JudgeApplicationIsExistUtils.joinQQGroup(mContext, consultGroup?.android_key
                        ?: "", consultGroup?.group_no ?: "")
            } else { //加微信
                CommonPopUtils.showZiXunPop(mContext, findViewById<LinearLayoutCompat>(R.id.mroot), service?.wx_qrcode, service?.id.toString())
            }
        }

        val llMode4 = contentView.findViewById<LinearLayoutCompat>(R.id.ll_mode4) //意见反馈
        llMode4.setOnClickListener {
            // Same timing rule as the course-detail row.
            isFromNextPage = true
            startActivity(Intent(this, FeedBackActivity::class.java))
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reads the orientation from the current resources. In landscape the background is dark
        // only while live ("1"), the video is resized, the header is hidden, the system bars are
        // hidden and the window goes full screen.
        if (this.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {//设置全屏
            if (liveStatus == "1") {
                findViewById<ConstraintLayout>(R.id.cl_bg).setBackgroundColor(ContextCompat.getColor(mContext, R.color.text_color))
            } else {
                findViewById<ConstraintLayout>(R.id.cl_bg).setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent))
            }
            landParam()
            findViewById<RelativeLayout>(R.id.rl_head).visibility = View.GONE
            ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.live_black_bg)
                .statusBarDarkFont(true)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init()
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        } else if (this.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {//设置竖屏
            findViewById<ConstraintLayout>(R.id.cl_bg).setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent))
            portParam()
            findViewById<RelativeLayout>(R.id.rl_head).visibility = View.VISIBLE
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.live_black_bg)
                .navigationBarColor(R.color.live_black_bg)
                .statusBarDarkFont(true)
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .init()

        }
    }

    /**
     * 处理切换网络
     */
    private fun showNetWorkPop() {
        val dialog = ConfirmDialog(mContext)
        // Content text type 3 is used as given.
        dialog.setContentTextType(3)
        dialog.setTitle("流量提醒")
        dialog.setContent("当前使用非WIFI网络，继续使用将消耗流量，点击继续播放将开启非WIFI网络播放模式（您可在个人中心>设置中关闭）")
        dialog.setLeftBtn("取消", R.color.text_c3c3c7, R.drawable.shape_corner_25_efefef)
        dialog.setRightBtn("继续播放", R.color.white, R.drawable.shape_corner_25_base_green)
        // Cancel closes the dialog and leaves the screen, so nothing plays.
        dialog.setOnLeftClickListener({
            dialog.dismiss()
            finish()
        })
        dialog.setOnRightClickListener({
            // The choice is saved, so later launches off Wi-Fi skip this dialog and start playback
            // at once.
            netAutoPlay = true
            SPUtil.put("net_auto_play", true)
            getVideoPlay()
            getUserLiveRoomInfo()
            dialog.dismiss()
        })
        dialog.show()
    }

    override fun initImmersionBar(color: Int) {
        super.initImmersionBar(color)
        // Runs after the base setup and replaces its colours with the dark live background on both
        // system bars.
        BackgroundTasks.getInstance().runOnUiThread(Runnable {
            ImmersionBar
                .with(this)
                .statusBarColor(R.color.live_black_bg)
                .navigationBarColor(R.color.live_black_bg)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init()
        })
    }

    /**
     * EventBus delivers this on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MyEvent) { // 订阅处理函数可随意取名
        // After a login event the same network check and fetches as in startup run again.
        if (event.getType() == MyEvent.LOGIN_GET_LIVE_INFO) {
            initNetWork()
        }
    }

    /**
     * IM事件监听
     */
    private val sdkListener = object : V2TIMSDKListener() {
        override fun onConnecting() {
            Logger.e("获取--》正在连接到腾讯云服务器") //正在连接到腾讯云服务器
        }

        /**
         * 网络连接成功
         */
        override fun onConnectSuccess() {
            Logger.e("获取--》已经成功连接到腾讯云服务器")// 已经成功连接到腾讯云服务器
            logIm()
        }

        override fun onConnectFailed(code: Int, error: String?) {
            Logger.e("获取--》连接腾讯云服务器失败")
        }

        override fun onKickedOffline() {
            super.onKickedOffline()
            Logger.e("获取--》连接腾讯云服务器失败")
        }

        /**
         * 在线时票据过期
         */
        override fun onUserSigExpired() {
            super.onUserSigExpired()
            Logger.e("获取--》当前用户被踢下线,此时可以 UI 提示用户 “您已经在其他端登录了当前帐号，是否重新登录？")
        }

        /**
         * 当前用户的资料发生了更新
         */
        override fun onSelfInfoUpdated(info: V2TIMUserFullInfo?) {
            super.onSelfInfoUpdated(info)
            Logger.e("获取--》当前用户的资料发生了更新,可以在 UI 上更新自己的头像和昵称。") //当前用户的资料发生了更新
        }
    }

    /**
     * 直播播放控制
     */
    private val playerListener = object : LiveSuperPlayerView.OnLiveSuperPlayerViewCallback {
        // Hides the header and system bars without changing the requested orientation.
        override fun onStartFullScreenPlay() {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            findViewById<RelativeLayout>(R.id.rl_head).visibility = View.GONE
            ImmersionBar.with(this@LiveVideoBlackActivity)
                .fitsSystemWindows(false)
                .statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.live_black_bg)
                .statusBarDarkFont(true)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init()
        }

        // Shows the header and bars again and clears the full-screen flag.
        override fun onStopFullScreenPlay() {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            findViewById<RelativeLayout>(R.id.rl_head).visibility = View.VISIBLE
            ImmersionBar.with(this@LiveVideoBlackActivity)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.live_black_bg)
                .navigationBarColor(R.color.live_black_bg)
                .statusBarDarkFont(true)
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .init()
        }

        override fun onPlaying() { // 开始播放，记录播放开始时间
            // Both null checks mean the heartbeat is created once and starts immediately at a 1000
            // ms period; playback that restarts after an error reuses the running timer.
            if (timer == null) { // 开启播放跟踪
                timer = Timer()
                if (timerTask == null) {
                    timerTask = LiveVideoBlackActivityPlayerListenerOnPlayingHeartbeatClosure(this@LiveVideoBlackActivity)
                    timer?.schedule(timerTask, 0, 1000)
                }
            }
            findViewById<LiveSuperPlayerView>(R.id.live_super_player_view)?.isShowCover(View.GONE)
            Logger.e("LiveVideoActivity --> onPlaying()")
            isLivePlaying = true
            // The start time is reset on every onPlaying, so a restarted stream is timed from its
            // new start.
            currentRecordTime = System.currentTimeMillis()
            //埋点
            videoStudyReport(1)
        }

        override fun onError(code: Int) { //直播播放异常
            Logger.e("LiveVideoActivity --> onError()  code = $code")
            // The end report is sent before the start time is cleared, because it needs that start
            // time.
            if (isLivePlaying) {
                videoStudyReport(3)
            }
            // With the start time at 0, later reports return early until the next onPlaying.
            currentRecordTime = 0
            isLivePlaying = false
        }

        override fun clickLogin() {
            // Starts the login screen from mContext; a later login event calls initNetWork again.
            val intent = Intent(mContext, LoginActivity::class.java)
            mContext.startActivity(intent)
        }

        override fun clickBuy() {
            // Opens the course detail so the user can buy, passing cid as course_id.
            val intent = Intent(mContext, CoursesDetailActivity::class.java)
            intent.putExtra("course_id", cid)
            mContext.startActivity(intent)
        }

        override fun sendMsg(content: String) {
            // Text from the player is sent through the chat fragment, if one was added.
            chatInteractFragment?.sendMsg(content)
        }

        override fun onCountdownEnd() {
            // When the countdown ends, both the live detail and the room info are fetched again.
            getVideoPlay()
            getUserLiveRoomInfo()
        }

    }


}
