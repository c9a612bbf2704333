/*
 * Drives recorded-lesson playback on top of a SuperPlayerView. The player pushes events into
 * playerListener, which starts and stops study reporting, runs two Timers, shows timed promotion
 * cards, refreshes barrage windows and picks what happens at the end of a video. Playback is
 * either a downloaded file, found through MyDownloadMediaInfo rows in Realm keyed by course and
 * section, or the network model built from videoBean. The flags isStartCountDown,
 * isCountingActive, playStartStatus and playEndStatus are shared between the callbacks and the
 * play methods. Subclasses supply getVideoPlay, onPlayNext and updateDanmakuStatus, and must set
 * realm before any play, replay or progress-save path runs.
 */
package com.selrario.classroom.record

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.NetworkUtils
import com.fancy.rxretrofit.HttpClient
import com.fancy.rxretrofit.callback.BaseCallBack
import com.fancy.rxretrofit.utils.NetUtil
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.kuaishou.akdanmaku.data.DanmakuItemData
import com.orhanobut.logger.Logger
import com.tencent.qcloud.tuicore.util.BackgroundTasks
import com.tencent.rtmp.downloader.TXVodDownloadManager
import com.umeng.socialize.bean.SHARE_MEDIA
import com.selrario.classroom.R
import com.selrario.classroom.activity.LiveVideoBlackActivity
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.bean.BindOfficialAccount
import com.selrario.classroom.bean.CatalogBean2
import com.selrario.classroom.bean.ConfigBean
import com.selrario.classroom.bean.Course
import com.selrario.classroom.bean.Material
import com.selrario.classroom.bean.UserDetailBean
import com.selrario.classroom.bean.VideoBean
import com.selrario.classroom.model.companion.activity.CompanionStudyMainActivity
import com.selrario.classroom.model.course.activity.CoursesDetailActivity
import com.selrario.classroom.model.course.adapter.MistakeListAdapter
import com.selrario.classroom.model.course.adapter.NoteListAdapter
import com.selrario.classroom.model.datapreview.utils.DataJumpUtils
import com.selrario.classroom.model.download.bean.MyDownloadMediaInfo
import com.selrario.classroom.model.login.activity.LoginActivity
import com.selrario.classroom.net.Api
import com.selrario.classroom.thirdext.superplayer.SuperPlayerDef
import com.selrario.classroom.thirdext.superplayer.SuperPlayerModel
import com.selrario.classroom.thirdext.superplayer.SuperPlayerVideoId
import com.selrario.classroom.thirdext.superplayer.SuperPlayerView
import com.selrario.classroom.thirdext.superplayer.model.BindCourse
import com.selrario.classroom.thirdext.superplayer.model.NoteInfo
import com.selrario.classroom.thirdext.superplayer.model.VipWatchModel
import com.selrario.classroom.thirdext.superplayer.model.entity.DynamicWaterConfig
import com.selrario.classroom.thirdext.superplayer.model.entity.PlayKeyFrameDescInfo
import com.selrario.classroom.thirdext.superplayer.model.utils.BindProduct
import com.selrario.classroom.thirdext.superplayer.ui.bean.Subtitle
import com.selrario.classroom.thirdext.superplayer.util.CountdownTimer
import com.selrario.classroom.utils.ButtonUtils
import com.selrario.classroom.utils.DensityUtil
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.InstallUtil
import com.selrario.classroom.utils.JudgeApplicationIsExistUtils
import com.selrario.classroom.utils.KeyboardUtils
import com.selrario.classroom.utils.OkgoUtil
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.ShareManager
import com.selrario.classroom.utils.TencentLicenceManager
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.utils.pop.CommonPopUtils
import com.selrario.classroom.web.JsJavaBridge
import com.selrario.classroom.widget.ConfirmDialog
import com.selrario.classroom.widget.RadiusImageView
import com.selrario.classroom.widget.dialog.RecordSettingBottonSheetDialog
import com.selrario.classroom.widget.pop.CustomPop2Window
import com.selrario.classroom.widget.pop.CustomPopWindow
import io.realm.Realm
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

/**
 * Every view used here, including super_view, mroot, layout_base and the card layouts, is looked
 * up with findViewById when it is needed, so the subclass layout must contain all of these ids.
 */
abstract class BaseVideoActivity : BaseActivity() {

    /**
     * Points at the WebView inside whichever note or mistake popup was opened last; settingWebView
     * always loads into this one.
     */
    var webView: WebView? = null

    /**
     * The share popup created by showSharePop; its cancel button dismisses it.
     */
    var mPopWindow: CustomPopWindow? = null
    /**
     * The note popup; onStartFullScreenPlay dismisses it, and so does showNotePop before it builds
     * a new one.
     */
    var mPopWindow2: CustomPop2Window? = null
    /**
     * The mistake popup; it is dismissed the same way as the note popup.
     */
    var mPopWindow6: CustomPop2Window? = null
    /**
     * The landscape send-barrage popup returned by CommonPopUtils.
     */
    var mPopWindow3: CustomPopWindow? = null
    /**
     * The portrait send-barrage popup, which also gets the current danmaku switch state.
     */
    var mPopWindow4: CustomPopWindow? = null
    var mPopWindow5: CustomPopWindow? = null
    /**
     * Queried for MyDownloadMediaInfo rows by courseId and secId; onNormalPlayEnd and
     * saveLocalVideoProgress check isClosed before they use it.
     */
    lateinit var realm: Realm
    /**
     * Built by showSharePop and read by every share button in that popup.
     */
    var shareUrl2: String = ""
    private var pbBar: ProgressBar? = null
    var courseBean: Course? = null
    /**
     * Only its is_system_user flag is used, sent with reports as 0 when the bean is null.
     */
    var detailBean: UserDetailBean? = null
    var minReportStudyTime = 30  // 最小上报学习时间
    var studyVideoReportPeriod = 60  // 学习上报间隔时间
    var studyTime = 0
    /**
     * Created on the first onPlaying and reused while non-null, so the one-second task is
     * scheduled once.
     */
    var timer: Timer? = null
    var timerTask: TimerTask? = null
    var timer2: Timer? = null
    var timerTask2: TimerTask? = null
    /**
     * currentStartTime and currentEndTime hold the progress window the last barrage fetch covered.
     * Both start at 0, so the first non-zero progress falls outside and triggers a fetch.
     */
    private var currentStartTime: Int = 0
    private var currentEndTime = 0
    var material: Material? = null
    /**
     * When true, jumpDataView also opens or downloads the material instead of only showing its
     * tip; openDate sets it.
     */
    var isFromClickCatelog = false
    var videoBean: VideoBean? = null

    /**
     * Compared against "1" to allow offline play, counter resets and the full end of a trial
     * video; videoStudyFinish returns early only on "0", so the empty default still reports.
     */
    var isBuy = ""
    var isShowNote = false
    /**
     * showNotePop reads this with !!, so it must be set before that popup opens.
     */
    var noteList: List<NoteInfo>? = null
    var isShowMistake = false
    /**
     * showMistakePop reads this with !!, so it must be set before that popup opens.
     */
    var mistakeList: List<NoteInfo>? = null
    /**
     * True while a downloaded file plays; onPlaying then skips the mobile-data prompt.
     * playOtherVideo resets it.
     */
    var isPlayByCache = false
    var timeChangeListener: TimeChangeListener? = null
    private var confirmDialog: ConfirmDialog? = null
    var netAutoPlay = false  //本次启动是否自动播放
    /**
     * Marks a trial video: playNetVideo attaches a VipWatchModel, and onPlayEnd shows the VIP view
     * unless the user is logged in and isBuy is "1".
     */
    var isTest = false
    var isFree = false
    /**
     * cid, cat_id and sec_id identify the course, catalog and section for requests, intents and
     * cache lookups; they stay -1 until a subclass or playOtherVideo sets them.
     */
    var cid = -1
    var cat_id = -1
    var sec_id = -1
    /**
     * initPlayInfo compares this with the cached record's fileId; a mismatch deletes the download.
     */
    var file_id = ""
    var companionStudyId = -1
    /**
     * A nullable copy filled from the "sec_id" preference by getCurrentPlayPosition. onRePlay and
     * saveLocalVideoProgress query by it, and the save is skipped while it is null.
     */
    var secId: Int? = null
    /**
     * Set back to 0 on pause, on a section switch and on a normal end while online, logged in and
     * bought.
     */
    var realStudyTime = 0
    internal var isCountingActive = false//是否正在计数
    var isStartCountDown = false //是否开始计时;true-已经开始;false-未开始
    var playStartStatus = 0   //播放状态;0-初始状态;1-正在点击播放;
    var playEndStatus = 0     //上报结束状态;0-初始状态;1-正在上报;
    var configBean: ConfigBean? = null
    var sectionCount = ""
    var fisrtTeacher = ""
    /**
     * bindCourseList, bindProductList and bindOfficialAccountList hold entries whose progress is
     * the exact playback position at which their card appears.
     */
    var bindCourseList: MutableList<BindCourse> = ArrayList()
    var bindProductList: MutableList<BindProduct> = ArrayList()
    var bindOfficialAccountList: MutableList<BindOfficialAccount> = ArrayList()
    var currentBindOfficialAccount: BindOfficialAccount? = null
    /**
     * Only the timer of the card shown last is kept; a new card replaces the reference.
     */
    var countdownTimer: CountdownTimer? = null
    var bindProduct: BindProduct? = null
    /**
     * Id of the course in the recommendation card, set when that card is shown.
     */
    var bind_id = -1

    var mUrl = ""

    /**
     * Catalog position of the current section; it stays -1 until getCurrentPlayPosition finds a
     * matching catalog entry.
     */
    var currentPosition = -1

    var catalogBeanList: MutableList<CatalogBean2> = mutableListOf()
    internal var studySegmentStartElapsed: Long = 0L
    internal var reportAnchorElapsed: Long = 0L

    var isCanRotation = true

    /**
     * Copied into every SuperPlayerModel before playWithModel, for local and network playback
     * alike.
     */
    var dynamicWaterConfig: DynamicWaterConfig? = null

    /**
     *是否打开弹幕
     */
    var danmakuIsOpen = SPUtil.getBoolean("danmaku_is_open", true)

    /**
     * Report types passed as reportType to videoStudyReport: VIDEO_START comes from onPlaying and
     * VIDEO_END from reportEnd.
     */
    companion object {
        /**
         * 开始播放
         */
        const val VIDEO_START = 1

        /**
         * 播放时长
         */
        const val VIDEO_DUR = 2

        /**
         * 播放结束
         */
        const val VIDEO_END = 3
    }

    /**
     * Flipped by onSubtitleSwitchChange and set directly by the settings sheet in
     * showRecordMorePop.
     */
    var isOpenSubtitle = false

    /**
     * binarySearch needs these sorted by startTime with non-overlapping ranges; playOtherVideo
     * clears them on an offline switch.
     */
    var subtitles: MutableList<Subtitle> = mutableListOf()
    // 当前显示的字幕索引
    private var currentSubtitleIndex = -1

    /**
     * Set by downloadFile from the material type and used as the saved file's name.
     */
    var fileName: String? = null


    /**
     * The network playback model, filled by playNetVideo and played again by onRePlay's network
     * branch. Local plays build a fresh model, so this one keeps the network fileId and sign.
     */
    var model = SuperPlayerModel()

    /**
     * The player view reports its events through this callback object; each override maps one
     * player event to reporting, UI or navigation in this activity.
     */
    var playerListener: SuperPlayerView.OnSuperPlayerViewCallback = object : SuperPlayerView.OnSuperPlayerViewCallback {
        override fun onStartFloatWindowPlay() {

        }

        // The note and mistake popups are sized to the portrait screen height, so they are closed
        // before the system bars are hidden.
        override fun onStartFullScreenPlay() {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            if (mPopWindow2 != null) {
                mPopWindow2?.dissmiss()
            }
            if (mPopWindow6 != null) {
                mPopWindow6?.dissmiss()
            }
            ImmersionBar.with(this@BaseVideoActivity)
                .fitsSystemWindows(false)
                .statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.white)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init()
        }

        // Puts back the window flags and bar styling that onStartFullScreenPlay changed, and shows
        // the bars again.
        override fun onStopFullScreenPlay() {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            ImmersionBar.with(this@BaseVideoActivity)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.chat_text_color)
                .navigationBarColor(R.color.white)
                .autoDarkModeEnable(true)
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .init()
        }

        override fun onClickFloatCloseBtn() {

        }

        override fun onClickSmallReturnBtn() {
            finish()
        }

        override fun onClickSmallShare() {
            // Both the share and the more buttons pass the same id -1 and a 1000 ms window to
            // isFastDoubleClick.
            if (ButtonUtils.isFastDoubleClick(-1, 1000)) {
                return
            }
            showSharePop()
        }

        override fun onClickSmallMore() {
            if (ButtonUtils.isFastDoubleClick(-1, 1000)) {
                return
            }
            showRecordMorePop()
        }

        override fun onPlaying() {
            // A start report is sent only when counting is not active and no start report went out
            // in the last second; playStartStatus returns to 0 after 1000 ms, so repeated
            // onPlaying calls within that time send one report.
            if (!isStartCountDown && playStartStatus == 0) {
                playStartStatus = 1
                videoStudyReport(VIDEO_START)
                BackgroundTasks.getInstance().postDelayed({
                    playStartStatus = 0
                }, 1000)
            }

            // Each timer is created only while its field is null, so later onPlaying calls reuse
            // the running tasks instead of scheduling more.
            if (timer2 == null) {
                timer2 = Timer()
                if (timerTask2 == null) {
                    // This task is built with the activity and runs every 100 ms, starting at
                    // once.
                    timerTask2 = BaseVideoActivityPlayerListenerOnPlayingSubtitleClosure(this@BaseVideoActivity)
                    timer2?.schedule(timerTask2, 0, 100)
                }
            }
            // 标记 正在计时
            if (timer == null) {
                timer = Timer()
                // This task runs every 1000 ms, starting at once.
                timerTask = BaseVideoActivityPlayerListenerOnPlayingStudyTimeClosure(this@BaseVideoActivity)
                timer?.schedule(timerTask, 0, 1000)
            }
            isStartCountDown = true
            // Wi-Fi plays on. With no network, playback continues and a line is logged. On mobile
            // data a cached file plays on. Otherwise the player is paused and the prompt shown
            // unless the user already allowed mobile playback.
            if (NetworkUtils.getNetworkType() != NetworkUtils.NetworkType.NETWORK_WIFI) {
                if (NetworkUtils.getNetworkType() == NetworkUtils.NetworkType.NETWORK_NO) {
                    Logger.e("RecordVideoActivity" + "当前没有网络继续播放缓存文件")
                } else {
                    if (isPlayByCache) {
                        Logger.e("RecordVideoActivity" + "当前网络为4G网,使用本地缓存播放")
                        return
                    }
                    Logger.e("RecordVideoActivity" + "当前网络为4G网,使用4G网播放")
                    netAutoPlay = SPUtil.getBoolean("net_auto_play")

                    if (!netAutoPlay) {
                        // Pauses before the prompt; the right button in showNetWorkPop resumes the
                        // player and turns counting back on.
                        findViewById<SuperPlayerView>(R.id.super_view).onPause()
                        isStartCountDown = false
                        isCountingActive = false
                        showNetWorkPop()
                    }
                }
            }
        }

        // On each tick, the listener is told the time, every marker list is checked for an exact
        // match with current, and barrages are fetched again when current leaves the cached
        // window.
        override fun onPlayProgress(current: Long, duration: Long) {
            timeChangeListener?.onTimeChange(current, duration)
            for (bindOfficialAccount in bindOfficialAccountList) {
                if (bindOfficialAccount.progress == current) {
                    currentBindOfficialAccount = bindOfficialAccount
                    findViewById<SuperPlayerView>(R.id.super_view).showBindOfficialAccountList(bindOfficialAccount, mContext)
                    // All three card layouts are checked, so at most one card is up at a time.
                    // Markers that fire while a card is visible still reach the player view but
                    // open no card.
                    if (findViewById<ConstraintLayout>(R.id.cl_recommend_course).visibility == View.GONE &&
                        findViewById<ConstraintLayout>(R.id.cl_bind_product).visibility == View.GONE &&
                        findViewById<ConstraintLayout>(R.id.cl_official_account).visibility == View.GONE
                    ) {
                        val configBean = configBean
                        val configBean1 = configBean
                        // Config values in seconds become milliseconds; with no config, 10 s and 3
                        // s give 10000 and 3000, ticking every 1000 ms.
                        countdownTimer = CountdownTimer(
                            (configBean?.video_bind_course_show_time ?: 10) * 1000L,
                            (configBean1?.video_bind_course_close_time ?: 3) * 1000L, 1000,
                            findViewById<TextView>(R.id.tv_close_official_account), findViewById<ConstraintLayout>(R.id.cl_official_account)
                        )
                        // When the countdown ends the card is hidden and its close label set to
                        // the end text.
                        countdownTimer?.setOnFinishListener {
                            findViewById<ConstraintLayout>(R.id.cl_official_account).visibility = View.GONE
                            findViewById<TextView>(R.id.tv_close_official_account).text = "倒计时结束"
                        }
                        findViewById<ConstraintLayout>(R.id.cl_official_account).visibility = View.VISIBLE
                        countdownTimer?.start()
                    }
                }
            }
            for (bindCourse in bindCourseList) {
                if (bindCourse.progress?.toLong() == current) {
                    // The picture prefix is added only when the cover does not already contain it,
                    // so a second hit on the same marker does not prefix the stored entry twice.
                    if (!bindCourse.cover?.contains(SPUtil.getString("picture_prefix"))!!) {
                        bindCourse.cover = SPUtil.getString("picture_prefix") + bindCourse.cover
                    }
                    findViewById<SuperPlayerView>(R.id.super_view).showBindCourse(bindCourse, mContext)
                    if (findViewById<ConstraintLayout>(R.id.cl_recommend_course).visibility == View.GONE &&
                        findViewById<ConstraintLayout>(R.id.cl_bind_product).visibility == View.GONE &&
                        findViewById<ConstraintLayout>(R.id.cl_official_account).visibility == View.GONE
                    ) {
                        val configBean = configBean
                        val configBean1 = configBean
                        countdownTimer = CountdownTimer(
                            (configBean?.video_bind_course_show_time ?: 10) * 1000L,
                            (configBean1?.video_bind_course_close_time ?: 3) * 1000L, 1000,
                            findViewById<TextView>(R.id.tv_close_course), findViewById<ConstraintLayout>(R.id.cl_recommend_course)
                        )
                        countdownTimer?.setOnFinishListener {
                            findViewById<ConstraintLayout>(R.id.cl_recommend_course).visibility = View.GONE
                            findViewById<TextView>(R.id.tv_close_course).text = "倒计时结束"
                        }
                        findViewById<ConstraintLayout>(R.id.cl_recommend_course).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_course_name).text = bindCourse.name
                        // Kept so a later tap on the card knows which course to open.
                        bind_id = bindCourse.id
                        ImageUtil.LoadImage(mContext, bindCourse.cover, findViewById<RadiusImageView>(R.id.iv_cover2))
                        countdownTimer?.start()
                    }
                }
            }
            for (bindProduct in bindProductList) {
                if (bindProduct.progress?.toLong() == current) {
                    if (!bindProduct.cover?.contains(SPUtil.getString("picture_prefix"))!!) {
                        bindProduct.cover = SPUtil.getString("picture_prefix") + bindProduct.cover
                    }
                    findViewById<SuperPlayerView>(R.id.super_view).showBindProduct(bindProduct, mContext)
                    if (findViewById<ConstraintLayout>(R.id.cl_recommend_course).visibility == View.GONE &&
                        findViewById<ConstraintLayout>(R.id.cl_bind_product).visibility == View.GONE &&
                        findViewById<ConstraintLayout>(R.id.cl_official_account).visibility == View.GONE
                    ) {
                        val configBean = configBean
                        val configBean1 = configBean
                        countdownTimer = CountdownTimer(
                            (configBean?.video_bind_course_show_time ?: 10) * 1000L,
                            (configBean1?.video_bind_course_close_time ?: 3) * 1000L, 1000,
                            findViewById<TextView>(R.id.tv_close_bind_product), findViewById<ConstraintLayout>(R.id.cl_bind_product)
                        )
                        countdownTimer?.setOnFinishListener {
                            findViewById<ConstraintLayout>(R.id.cl_bind_product).visibility = View.GONE
                            findViewById<TextView>(R.id.tv_close_bind_product).text = "倒计时结束"
                        }
                        findViewById<ConstraintLayout>(R.id.cl_bind_product).visibility = View.VISIBLE
                        // Type "1" and type "2" each pick their own label and background; any
                        // other type leaves the label as it was.
                        if (bindProduct.type == "1") {
                            findViewById<TextView>(R.id.tv_bind_product_type).text = "天猫"
                            findViewById<TextView>(R.id.tv_bind_product_type).setBackgroundResource(R.drawable.shape_corner_4_base_red_lefttop)
                        } else if (bindProduct.type == "2") {
                            //type  1:天猫;2:淘宝
                            findViewById<TextView>(R.id.tv_bind_product_type).text = "淘宝"
                            findViewById<TextView>(R.id.tv_bind_product_type).setBackgroundResource(R.drawable.shape_corner_4_base_orange_lefttop)
                        }
                        // Kept so a later tap on the card knows which product to open.
                        this@BaseVideoActivity.bindProduct = bindProduct
                        findViewById<TextView>(R.id.tv_bind_product_name).text = bindProduct.name
                        ImageUtil.LoadImage(mContext, bindProduct.cover, findViewById<RadiusImageView>(R.id.iv_cover_bind_product))
                        countdownTimer?.start()
                    }
                }
            }
            // Example: after a fetch at 0 the window is 0..300. Progress 301 is outside it, so a
            // fetch at 301 moves the window to 301..601. A progress of 0 never triggers a fetch.
            if ((current < currentStartTime || current > currentEndTime) && current != 0L) {
                getVideoBarrageList(current.toInt())
            }
        }

        // The end report always goes out first; the finish report and the end behaviour follow.
        override fun onPlayEnd() {
            reportEnd()
            // Counts as finished only when fewer than 5 units remain and the duration is known.
            // For example, duration 600 and progress 597 leave 3, so videoStudyFinish runs.
            if (findViewById<SuperPlayerView>(R.id.super_view).getmDuration() - findViewById<SuperPlayerView>(R.id.super_view).getmProgress()
                    .toInt() < 5 && findViewById<SuperPlayerView>(R.id.super_view).getmDuration() != 0L) {
                videoStudyFinish()
            }
            Logger.e("RecordVideoActivity " + " onPlayEnd()   " + " getmDuration = " + findViewById<SuperPlayerView>(R.id.super_view).getmDuration() + "  getmProgress = " + findViewById<SuperPlayerView>(R.id.super_view).getmProgress())
            // A trial video ends normally only for a logged-in buyer; everyone else gets the VIP
            // view instead of the play-mode handling.
            if (isTest) {
                if ("1" == isBuy && SPUtil.getBoolean("is_login")) {
                    onNormalPlayEnd()
                } else {
                    findViewById<SuperPlayerView>(R.id.super_view).showVipView()
                }
            } else {
                onNormalPlayEnd()
            }
        }

        override fun onRePlay() {
            this@BaseVideoActivity.onRePlay()
        }

        override fun onPlayNext() {
            this@BaseVideoActivity.onPlayNext()
        }

        // Sends the end report and clears the counting flags and realStudyTime, so onPlaying later
        // starts a fresh segment with a new start report.
        override fun onPause() {
            reportEnd()
            isStartCountDown = false
            isCountingActive = false
            realStudyTime = 0
        }

        // Nothing happens once the activity is finishing or destroyed; any code other than "0"
        // triggers TencentLicenceManager.ensure.
        override fun onError(code: String) {
            if (isDestroyed || isFinishing) {
                return
            }
            if (code != "0") {
                TencentLicenceManager.ensure(mContext)
            }
            Logger.e("RecordVideoActivity --->  $code")
        }

        // isLogin 1 opens the login screen; any other value opens this course's detail page.
        override fun onVipBtnClick(isLogin: Int) {
            if (isLogin == 1) {
                val intent = Intent(mContext, LoginActivity::class.java)
                startActivity(intent)
            } else {
                val intent = Intent(mContext, CoursesDetailActivity::class.java)
                intent.putExtra("course_id", cid)
                startActivity(intent)
            }
        }

        // Passes the current course, catalog and section ids on to the live screen.
        override fun onJumpLive() {
            val intent = Intent(mContext, LiveVideoBlackActivity::class.java)
            intent.putExtra("cid", cid)
            intent.putExtra("cat_id", cat_id)
            intent.putExtra("sec_id", sec_id)
            startActivity(intent)
        }

        // Passes the same three ids on to the playback screen.
        override fun jumpLivePlayBack() {
            val intent = Intent(mContext, LivePlayBackVideoActivity::class.java)
            intent.putExtra("cid", cid)
            intent.putExtra("cat_id", cat_id)
            intent.putExtra("sec_id", sec_id)
            startActivity(intent)
        }

        override fun openDate() {
            isFromClickCatelog = true
            jumpDataView()
        }

        override fun updateWinDanmakuStatus() {
            updateDanmakuStatus()
        }

        // The popup's send listener goes to sendBarrage, which posts at the current player
        // progress.
        override fun showSendDanmakuPopLand() {
            mPopWindow3 = CommonPopUtils.showSendDanmakuPopLand(mContext, findViewById<RelativeLayout>(R.id.layout_base))
            CommonPopUtils.setSendClickListener { content -> sendBarrage(content) }
        }

        override fun showSendDanmakuPopPort() {
            // Reads the preference again so the portrait popup shows the current switch state, not
            // the value read when the activity was built.
            danmakuIsOpen = SPUtil.getBoolean("danmaku_is_open", true)
            mPopWindow4 = CommonPopUtils.showSendDanmakuPop(mContext, findViewById<RelativeLayout>(R.id.layout_base), danmakuIsOpen)
            CommonPopUtils.setChangeDanmukuStatusListener { updateDanmakuStatus() }
            CommonPopUtils.setSendClickListener { content -> sendBarrage(content) }
        }

        override fun companionPractice() {
            val intent = Intent(mContext, CompanionStudyMainActivity::class.java)
            intent.putExtra("cid", cid)
            intent.putExtra("cat_id", cat_id)
            intent.putExtra("sec_id", sec_id)
            intent.putExtra("companion_study_id", companionStudyId)
            startActivity(intent)
        }

        // The current progress is cut to an Int and used as the barrage's video time.
        override fun sendBarrage(content: String) {
            videoSendBarrage(findViewById<SuperPlayerView>(R.id.super_view).getmProgress().toInt(), content)
        }

        // Logged-out users are sent to the login screen instead of the popup.
        override fun showNotePop(info: PlayKeyFrameDescInfo?) {
            if (SPUtil.getBoolean("is_login")) {
                this@BaseVideoActivity.showNotePop(info)
            } else {
                val intent = Intent(mContext, LoginActivity::class.java)
                startActivity(intent)
            }
        }

        // The same login check applies to the mistake popup.
        override fun showMistakePop() {
            if (SPUtil.getBoolean("is_login")) {
                this@BaseVideoActivity.showMistakePop()
            } else {
                val intent = Intent(mContext, LoginActivity::class.java)
                startActivity(intent)
            }
        }

        override fun jumpCourseDetail(i: Int) {
            val intent = Intent(mContext, CoursesDetailActivity::class.java)
            intent.putExtra("course_id", i)
            startActivity(intent)
        }

        override fun showOfficialAccount(wxQrcode: String, serviceId: String) {
            CommonPopUtils.showOfficialAccountsPop(mContext, findViewById<RelativeLayout>(R.id.layout_base), wxQrcode, serviceId)
        }

        // Type "1" and type "2" open two different shop apps through JudgeApplicationIsExistUtils;
        // any other type does nothing.
        override fun jumpTaoboOrTmall(id: String, type: String) {
            if (type == "1") {
                JudgeApplicationIsExistUtils.gotoTmallShop(this@BaseVideoActivity, id)
            } else if (type == "2") {
                JudgeApplicationIsExistUtils.gotoTaobaoShop(this@BaseVideoActivity, id)
            }
        }

        // Persists the background-play switch under record_background_auto_play.
        override fun onToggleBackgroudPlay(isBackgroudPlay: Boolean) {
            SPUtil.put("record_background_auto_play", isBackgroudPlay)
        }

        // Persists the mode under record_play_mode, which onNormalPlayEnd reads.
        override fun onChangePlayMode(playMode: String?) {
            SPUtil.put("record_play_mode", playMode)
        }

        override fun onSubtitleSwitchChange() {
            isOpenSubtitle = !isOpenSubtitle
        }

        // In WINDOW mode on a RecordVideoActivity the note opens through jumpNote. Otherwise the
        // call resolves to this object's own showNotePop, which checks login first.
        override fun onShowNoteById(info: PlayKeyFrameDescInfo?, mode: SuperPlayerDef.PlayerMode) {
            if (mode == SuperPlayerDef.PlayerMode.WINDOW) {
                if (this@BaseVideoActivity is RecordVideoActivity) {
                    this@BaseVideoActivity.jumpNote(info)
                }
            } else {
                showNotePop(info)
            }
        }
    }

    /**
     * Example: with subtitles at 0..2 and 3..5, time 4.0 shows the second one and stores index 1,
     * while 2.5 matches neither and hides the line.
     */
    fun updateSubtitles(currentTime: Float) {
        if (subtitles.isEmpty()) return

        // 二分查找当前字幕
        val index = binarySearch(currentTime)

        if (index != -1) {
            // 更新显示的字幕
            val subtitle = subtitles[index]
            showSubtitle(subtitle)
            currentSubtitleIndex = index
            lastTime = currentTime
        } else {
            // 没有字幕需要显示
            hideSubtitle()
        }
    }

    /**
     * Goes through runOnUiThread so the view can be updated from a Timer thread.
     */
    private fun showSubtitle(subtitle: Subtitle) {
        runOnUiThread {
            findViewById<SuperPlayerView>(R.id.super_view).showSubtitle(subtitle)
        }
    }

    /**
     * Hides both the player's subtitle and the separate subtitleTextView, also on the UI thread.
     */
    fun hideSubtitle() {
        runOnUiThread {
            findViewById<SuperPlayerView>(R.id.super_view).hideSubtitle()
            findViewById<TextView>(R.id.subtitleTextView).visibility = View.INVISIBLE
        }
    }

    /**
     * 二分查找当前时间对应的字幕索引
     */
    private fun binarySearch(currentTime: Float): Int {
        // Both ends of each subtitle range count as inside. Times before startTime search left and
        // everything else searches right, so a time in a gap ends with -1.
        var left = 0
        var right = subtitles.size - 1

        while (left <= right) {
            val mid = left + (right - left) / 2
            val subtitle = subtitles[mid]

            if (currentTime in subtitle.startTime..subtitle.endTime) {
                return mid
            }

            if (currentTime < subtitle.startTime) {
                right = mid - 1
            } else {
                left = mid + 1
            }
        }

        return -1
    }

    /**
     * The same one-second guard as the start report: calls within 1000 ms of an end report are
     * dropped. This keeps onPause and onPlayEnd from both reporting.
     */
    private fun reportEnd() {
        if (playEndStatus == 0) {
            playEndStatus = 1
            videoStudyReport(VIDEO_END) // 上报结束
            BackgroundTasks.getInstance().postDelayed({
                playEndStatus = 0
            }, 1000)
        }
    }

    abstract fun updateDanmakuStatus()

    /**
     * 重播
     */
    fun onRePlay() {
        // The cache row is found by course and secId, not file id.
        val myDownloadMediaInfo = realm.where(MyDownloadMediaInfo::class.java).equalTo("courseId", cid)?.
        equalTo("secId",secId)?.findFirst()
        // A completed download is replayed from 0 and marked as cache playback.
        if (myDownloadMediaInfo != null && myDownloadMediaInfo.downloadStatus?.toInt() == 4) {
            isPlayByCache = true
            //本地缓存已下载完成
            val model = SuperPlayerModel()
            model.url = myDownloadMediaInfo.playPath
            model.dynamicWaterConfig = dynamicWaterConfig
            findViewById<SuperPlayerView>(R.id.super_view).setStartTime(0.0)
            // 设置播放地址

            findViewById<SuperPlayerView>(R.id.super_view).playWithModel(model)
            Logger.e("recordVideoActivity -->   我是重播播放的本地视频")
        } else {
            //没有下载该视频，播放流量
            Logger.e("recordVideoActivity -->   我是重播播放流量视频")
            // On mobile data the shared network model replays only if mobile playback is allowed,
            // otherwise the prompt shows; with no network this branch does nothing.
            if (NetworkUtils.getNetworkType() != NetworkUtils.NetworkType.NETWORK_WIFI) {
                if (NetworkUtils.getNetworkType() != NetworkUtils.NetworkType.NETWORK_NO) {
                    netAutoPlay = SPUtil.getBoolean("net_auto_play")
                    if (netAutoPlay) {
                        findViewById<SuperPlayerView>(R.id.super_view).setStartTime(0.0)
                        getVideoBarrageList(0)
                        // 设置播放地址

                        findViewById<SuperPlayerView>(R.id.super_view).playWithModel(model)
                    } else {
                        showNetWorkPop()
                    }
                }
            } else {
                // On Wi-Fi the barrage window is reset to 0 along with the start time before the
                // network model replays.
                findViewById<SuperPlayerView>(R.id.super_view).setStartTime(0.0)
                getVideoBarrageList(0)
                // 设置播放地址
                findViewById<SuperPlayerView>(R.id.super_view).playWithModel(model)
            }
        }
    }


    /**
     * 正常播放结束
     */

    fun onNormalPlayEnd() {
        // 保存播放进度
        saveLocalVideoProgress()
        // The counting flags are cleared only when online, logged in and bought; in any other case
        // they stay as they were.
        if (mContext != null && NetUtil.isNetworkConnected(mContext) && SPUtil.getBoolean("is_login") && isBuy == "1") {
            realStudyTime = 0
            // 内存标记 停止计时
            isStartCountDown = false
            isCountingActive = false
        }
        val playMode = SPUtil.getString("record_play_mode", "0")
        // Refreshes currentPosition so isShowNextBtn compares against the section that just ended.
        getCurrentPlayPosition()
        if (realm.isClosed){
            return
        }
        //根据播放模式处理播放结束  0：顺序播放 1：列表循环 2：单集循环
        when (playMode) {
            "0" ->{ //顺序播放
                isShowNextBtn()
            }
            "1" ->{ //列表循环
                if (this.isFinishing) return
                isShowNextBtn()
                // The 200 ms delay is followed by a check that the player is still in END, so a
                // play or seek by the user in between cancels the automatic next or replay.
                BackgroundTasks.getInstance().postDelayed(
                    {
                        if (findViewById<SuperPlayerView>(R.id.super_view).playerState == SuperPlayerDef.PlayerState.END) {
                            onPlayNext()
                        }
                    }, 200
                )
            }
            "2"->{ //单集循环
                if (this.isFinishing) return
                BackgroundTasks.getInstance().postDelayed(
                    {
                        if (findViewById<SuperPlayerView>(R.id.super_view).playerState == SuperPlayerDef.PlayerState.END) {
                            onRePlay()
                        }
                    }, 200
                )
            }
        }
    }

    abstract fun onPlayNext()

    /**
     * Switches to another section: it stops the old report, resets counting and the ids, then
     * plays from the network when connected, or from a completed download when not.
     */
    fun playOtherVideo(course_id: Int, catId: Int, secId: Int, fileId: String) {
        isPlayByCache = false
        findViewById<SuperPlayerView>(R.id.super_view).hideAllTypeView()
        findViewById<SuperPlayerView>(R.id.super_view).hideHelpView()
        // The end report is sent only while connected; offline, the switch just clears the flags.
        if (mContext != null && NetUtil.isNetworkConnected(mContext)) {
            reportEnd()
            realStudyTime = 0
        }
        // 内存标记 停止计时
        isStartCountDown = false
        isCountingActive = false
        cid = course_id
        cat_id = catId
        sec_id = secId
        file_id = fileId
        if (mContext != null && NetUtil.isNetworkConnected(mContext)) {
            getVideoPlay()
        } else {
            val myDownloadMediaInfo: MyDownloadMediaInfo?
            if (fileId == "") {
                myDownloadMediaInfo = realm.where(MyDownloadMediaInfo::class.java)
                        .equalTo("courseId", cid)?.
                        equalTo("secId", sec_id)?.findFirst()
            } else {
                myDownloadMediaInfo = realm.where(MyDownloadMediaInfo::class.java)
                        .equalTo("courseId", cid)?.
                        equalTo("secId", sec_id)?.
                        equalTo("fileId", fileId)?.
                        findFirst()
            }
            // Offline play needs a completed download, a logged-in user and isBuy "1". It resumes
            // from the saved video_time, or 0 when that is null.
            if (myDownloadMediaInfo != null && myDownloadMediaInfo.downloadStatus?.toInt() == 4 && SPUtil.getBoolean("is_login") && isBuy == "1") {
                isPlayByCache = true
                val model = SuperPlayerModel()
                model.url = myDownloadMediaInfo.playPath
                model.dynamicWaterConfig = dynamicWaterConfig
                findViewById<SuperPlayerView>(R.id.super_view).setStartTime((myDownloadMediaInfo.video_time
                        ?: 0).toDouble())
                // 设置播放地址
                findViewById<SuperPlayerView>(R.id.super_view).playWithModel(model)
                subtitles.clear()
                hideSubtitle()
            } else {
                ToastUtils.showToastSafe("该视频没有离线下载，暂不能离线播放")
            }
        }
    }

    /**
     * Types 2, 5 and 8 open through DataJumpUtils, types 6 and 7 are downloaded and opened, and
     * anything else shows the PC hint. Opening happens only when isFromClickCatelog is true.
     */
    fun jumpDataView() {
        if (material?.type == "2" || material?.type == "5" || material?.type == "8") {
            findViewById<SuperPlayerView>(R.id.super_view).showOpenDataView(material?.name)
            showTipViewByType(R.mipmap.icon_record_ziliao, material?.name ?: "")
            if (isFromClickCatelog) {
                 DataJumpUtils.jump(mContext, this.material)
            }
        } else if (material?.type == "6" || material?.type == "7") {
            // doc 文档  6 或者 xls档  7
            findViewById<SuperPlayerView>(R.id.super_view).showOpenDataView(material?.name)
            showTipViewByType(R.mipmap.icon_record_ziliao, material?.name ?: "")
            if (isFromClickCatelog) {
                downloadFile(this.material!!)
            }
        } else {
            //其他资料暂时不做跳转
            findViewById<SuperPlayerView>(R.id.super_view).showGoPcView()
            showTipViewByType(R.mipmap.icon_record_computer, "请前往PC端下载资料")
        }
    }


    /**
     * Saves into the app's files directory under a name picked by material type, then hands the
     * file to InstallUtil to open.
     */
    private fun downloadFile(material: Material) {
        mUrl = material.url
        val filePath = mContext.filesDir.path
        if (material.type == "6") {
            fileName = "exampledata.doc"
        }
        if (material.type == "7") {
            fileName = "exampledata.xls"
        }

        // Any URL not containing "http" is refused with a toast before download starts.
        if (!mUrl.contains("http")) {
            ToastUtils.showToastSafe("下载链接错误,请重试")
            return
        }

        // The loading view shows on start and switches to success when the file arrives.
        OkgoUtil.getInstance().download(this,mUrl, filePath, fileName, object : OkgoUtil.HttpCallBack {
            override fun onResponse(filePath: String) {
                loading.showLoadSuccess()
                InstallUtil.openFile(this@BaseVideoActivity, filePath)
            }

            override fun onFailure(error: String) {
                findViewById<TextView>(R.id.tv_status).text = "onFailure"
                ToastUtils.showToastSafe("下载错误  $error")
            }

            override fun onSchedule(schedule: Float) {

            }

            override fun onStartDownload(start: String) {
                loading.showLoading()
            }

            override fun onEndDownload(end: String) {}
        })
    }

    /**
     * 保存视频已播放进度
     */
    fun saveLocalVideoProgress() {
        // Stores the resume point on the matching cache row, so a later local play starts there.
        Logger.e("RecordVideoActivity -->saveLocalVideoProgress  cid= $cid  secId= $secId  time = ${findViewById<SuperPlayerView>(R.id.super_view).getmProgress().toInt()}")
        if (secId != null
            && !realm.isClosed) {
            // 保存播放进度

            val realStudyVideo = realm.where(MyDownloadMediaInfo::class.java)
                    .equalTo("courseId", cid)
                    ?.equalTo("secId", secId)?.
                    findFirst()
            if (realStudyVideo != null) {
                // The query result is a managed object, so video_time must be written inside this
                // transaction before the commit.
                realm.beginTransaction()
                //视频剩余时间大于10秒时，保存当前进度
                if (findViewById<SuperPlayerView>(R.id.super_view).getmDuration() - findViewById<SuperPlayerView>(R.id.super_view).getmProgress().toInt() > 10){
                    realStudyVideo.video_time = findViewById<SuperPlayerView>(R.id.super_view).getmProgress().toInt()
                }else{ //视频剩余时间不大于10秒时，保存当前进度为0
                    realStudyVideo.video_time = 0
                }
                Logger.e("RecordVideoActivity ---> super_view.getmDuration() = "+ findViewById<SuperPlayerView>(R.id.super_view).getmDuration()
                        +"   ,super_view.getmProgress() = "+findViewById<SuperPlayerView>(R.id.super_view).getmProgress().toInt())
                realm.copyToRealmOrUpdate(realStudyVideo)
                realm.commitTransaction()
            }
        }
    }

    abstract fun getVideoPlay()

    /**
     * Hides the next button only when currentPosition equals the last catalog index; this relies
     * on each entry's position matching its list index.
     */
    private fun isShowNextBtn() {
        if (currentPosition == catalogBeanList.size - 1){
            findViewById<SuperPlayerView>(R.id.super_view).showOrHideNextBtn(false)
        }else{
            findViewById<SuperPlayerView>(R.id.super_view).showOrHideNextBtn(true)
        }
    }

    /**
     * Reads secId from the preference, then scans the catalog for the entry whose sec_id equals
     * sec_id. The last match wins, and with no match currentPosition keeps its old value.
     */
    fun getCurrentPlayPosition() {
        secId = SPUtil.getInt("sec_id", -1)
        for (i in 0 until catalogBeanList.size) {
            if (catalogBeanList[i].sec_id == sec_id) {
                currentPosition = catalogBeanList[i].position
            }
        }
    }

    /**
     * Hides both the material tip row and the danmaku info row.
     */
    fun initTipView() {
        findViewById<LinearLayoutCompat>(R.id.ll_type).visibility = View.GONE
        findViewById<LinearLayoutCompat>(R.id.ll_record_danmaku_info).visibility = View.GONE
    }

    /**
     * The tip row and the danmaku info row are never shown together; showing one hides the other.
     */
    fun showTipViewByType(imgId: Int, content: String) {
        findViewById<LinearLayoutCompat>(R.id.ll_type).visibility = View.VISIBLE
        findViewById<LinearLayoutCompat>(R.id.ll_record_danmaku_info).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_type).setImageResource(imgId)
        findViewById<TextView>(R.id.tv_type_content).text = content
    }


    /**
     * Time at which a subtitle was last shown.
     */
    private var lastTime = -1.0f

    var danmakuList: MutableList<DanmakuItemData> = mutableListOf()

    /**
     * Span added to the start time to get the end of each barrage fetch window.
     */
    private var duration = 300
    private var isCanGetBarrageList = true

    /**
     * Asks for barrages from video_time on and replaces danmakuList with the result.
     */
    private fun getVideoBarrageList(video_time: Int) {
        Logger.e("count --> ${videoBean?.video?.barrage_total}")
        // With no barrages on the video the list is cleared and no window is recorded, so each
        // later progress tick outside the old window clears it again.
        if ((videoBean?.video?.barrage_total ?: 0) <= 0) {
            danmakuList.clear()
            findViewById<SuperPlayerView>(R.id.super_view).updateDanmakuData(danmakuList)
            return
        }
        currentStartTime = video_time
        currentEndTime = duration + video_time
        val paramObject = JSONObject()
        paramObject["video_id"] = videoBean?.video?.id
        paramObject["video_time"] = video_time
        paramObject["limit_minute"] = duration
        HttpClient.request(Api.getInstance()!!.getVideoBarrageList(paramObject),
            object : BaseCallBack<Any>() {
                override fun onBefore() {
                }

                override fun onSuccess(response: Any?, status: Int) {
                    // The response is turned back into a JSON string and parsed as an array before
                    // it is converted.
                    val bean = JSON.parseArray(JSON.toJSONString(response))
                    danmakuList = changData(bean)
                    findViewById<SuperPlayerView>(R.id.super_view).updateDanmakuData(danmakuList)
                }

                // Every failure shows its message except code 20202, which stays silent.
                override fun onLose(response: retrofit2.Response<Any>?, msg: String?, code: Int) {
                    isCanGetBarrageList = true
                    if (code != 20202) {
                        ToastUtils.showToastSafe(msg)
                    }
                }

                private fun changData(bean: JSONArray): MutableList<DanmakuItemData> {
                    val tempDanmakuList = mutableListOf<DanmakuItemData>()
                    for (index in bean.indices) {
                        val item = bean.getJSONObject(index)
                        // Example: video_time 12 at index 3 gives position 12000 and id 12003.
                        // Adding the index keeps ids apart for barrages in the same second.
                        val mTime = item.getLongValue("video_time") * 1000L
                        tempDanmakuList.add(
                                element = DanmakuItemData(
                                        danmakuId = mTime + index,
                                        position = mTime,
                                        content = (item.getString("user_nick_name")
                                                ?: SPUtil.getString("user_nickname")).toString() + ": " + item.getString("content"),
                                        textSize = 17 * 3f,
                                        textColor = Color.WHITE,
                                        rank = 0
                                )
                        )
                    }

                    return tempDanmakuList
                }
            })
    }

    /**
     * 发送弹幕
     */
    open fun videoSendBarrage(video_time: Int, content: String) {
        if (videoBean?.video == null) return
        val paramObject = JSONObject()
        paramObject["video_id"] = videoBean?.video?.id
        paramObject["video_time"] = video_time
        paramObject["content"] = content
        paramObject["course_id"] = cid
        paramObject["course_section_id"] = sec_id
        HttpClient.request(Api.getInstance()!!.videoSendBarrage(paramObject),
            object : BaseCallBack<Any>() {
                override fun onBefore() {}
                override fun onSuccess(response: Any?, status: Int) {
                    ToastUtils.showToastSafe("发送成功")
                    // Added to the player only after the server accepts it. Example: video_time 42
                    // gives position 42000 and id 42000 plus the content's hash code.
                    val danmakuItemData = DanmakuItemData(
                            danmakuId = video_time * 1000L + content.hashCode(),
                            position = video_time * 1000L,
                            content = SPUtil.getString("user_nickname") + ": " + content,
                            textSize = 17 * 3f,
                            textColor = Color.WHITE,
                            rank = 0
                    )
                    findViewById<SuperPlayerView>(R.id.super_view).appendDanmaku(danmakuItemData)
                }

                override fun onLose(response: retrofit2.Response<Any>?, msg: String?, code: Int) {
                    Logger.e("msg  --> $msg")
                    ToastUtils.showToastSafe(msg)
                }
            })
    }

    /**
     * Decides between the local file and the network at the start of a section, hiding any
     * subtitle left from the previous one.
     */
    fun initPlayInfo() {
        hideSubtitle()
        val myDownloadMediaInfo = realm.where(MyDownloadMediaInfo::class.java)
                .equalTo("courseId", cid)
                ?.equalTo("secId", sec_id)?.
                findFirst()
        if (myDownloadMediaInfo != null) {
            /*如果file_id不同*/
            if (myDownloadMediaInfo.fileId != file_id) {
                // The stale download is removed first, and the network play waits 300 ms after the
                // async delete is queued.
                deleteVideo(myDownloadMediaInfo)
                BackgroundTasks.getInstance().postDelayed({
                    playNetVideo()
                }, 300)
            } else {
                // Local play needs a completed download, a login and isBuy "1"; missing any of
                // these falls back to the network.
                if (myDownloadMediaInfo.downloadStatus?.toInt() != 4 || !SPUtil.getBoolean("is_login") || isBuy != "1") {
                    playNetVideo()
                } else {
                    playLocalVideo(myDownloadMediaInfo)
                }
            }
        } else {
            playNetVideo()
        }

    }


    /**
     * 删除本地缓存的视频
     */
    private fun deleteVideo(myDownloadMediaInfo: MyDownloadMediaInfo) {
        // Removes the player SDK's download entry when it exists, then the Realm row.
        val downloader = TXVodDownloadManager.getInstance()
        val mTXVodDownloadMediaInfo =
                downloader.getDownloadMediaInfo(myDownloadMediaInfo.appId!!.toInt(), myDownloadMediaInfo.fileId, 3)
        if (mTXVodDownloadMediaInfo != null) {
            downloader.deleteDownloadMediaInfo(mTXVodDownloadMediaInfo)
        }
        // The async transaction deletes only the row that also matches the stored userId.
        realm.executeTransactionAsync {
            val findFirst = it.where(MyDownloadMediaInfo::class.java)
                    .equalTo("courseId", cid)
                    ?.equalTo("secId", sec_id)
                    ?.
                            equalTo("userId", SPUtil.getString("userId"))?.findFirst()
            findFirst?.deleteFromRealm()

        }
    }

    /**
     * Unlike network play, isStartCountDown is set at once instead of waiting for onPlaying, which
     * also keeps that first onPlaying from sending a start report.
     */
    private fun playLocalVideo(myDownloadMediaInfo: MyDownloadMediaInfo) {
        isPlayByCache = true
        //本地缓存已下载完成
        val model = SuperPlayerModel()
        model.url = myDownloadMediaInfo.playPath
        model.dynamicWaterConfig = dynamicWaterConfig
        findViewById<SuperPlayerView>(R.id.super_view).setStartTime((myDownloadMediaInfo.video_time
                ?: 0).toDouble())
        // 设置播放地址
        findViewById<SuperPlayerView>(R.id.super_view).playWithModel(model)
        isStartCountDown = true
    }

    /**
     * Fills the shared model from videoBean and does nothing when videoBean is null.
     */
    private fun playNetVideo() {
        if (videoBean != null) {
            model.coverPictureUrl = SPUtil.getString("picture_prefix") + videoBean?.cover
            model.appId = videoBean?.video?.app_id!!
            model.videoId = SuperPlayerVideoId()
            model.videoId.fileId = videoBean!!.video?.file_id
            model.videoId.pSign = videoBean!!.video?.sign
            // A logged-out trial uses video_test_time, defaulting to 600, with mode 1; a logged-in
            // trial gets Long.MAX_VALUE with mode 2.
            if (isTest) {
                if (!SPUtil.getBoolean("is_login")) {
                    val test_time = configBean?.video_test_time ?: 600L
                    val vipWatchModel = VipWatchModel("", test_time, 1)
                    model.vipWatchMode = vipWatchModel
                } else {
                    val vipWatchModel = VipWatchModel("", Long.MAX_VALUE, 2)
                    model.vipWatchMode = vipWatchModel
                }
            }
            val totaltime = videoBean!!.video?.total_time?.toDouble() ?: 0.00
            val studytime = videoBean!!.video?.study_time?.toDouble() ?: 0.00
            // Resumes only when more than 10 units remain. Example: total 600 and study 100 start
            // at 100 and fetch barrages from 100, while study 595 fails 600 > 605 and starts at 0.
            if (totaltime > studytime + 10) {
                findViewById<SuperPlayerView>(R.id.super_view).setStartTime((videoBean!!.video?.study_time ?: "0").toDouble())
                getVideoBarrageList((videoBean!!.video?.study_time ?: "0").toInt())
                findViewById<SuperPlayerView>(R.id.super_view).danmakuSeekToTime((videoBean!!.video?.study_time
                        ?: "0").toInt())
            } else {
                getVideoBarrageList(0)
                findViewById<SuperPlayerView>(R.id.super_view).setStartTime(0.0)
            }
            model.dynamicWaterConfig = dynamicWaterConfig
            // 设置播放地址
            findViewById<SuperPlayerView>(R.id.super_view).playWithModel(model)
            Logger.e("RecordVideoActivity  model=$model")
        }
    }

    /**
     * Sends the current progress cut to an Int; missing bean values go in as 0 or "0".
     */
    fun videoStudyReport(reportType: Int) {
        StudyReport.videoStudyReport(this, detailBean?.is_system_user ?: 0,
                cid, cat_id, sec_id, videoBean?.video?.id ?: 0, "0", "0",
                videoBean?.is_test
                        ?: "0", videoBean?.is_free ?: "0", videoBean?.is_buy ?: "0",
                reportType, videoBean?.video?.total_time?.toInt() ?: 0, findViewById<SuperPlayerView>(
                R.id.super_view).getmProgress().toInt())
    }

    /**
     * 上报学习时长
     */
    fun videoStudyTime(seconds: Int) {
        // The same seconds value is sent as both study_time and video_time.
        val params = JSONObject()
        params["course_id"] = cid
        params["course_section_id"] = sec_id
        params["study_time"] = seconds
        params["video_time"] = seconds
        // The response is handled by StudyReportCallback, which is built with this activity.
        HttpClient.request(Api.getInstance().videoStudyTime(params), StudyReportCallback(this))
    }

    /**
     * Reports the full total_time as both values, so a finish counts the whole video.
     */
    fun videoStudyFinish() {
        if (isBuy == "0") return
        StudyReport.videoStudyFinish(this, detailBean?.is_system_user ?: 0,
                cid, cat_id, sec_id, "0",
                videoBean?.video?.total_time?.toInt() ?: 0, videoBean?.video?.total_time?.toInt()
                ?: 0)
    }

    @SuppressLint("InflateParams")
    fun showSharePop() {
        // The popup is shown at the bottom of mroot with a 0.4 dimmed background, and outside taps
        // close it.
        val layout = LayoutInflater.from(mContext).inflate(R.layout.pop_share, null)
        val inviteCode = SPUtil.getString("user_invite_code")
        // Example: with cid 12 and invite code "AB" the link is h5_domain followed by
        // "courseDetail/12?ic=AB&cd=12".
        shareUrl2 = "${configBean?.h5_domain}courseDetail/${cid}?ic=${inviteCode}&cd=${cid}"
        val shareText = "【示例学院】${configBean?.h5_domain}courseDetail/${cid}?ic=${inviteCode}&cd=${cid} 「${courseBean?.name}」" +
                "点击链接直接打开 或者 复制后在APP中打开"

        mPopWindow = CustomPopWindow.PopupWindowBuilder(mContext)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(true)
                .enableOutsideTouchableDissmiss(true)
                .setAnimationStyle(R.style.dialog_anim_bottom)
                .setView(layout)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.4f)
                .create()
                .showAtLocation(findViewById<ConstraintLayout>(R.id.mroot), Gravity.BOTTOM, 0, 0)
        // Each share button first checks that its client app is installed; if not, it shows a
        // toast instead of sharing.
        layout.findViewById<TextView>(R.id.iv_wechat).setOnClickListener {
            if (JudgeApplicationIsExistUtils.isWeixinAvilible(mContext)) {
                ShareManager.shareUrl(mContext, courseBean?.name, R.mipmap.share_logo, shareUrl2, fisrtTeacher + "    " + sectionCount, SHARE_MEDIA.WEIXIN)
            } else {
                ToastUtils.showToastSafe("请先下载微信")
            }
        }
        layout.findViewById<TextView>(R.id.iv_wechat_circle).setOnClickListener {
            if (JudgeApplicationIsExistUtils.isWeixinAvilible(mContext)) {
                ShareManager.shareUrl(mContext, courseBean?.name, R.mipmap.share_logo, shareUrl2, fisrtTeacher + "  " + sectionCount, SHARE_MEDIA.WEIXIN_CIRCLE)
            } else {
                ToastUtils.showToastSafe("请先下载微信")
            }
        }
        layout.findViewById<TextView>(R.id.iv_qq_friend).setOnClickListener {
            if (JudgeApplicationIsExistUtils.isQQClientAvailable(mContext)) {
                ShareManager.shareUrl(mContext, courseBean?.name, R.mipmap.share_logo, shareUrl2, fisrtTeacher + "  " + sectionCount, SHARE_MEDIA.QQ)
            } else {
                ToastUtils.showToastSafe("请先下载QQ")
            }
        }

        layout.findViewById<TextView>(R.id.tv_share_space).setOnClickListener {
            if (JudgeApplicationIsExistUtils.isQQClientAvailable(mContext)) {
                ShareManager.shareUrl(mContext, courseBean?.name, R.mipmap.share_logo, shareUrl2, fisrtTeacher + "  " + sectionCount, SHARE_MEDIA.QZONE)
            } else {
                ToastUtils.showToastSafe("请先下载QQ")
            }
        }

        // Copies the longer share text, which includes the course name, not just shareUrl2.
        layout.findViewById<TextView>(R.id.tv_share_link).setOnClickListener { KeyboardUtils.copyToClipboard(mContext, shareText) }

        layout.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { mPopWindow?.dissmiss() }
    }

    private fun showRecordMorePop() {
        val bottonSheet = RecordSettingBottonSheetDialog()
        bottonSheet.setChangeSubtitleSwitchListener { isOpen ->
            isOpenSubtitle = isOpen
        }
        bottonSheet.show(supportFragmentManager, "RecordSettingBottonSheetDialog")
    }

    /**
     * Opens a full-height list of mistake items with a web page for the selected one.
     */
    private fun showMistakePop() {
        if (mPopWindow6 != null) {
            mPopWindow6?.dissmiss()
        }
        val layout = LayoutInflater.from(mContext).inflate(R.layout.dialog_video_mistake, null)
        // A width of -1 equals MATCH_PARENT, and the height is the full screen height.
        var width = -1
        mPopWindow6 = CustomPop2Window.PopupWindowBuilder(mContext)
                .size(
                        width,
                        DensityUtil.getScreenHeight(mContext)
                )
                .setOutsideTouchable(true)
                .enableOutsideTouchableDissmiss(false)
                .setAnimationStyle(R.style.dialog_anim_bottom)
                .enableBackgroundDark(false)
                .setBgDarkAlpha(0.4f)
                .setView(layout)
                .create()
                .showAtLocation(findViewById<ConstraintLayout>(R.id.mroot), Gravity.BOTTOM, 0, 0)
        val tv_title = layout.findViewById<TextView>(R.id.tv_title)
        val iv_close2 = layout.findViewById<ImageView>(R.id.iv_close2)
        val recyclerView = layout.findViewById<RecyclerView>(R.id.recyclerView)
        webView = layout.findViewById<WebView>(R.id.webview)
        tv_title.text = "视频易错题·${mistakeList?.size}"
        val adapter = MistakeListAdapter(mistakeList)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        // The first item flagged isSelect decides both the scroll position and the first page
        // loaded.
        val currentNoteId = mistakeList?.filter {
            it.isSelect
        }?.firstOrNull()?.id
        var position = 0
        for (i in 0 until mistakeList!!.size) {
            val id = mistakeList!![i].id
            if (currentNoteId != null && id == currentNoteId) {
                position = i
            }
        }
        recyclerView.smoothScrollToPosition(position)
        settingWebView("${configBean?.app_h5_url}mistake/${currentNoteId}")
        // A tap makes the tapped item the only selected one and loads its page.
        adapter.setOnItemClickListener { adapter, _, position ->
            mistakeList?.forEach {
                it.isSelect = false
            }
            mistakeList?.get(position)?.isSelect = true
            adapter.notifyDataSetChanged()
            settingWebView("${configBean?.app_h5_url}mistake/${mistakeList?.get(position)?.id}")
        }
        iv_close2.setOnClickListener {
            mPopWindow6?.dissmiss()
        }
    }

    /**
     * Opens a full-height note list with a web page for the selected note; an info argument, when
     * given, decides which note is selected.
     */
    private fun showNotePop(info: PlayKeyFrameDescInfo?) {

        if (mPopWindow2 != null) {
            mPopWindow2?.dissmiss()
        }
        val layout = LayoutInflater.from(mContext).inflate(R.layout.dialog_video_note, null)
        var width = -1
        mPopWindow2 = CustomPop2Window.PopupWindowBuilder(mContext)
                .size(
                        width,
                        DensityUtil.getScreenHeight(mContext)
                )
                .setOutsideTouchable(true)
                .enableOutsideTouchableDissmiss(false)
                .setAnimationStyle(R.style.dialog_anim_bottom)
                .enableBackgroundDark(false)
                .setBgDarkAlpha(0.4f)
                .setView(layout)
                .create()
                .showAtLocation(findViewById<ConstraintLayout>(R.id.mroot), Gravity.BOTTOM, 0, 0)
        val tv_title = layout.findViewById<TextView>(R.id.tv_title)
        val iv_close2 = layout.findViewById<ImageView>(R.id.iv_close2)
        val recyclerView = layout.findViewById<RecyclerView>(R.id.recyclerView)
        webView = layout.findViewById<WebView>(R.id.webview)
        var position2 = 0
        tv_title.text = "视频笔记·${noteList?.size}"
        val adapter = NoteListAdapter(noteList ?: arrayListOf())
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        var currentNoteId:Int? = null
        if (noteList!=null){
            currentNoteId = noteList?.filter {
                it.isSelect
            }?.firstOrNull()?.id
        }
        var position = 0
        for (i in 0 until noteList!!.size) {
            val id = noteList!![i].id
            if (currentNoteId != null && id == currentNoteId) {
                position = i
            }
        }
        recyclerView.smoothScrollToPosition(position)
        settingWebView("${configBean?.app_h5_url}noteId/${currentNoteId}")
        // A tap on a note also seeks the player to that note's progress, cut to an Int.
        adapter.setOnItemClickListener { adapter, _, position ->
            noteList?.forEach {
                it.isSelect = false
            }
            noteList?.get(position)?.isSelect = true
            adapter.notifyDataSetChanged()
            settingWebView("${configBean?.app_h5_url}noteId/${noteList?.get(position)?.id}")
            var progress = noteList?.get(position)?.progress ?: 0.0
            findViewById<SuperPlayerView>(R.id.super_view).seekToTime(progress.toInt())
        }
        // Taps on a note's image or time do the same and also change the title to the detail text.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.image || view.id == R.id.tv_time) {
                noteList?.forEach {
                    it.isSelect = false
                }
                noteList?.get(position)?.isSelect = true
                adapter.notifyDataSetChanged()
                settingWebView("${configBean?.app_h5_url}noteId/${noteList?.get(position)?.id}")
                tv_title.text = "笔记详情"
                var progress = noteList?.get(position)?.progress ?: 0.0
                findViewById<SuperPlayerView>(R.id.super_view).seekToTime(progress.toInt())
            }
        }
        iv_close2.setOnClickListener {
            mPopWindow2?.dissmiss()
        }

        // Selects the note whose id matches info. If none matches, position2 stays 0 and the first
        // note is selected.
        if (info != null) {
            // 选中与传入笔记id相同的条目
            noteList?.forEachIndexed { index, noteInfo ->
                noteInfo.isSelect = false
                if (noteInfo.id == info.id) {
                    position2 = index
                }
            }
            noteList?.get(position2)?.isSelect = true
            adapter.notifyDataSetChanged()
            recyclerView.smoothScrollToPosition(position2)
            settingWebView("${configBean?.app_h5_url}noteId/${noteList?.get(position2)?.id}")
        }
    }

    /**
     * Shows the mobile-data prompt; nothing happens once the activity is finishing.
     */
    fun showNetWorkPop() {
        if (isFinishing) return
        // The dialog is built once and reused, so its listeners are set only on the first call.
        if (confirmDialog == null) {
            confirmDialog = ConfirmDialog(mContext)
            confirmDialog?.setContentTextType(3)
            confirmDialog?.setTitle("流量提醒")
            confirmDialog?.setContent("当前使用非WIFI网络，继续使用将消耗流量，点击继续播放将开启非WIFI网络播放模式（您可在个人中心>设置中关闭）")
            confirmDialog?.setLeftBtn("取消", R.color.text_c3c3c7, R.drawable.shape_corner_25_efefef)
            confirmDialog?.setRightBtn("继续播放", R.color.white, R.drawable.shape_corner_25_base_green)
            confirmDialog?.setOnLeftClickListener {
                confirmDialog?.dismiss()
            }

            // The persisted net_auto_play flag makes later onPlaying and onRePlay calls skip the
            // prompt.
            confirmDialog?.setOnRightClickListener {
                netAutoPlay = true
                SPUtil.put("net_auto_play", true)
                findViewById<SuperPlayerView>(R.id.super_view).onResume()
                isStartCountDown = true
                confirmDialog?.dismiss()
            }
        }
        confirmDialog?.show()
    }

    /**
     * Receives every progress tick from onPlayProgress with the current time and duration.
     */
    interface TimeChangeListener {
        fun onTimeChange(current: Long, duration: Long)
    }

    /**
     * Each call loads the URL and then reapplies the settings, both clients and the bridge to the
     * current webView.
     */
    private fun settingWebView(url: String) {
        webView?.loadUrl(url)
        webView?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        val webSettings = webView?.settings
        webSettings?.javaScriptCanOpenWindowsAutomatically = true
        webSettings?.allowFileAccess = true
        webSettings?.domStorageEnabled = true
        webSettings?.databaseEnabled = true
        //开启JavaScript功能
        webSettings?.javaScriptEnabled = true
        //设置保存密码失效
        webSettings?.savePassword = false
        webSettings?.setCacheMode(WebSettings.LOAD_NO_CACHE)
        webView?.requestFocus()
        webSettings?.useWideViewPort = true
        webSettings?.loadWithOverviewMode = true
        // On API 21 and up, http resources inside https pages are blocked.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings?.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        webView?.webChromeClient = MyWebChromeClient(pbBar)
        webView?.webViewClient = MyWebViewClient()
        webView?.let {
            // Registers JsJavaBridge under "JsCall" with this activity and the title-bar views;
            // this is repeated on every load.
            it.addJavascriptInterface(JsJavaBridge(this, it, ib_right, ib_back, tv_right), "JsCall")
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebView.enableSlowWholeDocumentDraw()
        }
    }

    /**
     * Only shouldOverrideUrlLoading does anything here.
     */
    private class MyWebViewClient : WebViewClient() {

        override fun onPageFinished(view: WebView, url: String) {
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // 去往别的站点时，新页面不再拿到 JsCall（可取用户 token）
            if (Uri.parse(url).host != Uri.parse(view.url ?: "").host) view.removeJavascriptInterface("JsCall")
            // Returning false lets the WebView load the new URL itself.
            return false
        }
    }

    /**
     * Moves the progress bar with page load and hides it at 100.
     */
    private class MyWebChromeClient(private var pbBar: ProgressBar?) : WebChromeClient() {

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            if (pbBar != null) {
                pbBar?.progress = newProgress
                if (newProgress == 100) {
                    pbBar?.visibility = View.GONE
                }
            } else {
                // With no bar the method returns without calling super.
                return
            }
            super.onProgressChanged(view, newProgress)
        }

        /**
         * The alert is confirmed at once and true is returned, so no alert dialog appears.
         */
        override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
            //监听js中的alert
            result.confirm()
            return true
        }

    }
}
