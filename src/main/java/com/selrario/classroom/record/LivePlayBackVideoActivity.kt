/*
 * Plays a course's recorded videos. loadViewLayout reads the cached config and user JSON from
 * preferences, registers on the event bus, inflates the layout and attaches a chat fragment that
 * also receives playback time changes, then sets the global player modes. loadData either requests
 * the course detail and additional data over the network, or, when offline, finds a finished
 * download in Realm and plays its local file from the saved position. Network replies go to
 * separate closure classes that hold this activity. Study time counted in the base class is
 * reported on pause and destroy, and the Realm instance opened in loadViewLayout is closed in
 * onDestroy.
 */
package com.selrario.classroom.record

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.OrientationEventListener
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.fancy.rxretrofit.utils.NetUtil
import com.gyf.immersionbar.ImmersionBar
import com.tencent.qcloud.tuicore.util.BackgroundTasks
import com.umeng.analytics.MobclickAgent
import com.selrario.classroom.R
import com.selrario.classroom.bean.CatalogBean2
import com.selrario.classroom.bean.Children
import com.selrario.classroom.bean.ConfigBean
import com.selrario.classroom.bean.CourseCatalogBean
import com.selrario.classroom.bean.EvaluateTagBean
import com.selrario.classroom.bean.LocalData
import com.selrario.classroom.bean.Service
import com.selrario.classroom.bean.UserDetailBean
import com.selrario.classroom.bean.VideoAddBean
import com.selrario.classroom.model.course.activity.CoursesDetailActivity
import com.selrario.classroom.model.download.activity.BatchDownloadActivity
import com.selrario.classroom.model.download.bean.MyCoursesCatalogInfo
import com.selrario.classroom.model.download.bean.MyDownloadMediaInfo
import com.selrario.classroom.model.login.activity.LoginActivity
import com.selrario.classroom.net.Api
import com.selrario.classroom.record.fragment.LiveChatFragment
import com.selrario.classroom.thirdext.superplayer.SuperPlayerDef
import com.selrario.classroom.thirdext.superplayer.SuperPlayerGlobalConfig
import com.selrario.classroom.thirdext.superplayer.SuperPlayerModel
import com.selrario.classroom.thirdext.superplayer.model.entity.DynamicWaterConfig
import com.selrario.classroom.utils.ButtonUtils
import com.selrario.classroom.utils.DensityUtil
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.JudgeApplicationIsExistUtils
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.TencentLicenceManager
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.utils.pop.CommonPopUtils
import com.selrario.classroom.widget.ConfirmDialog
import com.selrario.classroom.widget.RatingBar
import com.selrario.classroom.widget.TipsDialog
import com.selrario.classroom.widget.pop.CustomPopWindow
import com.zhy.view.flowlayout.TagFlowLayout

import io.realm.Realm

import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_live_play_back_video.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/*录播视频详情*/
class LivePlayBackVideoActivity : BaseVideoActivity(), View.OnClickListener {
    /**
     * Created in initFragment and also stored as the base class's time-change listener, so
     * LiveChatFragment must implement BaseVideoActivity.TimeChangeListener or that cast throws.
     */
    var liveChatFragment: LiveChatFragment? = null
    var videoAddBean: VideoAddBean? = null

    var questionCategoryId = 0
    /**
     * Filled from the intent's "type" extra, which falls back to "2" when absent.
     */
    private var type: String? = ""
    /**
     * Filled from the intent's "status" extra; setJumpLiveInfo passes "0" on when it is null.
     */
    private var status: String? = ""
    var service: Service? = null
    var currentChild: Children? = null
    var currentOrientation = 0  //当前方向
    private var mOrientationListener: OrientationEventListener? = null
    /**
     * Holds the last catalog given to setCatalogList.
     */
    private var list: List<CourseCatalogBean>? = null
    /**
     * Read again from preferences on every onPause, so a change made in settings applies at the
     * next pause.
     */
    private var recordBackgroundAutoPlay = false
    private var json: String? = null
    private var userDetailJson: String? = null
    var videoModeList: MutableList<LocalData> = ArrayList()
    /**
     * Text of the evaluation box, taken when commit is tapped; checkInfo stops on null or empty.
     */
    private var content: String? = null
    /**
     * checkInfo reads tag ids from this list using the flow layout's selected positions, so its
     * order must match the list the adapter was built from.
     */
    var evaluateList: MutableList<EvaluateTagBean> = ArrayList()
    /**
     * Score sent with an evaluation. It starts at 5 and the rating bar overwrites it, and it is
     * sent as a string, e.g. 4f becomes "4.0".
     */
    private var starCount = 5f
    /**
     * Cleared and rebuilt on each submit attempt, so repeated taps on commit do not pile up
     * duplicate ids.
     */
    private var evaluate_tag_ids: MutableList<Int> = ArrayList()
    override fun onResume() {
        super.onResume()
        // The analytics page key joins the course name and id; before courseBean loads, both parts
        // read "null".
        MobclickAgent.onPageStart("课程播放-/" + courseBean?.name + "-/" + courseBean?.course_id)
        //设置当前Activity常亮  不息屏
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onPause() {
        super.onPause()
        // Ends the page with the same key built in onResume, so the start and end match.
        MobclickAgent.onPageEnd("课程播放-/" + courseBean?.name + "-/" + courseBean?.course_id)
        // Progress is saved first, so the position is stored even when background playback keeps
        // the video running.
        saveLocalVideoProgress()

        // Reporting needs a context, a network, the login flag and a bought course ("1"); courses
        // opened from the download center are forced to "1" in loadViewLayout.
        if (mContext != null && NetUtil.isNetworkConnected(mContext!!) && SPUtil.getBoolean("is_login") && "1" == isBuy ) {
            // Sessions shorter than the minimum (30 by default) are dropped, yet the counter is
            // still zeroed: 20 seconds with a minimum of 30 sends nothing and resets to 0.
            if (realStudyTime >= minReportStudyTime) videoStudyTime(realStudyTime)
            realStudyTime = 0
            // The timer starts a new segment, so seconds reported here are not reported again.
            isCountingActive = false
        }
        recordBackgroundAutoPlay = SPUtil.getBoolean("record_background_auto_play")
        // 如果支持后台播放 不暂停
        if (!recordBackgroundAutoPlay) {
            // The player is paused only when background playback is off; otherwise it keeps
            // playing behind the activity.
            super_view.onPause()
        }
        //设置当前Activity不常亮  允许息屏
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onDestroy() {
        // Uses the same gate as onPause, so time counted since the last pause is reported on exit.
        if (mContext != null && NetUtil.isNetworkConnected(mContext!!) && SPUtil.getBoolean("is_login") && "1" == isBuy) {
            if (realStudyTime >= minReportStudyTime) videoStudyTime(realStudyTime)
            realStudyTime = 0
            isStartCountDown = false
        }
        super.onDestroy()
        mOrientationListener?.disable()
        // Closes the Realm instance opened in loadViewLayout, which the offline path of loadData
        // queries.
        realm.close()
        timerTask?.cancel()
        super_view.resetPlayer()
        // Child views are removed before destroy, and the field is set to null so later code skips
        // it.
        if (webView != null) {
            webView!!.removeAllViews()
            webView!!.destroy()
            webView = null
        }
    }

    override fun loadViewLayout() {
        // The configuration comes from JSON cached in preferences; if it or its fields are
        // missing, the minimum report time and report period fall back to 30 and 60.
        json = SPUtil.getString("config_bean")
        configBean = GsonUtil.GsonToBean(json, ConfigBean::class.java)
        userDetailJson = SPUtil.getString("user_detail")
        detailBean = GsonUtil.GsonToBean(userDetailJson, UserDetailBean::class.java)
        minReportStudyTime = configBean?.min_report_study_time ?: 30
        studyVideoReportPeriod = configBean?.study_video_report_period ?: 60
        isOpenSubtitle = SPUtil.getBoolean("subtitle_is_open", true)

        // The guard matters because EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this@LivePlayBackVideoActivity)) {
            EventBus.getDefault().register(this@LivePlayBackVideoActivity)
        }
        // Content opened from the download center counts as bought, which enables study-time
        // reporting.
        if (SPUtil.getString("is_from_download_center") == "1") {
            isBuy = "1"
        }
        //腾讯云相关 licence 管理
        TencentLicenceManager.ensure(mContext!!)
        // Must run before the synthetic view references below, which look views up in this
        // content.
        setContentView(R.layout.activity_live_play_back_video)
        // Realm has to exist before loadData, whose offline branch queries it.
        realm = Realm.getDefaultInstance()
        danmakuIsOpen = SPUtil.getBoolean("danmaku_is_open", true)
        // Shows the control that matches the saved danmaku setting, which defaults to on.
        if (danmakuIsOpen) {
            ll_danmaku_open.visibility = View.VISIBLE
            ll_danmaku_close.visibility = View.GONE
        } else {
            ll_danmaku_open.visibility = View.GONE
            ll_danmaku_close.visibility = View.VISIBLE
        }
        // Order matters: initFragment reads the intent ids and wires the player callback before
        // initPlayMode sets the global player config.
        initListener()
        initFragment()
        initPlayMode()
    }

    private fun initListener() {
        // The orientation listener is enabled only when the device can report orientation.
        mOrientationListener = LivePlayBackVideoActivityInitListenerClosure(this)
        if (mOrientationListener!!.canDetectOrientation()) {
            mOrientationListener?.enable()
        } else {
            mOrientationListener?.disable()
        }
        ib_right.visibility = View.VISIBLE
        ib_right.setImageResource(R.mipmap.icon_share_black)
        ib_right.setOnClickListener(this)
        setHead_title(View.GONE)
        tv_close_course.setOnClickListener(this)
        cl_bind_product.setOnClickListener(this)
        tv_close_bind_product.setOnClickListener(this)
        cl_recommend_course.setOnClickListener(this)
        ll_danmaku_open.setOnClickListener(this)
        ll_download_course.setOnClickListener(this)
        iv_danmaku_open.setOnClickListener(this)
        iv_danmaku_close.setOnClickListener(this)
        tv_official_account.setOnClickListener(this)
    }

    private fun initFragment() {
        // Missing ids default to -1, and these fields feed the detail and video requests.
        cid = intent.getIntExtra("cid", -1)
        cat_id = intent.getIntExtra("cat_id", -1)
        sec_id = intent.getIntExtra("sec_id", -1)
        type = intent.getStringExtra("type") ?: "2"
        status = intent.getStringExtra("status")
        isTest = intent.getBooleanExtra("is_test", false)
        val manager = supportFragmentManager
        val beginTransaction: FragmentTransaction
        beginTransaction = manager.beginTransaction()
        liveChatFragment = LiveChatFragment()
        // commitAllowingStateLoss commits even after state is saved, but the add can be lost if
        // the activity is later restored.
        beginTransaction.add(R.id.fl_container2, liveChatFragment as Fragment)
        timeChangeListener = liveChatFragment as BaseVideoActivity.TimeChangeListener
        beginTransaction.commitAllowingStateLoss()
        super_view!!.setPlayerViewCallback(playerListener)
    }


    private fun initPlayMode() {
        // The watermark text is the user id followed by the current millis, so it changes each
        // session; it is drawn at 12sp in gray.
        dynamicWaterConfig = DynamicWaterConfig(SPUtil.getString("userId") + System.currentTimeMillis(), DensityUtil.sp2px(mContext, 12f), Color.parseColor("#868686"))
        // Play mode defaults to "0"; the bound-course show and close times default to 10 and 3
        // when the config lacks them.
        val playMode = SPUtil.getString("record_play_mode", "0")
        val backgroundAutoPlay = SPUtil.getBoolean("record_background_auto_play")
        SuperPlayerGlobalConfig.getInstance().playMode = playMode
        SuperPlayerGlobalConfig.getInstance().preScreenMode = SuperPlayerDef.PlayerMode.WINDOW
        SuperPlayerGlobalConfig.getInstance().backgroudPlay = backgroundAutoPlay
        SuperPlayerGlobalConfig.getInstance().courseCloseTime = configBean?.video_bind_course_close_time ?: 3
        SuperPlayerGlobalConfig.getInstance().courseShowTime = configBean?.video_bind_course_show_time ?: 10
    }

    override fun loadData() {
        // 播放视频
        if (NetUtil.isNetworkConnected(mContext!!)) {
            getCourseDetail()
            courseAdditionalData()
        }
        // 视频离线播放
        else {
            // With no catalog record, or a record without catalog JSON, the method returns and
            // nothing plays.
            val myCoursesInfo = realm.where(MyCoursesCatalogInfo::class.java)?.equalTo("courseId", cid)?.findFirst()
            if (myCoursesInfo == null) {
                return
            }
            if (null == myCoursesInfo.catalogJs) {
                return
            }
            title = myCoursesInfo.courseName
            // Offline, the section id comes from preferences rather than the intent's sec_id.
            secId = SPUtil.getInt("sec_id", -1)
            // 视频缓存
            val myDownloadMediaInfo = realm.where(MyDownloadMediaInfo::class.java)
                    ?.equalTo("courseId", cid)?.equalTo("secId", secId)?.findFirst()
            // Only a record whose downloadStatus equals 4 is played from its local path; any other
            // record gets a toast.
            if (null != myDownloadMediaInfo && myDownloadMediaInfo.downloadStatus?.toInt() == 4) {
                isPlayByCache = true
                val mSuperPlayerModel = SuperPlayerModel()
                mSuperPlayerModel.url = myDownloadMediaInfo.playPath
                mSuperPlayerModel.dynamicWaterConfig = dynamicWaterConfig
                // Playback resumes from the stored video_time, or 0 when none is stored.
                super_view.setStartTime((myDownloadMediaInfo.video_time ?: 0).toDouble())
                super_view.playWithModel(mSuperPlayerModel)
            } else {
                ToastUtils.showToastSafe("该视频没有离线下载，暂不能离线播放")
            }
        }
    }

    override fun onClick(view: View?) {
        // 仅仅是 ui上的点击事件
        when (view?.id) {
            // 分享
            R.id.ib_right -> {
                // Taps within 1000 ms of the previous one are ignored, so the share pop opens
                // once.
                if (!ButtonUtils.isFastDoubleClick(-1, 1000)) {
                    showSharePop()
                }
            }

            // 关闭推荐课程pop
            R.id.tv_close_course -> closeRecommendPop()
            // 绑定商品做点击事件
            R.id.cl_bind_product -> {
                // Type "1" and type "2" open different shop apps with the product id; any other
                // type does nothing.
                if (bindProduct?.type == "1") {
                    JudgeApplicationIsExistUtils.gotoTmallShop(this, bindProduct?.product_id ?: "")
                } else if (bindProduct?.type == "2") {
                    JudgeApplicationIsExistUtils.gotoTaobaoShop(this, bindProduct?.product_id ?: "")
                }
            }
            // 关闭绑定商品pop
            R.id.tv_close_bind_product -> closeBindProduct()
            R.id.cl_recommend_course -> {
                val intent = Intent(mContext, CoursesDetailActivity::class.java)
                intent.putExtra("course_id", bind_id)
                startActivity(intent)
            }

            // 发送弹幕
            R.id.ll_danmaku_open -> {
                // The send listener is set after the pop opens; a danmaku is sent at the player's
                // current progress truncated to an int, with null content sent as an empty string.
                mPopWindow5 = CommonPopUtils.showSendDanmakuPop(this, findViewById<RelativeLayout>(R.id.layout_base) as View, danmakuIsOpen)
                CommonPopUtils.setSendClickListener { content -> videoSendBarrage(super_view.getmProgress().toInt(), content ?: "") }
            }
            // 开启弹幕 && 关闭弹幕
            R.id.iv_danmaku_open -> {
                // Both toggles invert the flag rather than set a fixed value, so the visible
                // control must stay in step with danmakuIsOpen; the new value is saved, then the
                // player is told.
                ll_danmaku_open.visibility = View.GONE
                ll_danmaku_close.visibility = View.VISIBLE
                danmakuIsOpen = !danmakuIsOpen
                SPUtil.put("danmaku_is_open", danmakuIsOpen)
                super_view.updateDanmakuStatus()
            }

            R.id.iv_danmaku_close -> {
                ll_danmaku_open.visibility = View.VISIBLE
                ll_danmaku_close.visibility = View.GONE
                danmakuIsOpen = !danmakuIsOpen
                SPUtil.put("danmaku_is_open", danmakuIsOpen)
                super_view.updateDanmakuStatus()
            }

            R.id.tv_official_account -> CommonPopUtils.showOfficialAccountsPop(mContext, mroot as View, currentBindOfficialAccount?.account_qrcode, currentBindOfficialAccount?.id)

            R.id.ll_download_course -> {
                // Downloading requires login; otherwise the login screen opens instead.
                if (SPUtil.getBoolean("is_login")) {
                    val intent = Intent(mContext, BatchDownloadActivity::class.java)
                    intent.putExtra("course_id", cid)
                    intent.putExtra("cover", courseBean?.cover)
                    intent.putExtra("name", courseBean?.name)
                    startActivity(intent)
                } else {
                    startActivity(Intent(mContext, LoginActivity::class.java))
                }
            }
        }
    }

    /**
     * 关闭推荐课程
     */
    private fun closeRecommendPop() {
        // Both close actions cancel the same countdownTimer, so closing one pop also stops any
        // countdown running for the other.
        countdownTimer?.cancel()
        cl_recommend_course.visibility = View.GONE
    }

    /**
     * 关闭绑定商品
     */
    private fun closeBindProduct() {
        countdownTimer?.cancel()
        cl_bind_product.visibility = View.GONE
    }

    /**
     * Both are empty overrides, so these base-class hooks do nothing in this activity.
     */
    override fun onPlayNext() {}
    override fun updateDanmakuStatus() {}
    override fun initImmersionBar(bg_color: Int) {
        super.initImmersionBar(bg_color)
        // The status and navigation bar styling is posted to the UI thread after the base setup.
        BackgroundTasks.getInstance().runOnUiThread {
            ImmersionBar.with(this@LivePlayBackVideoActivity)
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.chat_text_color)
                    .navigationBarColor(R.color.white)
                    .autoDarkModeEnable(true)
                    .init()
        }
    }

    /**
     * 获取直播課程詳情
     */
    private fun getCourseDetail() {
        // Marks this as a fresh load rather than a catalog click; openData sets the flag back to
        // true.
        isFromClickCatelog = false
        val params = JSONObject()
        params["course_id"] = cid
        // Passing loading shows the loading indicator for this request, while courseAdditionalData
        // runs without it.
        HttpClient.request(loading, Api.getInstance().courseDetail(params),
                LivePlayBackVideoActivityGetCourseDetailClosure(this))
    }

    /**
     * 获取课程附加数据
     */
    private fun courseAdditionalData() {
        val params = JSONObject()
        params["course_id"] = cid
        HttpClient.request(Api.getInstance().courseAdditionalData(params),
                LivePlayBackVideoActivityCourseAdditionalDataClosure(this))
    }

    /**
     * 评价提交
     */
    private fun userOrderEvaluate() {
        val params = JSONObject()
        params["course_id"] = cid
        params["score"] = starCount.toString()
        params["content"] = content
        // This is the id list rebuilt in checkInfo just before this call.
        params["evaluate_tag_ids"] = evaluate_tag_ids
        HttpClient.request(loading, Api.getInstance().userOrderEvaluate(params),
                LivePlayBackVideoActivityUserOrderEvaluateClosure(this))
    }

    /***  获取所有评价 */
    fun evaluateTag() {
        HttpClient.request(loading, Api.getInstance().evaluateTag(),
                LivePlayBackVideoActivityEvaluateTagClosure(this))
    }

    /*** 留言类型节课 */
    fun questionCategory(category_id: Int) {
        val params = JSONObject()
        params["category_id"] = category_id
        HttpClient.request(Api.getInstance().questionCategory(params),
                LivePlayBackVideoActivityQuestionCategoryClosure(this))
    }

    /*** 修改用户信息获取 */
    internal fun modifyUserInfo(category_id: Int) {
        val params = JSONObject()
        params["category_id"] = category_id
        // Goes through getCetInstance, unlike the other requests here, which use getInstance.
        HttpClient.request(Api.getCetInstance().modifyUserInfo(params),
                LivePlayBackVideoActivityModifyUserInfoClosure(this))
    }

    // 更改数据
    fun openData(course_id: Int, catId: Int, secId: Int) {
        // Playback is stopped and the helper views hidden before switching. The new ids are stored
        // even when the user is logged out, in which case only the login screen opens and no video
        // is requested.
        super_view.stopPlay()
        super_view.hideHelpView()
        isFromClickCatelog = true
        super_view.onPause()
        cid = course_id
        cat_id = catId
        sec_id = secId
        if (!SPUtil.getBoolean("is_login")) {
            val intent = Intent(mContext, LoginActivity::class.java)
            mContext!!.startActivity(intent)
            return
        }
        if (mContext != null && NetUtil.isNetworkConnected(mContext!!)) {
            getVideoPlay()
        } else {
            ToastUtils.showToastSafe("网络丢失了，暂不能查看资料")
        }
    }

    fun setSelectId(course_id: Int?, catId: Int, secId: Int) {
        // A null course_id throws here.
        cid = course_id!!
        cat_id = catId
        sec_id = secId
    }

    fun setJumpLiveInfo(name: String, groupPosition: Int, childPosition: Int) {
        // Rotation is blocked while the jump info is shown.
        isCanRotation = false
        super_view.showJumpInfo(name, groupPosition, childPosition)
        showJumpLiveVideoView(status ?: "0")
    }

    fun showJumpLiveVideoView(status: String) {
        super_view.hideAllTypeView()
        // The cover URL is built as the stored picture prefix followed by the course cover.
        super_view.showJumpLiveVideoView(status, StringBuilder().append(SPUtil.getString("picture_prefix")).append(courseBean?.cover).toString() )
    }

    fun hidellRecordDanmakuInfo() {
        ll_record_danmaku_info.visibility = View.GONE
    }

    fun showVipView() {
        super_view.showVipView()
    }

    // 发送评价
    private fun checkInfo(flowlayout: TagFlowLayout) {
        // Empty feedback stops before the ids are touched or any request is sent.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToastSafe("请填写您的感受")
            return
        }
        evaluate_tag_ids.clear()
        // Each selected position maps to evaluateList at that index; setMaxSelectCount limits it
        // to 3 ids.
        for (integer in flowlayout.selectedList) {
            evaluate_tag_ids.add(evaluateList[integer].evaluate_tag_id)
            println(integer)
        }
        userOrderEvaluate()
    }

    fun setCatalogList(list: List<CourseCatalogBean>) {
        this.list = list
        catalogBeanList.clear()
        //获取所有视频的数据
        var index = 0
        for (i in list.indices) {
            // 遍历第i章的所有小节
            for (j in list[i].sections.indices) {
                // Type "1" sections count only when status is "3" and playback is shown; type "2"
                // sections always count.
                if (list[i].sections[j].type == "1" && list[i].sections[j].status == "3" && list[i].sections[j].is_show_playback == "1") {
                    val item = CatalogBean2(index++, cid, list[i].sections[j].cat_id, list[i].sections[j].sec_id)
                    catalogBeanList.add(item)
                }
                if (list[i].sections[j].type == "2") {
                    val item = CatalogBean2(index++, cid, list[i].sections[j].cat_id, list[i].sections[j].sec_id)
                    catalogBeanList.add(item)
                }
            }
            // Called once per chapter inside the outer loop, so it runs again as each chapter's
            // sections are added.
            getCurrentPlayPosition()
        }
    }


    internal fun showBuyCoursePop() {
        // The left button only dismisses; the right button opens course detail for the current
        // cid.
        val dialog = ConfirmDialog(mContext)
        dialog.setTitle("提示")
        dialog.setContent("您还未购买课程")
        dialog.setLeftBtn("取消", R.color.base_green, R.drawable.shape_corner_25_e7fbef)
        dialog.setRightBtn("去购买", R.color.white, R.drawable.shape_corner_25_base_green)
        dialog.setOnLeftClickListener {
            dialog.dismiss()
        }
        dialog.setOnRightClickListener {
            val intent = Intent(mContext, CoursesDetailActivity::class.java)
            intent.putExtra("course_id", cid)
            startActivity(intent)
            dialog.dismiss()
        }
        dialog.show()
    }

    internal fun showTipsPinjiaPop(content: String) {
        // A single-button tips dialog that also closes on an outside touch.
        val tipsDialog = TipsDialog(mContext, "提示", content, "我知道了", "", 1)
        tipsDialog.setCanceledOnTouchOutside(true)
        tipsDialog.setOnLeftClickListener { tipsDialog.dismiss() }
        tipsDialog.show()
    }

    internal fun showPinjiaPop(list: List<EvaluateTagBean>) {
        // Inflated without a parent; the pop window built below supplies its layout size.
        val view = LayoutInflater.from(mContext).inflate(R.layout.pop_pinjia_course, null)
        //  处理popWindow 显示内容
        mPopWindow = CustomPopWindow.PopupWindowBuilder(mContext).size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(true)
                .enableOutsideTouchableDissmiss(true)   //点击pop以外区域关闭
                .setAnimationStyle(R.style.dialog_anim_bottom)
                .setView(view)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.4f) // 控制亮度
                .create()
                .showAtLocation(mroot as View, Gravity.BOTTOM, 0, 0)

        //点击 打分判断
        val rb = view.findViewById<RatingBar>(R.id.rb)
        val tv_close = view.findViewById<TextView>(R.id.tv_close)
        val tv_commit = view.findViewById<TextView>(R.id.tv_commit)
        val tv_length = view.findViewById<TextView>(R.id.tv_length)
        val et = view.findViewById<EditText>(R.id.et)
        val flowlayout = view.findViewById<TagFlowLayout>(R.id.flowlayout)
        rb.setOnRatingChangeListener { ratingCount -> starCount = ratingCount }
        tv_close.setOnClickListener { mPopWindow?.dissmiss() }
        tv_commit.setOnClickListener {
            content = et.text.toString()
            checkInfo(flowlayout)
        }

        // Updates the length label as the user types.
        et.addTextChangedListener(LivePlayBackVideoActivityShowPinjiaPopCountClosure(tv_length))
        // The adapter shows the passed list while checkInfo reads evaluateList, so callers must
        // pass the same tags in the same order.
        flowlayout.adapter = LivePlayBackVideoActivityShowPinjiaPopTagClosure(list, this, flowlayout)
        // 只能选择3个
        flowlayout.setMaxSelectCount(3)
    }

    /**
     * Delivered on the main thread: a login success reloads the course detail, and the finish
     * event closes this screen.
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
     * Requests video detail for the current cid and sec_id, which openData sets before calling
     * this.
     */
    override fun getVideoPlay() {
        val params = JSONObject()
        params["course_id"] = cid
        params["section_id"] = sec_id
        HttpClient.request(Api.getInstance().videoDetail(params),
                LivePlayBackVideoActivityGetVideoPlayClosure(this))
    }

    companion object {
        const val TAG = "LivePlayBackVideoActivity"
    }
}
