/*
 * Runs the recorded-course playback screen: a player view above a tab pager whose catalog, notes,
 * error-point and danmaku fragments call back into the player to seek, send danmaku and change
 * danmaku state. loadViewLayout reads the cached config and user JSON from SPUtil, registers with
 * EventBus and opens a Realm instance, then wires listeners, fragments, the pager and the global
 * player config in that order. loadData then either requests course data over the network or,
 * offline, plays a downloaded file found in Realm. setCatalogList flattens the catalog into
 * catalogBeanList, which onPlayNext walks forward, and accumulated study seconds are reported and
 * reset on pause and destroy. A first-use guide overlay advances through the step counter on each
 * tap of iv_guide_know.
 */
package com.selrario.classroom.record

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.OrientationEventListener
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.fancy.rxretrofit.utils.NetUtil
import com.gyf.immersionbar.ImmersionBar
import com.tencent.qcloud.tuicore.util.BackgroundTasks
import com.umeng.analytics.MobclickAgent
import com.selrario.classroom.R
import com.selrario.classroom.base.BasePagerAdapter
import com.selrario.classroom.bean.CatalogBean2
import com.selrario.classroom.bean.Children
import com.selrario.classroom.bean.ConfigBean
import com.selrario.classroom.bean.CourseCatalogBean
import com.selrario.classroom.bean.EvaluateTagBean
import com.selrario.classroom.bean.LocalData
import com.selrario.classroom.bean.Service
import com.selrario.classroom.bean.UserDetailBean
import com.selrario.classroom.bean.VideoAddBean
import com.selrario.classroom.fragment.CoursesCatalogCommonFragment
import com.selrario.classroom.model.course.activity.CoursesDetailActivity
import com.selrario.classroom.model.download.bean.MyCoursesCatalogInfo
import com.selrario.classroom.model.download.bean.MyDownloadMediaInfo
import com.selrario.classroom.model.login.activity.LoginActivity
import com.selrario.classroom.model.pop.GlobalGetLiveFloatInfo
import com.selrario.classroom.net.Api
import com.selrario.classroom.record.fragment.LiveReplayDanmakuListFragment
import com.selrario.classroom.record.fragment.VideoEasyErrorFragment
import com.selrario.classroom.record.fragment.VideoNoteFragment
import com.selrario.classroom.thirdext.superplayer.SuperPlayerDef
import com.selrario.classroom.thirdext.superplayer.SuperPlayerGlobalConfig
import com.selrario.classroom.thirdext.superplayer.SuperPlayerModel
import com.selrario.classroom.thirdext.superplayer.model.entity.DynamicWaterConfig
import com.selrario.classroom.thirdext.superplayer.model.entity.PlayKeyFrameDescInfo
import com.selrario.classroom.utils.ButtonUtils
import com.selrario.classroom.utils.DensityUtil
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.JudgeApplicationIsExistUtils
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.TencentLicenceManager
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.utils.pop.CommonPopUtils
import com.selrario.classroom.widget.RatingBar
import com.selrario.classroom.widget.pop.CustomPopWindow
import com.zhy.view.flowlayout.TagFlowLayout

import io.realm.Realm

import kotlinx.android.synthetic.main.activity_record_viedo2.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 录播播放
 */
class RecordVideoActivity : BaseVideoActivity(), View.OnClickListener {
    internal lateinit var service: Service
    internal var videoAddBean: VideoAddBean? = null
    //笔记
    var videoNoteFragment: VideoNoteFragment? = null
    //目录
    var coursesCatalogLiveFragment: CoursesCatalogCommonFragment? = null
        set(coursesCatalogLiveFragment) {
            field = coursesCatalogLiveFragment
        }
    //易错点
    var videoEasyErrorFragment: VideoEasyErrorFragment? = null
    /**
     * Danmaku tab; initPager gives it callbacks to seek the player, send a danmaku at the current
     * progress and toggle danmaku display.
     */
    var liveReplayFragment: LiveReplayDanmakuListFragment? = null
    /**
     * Built once in initPager over mFragments and mTitles, so both lists must be filled before it
     * is created.
     */
    internal lateinit var pagerAdapter: BasePagerAdapter
    internal var questionCategoryId: Int = 0
    /**
     * Text typed in the rating popup, copied in on commit; checkInfo refuses to submit when it is
     * empty, and userOrderEvaluate sends it unchanged.
     */
    private var content: String? = null
    private var json: String? = null
    private var userDetailJson: String? = null
    private var currentChild:  //  选中的孩子
            Children? = null
    /**
     * Holds the last catalog passed to setCatalogList.
     */
    private var list: List<CourseCatalogBean>? = null
    /**
     * Guide overlay step, starting at 1 (the state showStep1 leaves). Each iv_guide_know tap adds
     * 1, and onClick maps 2, 3 and 4 to the main guide's steps; showStep5 jumps it to 10, so the
     * next tap gives 11 and closes the danmaku guide.
     */
    private var step = 1
    /**
     * Comes from the "type" intent extra and falls back to "2" when the extra is absent.
     */
    internal var jumpType = "" // 跳转类型
    internal var status:String? = "" // 课程状态

    /**
     * Whether the catalog is expanded; starts true, tv_expand flips it and expand() pushes the new
     * value to the label and the catalog fragment.
     */
    private var expand = true
    internal var videoModeList: MutableList<LocalData> = ArrayList()
    /**
     * Tags shown in the rating popup; checkInfo reads it by the positions selected in the flow
     * layout, so its order must match what the popup adapter shows.
     */
    internal var evaluateList: MutableList<EvaluateTagBean> = ArrayList()
    private var mOrientationListener: OrientationEventListener? = null
    /**
     * Tag ids for the current submission; checkInfo clears and rebuilds it on every commit so
     * repeated submits do not pile up ids.
     */
    private var evaluate_tag_ids: MutableList<Int> = ArrayList()
    /**
     * Order fixes the tab positions: 0 catalog, 1 notes, 2 error points, 3 danmaku. jumpNote
     * relies on index 1 and onPageSelected relies on index 3.
     */
    private val mFragments: MutableList<Fragment> = ArrayList()
    internal var mTitles: MutableList<String> = ArrayList()
    internal var currentOrientation: Int = 0
    /**
     * Score sent when the user never moves the rating bar; userOrderEvaluate turns the default
     * into the string "5.0".
     */
    private var starCount = 5.0f
    /**
     * Reread from SPUtil on every pause, so a changed setting takes effect the next time the
     * screen goes to the background.
     */
    private var recordBackgroundAutoPlay = false

    override fun onResume() {
        // The analytics label must match the one passed to onPageEnd in onPause exactly, or the
        // two calls will not pair up as one page visit.
        super.onResume()
        //统计页面
        MobclickAgent.onPageStart(
            "课程播放-/" + courseBean?.name + "-/" + courseBean?.course_id)
        //保持屏幕常亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }


    /**
     * Saves the play position, reports study time, then pauses the player unless background
     * playback is on, and finally drops the keep-screen-on flag added in onResume.
     */
    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(
            "课程播放-/" + courseBean?.name + "-/" + courseBean?.course_id)
        //保存本地播放数据
        saveLocalVideoProgress()

        if (mContext != null) {
            // Reports only when online, logged in and the course is bought. The counter is reset
            // whether or not anything was sent: with the default minimum of 30, 20 accumulated
            // seconds are not sent and still become 0.
            if (NetUtil.isNetworkConnected(mContext) && SPUtil.getBoolean("is_login") && isBuy == "1") {
                if (realStudyTime >= minReportStudyTime) videoStudyTime(realStudyTime)
                realStudyTime = 0
                // The timer starts a new segment, so seconds reported here are not reported again.
                isCountingActive = false
            }
        }

        // When the setting is true the player is left running so audio continues in the
        // background; when false super_view is paused here.
        recordBackgroundAutoPlay = SPUtil.getBoolean("record_background_auto_play")
        if (!recordBackgroundAutoPlay) {
            super_view.onPause()
        }

        //移除当前Activity保持屏幕常亮的属性
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

    }

    /**
     * Flushes study time the same way onPause does, but clears isStartCountDown instead of
     * isCountingActive, then releases the float-info helper, the orientation listener, Realm, the
     * timer task, the player and the web view.
     */
    override fun onDestroy() {
        if (mContext != null) {
            if (NetUtil.isNetworkConnected(mContext) && SPUtil.getBoolean("is_login") && isBuy == "1") {
                if (realStudyTime >= minReportStudyTime) videoStudyTime(realStudyTime)
                realStudyTime = 0
                isStartCountDown = false
            }
        }
        super.onDestroy()

        GlobalGetLiveFloatInfo.destoryUtil()
        mOrientationListener?.disable()

        // Closes the Realm instance opened in loadViewLayout; Realm throws if a closed instance is
        // queried, so no Realm access may follow this point.
        realm.close()
        timerTask?.cancel()
        super_view.resetPlayer()
        // The web view has its children removed before destroy and the reference is then cleared
        // so later checks see null.
        if (this.webView != null) {
            this.webView?.removeAllViews()
            this.webView?.destroy()
            this.webView = null
        }
    }


    /**
     * Reads cached config and user JSON, sets up study-time limits, registers for events, inflates
     * the layout and then sets up listeners, fragments, the pager and the player mode. The order
     * matters: initFragment reads cid from the intent, and initPager then passes that cid to the
     * catalog fragment.
     */
    override fun loadViewLayout() {
        json = SPUtil.getString("config_bean")
        configBean = GsonUtil.GsonToBean(json, ConfigBean::class.java)
        userDetailJson = SPUtil.getString("user_detail")
        detailBean = GsonUtil.GsonToBean(userDetailJson, UserDetailBean::class.java)
        // Falls back to 30 as the minimum reportable study time and to 60 as the report period
        // when no config is cached.
        minReportStudyTime =
            if (configBean != null) configBean!!.min_report_study_time else 30
        studyVideoReportPeriod =
            if (configBean != null) configBean!!.study_video_report_period else 60
        isOpenSubtitle = SPUtil.getBoolean("subtitle_is_open", true)
        //注册订阅者
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Content opened from the download centre is treated as bought, which also lets the
        // study-time report in onPause and onDestroy run.
        if (SPUtil.getString("is_from_download_center") == "1") {
            isBuy = "1"
        }
        // Runs before setContentView, so it comes before the player view in the layout is created.
        TencentLicenceManager.ensure(mContext)
        setContentView(R.layout.activity_record_viedo2)

        // The Realm instance is used by the offline branch of loadData and closed in onDestroy.
        realm = Realm.getDefaultInstance()
        danmakuIsOpen = SPUtil.getBoolean("danmaku_is_open", true)
        initListener()
        initFragment()
        initPager()
        initPlayMode()
    }

    /**
     * When fewer than 10 units of playback remain, the catalog is told the current item ended. The
     * next entry in the flattened list is then played if one exists. With 5 entries and
     * currentPosition 4, the check 4 < 4 fails and playback stops at the last entry.
     */
    override fun onPlayNext() {
        if (super_view.mDuration - super_view.mProgress.toInt() < 10) {
            coursesCatalogLiveFragment?.currentPlayEnd()
        }

        if (currentPosition < catalogBeanList.size - 1) {

            // Stored under the same "sec_id" key that the offline branch of loadData reads to find
            // a downloaded video.
            SPUtil.put(
                "sec_id",
                catalogBeanList[currentPosition + 1].sec_id
            )
            coursesCatalogLiveFragment?.refreshList(true)
            playOtherVideo(
                    catalogBeanList[currentPosition + 1].cid, // cid
                    catalogBeanList[currentPosition + 1].cat_id,  // cat_id
                catalogBeanList[currentPosition + 1].sec_id,// secId
                ""
            )
        }

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Reads the orientation from resources rather than newConfig; the catalog list is
        // refreshed only on return to portrait.
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            coursesCatalogLiveFragment?.refreshList(true)
        }
    }

    private fun initListener() {
        //控制屏幕旋转角度监听
        mOrientationListener = RecordVideoActivityInitListenerClosure(this)
        // The listener is enabled only when the device can report orientation; otherwise it stays
        // disabled and no rotation callbacks arrive.
        if (mOrientationListener!!.canDetectOrientation()) {
            mOrientationListener?.enable()
        } else {
            mOrientationListener?.disable()
        }
        // Turns the header's right button into the share entry; the click is throttled in onClick.
        ib_right.visibility = View.VISIBLE
        ib_right.setImageResource(R.mipmap.icon_share_black)
        ib_right.setOnClickListener(this)
        setHead_title(View.GONE)
        tv_expand.setOnClickListener(this)
        tv_close_course.setOnClickListener(this)
        cl_bind_product.setOnClickListener(this)
        tv_close_bind_product.setOnClickListener(this)
        tv_close_official_account.setOnClickListener(this)
        cl_recommend_course.setOnClickListener(this)
        ll_danmaku_open.setOnClickListener(this)
        iv_danmaku_open.setOnClickListener(this)
        iv_danmaku_close.setOnClickListener(this)
        tv_official_account.setOnClickListener(this)
        iv_guide_know.setOnClickListener(this)
    }

    private fun initFragment() {

        // Missing int extras become -1 and a missing type becomes "2". status can stay null, which
        // setJumpLiveInfo replaces with "0".
        cid = intent.getIntExtra("cid", -1)
        cat_id = intent.getIntExtra("cat_id", -1)
        sec_id = intent.getIntExtra("sec_id", -1)
        jumpType = intent.getStringExtra("type")?:"2"
        status = intent.getStringExtra("status")
        isTest = intent.getBooleanExtra("is_test", false)

        super_view.setPlayerViewCallback(playerListener)

        // Uses the cid read just above, so it must stay after the intent extras are read.
        GlobalGetLiveFloatInfo.getLiveAdPopData(14, 0, cid, this, layout_base)

    }

    private fun initPager() {

        //--------目录-------
        coursesCatalogLiveFragment = CoursesCatalogCommonFragment()
        coursesCatalogLiveFragment!!.setcourseId(cid)
        coursesCatalogLiveFragment?.setType(2)

        //--------笔记-------
        videoNoteFragment = VideoNoteFragment()
        // Tapping a note seeks the player to that note's time.
        videoNoteFragment!!.setSeekToTimeListener { time -> super_view.seekToTime(time) }

        //--------易错点-------
        videoEasyErrorFragment = VideoEasyErrorFragment()

        //--------弹幕-------
        liveReplayFragment = LiveReplayDanmakuListFragment()
        liveReplayFragment!!.setSeekToTimeListener {
            time -> super_view.seekToTime(time)
        }

        // A danmaku sent from the tab is stamped with the player's current progress cut to an Int.
        liveReplayFragment?.setSendBarrageListener { message: String ->
            videoSendBarrage(
                super_view.mProgress.toInt(),
                message
            )
        }

        liveReplayFragment?.setChangeDanmukuStatusListener {
            super_view.updateDanmakuStatus()
        }

        //添加fragment到列表
        mFragments.add(coursesCatalogLiveFragment!!)
        // Tabs are added in the order that the titles below and the index checks in jumpNote and
        // onPageSelected assume.
        mFragments.add(videoNoteFragment!!)
        mFragments.add(videoEasyErrorFragment!!)
        mFragments.add(liveReplayFragment!!)

        //添加标题
        mTitles = arrayOf("目录", "笔记", "易错点", "弹幕").toMutableList()
        pagerAdapter = BasePagerAdapter(
            supportFragmentManager, mFragments,
            mTitles
        )

        v_pager.adapter = pagerAdapter
        // With the limit equal to the tab count (4), every tab fragment stays alive, so switching
        // tabs does not rebuild them.
        v_pager.offscreenPageLimit = mTitles.size
        //搭配ViewPager使用
        up_tabLayout.setViewPager(v_pager)
        //设置当前页
        v_pager.currentItem = 0
        v_pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Index 3 is the danmaku tab. On the first visit showStep5 shows the danmaku
                // guide, and the stored flag keeps it from showing again.
                if (position == 3 ) { // 如果切换到弹幕
                    if (SPUtil.getBoolean("is_show_danmuku_guide", false))  // 已经显示过弹幕引导
                    {
                    } else {  // 如果没有显示过弹幕引导
                        showStep5()
                        SPUtil.put("is_show_danmuku_guide", true)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    /**
     * Builds the watermark from the user id plus the current time in milliseconds, at 12sp in
     * gray, and copies playback preferences into the global player config singleton.
     */
    private fun initPlayMode() {
        dynamicWaterConfig =
            DynamicWaterConfig(SPUtil.getString("userId") + System.currentTimeMillis(),
                DensityUtil.sp2px(mContext, 12f), Color.parseColor("#868686"))
        //app 自己的配置
        val playMode = SPUtil.getString("record_play_mode", "0") //播放模式
        val recordAutoPlay = SPUtil.getBoolean("record_background_auto_play")

        SuperPlayerGlobalConfig.getInstance().playMode = playMode
        SuperPlayerGlobalConfig.getInstance().preScreenMode =
            SuperPlayerDef.PlayerMode.WINDOW
        SuperPlayerGlobalConfig.getInstance().backgroudPlay = recordAutoPlay
        // Bound-course close and show times fall back to 3 and 10 when no config is cached.
        SuperPlayerGlobalConfig.getInstance().courseCloseTime =
            if (configBean != null) configBean!!.video_bind_course_close_time else 3
        SuperPlayerGlobalConfig.getInstance().courseShowTime =
            if (configBean != null) configBean!!.video_bind_course_show_time else 10
    }

    /**
     * Switches to the notes tab (index 1) before handing the key-frame info to the notes fragment.
     */
    fun jumpNote(info: PlayKeyFrameDescInfo?) {
        v_pager.currentItem = 1
        videoNoteFragment?.jumpNote(info)
    }

    /**
     * Online, two requests run: course detail and additional data. Offline, the cached catalog for
     * cid is read from Realm, and the method returns silently when there is no record or no
     * catalog JSON.
     */
    override fun loadData() {
        if (NetUtil.isNetworkConnected(mContext)) {
            getCourseDetail()
            courseAdditionalData()
        } else {
            // 无网络时读取离线缓存的目录和视频
            val catalogInfo = realm.where(MyCoursesCatalogInfo::class.java)
                ?.equalTo("courseId", cid)
                ?.findFirst() ?: return
            val catalogJs = catalogInfo.catalogJs ?: return
            title = catalogInfo.courseName
            tv_name2.text = catalogInfo.courseName
            // The catalog JSON is parsed and handed to the catalog fragment 500 ms later through
            // BackgroundTasks, not inline.
            BackgroundTasks.getInstance().postDelayed({
                val catalogList = GsonUtil.GsonToList(catalogJs, CourseCatalogBean::class.java)
                coursesCatalogLiveFragment?.setBuyInfo(isBuy, catalogList)
            }, 500L)
            // Uses the section last saved by onPlayNext or elsewhere, defaulting to -1, which then
            // matches no download record.
            secId = SPUtil.getInt("sec_id", -1)
            val mediaInfo = realm.where(MyDownloadMediaInfo::class.java)
                ?.equalTo("courseId", cid)
                ?.equalTo("secId", secId)
                ?.findFirst()
            // Only a record whose downloadStatus equals 4 is played from its local path; any other
            // record or none shows the offline toast.
            if (mediaInfo != null && mediaInfo.downloadStatus?.toInt() == 4) {
                isPlayByCache = true
                val model = SuperPlayerModel()
                model.url = mediaInfo.playPath
                model.dynamicWaterConfig = dynamicWaterConfig
                // Playback resumes from the saved video_time, or 0 when none was stored.
                super_view.setStartTime((mediaInfo.video_time ?: 0.0).toDouble())
                super_view.playWithModel(model)
            } else {
                ToastUtils.showToastSafe("该视频没有离线下载，暂不能离线播放")
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Opens the send-danmaku popup. Its toggle flips danmakuIsOpen, persists it and swaps
            // which of the open and close rows is visible. Its send button posts the text at the
            // current progress, sending an empty string when the text is null.
            R.id.ll_danmaku_open -> {
                mPopWindow5 = CommonPopUtils.showSendDanmakuPop(this, layout_base, danmakuIsOpen)
                CommonPopUtils.setChangeDanmukuStatusListener {
                    danmakuIsOpen = !danmakuIsOpen
                    SPUtil.put("danmaku_is_open", danmakuIsOpen)
                    if (danmakuIsOpen) {
                        ll_danmaku_open.visibility = View.VISIBLE
                        ll_danmaku_close.visibility = View.GONE
                    } else {
                        ll_danmaku_open.visibility = View.GONE
                        ll_danmaku_close.visibility = View.VISIBLE
                    }
                }
                CommonPopUtils.setSendClickListener { text ->
                    videoSendBarrage(super_view.mProgress.toInt(), text ?: "")
                }
            }
            R.id.iv_danmaku_open, R.id.iv_danmaku_close -> {
            }
            R.id.tv_official_account -> {
                CommonPopUtils.showOfficialAccountsPop(
                    mContext,
                    mroot,
                    currentBindOfficialAccount?.account_qrcode,
                    currentBindOfficialAccount?.id
                )
            }
            // Opens the bound course's detail page using bind_id.
            R.id.cl_recommend_course -> {
                val intent = Intent(mContext, CoursesDetailActivity::class.java)
                intent.putExtra("course_id", bind_id)
                startActivity(intent)
            }
            R.id.tv_close_course -> closeRecommendPop()
            R.id.tv_close_official_account -> closeOfficialAccount()
            R.id.tv_close_bind_product -> closeBindProduct()
            // Type "1" opens the product in the Tmall shop and "2" in the Taobao shop; any other
            // type does nothing.
            R.id.cl_bind_product -> {
                val type = bindProduct?.type
                if (type == "1") {
                    JudgeApplicationIsExistUtils.gotoTmallShop(this, bindProduct?.product_id ?: "")
                } else if (type == "2") {
                    JudgeApplicationIsExistUtils.gotoTaobaoShop(this, bindProduct?.product_id ?: "")
                }
            }
            R.id.ib_right -> {
                // Clicks within 1000 ms of the previous one are ignored, so one tap opens only one
                // share popup.
                if (!ButtonUtils.isFastDoubleClick(-1, 1000L)) {
                    showSharePop()
                }
            }
            R.id.tv_expand -> {
                expand = !expand
                expand()
            }
            // Advances the guide; see step for which counts map to which screen.
            R.id.iv_guide_know -> {
                // 引导页下一步
                step += 1
                when (step) {
                    2 -> showStep2()
                    3 -> showStep3()
                    4 -> showStep4()
                    11 -> showStep6()
                }
            }
        }
    }

    /**
     * All three close handlers cancel the same countdownTimer before hiding their own card, so
     * closing any one card stops that shared countdown.
     */
    private fun closeRecommendPop() {
        countdownTimer?.cancel()
        cl_recommend_course.visibility = View.GONE
    }

    private fun closeBindProduct() {
        countdownTimer?.cancel()
        cl_bind_product.visibility = View.GONE
    }

    private fun closeOfficialAccount() {
        countdownTimer?.cancel()
        cl_official_account.visibility = View.GONE
    }

    override fun initImmersionBar(color: Int) {
        // The bar styling is posted to the UI thread, so this may be called from any thread.
        BackgroundTasks.getInstance().runOnUiThread {
            ImmersionBar.with(this).fitsSystemWindows(true)
                .statusBarColor(R.color.chat_text_color)
                .navigationBarColor(R.color.white)
                .autoDarkModeEnable(true)
                .init()
        }
    }

    /**
     * Clears isFromClickCatelog, which openData sets, so the detail response can tell an initial
     * load from a catalog tap. The response goes to the detail callback object, shown with the
     * loading indicator.
     */
    private fun getCourseDetail() {
        isFromClickCatelog = false
        val param = JSONObject()
        param["course_id"] = cid
        HttpClient.request(loading, Api.getInstance().courseDetail(param),
            RecordVideoActivityGetCourseDetailClosure(this))
    }

    /**
     * Sent without the loading indicator; the response is handled by its own callback object.
     */
    private fun courseAdditionalData() {
        val param = JSONObject()
        param["course_id"] = cid
        HttpClient.request(Api.getInstance().courseAdditionalData(param),
            RecordVideoActivityCourseAdditionalDataClosure(this))
    }

    /**
     * The score is sent as the float's string form, e.g. a 4-star rating becomes "4.0", together
     * with the tag ids collected by checkInfo.
     */
    private fun userOrderEvaluate() {
        val param = JSONObject()
        param["course_id"] = cid
        param["score"] = starCount.toString()
        param["content"] = content
        param["evaluate_tag_ids"] = evaluate_tag_ids
        HttpClient.request(loading, Api.getInstance().userOrderEvaluate(param),
            RecordVideoActivityUserOrderEvaluateClosure(this))
    }

    private fun evaluateTag() {
        HttpClient.request(loading, Api.getInstance().evaluateTag(),
            RecordVideoActivityEvaluateTagClosure(this))
    }

    internal fun questionCategory(category_id: Int) {
        val param = JSONObject()
        param["category_id"] = category_id
        HttpClient.request(Api.getInstance().questionCategory(param),
            RecordVideoActivityQuestionCategoryClosure(this))
    }

    private fun modifyUserInfo(category_id: Int) {
        val param = JSONObject()
        param["category_id"] = category_id
        HttpClient.request(Api.getCetInstance().modifyUserInfo(param),
            RecordVideoActivityModifyUserInfoClosure(this))
    }

    /**
     * Stops and pauses the current video and records the new ids before the login check. A
     * logged-out user is sent to login without a request. Otherwise the video details are fetched
     * when online, and a toast is shown when offline.
     */
    fun openData(course_id: Int, catId: Int, secId: Int) {
        super_view.stopPlay()
        super_view.hideHelpView()
        isFromClickCatelog = true
        super_view.onPause()
        cid = course_id
        cat_id = catId
        sec_id = secId
        if (!SPUtil.getBoolean("is_login")) {
            val intent = Intent(mContext, LoginActivity::class.java)
            mContext.startActivity(intent)
            return
        }
        if (mContext != null) {
            if (NetUtil.isNetworkConnected(mContext)) {
                getVideoPlay()
                return
            }
        }
        ToastUtils.showToastSafe("网络丢失了，暂不能查看资料")
    }

    fun clearVideoBarrages() {
        liveReplayFragment?.clearVideoBarrages()
    }

    /**
     * course_id is force-unwrapped, so passing null throws here; the ids set are the ones
     * getVideoPlay sends next.
     */
    fun setSelectId(course_id: Int?, catId: Int, secId: Int) {
        cid = course_id!!
        cat_id = catId
        sec_id = secId
    }

    /**
     * Locks rotation before showing the jump-to-live view; a null course status is passed as "0".
     */
    fun setJumpLiveInfo(name: String, groupPosition: Int, childPosition: Int) {
        isCanRotation = false
        super_view.showJumpInfo(name, groupPosition, childPosition)
        showJumpLiveVideoView(status ?: "0")
    }

    fun showJumpLiveVideoView(status: String) {
        super_view.hideAllTypeView()
        // The cover URL is the stored picture prefix joined to the course's cover path.
        super_view.showJumpLiveVideoView(
            status,
            SPUtil.getString("picture_prefix") + courseBean?.cover
        )
    }

    fun hidellRecordDanmakuInfo() {
        ll_record_danmaku_info.visibility = View.GONE
    }

    /**
     * Puts the notes, error-point and danmaku tabs into their empty state; the catalog tab is left
     * as it is.
     */
    fun hideRecordInfo() {
        videoNoteFragment?.showEmpty()
        videoEasyErrorFragment?.showEmpty()
        liveReplayFragment?.showEmpty()
    }

    fun showLiveReplayInfo() {
        liveReplayFragment?.hideEmpty()
    }

    /**
     * Shows "收起" (collapse) while expanded and "展开" (expand) while collapsed, then tells the
     * catalog fragment the new state.
     */
    private fun expand() {
        if (expand) {
            tv_expand.text = "收起"
        } else {
            tv_expand.text = "展开"
        }
        coursesCatalogLiveFragment?.setExpand(expand)
    }

    fun showVipView() {
        super_view.showVipView()
    }

    /**
     * Stops with a toast when the text is empty. Otherwise it maps each selected flow-layout
     * position to that tag's id in evaluateList and submits.
     */
    private fun checkInfo(flowlayout: TagFlowLayout) {
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToastSafe("请填写您的感受")
            return
        }
        evaluate_tag_ids.clear()
        for (index in flowlayout.selectedList) {
            evaluate_tag_ids.add(evaluateList[index].evaluate_tag_id)
            println(index)
        }
        userOrderEvaluate()
    }

    /**
     * Flattens the grouped catalog into playable entries with consecutive positions. Live sections
     * count only when finished with playback shown, and recorded sections always count. For
     * example, sections typed 2, 1 (status 3, playback 1) and 1 (status 2) give positions 0 and 1,
     * and the third is skipped.
     */
    fun setCatalogList(list: List<CourseCatalogBean>) {
        this.list = list
        catalogBeanList.clear()
        var position = 0
        for (groupIndex in 0 until list.size) {
            for (sectionIndex in 0 until list[groupIndex].sections.size) {
                val section = list[groupIndex].sections[sectionIndex]
                // 已结束且可回放的直播
                if (section.type == "1" && section.status == "3" && section.is_show_playback == "1") {
                    val bean = CatalogBean2(position, cid, section.cat_id, section.sec_id)
                    catalogBeanList.add(bean)
                    position++
                }
                // 录播
                if (section.type == "2") {
                    val bean = CatalogBean2(position, cid, section.cat_id, section.sec_id)
                    catalogBeanList.add(bean)
                    position++
                }
            }
            // Runs once per group inside the outer loop, so earlier calls see a partly built list
            // and only the last sees the whole list; an empty catalog never calls it.
            getCurrentPlayPosition()
        }
    }

    internal fun showPinjiaPop(list: List<EvaluateTagBean>) {
        val view = LayoutInflater.from(mContext).inflate(R.layout.pop_pinjia_course, null)
        // Builds a bottom popup over a dimmed background that closes on an outside tap; the
        // finished window is kept in mPopWindow so the close button can dismiss it.
        mPopWindow = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_anim_bottom)
            .setView(view)
            .enableBackgroundDark(true)
            .setBgDarkAlpha(0.4f)
            .create()
            .showAtLocation(mroot, Gravity.BOTTOM, 0, 0)
        val ratingBar = view.findViewById<RatingBar>(R.id.rb)
        val tvClose = view.findViewById<TextView>(R.id.tv_close)
        val tvCommit = view.findViewById<TextView>(R.id.tv_commit)
        val tvCount = view.findViewById<TextView>(R.id.tv_count)
        val etContent = view.findViewById<EditText>(R.id.et_content)
        val flowlayout = view.findViewById<TagFlowLayout>(R.id.flowlayout)
        // Each rating change overwrites starCount, which userOrderEvaluate later sends as the
        // score.
        ratingBar.setOnRatingChangeListener { ratingCount -> starCount = ratingCount }
        tvClose.setOnClickListener { mPopWindow?.dissmiss() }
        // The text is copied into content only on commit, so typing alone does not change what
        // checkInfo validates.
        tvCommit.setOnClickListener {
            content = etContent.text.toString()
            checkInfo(flowlayout)
        }
        etContent.addTextChangedListener(RecordVideoActivityShowPinjiaPopCountClosure(tvCount))
        flowlayout.setAdapter(RecordVideoActivityShowPinjiaPopTagClosure(list, this, flowlayout))
        // At most 3 tags can be selected, so a submission carries at most 3 tag ids.
        flowlayout.setMaxSelectCount(3)
    }

    /**
     * Delivered on the main thread. A login success refetches course detail for the current cid,
     * and a finish event closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MyEvent) {
        if (event.type == MyEvent.USER_LOGIN_SUCCESS) {
            getCourseDetail()
        }
        if (event.type == MyEvent.FINISH_RECORD_ACTIVITY) {
            finish()
        }
    }

    /**
     * Does nothing until a video is loaded. The danmaku is posted with the current course and
     * section ids, and the content and time are passed on to the response callback.
     */
    override fun videoSendBarrage(video_time: Int, content: String) {
        if (videoBean?.video == null) {
            return
        }
        val param = JSONObject()
        param["video_id"] = videoBean?.video?.id
        param["video_time"] = video_time
        param["content"] = content
        param["course_id"] = cid
        param["course_section_id"] = sec_id
        HttpClient.request(Api.getInstance().videoSendBarrage(param),
            RecordVideoActivityVideoSendBarrageClosure(this, content, video_time))
    }

    /**
     * Requests the video for the current cid and sec_id, so openData or setSelectId must set them
     * before it is called.
     */
    override fun getVideoPlay() {
        val param = JSONObject()
        param["course_id"] = cid
        param["section_id"] = sec_id
        HttpClient.request(Api.getInstance().videoDetail(param),
            RecordVideoActivityGetVideoPlayClosure(this))
    }

    /**
     * Forwards the player's danmaku state change to the danmaku tab.
     */
    override fun updateDanmakuStatus() {
        liveReplayFragment?.changeDanmukuStatus()
    }

    /**
     * Shows the overlay and the step-1 markers; step is still 1, so the next tap moves to
     * showStep2.
     */
    internal fun showStep1() {
        cl_guide.visibility = View.VISIBLE
        iv_guide_know.visibility = View.VISIBLE
        iv_guide_danmu_circle.visibility = View.VISIBLE
        iv_view_circle1.visibility = View.VISIBLE
        iv_view_line1.visibility = View.VISIBLE
        iv_guide_tips1.visibility = View.VISIBLE
    }

    /**
     * Each main guide step hides the previous step's markers before showing its own.
     */
    private fun showStep2() {
        iv_guide_danmu_circle.visibility = View.GONE
        iv_view_circle1.visibility = View.GONE
        iv_view_line1.visibility = View.GONE
        iv_guide_tips1.visibility = View.GONE
        iv_view_circle2.visibility = View.VISIBLE
        iv_view_line2.visibility = View.VISIBLE
        iv_guide_tips2.visibility = View.VISIBLE
        iv_guide_tips3.visibility = View.VISIBLE
    }

    private fun showStep3() {
        iv_view_circle2.visibility = View.GONE
        iv_view_line2.visibility = View.GONE
        iv_guide_tips2.visibility = View.GONE
        iv_guide_tips3.visibility = View.GONE
        iv_view_circle3.visibility = View.VISIBLE
        iv_view_line3.visibility = View.VISIBLE
        iv_guide_tips4.visibility = View.VISIBLE
        iv_guide_tips5.visibility = View.VISIBLE
        iv_guide_hand1.visibility = View.VISIBLE
    }

    /**
     * Last step of the main guide: hides the step-3 markers and the whole overlay.
     */
    private fun showStep4() {
        iv_view_circle3.visibility = View.GONE
        iv_view_line3.visibility = View.GONE
        iv_guide_tips4.visibility = View.GONE
        iv_guide_tips5.visibility = View.GONE
        iv_guide_hand1.visibility = View.GONE
        cl_guide.visibility = View.GONE
    }

    // 弹幕引导
    private fun showStep5() {
        // Setting 10 makes the next iv_guide_know tap produce 11, which onClick maps to showStep6.
        // The hides below clear the step-1 and step-3 markers in case the main guide is still on
        // screen.
        step = 10
        cl_guide.visibility = View.VISIBLE
        iv_guide_danmu_circle.visibility = View.GONE
        iv_guide_danmu_circle.visibility = View.GONE
        iv_view_circle1.visibility = View.GONE
        iv_view_line1.visibility = View.GONE
        iv_guide_tips1.visibility = View.GONE
        iv_view_circle3.visibility = View.GONE
        iv_view_line3.visibility = View.GONE
        iv_guide_tips4.visibility = View.GONE
        iv_guide_tips5.visibility = View.GONE
        iv_guide_hand1.visibility = View.GONE
        iv_guide_know.visibility = View.VISIBLE
        iv_view_circle4.visibility = View.VISIBLE
        iv_view_line4.visibility = View.VISIBLE
        iv_guide_tips6.visibility = View.VISIBLE
        iv_guide_tips7.visibility = View.VISIBLE
        iv_guide_hand2.visibility = View.VISIBLE
    }

    private fun showStep6() {
        // Closes the danmaku guide by hiding the whole overlay.
        cl_guide.visibility = View.GONE
    }

    companion object {
        const val TAG = "RecordVideoActivity"
    }
}
