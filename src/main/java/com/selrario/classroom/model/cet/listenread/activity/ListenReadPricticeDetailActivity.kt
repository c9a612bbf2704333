/*
 * Runs a CET listening, reading, writing and translation practice screen whose content lives in
 * the shared CetTopicManager. Its pageList holds chapters of questions, sheetList holds the answer
 * sheet, and currentChapterIndex and currentQuestionIndex hold the position that nearly every
 * method here reads or moves. initView reads the intent extras and resets both indexes, initData
 * picks a loading path by cetType, and loadPageDataByType rebuilds the child fragments and pager
 * for the current chapter's question type, preparing the chapter audio on listening pages.
 * Navigation moves the shared indexes, then refreshes the counter, bottom buttons and title;
 * submitting goes from commitAnswerCardLogic through a dialog to commitAnswerCardByType. A shared
 * media player, a one-second seek bar loop on a Handler and a foreground service are tied to the
 * activity and released in onDestroy.
 */
package com.selrario.classroom.model.cet.listenread.activity

import android.content.Intent
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.selrario.classroom.MyApplication
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseImmActivity
import com.selrario.classroom.base.BasePagerAdapter
import com.selrario.classroom.model.cet.HandleLayoutUtil
import com.selrario.classroom.model.cet.listenread.CetTopicManager
import com.selrario.classroom.model.cet.listenread.ListenReadUIManager
import com.selrario.classroom.model.cet.listenread.bean.ListenReadGroupQuestionBean
import com.selrario.classroom.model.companion.bean.CompanionParamBean
import com.selrario.classroom.model.service.question.QuestionForegroundService
import com.selrario.classroom.thirdext.superplayer.ui.view.PointSeekBar
import com.selrario.classroom.utils.MediaPlayerSingleton
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.TimeUtil
import com.selrario.classroom.widget.countdown.CustomIncrementalTimer
import com.orhanobut.logger.Logger
import com.selrario.classroom.base.CetBaseExamChildFragment
import com.selrario.classroom.bean.Material
import com.selrario.classroom.model.datapreview.activity.ImgPreviewActivity
import com.selrario.classroom.utils.ButtonUtils
import com.selrario.classroom.utils.LocalDataHelper
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.utils.pop.ChooseSpeedPopUtils
import com.selrario.classroom.utils.pop.CommonPopUtils
import java.io.Serializable
import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.selrario.classroom.net.Api
import com.selrario.classroom.utils.MyEvent
import org.greenrobot.eventbus.EventBus
import android.graphics.Color
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.selrario.classroom.model.cet.listenread.bean.Question
import com.selrario.classroom.utils.SpanUtil
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.ScrollUtils
import com.selrario.classroom.utils.StringUtils
import org.sufficientlysecure.htmltextview.HtmlTextView
import android.os.Bundle
import com.selrario.classroom.model.cet.listenread.fragment.CarefulReadChildFragment
import com.selrario.classroom.model.cet.listenread.fragment.ListenPricticeChildFragment
import com.selrario.classroom.model.cet.listenread.fragment.LongReadChildFragment
import com.selrario.classroom.model.cet.listenread.fragment.WordMeanChildFragment
import com.selrario.classroom.model.cet.listenread.fragment.WriteTransChildFragment
import com.selrario.classroom.widget.TipsDialog

/**
 * Serves as the single click listener for every control registered in initListener, and as the
 * seek bar listener so that user drags can seek the shared media player.
 */
class ListenReadPricticeDetailActivity : BaseImmActivity(), View.OnClickListener,
    PointSeekBar.OnSeekBarChangeListener {

    /**
     * Read from the cet_type extra, defaulting to 1, and checked throughout the class to choose
     * the loading path, back behaviour, collect request, answer card pop, submit route and bottom
     * button label.
     */
    var cetType = 0 // 1：听力素材分组，2:听力真题，3：听力解析，4：听力真题解析，5：听力错题，6：收藏的文章，7：真题演练解析模式，8：真题演练翻译模式，9（默写汇总）真题模拟解析模式，10（默写汇总）真题模拟翻译模式
    private var fontSize = SPUtil.getInt("font_size_mode", 2) //1 大，2 中， 3 小
    private var examTitle: String? = ""
    /**
     * Taken from the section_id extra; changeListenReadCollectStatus sends it as section_id only
     * when cetType is outside 2, 4, 5 and 6, otherwise the current question's own section_id is
     * used.
     */
    private var sectionId = 0//"听力素材第一组，第二组" 等动作素材id
    private var isWriteTran: Boolean = false//是否是翻譯默寫跳轉的
    /**
     * Taken from the real_exam_id extra and sent as real_exam_id both by listenReadExamQuestion
     * when loading and by listenRealExamQuestion when submitting.
     */
    private var realExamId = 0//听力真题大卷的id
    var companionParamBean: CompanionParamBean? = null //陪伴延时自主学习入参
    /**
     * getCompanionStudyQuestionParsingList treats zero as starting at the first page and any other
     * value as a question_sort handed to jumpPositonBySoft.
     */
    var soft: Int = 0 //0：非、1：本月、2：季度
    /**
     * Taken from the exam_time extra with default 60; startCountDown multiplies it by 60 and
     * compares the result with each timer tick, so 60 matches a tick of 3600.
     */
    private var examTime = 0 //真题演练默写考试时间
    /**
     * Created lazily by startCountDown and reused; its studyTime is sent as used_time or take_time
     * on submit, which is null when no timer was ever created.
     */
    var incrementalTimer: CustomIncrementalTimer? = null //正计时器

    private var pagerAdapter: BasePagerAdapter? = null
    /**
     * mFragments and mTitles are cleared and refilled together by loadPageDataByType, one entry
     * per question of the current chapter in question order, so an index into mFragments is the
     * same as currentQuestionIndex.
     */
    private val mFragments: MutableList<Fragment> = ArrayList()
    private val mTitles = ArrayList<String>()
    /**
     * Holds the question_sort of the question on screen, or 0 when there is none;
     * modifyBottomContent compares it with topicTotalNum to label the next button, and
     * changeTvAnswerCard shows it.
     */
    private var studyIndex = 1 //研究院学习记录章节
    private var chapterIndex = 0//听力错题目录的集合index

    /**
     * Integer percentage computed just before a submit; see listenSectionGroupQuestion for the
     * rounding.
     */
    private var rightRatio = 0 //正确率
    /**
     * Built once by initService and kept so onDestroy can stop the same service it started.
     */
    private var serviceIntent: Intent? = null
    /**
     * Tears down everything the screen started: the count-up timer, the shared player, every
     * pending Handler post including the repeating seek bar update, and the foreground service;
     * without removing the Handler posts the seek bar runnable would keep reposting itself after
     * the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        incrementalTimer?.cancel()
        MediaPlayerSingleton.getInstance(MyApplication.getContext()).release()
        // 移除所有回调
        handler.removeCallbacksAndMessages(null)
        serviceIntent?.let {
            stopService(it)
        }
    }

    /**
     * The layout must be set before initView, since every findViewById in this class looks up
     * views from it.
     */
    override fun loadViewLayout() {
        setContentView(R.layout.activity_listen_read_prictice_detail)
    }

    /**
     * Last raw Y of the drag handle; updated on every move so each move event reports only the
     * change since the previous one.
     */
    private var dragStartY = 0
    /**
     * Reads all intent extras into fields first, with defaults such as cet_type 1 and exam_time
     * 60, then sets up the player, service, font sizes, title bar, bottom buttons, status bar and
     * drag handle; data loading itself happens later in initData.
     */
    override fun initView() {
        uiManager = ListenReadUIManager()
        sectionId = intent.getIntExtra("section_id", 0)
        secondSectionId = intent.getIntExtra("second_section_id", 0)
        realExamId = intent.getIntExtra("real_exam_id", 0)
        categoryId = intent.getIntExtra("category_id", 0)
        recordId = intent.getStringExtra("record_id") ?: ""
        cetType = intent.getIntExtra("cet_type", 1)
        examTitle = intent.getStringExtra("exam_title")
        examTime = intent.getIntExtra("exam_time", 60)
        soft = intent.getIntExtra("soft", 0)
        isWriteTran = intent.getBooleanExtra("is_write_tran", false)
        // A missing extra or one of another type yields null through the safe cast rather than
        // throwing.
        companionParamBean =
            intent.getSerializableExtra("companion_param_bean") as? CompanionParamBean
        // Both shared indexes are reset here because CetTopicManager outlives this screen; without
        // this a new screen could start at the position a previous one left behind.
        CetTopicManager.currentChapterIndex = 0
        CetTopicManager.currentQuestionIndex = 0
        // Must run before any page is loaded, since loadPageDataByType, resetPlayer and the play
        // button all use the player field assigned here.
        initPlayInfo()
        initService()
        //修改UI和字体
        uiManager.changeSizeUI(
            fontSize,
            findViewById(R.id.tv_time), findViewById(R.id.tv_time_player),
            findViewById(R.id.tv_title), findViewById(R.id.tv_explain_title),
            findViewById(R.id.tv_explain), findViewById(R.id.tv_objective_answer_title),
            findViewById(R.id.tv_objective_answer), findViewById(R.id.tv_listen_source_title),
            findViewById(R.id.tv_listen_source), findViewById(R.id.tv_listen_source_tran_title),
            findViewById(R.id.tv_listen_source_tran), findViewById(R.id.tv_write)
        )
        uiManager.updataTitleUi(
            cetType,
            findViewById(R.id.layout_time_title),
            findViewById(R.id.layout_switch_mode_title)
        )
        uiManager.showBottomMultStyle(
            nightMode,
            findViewById(R.id.tv_pre),
            findViewById(R.id.tv_next),
            findViewById(R.id.tv_confirm),
            cetType,
            mContext
        )
        uiManager.initStatuBarByNightMode(nightMode, this)
        dealTouchEvent()
    }

    /**
     * Binds the shared MediaPlayerSingleton and registers the prepare and end callbacks; the
     * listeners are set on the singleton, so they replace whatever another screen registered
     * before.
     */
    private fun initPlayInfo() {
        player = MediaPlayerSingleton.getInstance(MyApplication.getContext())
        // Once audio is prepared, records the current chapter's listen_audio as the playing
        // source, applies the selected speed, starts the seek bar loop and shows the pause icon.
        player.setPrepareListener {
            val pageInfo: ListenReadGroupQuestionBean =
                CetTopicManager.pageList.get(CetTopicManager.currentChapterIndex)
            currentListenAudio = pageInfo.listen_audio ?: ""
            player.setSpeed()
            startSeekBarUpdate()
            uiManager.showPauseByNightMode(nightMode, findViewById(R.id.iv_play))
        }

        // When playback ends the icon returns to play and the time label reads duration over
        // duration; e.g. a 185000 duration divided by 1000 gives 185 on both sides before
        // formatting.
        player.setPlayEndListener {
            uiManager.showPlayByNightMode(nightMode, findViewById(R.id.iv_play))
            findViewById<TextView>(R.id.tv_time_player).text =
                TimeUtil.formattedMinutesSeconds(player.mediaPlayer.duration.toLong() / 1000) + "/" + TimeUtil.formattedMinutesSeconds(
                    player.mediaPlayer.duration.toLong() / 1000
                )
        }

    }

    /**
     * Starts the foreground service only if this instance has not already done so; the extras
     * carry this activity's class name plus a title and content text for the service to use.
     */
    private fun initService() {
        if (serviceIntent == null) {
            // 前台服务
            serviceIntent = Intent(
                this,
                QuestionForegroundService::class.java
            ).putExtra("targetActivity", ListenReadPricticeDetailActivity::class.java.name)
            serviceIntent?.putExtra("title", "四六级练习")
            serviceIntent?.putExtra("content", "快来继续刷题吧~")
            serviceIntent?.let {
                startService(it)
            }

        }
    }

    /**
     * Makes the ll_handle bar draggable so the user can resize the top and bottom areas;
     * HandleLayoutUtil.adjustLayouts receives the three containers and a vertical change per move.
     */
    private fun dealTouchEvent() {
        val bottomLayout = findViewById<LinearLayoutCompat>(R.id.bottomLayout)
        val topLayout = findViewById<NestedScrollView>(R.id.topLayout)
        val baseLayout = findViewById<ConstraintLayout>(R.id.layout_base)


        val ll_handle: ConstraintLayout = findViewById(R.id.ll_handle)
        ll_handle.setOnTouchListener(View.OnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Returning true from ACTION_DOWN claims the gesture so that the following
                    // move events reach this listener.
                    dragStartY = event.rawY.toInt()
                    return@OnTouchListener true
                }

                MotionEvent.ACTION_MOVE -> {
                    // The value passed is the change since the last event, not a total; e.g. down
                    // at 800, moves to 790 then 775 send -10 then -15.
                    val newHeight = event.rawY.toInt() - dragStartY
                    dragStartY = event.rawY.toInt()

                    HandleLayoutUtil.adjustLayouts(
                        topLayout, bottomLayout, baseLayout as ViewGroup, newHeight, mContext
                    )

                    return@OnTouchListener true
                }

                else -> return@OnTouchListener false
            }
        })
    }


    /**
     * Every button routes to onClick, which dispatches on view id; the seek bar reports to
     * onProgressChanged and the tracking callbacks.
     */
    override fun initListener() {
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_pre).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_next).setOnClickListener(this)
        findViewById<LinearLayoutCompat>(R.id.ll_parsing).setOnClickListener(this)
        findViewById<LinearLayoutCompat>(R.id.ll_answer_card).setOnClickListener(this)
        findViewById<LinearLayoutCompat>(R.id.ll_setting).setOnClickListener(this)
        findViewById<LinearLayoutCompat>(R.id.ll_collect_status).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_back2).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        findViewById<LinearLayoutCompat>(R.id.ll_study).setOnClickListener(this)
        findViewById<LinearLayoutCompat>(R.id.ll_study2).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.cl_parsing_mode).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.cl_translate_mode).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_play).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_speed).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_my_write_tran_pic).setOnClickListener(this)
        val seekBar = findViewById<PointSeekBar>(R.id.seekbar_progress)
        seekBar.setOnSeekBarChangeListener(this)
    }

    /**
     * Chooses how questions are loaded by cetType: types 1 to 4 issue a server request whose
     * response goes to a closure class, types 5 and 6 and 7 to 10 work on CetTopicManager.pageList
     * as it already stands, and any other value loads nothing.
     */
    override fun initData() {
        when (cetType) {
            1 ->//听力素材分组
            {
                listenReadSectionGroupQuestion()
                showRealExamTitle()
            }

            2 ->//听力真题
                listenReadExamQuestion()

            3 ->    //听力解析
                listenReadExplain()

            4 -> //听力真题解析
                listenRealExamExplain()

            5 -> //听力错题
                getListenReadErrorList()

            // For type 6 the is_write_tran extra decides between fetching the write and translate
            // group from the server and showing the list already held by CetTopicManager.
            6 -> //收藏的文章
                if (isWriteTran) {
                    writeTranslateGroupQuestion()
                } else {
                    getListenReadCollectionList()
                }

            7 -> //真题演练解析
            {
                getCompanionStudyQuestionList()
                showRealExamTitle()
            }

            8 -> //真题演练翻译
            {
                getCompanionStudyQuestionList()
                hideRealExamTitle()
            }

            9 -> //真题模拟解析
            {
                getCompanionStudyQuestionParsingList()
                showRealExamTitle()
            }

            10 -> //真题模拟翻译
            {
                getCompanionStudyQuestionParsingList()
                hideRealExamTitle()
            }
        }
    }

    //音频
    private val handler = Handler()

    /**
     * Clicks are dropped whenever ButtonUtils.isFastDoubleClick(-1, 500) returns true, so rapid
     * repeat taps do not trigger a second request, dialog or page move.
     */
    override fun onClick(v: View?) {
        if (!ButtonUtils.isFastDoubleClick(-1, 500)) {
            when (v?.id) {
                // Tapping the objective answer area or either study button toggles the learned
                // flag of the current question.
                R.id.tv_objective_answer, R.id.tv_objective_answer_title, R.id.ll_study, R.id.ll_study2 -> {
                    changelistenReadStatus()
                }
                //切换到原文模式
                R.id.cl_parsing_mode -> {
                    // Sets the flag before changeParsingModeView reads it, so the view switch and
                    // any EventBus post carry the new mode.
                    isTranMode = false
                    changeParsingModeView()
                }
                //切换到译文模式
                R.id.cl_translate_mode -> {
                    isTranMode = true
                    changeParsingModeView()
                }
                //点击写作作文大图
                R.id.iv_my_write_tran_pic -> {
                    // Opens the first entry of the current question's user_answer in the image
                    // preview; a null answer list sends an empty url in the Material.
                    val q = CetTopicManager.pageList[CetTopicManager.currentChapterIndex].question
                    val url = q[CetTopicManager.currentQuestionIndex].user_answer?.get(0)
                    val intent = Intent(mContext, ImgPreviewActivity::class.java)
                    val material = Material(0, "", "查看大图", url ?: "", "")
                    intent.putExtra("bean", material as Serializable)
                    mContext.startActivity(intent)
                }
                //语速切换
                R.id.tv_speed -> {
                    // Each tap registers a new speed listener on ChooseSpeedPopUtils; a chosen
                    // speed is applied through sentenceChangeSpeed, which also gets the speed
                    // label to update.
                    ChooseSpeedPopUtils.showListenReadSpeedPop(this, findViewById(R.id.tv_speed), LocalDataHelper.listenReadSpeedList(), nightMode)
                    ChooseSpeedPopUtils.setChangeSpeedClickListener {
                        player.sentenceChangeSpeed(findViewById(R.id.tv_speed), it.toFloat())
                    }
                    uiManager.showPauseByNightMode(nightMode, findViewById(R.id.iv_play))
                }
                //听力文章 播放  暂停
                R.id.iv_play -> {
                    // Toggles between pause and resume on the shared player and swaps the icon to
                    // match the new state.
                    if (player.isPlaying()) {
                        player.pause()
                        uiManager.showPlayByNightMode(nightMode, findViewById(R.id.iv_play))
                    } else {
                        player.resume()
                        uiManager.showPauseByNightMode(nightMode, findViewById(R.id.iv_play))
                    }
                }
                //返回/关闭
                R.id.iv_back, R.id.iv_back2 -> {
                    // Review and browsing types 3, 4, 5, 6, 9 and 10 leave at once with no prompt.
                    if (cetType == 3 || cetType == 4 || cetType == 5 || cetType == 6 || cetType == 9 || cetType == 10) {
                        finish()
                        return
                    }
                    // When the total equals the undone count, nothing has been answered and the
                    // screen closes; e.g. 20 total with 20 undone closes, 20 with 19 undone asks
                    // first, with a different warning for the companion types 7 and 8.
                    if (CetTopicManager.topicTotalNum == CetTopicManager.getUndoNumWithOut5And6()) {
                        finish()
                    } else {
                        if (cetType == 7 || cetType == 8) {
                            showExitPop("退出需要重新作答，是否退出答题？")
                        } else {
                            showExitPop("答题还未完成，是否要提前离开？")
                        }
                    }
                }
                //收藏
                R.id.ll_collect_status -> {
                    // Companion types 7 to 10 use the companion collect request, which sends the
                    // question type; all others use the listen-read collect request.
                    if (cetType == 7 || cetType == 8 || cetType == 10 || cetType == 9) {
                        listenCompanionStudyCollectQuestion()
                    } else {
                        changeListenReadCollectStatus()
                    }
                }
                //设置
                R.id.ll_setting -> {
                    // Opens the settings pop and registers two listeners: a mode change stores
                    // nightMode and repaints the activity, the child fragments and the bottom
                    // buttons; a size change stores fontSize and resizes both the activity texts
                    // and the child fragments.
                    CommonPopUtils.showQuestionSettingPop(mContext, findViewById(R.id.layout_base), nightMode, fontSize)
                    CommonPopUtils.setChangeModeListener {
                        Logger.e("mode = $it")
                        nightMode = it
                        uiManager.initStatuBarByNightMode(nightMode, this)
                        changeModeUI()
                        changeChildModeUI()
                        uiManager.showBottomMultStyle(nightMode, findViewById(R.id.tv_pre), findViewById(R.id.tv_next), findViewById(R.id.tv_confirm), cetType, mContext)
                    }
                    CommonPopUtils.setChangeSizeModeListener {
                        Logger.e("size = $it")
                        fontSize = it
                        uiManager.changeSizeUI(fontSize, findViewById(R.id.tv_time), findViewById(R.id.tv_time_player), findViewById(R.id.tv_title), findViewById(R.id.tv_explain_title), findViewById(R.id.tv_explain), findViewById(R.id.tv_objective_answer_title), findViewById(R.id.tv_objective_answer), findViewById(R.id.tv_listen_source_title), findViewById(R.id.tv_listen_source), findViewById(R.id.tv_listen_source_tran_title), findViewById(R.id.tv_listen_source_tran), findViewById(R.id.tv_write))
                        changeChildSizeUI()
                    }
                }
                //上一题
                R.id.tv_pre -> {
                    // After moving back the study index and buttons are refreshed, and the learned
                    // status row is redrawn for the new question.
                    previousQuestion()
                    upDataStudyIndex(CetTopicManager.currentQuestionIndex)
                    uiManager.showBottomMultStyle(nightMode, findViewById(R.id.tv_pre), findViewById(R.id.tv_next), findViewById(R.id.tv_confirm), cetType, mContext)
                    //更新题目状态
                    changelistenReadStatusUi()
                }
                //下一题
                R.id.tv_next -> {
                    // The label set by modifyBottomContent decides the action: 下一题 moves on, any
                    // other text (交卷 on the last question) starts submission, so the label must be
                    // current before this tap.
                    if (findViewById<TextView>(R.id.tv_next).text=="下一题"){
                        nextQuestion()
                        upDataStudyIndex(CetTopicManager.currentQuestionIndex)
                        uiManager.showBottomMultStyle(nightMode, findViewById(R.id.tv_pre), findViewById(R.id.tv_next), findViewById(R.id.tv_confirm), cetType, mContext)
                    }else {
                        commitAnswerCardLogic()
                    }
                        //更新题目状态
                    changelistenReadStatusUi()

                }
                //查看听力原文、解析、translation
                R.id.ll_parsing -> {
                    // A result of 2 is treated as unanswered here and blocks opening the analysis
                    // with a toast.
                    val filter = CetTopicManager.pageList[CetTopicManager.currentChapterIndex].question
                    if (filter?.get(CetTopicManager.currentQuestionIndex)?.result == 2) {
                        ToastUtils.showToastSafe("请作答")
                        return
                    }
                    // Relies on mFragments being indexed by currentQuestionIndex; the question's
                    // scrollToButtom flag decides whether the analysis is hidden again or shown
                    // and scrolled to.
                    val fragment = mFragments[CetTopicManager.currentQuestionIndex] as CetBaseExamChildFragment
                    val flag = CetTopicManager.pageList[CetTopicManager.currentChapterIndex].question?.get(CetTopicManager.currentQuestionIndex)?.let { it.scrollToButtom }
                    if (flag == true) {
                        fragment.hideParsing()
                    } else {
                        fragment.showParsingAndScrollToButtom()
                    }
                }
                // Both the close icon and the confirm button start the same submission flow as the
                // last-question next button.
                R.id.iv_answer_colse, R.id.tv_confirm -> {
                    commitAnswerCardLogic()
                }
                //点击弹出答题卡
                R.id.ll_answer_card -> {
                    // Picks one of three answer card pops by cetType; each registers the same
                    // listeners, where picking an entry jumps by its sort number and recolours the
                    // read tabs, and the right button starts submission.
                    when (cetType) {
                        1, 3, 8, 10 -> {
                            CommonPopUtils.showCetAnswerCardPop(mContext, findViewById(R.id.ll_bottom), CetTopicManager.sheetList, nightMode, cetType)
                            CommonPopUtils.setCetChangePageListener {
                                jumpPositonBySoft(it)
                                upDataTablayoutColor()
                            }
                            CommonPopUtils.setRightClickListener {
                                commitAnswerCardLogic()
                            }
                        }
                        7,9->{
                            CommonPopUtils.showCompanionAnswerCardPop(mContext, findViewById(R.id.ll_bottom), CetTopicManager.pageList.toMutableList(), CetTopicManager.sheetList, nightMode, cetType)
                            CommonPopUtils.setCetChangePageListener {
                                jumpPositonBySoft(it)
                                upDataTablayoutColor()
                            }
                            CommonPopUtils.setRightClickListener {
                                commitAnswerCardLogic()
                            }
                        }
                        else -> {
                            CommonPopUtils.showCetRealExamAnswerCardPop(mContext, findViewById(R.id.ll_bottom), CetTopicManager.pageList.toMutableList(), CetTopicManager.sheetList, nightMode, cetType)
                            CommonPopUtils.setCetChangePageListener {
                                jumpPositonBySoft(it)
                                upDataTablayoutColor()
                            }
                            CommonPopUtils.setRightClickListener {
                                commitAnswerCardLogic()
                            }
                        }
                    }
                }


            }
        }
    }

    /**
     * From the record_id extra, empty when absent; sent as _id by listenReadExplain and
     * listenRealExamExplain.
     */
    private var recordId: String = ""
    /**
     * Decides which dialog to show before submitting: if nothing is left undone the finish dialog
     * appears; otherwise ordinary types see a continue dialog that still allows submitting, while
     * companion types 7 and 8 count every question and may not submit until all are done.
     */
    private fun commitAnswerCardLogic() {
        if (cetType != 7 && cetType != 8) {
            if (CetTopicManager.getUndoNumWithOut5And6() == 0) {
                showFinishAnswerPop()
            } else {
                if (cetType == 2) {
                    // Only count sheet entries that are not type 5 or 6
                    val sheetQuestionList = CetTopicManager.sheetList.filter {
                        it.type != 5 && it.type != 6
                    }
                    if (sheetQuestionList.filter {
                            it.result == 2
                        }.size == sheetQuestionList.size) {
                        ToastUtils.showToastSafe("您还没有答题")
                        return
                    }
                }
                showContineAnswerPop(CetTopicManager.getUndoNumWithOut5And6())
            }
        } else if (CetTopicManager.getAllUndoNum() == 0) {
            showFinishAnswerPop()
        } else {
            showCompanionContineAnswerPop(CetTopicManager.getAllUndoNum())
        }
    }

    /**
     * Starts a loop that every 1000 ms copies the player position to the seek bar as a percentage
     * and to the time label as position over duration; it is started from the prepare listener and
     * stopped only by removing the Handler posts in onDestroy.
     */
    private fun startSeekBarUpdate() {
        // The flag only gates starting a loop; it does not stop a loop already posted.
        if (!isUpdatingSeekBar) {
            findViewById<PointSeekBar>(R.id.seekbar_progress).setMax(100)

            handler.post(object : Runnable {
                override fun run() {
                    val currentPosition = player.mediaPlayer!!.currentPosition
                    val totalDuration = player.mediaPlayer?.duration ?: 0

                    // The bar maximum is 100, so progress is an integer percentage; e.g. position
                    // 45000 of 180000 gives 25, and a zero duration gives 0 instead of dividing by
                    // zero.
                    val progress = if (totalDuration > 0) {
                        (currentPosition * 100) / totalDuration
                    } else {
                        0
                    }

                    findViewById<PointSeekBar>(R.id.seekbar_progress).setProgress(progress)
                    // Both values are divided by 1000 before formatting, so the code treats
                    // positions as milliseconds; 45000 shows as 45 seconds.
                    findViewById<TextView>(R.id.tv_time_player).text =
                        TimeUtil.formattedMinutesSeconds((currentPosition / 1000).toLong()) + "/" +
                                TimeUtil.formattedMinutesSeconds((totalDuration / 1000).toLong())
                    // The runnable reposts itself, which keeps the loop going at one second
                    // intervals until the Handler's posts are removed.
                    handler.postDelayed(this, 1000)
                }
            })
        }
    }

    /**
     * Moves to the question whose question_sort equals the given number, then rebuilds that
     * chapter's page, selects the question, refreshes buttons, audio and title; the parameter
     * hides the soft field of the same name.
     */
    internal fun jumpPositonBySoft(soft: Int) {
        var chapterIndex = 0
        var questionIndex = 0
        // Scans every question of every chapter and keeps the last match; if nothing matches both
        // indexes stay 0, so the jump lands on the first question of the first chapter.
        CetTopicManager.pageList.forEach { pageListBean ->
            pageListBean.question?.forEach {
                if (it.question_sort == soft) {
                    // The position comes from question_page_index and question_index stored on the
                    // question, not from where the loop found it, so those fields must match
                    // pageList's layout.
                    chapterIndex = it.question_page_index
                    questionIndex = it.question_index
                }
            }
        }

        CetTopicManager.currentChapterIndex = chapterIndex
        CetTopicManager.currentQuestionIndex = questionIndex

        // loadPageDataByType rebuilds fragments and pager for the chapter first, so
        // upDataStudyIndex can select the question inside the new pager.
        loadPageDataByType(CetTopicManager.pageList[CetTopicManager.currentChapterIndex].type)
        upDataStudyIndex(questionIndex)
        uiManager.showBottomMultStyle(
            nightMode,
            findViewById<TextView>(R.id.tv_pre),
            findViewById<TextView>(R.id.tv_next),
            findViewById<TextView>(R.id.tv_confirm),
            cetType,
            mContext
        )

        // Called after loadPageDataByType has recorded a listen page's audio, so for those pages
        // the comparison inside resetPlayer finds them equal and returns early.
        resetPlayer()

        listenShowQuestionTitle()
    }

    /**
     * Opens the first question of the given chapter: rebuilds the page, refreshes the bottom
     * buttons, audio and title, but leaves studyIndex and the counter to the caller.
     */
    private fun jumpPositon(chapteIndex: Int) {
        CetTopicManager.currentChapterIndex = chapteIndex
        CetTopicManager.currentQuestionIndex = 0
        loadPageDataByType(CetTopicManager.pageList[CetTopicManager.currentChapterIndex].type)
        uiManager.showBottomMultStyle(
            nightMode,
            findViewById<TextView>(R.id.tv_pre),
            findViewById<TextView>(R.id.tv_next),
            findViewById<TextView>(R.id.tv_confirm),
            cetType,
            mContext
        )

        resetPlayer()

        listenShowQuestionTitle()
    }

    @SuppressLint("ResourceAsColor")
    private fun selectTranModeUi() {
        if (nightMode == 1) {
            findViewById<TextView>(R.id.tv_parsing_mode).setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.text_level1
                )
            )
            findViewById<TextView>(R.id.tv_translate_mode).setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.base_green
                )
            )
        } else {
            findViewById<TextView>(R.id.tv_parsing_mode).setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.text_level1
                )
            )
            findViewById<TextView>(R.id.tv_translate_mode).setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.text_green_dark
                )
            )
        }
        findViewById<View>(R.id.view_parsing).visibility = View.GONE
        findViewById<View>(R.id.view_translate).visibility = View.VISIBLE
    }

    @SuppressLint("ResourceAsColor")
    private fun selectParseModeUi() {
        if (nightMode == 1) {
            findViewById<TextView>(R.id.tv_parsing_mode).setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.base_green
                )
            )
            findViewById<TextView>(R.id.tv_translate_mode).setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.text_level1
                )
            )
        } else {
            findViewById<TextView>(R.id.tv_parsing_mode).setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.text_green_dark
                )
            )
            findViewById<TextView>(R.id.tv_translate_mode).setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.text_level1
                )
            )
        }
        findViewById<View>(R.id.view_parsing).visibility = View.VISIBLE
        findViewById<View>(R.id.view_translate).visibility = View.GONE
    }

    /**
     * Repaints the two mode tabs, then applies the mode by question type: listening toggles the
     * translated source panel, reading types 2 to 4 broadcast the mode to their child fragments
     * over EventBus, and writing or translation types 5 and 6 swap analysis and vocabulary for the
     * reference answer.
     */
    private fun changeParsingModeView() {
        if (isTranMode) {
            selectTranModeUi()
        } else {
            selectParseModeUi()
        }
        when (questionType) {
            1 -> {
                if (isTranMode) {
                    findViewById<NestedScrollView>(R.id.listen_tran_mode).visibility = View.VISIBLE
                } else {
                    findViewById<NestedScrollView>(R.id.listen_tran_mode).visibility = View.GONE
                }
            }

            2 -> {
                // Child fragments read the starting mode from their arguments at creation; later
                // switches reach them only through this event.
                EventBus.getDefault().post(MyEvent(MyEvent.CHANGE_CET_READ_TRAN_MODE, isTranMode))
            }

            3 -> {
                EventBus.getDefault().post(MyEvent(MyEvent.CHANGE_CET_READ_TRAN_MODE, isTranMode))
            }

            4 -> {
                EventBus.getDefault().post(MyEvent(MyEvent.CHANGE_CET_READ_TRAN_MODE, isTranMode))
            }

            5, 6 -> {
                if (isTranMode) {
                    findViewById<ConstraintLayout>(R.id.cl_explain).visibility = View.GONE
                    findViewById<ConstraintLayout>(R.id.cl_import_word).visibility = View.GONE
                    findViewById<ConstraintLayout>(R.id.cl_objective_answer).visibility =
                        View.VISIBLE
                } else {
                    findViewById<ConstraintLayout>(R.id.cl_explain).visibility = View.VISIBLE
                    findViewById<ConstraintLayout>(R.id.cl_import_word).visibility = View.VISIBLE
                    findViewById<ConstraintLayout>(R.id.cl_objective_answer).visibility = View.GONE
                }
            }
        }
    }


    /**
     * Loads the question group of the second section given by second_section_id; the response is
     * handled by the closure class built with this activity.
     */
    private fun listenReadSectionGroupQuestion() {
        val requestJson = JSONObject()
        requestJson["second_section_id"] = secondSectionId
        HttpClient.request(
            loading,
            Api.cetInstance.listenReadSectionGroupQuestion(requestJson),
            ListenReadPricticeDetailActivityListenReadSectionGroupQuestionClosure(this)
        )
    }

    /**
     * Same request shape as listenReadSectionGroupQuestion, used when the collection screen was
     * opened from the write and translate flow.
     */
    private fun writeTranslateGroupQuestion() {
        val requestJson = JSONObject()
        requestJson["second_section_id"] = secondSectionId
        HttpClient.request(
            loading,
            Api.cetInstance.writeTranslateGroupQuestion(requestJson),
            ListenReadPricticeDetailActivityWriteTranslateGroupQuestionClosure(this)
        )
    }

    /**
     * Loads the explanation for the stored record, sending recordId as _id; with no record_id
     * extra an empty id is sent.
     */
    private fun listenReadExplain() {
        val requestJson = JSONObject()
        requestJson["_id"] = recordId
        HttpClient.request(
            loading,
            Api.cetInstance.listenReadExplain(requestJson),
            ListenReadPricticeDetailActivityListenReadExplainClosure(this)
        )
    }


    /**
     * Loads the question set of the real exam given by realExamId.
     */
    private fun listenReadExamQuestion() {
        val requestJson = JSONObject()
        requestJson["real_exam_id"] = realExamId
        HttpClient.request(
            loading,
            Api.cetInstance.listenReadExamQuestion(requestJson),
            ListenReadPricticeDetailActivityListenReadExamQuestionClosure(this)
        )
    }

    /**
     * Loads the real exam explanation for recordId, handled by its own closure class.
     */
    private fun listenRealExamExplain() {
        val requestJson = JSONObject()
        requestJson["_id"] = recordId
        HttpClient.request(
            loading,
            Api.cetInstance.listenRealExamExplain(requestJson),
            ListenReadPricticeDetailActivityListenRealExamExplainClosure(this)
        )
    }


    /**
     * Flips is_learned of the current question locally before the request, so the request carries
     * the new value; e.g. 1 becomes 0 and is sent as 0. Any value other than 1 becomes 1.
     */
    private fun changelistenReadStatus() {
        if (CetTopicManager.getCurrentQuestion()?.is_learned == 1) {
            CetTopicManager.getCurrentQuestion()?.is_learned = 0
        } else {
            CetTopicManager.getCurrentQuestion()?.is_learned = 1
        }
        val requestJson = JSONObject()
        requestJson["question_id"] =
            CetTopicManager.getCurrentQuestion()?.id
        requestJson["is_learned"] =
            CetTopicManager.getCurrentQuestion()?.is_learned
        HttpClient.request(
            loading,
            Api.cetInstance.changelistenReadStatus(requestJson),
            ListenReadPricticeDetailActivityChangelistenReadStatusClosure(this)
        )
    }

    /**
     * For the wrong-question list the study buttons are shown and the analysis button replaces the
     * answer card; the chapter to open comes from the chapter_index extra, and no request is made
     * here.
     */
    private fun getListenReadErrorList() {
        findViewById<LinearLayoutCompat>(R.id.ll_study).visibility = View.VISIBLE
        findViewById<LinearLayoutCompat>(R.id.ll_study2).visibility = View.VISIBLE
        chapterIndex = intent.getIntExtra("chapter_index", 0)

        showParsingBtn()
        CetTopicManager.addQuestionIndex()

        jumpPositon(chapterIndex)

        modifyBottomContent()

        changeModeUI()
    }

    /**
     * Same flow as getListenReadErrorList without showing the study buttons.
     */
    private fun getListenReadCollectionList() {
        chapterIndex = intent.getIntExtra("chapter_index", 0)

        showParsingBtn()
        CetTopicManager.addQuestionIndex()

        jumpPositon(chapterIndex)

        modifyBottomContent()
        changeModeUI()
    }


    /**
     * Companion practice starts the count-up timer, then shows the first chapter's first question;
     * pageList must already hold at least one chapter or indexing 0 throws.
     */
    private fun getCompanionStudyQuestionList() {
        startCountDown()

        CetTopicManager.addQuestionIndex()

        loadPageDataByType(CetTopicManager.pageList[0].type)

        upDataStudyIndex(0)

        changeModeUI()
    }

    /**
     * Companion parsing either opens the first chapter or jumps to the question_sort in soft;
     * changeModeUI runs last so colours and icons match the page just built.
     */
    private fun getCompanionStudyQuestionParsingList() {
        CetTopicManager.addParseQuestionIndex()
        if (soft == 0) {
            loadPageDataByType(CetTopicManager.pageList[0].type)

            upDataStudyIndex(0)
        } else {
            jumpPositonBySoft(soft)
        }

        changeModeUI()
    }

    private var categoryId: Int = 0
    private var secondSectionId: Int = 0
    /**
     * Submits companion practice: course ids from companionParamBean (null fields when the bean is
     * missing), total and right counts, the timer's study time and the whole answer sheet.
     */
    private fun companionStudySubmit() {
        val paramsMap = JSONObject()
        paramsMap["course_id"] = companionParamBean?.course_id
        paramsMap["course_section_id"] = companionParamBean?.course_section_id
        paramsMap["companion_study_id"] = companionParamBean?.companion_study_id
        paramsMap["answer_number"] = CetTopicManager.topicTotalNum
        paramsMap["right_number"] = CetTopicManager.getRightNum()
        paramsMap["take_time"] = incrementalTimer?.studyTime
        paramsMap["answer_sheet"] = CetTopicManager.sheetList
        HttpClient.request(loading, Api.getInstance().companionStudySubmit(paramsMap),
            ListenReadPricticeDetailActivityCompanionStudySubmitClosure(this))
    }

    /**
     * Only types 5 and 6 show the learned row; a learned question offers the undo label with the
     * undo icon, an unlearned one offers the learned label with the delete icon, and the icon set
     * is picked by night mode.
     */
    fun changelistenReadStatusUi() {
        if (cetType == 6 || cetType == 5) {
            if (nightMode == 1) {
                val status = CetTopicManager.getCurrentQuestion()?.is_learned == 1
                if (status) {
                    //已学会
                    findViewById<TextView>(R.id.tv_study_status).setText("撤销")
                    findViewById<TextView>(R.id.tv_study_status2).setText("撤销")
                    findViewById<TextView>(R.id.tv_study_status).setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.text_level3
                        )
                    )
                    findViewById<TextView>(R.id.tv_study_status2).setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.text_level3
                        )
                    )
                    findViewById<ImageView>(R.id.iv_study_status).setImageResource(R.mipmap.backout_black)
                    findViewById<ImageView>(R.id.iv_study_status2).setImageResource(R.mipmap.backout_black)
                } else {
                    //未学会
                    findViewById<TextView>(R.id.tv_study_status).setText("已学会")
                    findViewById<TextView>(R.id.tv_study_status2).setText("已学会")
                    findViewById<TextView>(R.id.tv_study_status).setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.text_level3
                        )
                    )
                    findViewById<TextView>(R.id.tv_study_status2).setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.text_level3
                        )
                    )
                    findViewById<ImageView>(R.id.iv_study_status).setImageResource(R.mipmap.delete_black)
                    findViewById<ImageView>(R.id.iv_study_status2).setImageResource(R.mipmap.delete_black)
                }
            } else {
                val status = CetTopicManager.getCurrentQuestion()?.is_learned == 1
                if (status) {
                    //已学会
                    findViewById<TextView>(R.id.tv_study_status).setText("撤销")
                    findViewById<TextView>(R.id.tv_study_status2).setText("撤销")
                    findViewById<TextView>(R.id.tv_study_status).setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.text_level3
                        )
                    )
                    findViewById<TextView>(R.id.tv_study_status2).setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.text_level3
                        )
                    )
                    findViewById<ImageView>(R.id.iv_study_status).setImageResource(R.mipmap.backout_white)
                    findViewById<ImageView>(R.id.iv_study_status2).setImageResource(R.mipmap.backout_white)
                } else {
                    //未学会
                    findViewById<TextView>(R.id.tv_study_status).setText("已学会")
                    findViewById<TextView>(R.id.tv_study_status2).setText("已学会")
                    findViewById<TextView>(R.id.tv_study_status).setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.text_level3
                        )
                    )
                    findViewById<TextView>(R.id.tv_study_status2).setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.text_level3
                        )
                    )
                    findViewById<ImageView>(R.id.iv_study_status).setImageResource(R.mipmap.delete_white)
                    findViewById<ImageView>(R.id.iv_study_status2).setImageResource(R.mipmap.delete_white)
                }
            }
        }
    }

    /**
     * Submits a section group result with counts, ratio, the used time and studyIndex, which at
     * submit time is the sort of the question on screen.
     */
    private fun listenSectionGroupQuestion() {
        val answerNum = CetTopicManager.getRightNum() + CetTopicManager.getWrongNum()
        // Percentage of answered questions that are right, truncated by integer division; e.g. 2
        // right and 1 wrong give 200 / 3 = 66, and no answers give 0.
        rightRatio = if (answerNum == 0) 0 else CetTopicManager.getRightNum() * 100 / answerNum
        val paramsMap = JSONObject()
        paramsMap["second_section_id"] = secondSectionId
        paramsMap["type"] = questionType
        paramsMap["used_time"] = incrementalTimer?.studyTime
        paramsMap["study_index"] = studyIndex
        paramsMap["answer_number"] = answerNum
        paramsMap["right_number"] = CetTopicManager.getRightNum()
        paramsMap["wrong_number"] = CetTopicManager.getWrongNum()
        paramsMap["unanswered_number"] = CetTopicManager.getUndoNumWithOut5And6()
        paramsMap["right_ratio"] = rightRatio
        paramsMap["answer_sheet"] = CetTopicManager.sheetList
        HttpClient.request(
            loading,
            Api.getCetInstance().listenSectionGroupQuestion(paramsMap),
            ListenReadPricticeDetailActivityListenSectionGroupQuestionClosure(this)
        )
    }

    /**
     * Submits a real exam result with overall counts plus the separate listening and reading
     * totals, ratios and scores that CetTopicManager computes, and the full answer sheet.
     */
    private fun listenRealExamQuestion() {
        val answerNum = CetTopicManager.getRightNum() + CetTopicManager.getWrongNum()
        rightRatio = if (answerNum == 0) 0 else CetTopicManager.getRightNum() * 100 / answerNum
        val paramsMap = JSONObject()
        paramsMap["real_exam_id"] = realExamId
        paramsMap["category_id"] = categoryId
        paramsMap["used_time"] = incrementalTimer?.studyTime
        paramsMap["right_ratio"] = rightRatio
        paramsMap["answer_number"] = answerNum
        paramsMap["right_number"] = CetTopicManager.getRightNum()
        paramsMap["wrong_number"] = CetTopicManager.getWrongNum()
        paramsMap["unanswered_number"] = CetTopicManager.getUndoNumWithOut5And6()
        paramsMap["total_number"] = CetTopicManager.topicTotalNum
        paramsMap["listen_total_number"] = CetTopicManager.getListenTotalNumber()
        paramsMap["listen_answer_number"] = CetTopicManager.getlistenAnswerNumber()
        paramsMap["listen_right_number"] = CetTopicManager.getListenRightNumber()
        paramsMap["listen_right_ratio"] = CetTopicManager.getListenRightRatio()
        paramsMap["listen_exam_score"] = CetTopicManager.getListenExamScore()
        paramsMap["read_total_number"] = CetTopicManager.getReadTotalNumber()
        paramsMap["read_answer_number"] = CetTopicManager.getReadAnswerNumber()
        paramsMap["read_right_number"] = CetTopicManager.getReadRightNumber()
        paramsMap["read_right_ratio"] = CetTopicManager.getReadRightRatio()
        paramsMap["read_exam_score"] = CetTopicManager.getReadExamScore()
        paramsMap["exam_score"] = CetTopicManager.getExamScore()
        paramsMap["answer_sheet"] = CetTopicManager.sheetList

        HttpClient.request(
            loading,
            Api.getCetInstance().listenRealExamQuestion(paramsMap),
            ListenReadPricticeDetailActivityListenRealExamQuestionClosure(this)
        )
    }

    private fun listenCompanionStudyCollectQuestion() {
        val paramsMap = JSONObject()
        // A null question list sends a null section_id and question_id rather than failing.
        paramsMap["section_id"] = CetTopicManager.pageList[CetTopicManager.currentChapterIndex].question?.get(
            CetTopicManager.currentQuestionIndex
        )?.section_id
        paramsMap["question_type"] = questionType
        paramsMap["question_id"] =
            CetTopicManager.pageList[CetTopicManager.currentChapterIndex].question?.get(
                CetTopicManager.currentQuestionIndex
            )?.id
        HttpClient.request(
            loading,
            Api.getInstance().listenCompanionStudyCollectQuestion(paramsMap),
            ListenReadPricticeDetailActivityListenCompanionStudyCollectQuestionClosure(this)
        )
    }

    /**
     * Sends a collect toggle for the current question; review and list types 2, 4, 5 and 6 take
     * section_id from the question itself, every other type uses the sectionId extra.
     */
    private fun changeListenReadCollectStatus() {
        val paramsMap = JSONObject()
        when (cetType) {
            2, 4, 5, 6 -> {
                paramsMap["section_id"] = CetTopicManager.pageList[CetTopicManager.currentChapterIndex].question?.get(
                    CetTopicManager.currentQuestionIndex
                )?.section_id
            }
            else -> {
                paramsMap["section_id"] = sectionId
            }
        }
        paramsMap["question_id"] =
            CetTopicManager.pageList[CetTopicManager.currentChapterIndex].question?.get(
                CetTopicManager.currentQuestionIndex
            )?.id
        HttpClient.request(
            loading,
            Api.getCetInstance().listenReadCollect(paramsMap),
            ListenReadPricticeDetailActivityChangeListenReadCollectStatusClosure(this)
        )
    }

    /**
     * Shows the collect icon for the current question: is_collect 0 gives the unselected icon
     * (night variant when nightMode is 2), anything else, including a missing question, gives the
     * selected icon.
     */
    internal fun changeCollectionStatusUi() {
        if (CetTopicManager.pageList[CetTopicManager.currentChapterIndex].question?.get(
                CetTopicManager.currentQuestionIndex
            )?.is_collect == 0
        ) {
            //未收藏
            if (nightMode == 2) {
                findViewById<ImageView>(R.id.iv_collect_status).setImageResource(R.mipmap.question_collect_unselect_night)
            } else {
                findViewById<ImageView>(R.id.iv_collect_status).setImageResource(R.mipmap.question_collect_unselect_day)
            }
        } else {
            findViewById<ImageView>(R.id.iv_collect_status).setImageResource(R.mipmap.question_collect_select)
        }
    }

    fun getPagerAdapter(): BasePagerAdapter? {
        return pagerAdapter
    }

    fun setPagerAdapter(pagerAdapter: BasePagerAdapter?) {
        this.pagerAdapter = pagerAdapter
    }

    /**
     * Selects the question at the given position in the current chapter: updates studyIndex, the
     * counter and the next button label, then moves the listening or reading pager so that its
     * page listener refreshes the rest.
     */
    internal fun upDataStudyIndex(position: Int) {
        var question: Question? = null
        question =
            CetTopicManager.pageList[CetTopicManager.currentChapterIndex].question?.get(
                position
            )
        // A present question must carry a question_sort, since the non-null assertion throws
        // otherwise; a null question list or null entry gives 0.
        studyIndex =
            if (CetTopicManager.pageList[CetTopicManager.currentChapterIndex].question != null && question != null) question.question_sort!! else 0
        changeTvAnswerCard()
        modifyBottomContent()

        when (questionType) {
            1 -> {
                // Jumping to page 2 and back forces a real page change, so onPageSelected runs
                // even when the pager already shows page 0; with fewer pages the pager clamps the
                // first call to its last page.
                if (position == 0) {
                    findViewById<ViewPager>(R.id.v_pager_listen).setCurrentItem(2)
                    findViewById<ViewPager>(R.id.v_pager_listen).setCurrentItem(0)
                } else {
                    findViewById<ViewPager>(R.id.v_pager_listen).setCurrentItem(position)
                    findViewById<SlidingTabLayout>(R.id.up_tabLayout_listen).setCurrentTab(position)
                }
            }
            2, 3, 4 -> {
                if (position == 0) {
                    findViewById<ViewPager>(R.id.v_pager_read).setCurrentItem(2)
                    findViewById<ViewPager>(R.id.v_pager_read).setCurrentItem(0)
                } else {
                    findViewById<ViewPager>(R.id.v_pager_read).setCurrentItem(position)
                }
            }
        }

    }

    /**
     * Writes the question counter; types 1, 3, 8 and 10 also colour the answer card label, while
     * the other types only fill the index and total fields.
     */
    private fun changeTvAnswerCard() {
        when (cetType) {
            1, 3, 8, 10 -> {
                // e.g. studyIndex 12 and 40 questions give 12/40, and the span length 2 colours
                // just the 12 differently from the rest.
                val countText =
                    "$studyIndex" + "/" + CetTopicManager.topicTotalNum + ""
                if (nightMode == 1) { //白天
                    SpanUtil.setContentColorSpan(
                        findViewById<TextView>(R.id.tv_answer_card), countText,
                        studyIndex.toString().length,
                        Color.parseColor("#0AD192"),
                        Color.parseColor("#37363B")
                    )
                } else {
                    SpanUtil.setContentColorSpan(
                        findViewById<TextView>(R.id.tv_answer_card), countText,
                        studyIndex.toString().length,
                        Color.parseColor("#007550"),
                        Color.parseColor("#C3C3C7")
                    )
                }
                findViewById<TextView>(R.id.tv_study_index).text = studyIndex.toString()
                findViewById<TextView>(R.id.tv_total_count).text = "/${CetTopicManager.topicTotalNum}"
            }
            else -> {
                findViewById<TextView>(R.id.tv_study_index).text = studyIndex.toString()
                findViewById<TextView>(R.id.tv_total_count).text = "/${CetTopicManager.topicTotalNum}"

            }
        }
    }

    /**
     * Used by browsing types 5 and 6, which have no answer sheet: the analysis button replaces the
     * answer card button.
     */
    private fun showParsingBtn() {
        findViewById<LinearLayoutCompat>(R.id.ll_parsing).visibility = View.VISIBLE
        findViewById<LinearLayoutCompat>(R.id.ll_answer_card).visibility = View.GONE
    }

    /**
     * Shows the exam title from the exam_title extra, then the per-chapter question title.
     */
    internal fun showRealExamTitle() {
        findViewById<LinearLayoutCompat>(R.id.ll_real_exam).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_real_exam_title).text = examTitle
        listenShowQuestionTitle()
    }

    /**
     * Hides both the exam title row and the per-chapter question title, used by the translation
     * modes 8 and 10.
     */
    private fun hideRealExamTitle() {
        findViewById<LinearLayoutCompat>(R.id.ll_real_exam).visibility = View.GONE
        findViewById<TextView>(R.id.tv_real_exam_question_title).visibility = View.GONE
    }

    /**
     * URL of the audio last handed to the player; an empty value means no listening audio is
     * loaded, and loadPageDataByType and resetPlayer compare against it to avoid preparing the
     * same audio twice.
     */
    private var currentListenAudio = ""//试卷中的audio

    /**
     * Sets the title line above the questions by cetType and questionType: real exam types use the
     * chapter title from CetTopicManager, section types build a range from question numbers, and
     * companion parsing types show a fixed note on subjective questions.
     */
    private fun listenShowQuestionTitle() {
        if (cetType == 2 || cetType == 4 || cetType == 7) {
            if (questionType == 1) {
                findViewById<TextView>(R.id.tv_real_exam_question_title).visibility = View.VISIBLE
                CetTopicManager.getCurrentQuestion()
                findViewById<TextView>(R.id.tv_real_exam_question_title).text =
                    CetTopicManager.getListenQuestionTitleByChapter()
            } else {
                findViewById<TextView>(R.id.tv_real_exam_question_title).visibility = View.GONE
            }
        }
        if ((cetType == 1 || cetType == 3) && questionType == 1) {
            if (CetTopicManager.pageList.size > 0) {
                findViewById<TextView>(R.id.tv_real_exam_question_title).visibility = View.VISIBLE
                // Takes the first and last question numbers of the current chapter, e.g. 1 and 7;
                // an empty or null question list throws here.
                val end =
                    (CetTopicManager.pageList[CetTopicManager.currentChapterIndex] as ListenReadGroupQuestionBean?)!!.question!!.last().number
                val begin =
                    (CetTopicManager.pageList[CetTopicManager.currentChapterIndex] as ListenReadGroupQuestionBean?)!!.question!![0].number
                findViewById<TextView>(R.id.tv_real_exam_question_title).text =
                    CetTopicManager.getListenQuestionTitleByIndex(begin, end)
            }
        }

        if (cetType == 10 || cetType == 9) {
            if (questionType == 5 || questionType == 6) {
                findViewById<TextView>(R.id.tv_real_exam_question_title).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_real_exam_question_title).text = "注:主观题不支持批改，可参考答案自查"
            } else {
                findViewById<TextView>(R.id.tv_real_exam_question_title).visibility = View.GONE
            }
        }
    }

    /**
     * 听力题型名称：按当前章节第一题的题号区分，题号段与CetTopicManager.getListenQuestionTitleByIndex一致
     */
    private fun getListenTitle(): String {
        // A missing chapter, a null list or an empty list gives number 0, which falls to the last
        // branch; e.g. with is_english_six true, number 9 gives 听力篇章 and 20 gives 讲座/讲话.
        val number = CetTopicManager.pageList.getOrNull(CetTopicManager.currentChapterIndex)
            ?.question?.firstOrNull()?.number ?: 0
        return if (SPUtil.getBoolean("is_english_six", false)) {
            when (number) {
                in 1..8 -> "长对话"
                in 9..15 -> "听力篇章"
                else -> "讲座/讲话"
            }
        } else {
            when (number) {
                in 1..7 -> "新闻报道"
                in 8..15 -> "长对话"
                else -> "听力篇章"
            }
        }
    }

    /**
     * Rebuilds the page for the current chapter: sets questionType (1 when null), writes the type
     * label, clears and refills mTitles and mFragments, and shows the listening, reading or
     * writing layout with its data; every caller must set the chapter index first.
     */
    fun loadPageDataByType(type: Int?) {
        questionType = type ?: 1
        if (questionType == 1) {
            findViewById<TextView>(R.id.tv_real_exam_type).text = getListenTitle()
        } else {
            findViewById<TextView>(R.id.tv_real_exam_type).text = LocalDataHelper.realExamType(questionType)
        }
        // Clearing both lists first keeps titles and fragments aligned with the new chapter's
        // questions; the helpers below append to them.
        mTitles.clear()
        mFragments.clear()
        when (questionType) {
            1 -> {
                showListen()
                initListenData()
                if (isTranMode) {
                    findViewById<NestedScrollView>(R.id.listen_tran_mode).visibility = View.VISIBLE
                } else {
                    findViewById<NestedScrollView>(R.id.listen_tran_mode).visibility = View.GONE
                }
                // Audio is prepared only when the chapter's listen_audio differs from the recorded
                // one, so two chapters sharing the same audio keep playing without restarting.
                if (currentListenAudio != ((CetTopicManager.pageList[CetTopicManager.currentChapterIndex] as ListenReadGroupQuestionBean?)!!.listen_audio
                        ?: "")
                ) {
                    currentListenAudio =
                        (CetTopicManager.pageList[CetTopicManager.currentChapterIndex] as ListenReadGroupQuestionBean?)!!.listen_audio
                            ?: ""
                    player.prepareAsync(currentListenAudio)
                }
            }
            2, 3, 4 -> {
                showRead()
                initReadData()
            }
            // Writing and translation pages stop the player and forget the audio, so coming back
            // to a listening page prepares its audio again.
            5, 6 -> {
                currentListenAudio = ""
                player.stop()
                if (cetType == 7 || cetType == 8) {
                    showRead()
                    initReadData()
                } else if (cetType == 9 || cetType == 10) {
                    showRead()
                    initReadData()

                    if (questionType == 5) {
                        findViewById<TextView>(R.id.tv_my_tran_title).text = "我的写作"
                    } else {
                        findViewById<TextView>(R.id.tv_my_tran_title).text = "我的翻译"
                    }
                    // Parsing modes 9 and 10 show the user's own first answer: a value
                    // StringUtils.isImageUrl accepts is loaded as a picture, anything else is
                    // shown as HTML text.
                    val myTran =
                        (CetTopicManager.pageList[CetTopicManager.currentChapterIndex] as ListenReadGroupQuestionBean?)!!.question!![CetTopicManager.currentQuestionIndex].user_answer?.get(0)
                    if (StringUtils.isImageUrl(myTran)) {
                        findViewById<ConstraintLayout>(R.id.cl_my_tran).visibility = View.GONE
                        findViewById<ConstraintLayout>(R.id.cl_my_write_tran_pic).visibility = View.VISIBLE
                        ImageUtil.LoadImage(mContext, myTran, findViewById<ImageView>(R.id.iv_my_write_tran_pic))
                    } else {
                        findViewById<ConstraintLayout>(R.id.cl_my_tran).visibility = View.VISIBLE
                        findViewById<ConstraintLayout>(R.id.cl_my_write_tran_pic).visibility = View.GONE
                        findViewById<HtmlTextView>(R.id.tv_my_tran).text = myTran
                    }
                } else {
                    showWrite()
                    findViewById<TextView>(R.id.tv_write).text =
                        (CetTopicManager.pageList[CetTopicManager.currentChapterIndex] as ListenReadGroupQuestionBean?)!!.content
                    findViewById<HtmlTextView>(R.id.tv_explain).text =
                        (CetTopicManager.pageList[CetTopicManager.currentChapterIndex] as ListenReadGroupQuestionBean?)!!.question?.get(
                            CetTopicManager.currentQuestionIndex
                        )?.explain
                    findViewById<HtmlTextView>(R.id.tv_import_word).text =
                        (CetTopicManager.pageList[CetTopicManager.currentChapterIndex] as ListenReadGroupQuestionBean?)!!.question?.get(
                            CetTopicManager.currentQuestionIndex
                        )?.vocabulary
                    findViewById<HtmlTextView>(R.id.tv_objective_answer).text =
                        (CetTopicManager.pageList[CetTopicManager.currentChapterIndex] as ListenReadGroupQuestionBean?)!!.question?.get(
                            CetTopicManager.currentQuestionIndex
                        )?.objective_answer

                    // showWrite handles types 2, 4, 5 and 6 only, so the explanation mode for type
                    // 3 picks the visible sections here.
                    if (cetType == 3) {
                        if (isTranMode) {
                            findViewById<ConstraintLayout>(R.id.cl_explain).visibility = View.GONE
                            findViewById<ConstraintLayout>(R.id.cl_import_word).visibility = View.GONE
                            findViewById<ConstraintLayout>(R.id.cl_objective_answer).visibility = View.VISIBLE
                        } else {
                            findViewById<ConstraintLayout>(R.id.cl_explain).visibility = View.VISIBLE
                            findViewById<ConstraintLayout>(R.id.cl_import_word).visibility = View.VISIBLE
                            findViewById<ConstraintLayout>(R.id.cl_objective_answer).visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the listening layout with the chapter's source text and translation; the background
     * image appears only in day mode (nightMode 1).
     */
    private fun showListen() {
        findViewById<LinearLayoutCompat>(R.id.cl_listen).visibility = View.VISIBLE
        findViewById<LinearLayoutCompat>(R.id.ll_read).visibility = View.GONE
        findViewById<LinearLayoutCompat>(R.id.ll_write).visibility = View.GONE
        findViewById<HtmlTextView>(R.id.tv_listen_source).text =
            (CetTopicManager.pageList[CetTopicManager.currentChapterIndex] as ListenReadGroupQuestionBean?)!!.content
        findViewById<HtmlTextView>(R.id.tv_listen_source_tran).text =
            (CetTopicManager.pageList[CetTopicManager.currentChapterIndex] as ListenReadGroupQuestionBean?)!!.translation
        if (nightMode == 1) {
            findViewById<ImageView>(R.id.iv_bg).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.iv_bg).visibility = View.GONE
        }
    }

    /**
     * Shows the reading layout and hides the listening and writing ones together with the
     * listening background.
     */
    private fun showRead() {
        findViewById<LinearLayoutCompat>(R.id.cl_listen).visibility = View.GONE
        findViewById<LinearLayoutCompat>(R.id.ll_read).visibility = View.VISIBLE
        findViewById<LinearLayoutCompat>(R.id.ll_write).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_bg).visibility = View.GONE
    }

    /**
     * Shows the writing layout; type 2 shows only the tip with all analysis hidden, types 4, 5 and
     * 6 choose sections by isTranMode, and any other type leaves them as they were.
     */
    private fun showWrite() {
        findViewById<ImageView>(R.id.iv_bg).visibility = View.GONE
        findViewById<LinearLayoutCompat>(R.id.cl_listen).visibility = View.GONE
        findViewById<LinearLayoutCompat>(R.id.ll_read).visibility = View.GONE
        findViewById<LinearLayoutCompat>(R.id.ll_write).visibility = View.VISIBLE

        when (cetType) {
            2 -> {
                findViewById<TextView>(R.id.tv_write_tran_tip).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.cl_explain).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.cl_import_word).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.cl_objective_answer).visibility = View.GONE
            }
            4, 5, 6 -> {
                findViewById<TextView>(R.id.tv_write_tran_tip).visibility = View.GONE
                if (isTranMode) {
                    findViewById<ConstraintLayout>(R.id.cl_explain).visibility = View.GONE
                    findViewById<ConstraintLayout>(R.id.cl_import_word).visibility = View.GONE
                    findViewById<ConstraintLayout>(R.id.cl_objective_answer).visibility = View.VISIBLE
                } else {
                    findViewById<ConstraintLayout>(R.id.cl_explain).visibility = View.VISIBLE
                    findViewById<ConstraintLayout>(R.id.cl_import_word).visibility = View.VISIBLE
                    findViewById<ConstraintLayout>(R.id.cl_objective_answer).visibility = View.GONE
                }
            }
        }
    }

    // 当前章节音频与已记录的不一致时，重新准备播放器并重置进度和播放按钮
    private fun resetPlayer() {
        // Callers run loadPageDataByType first, which already records a listening chapter's audio,
        // so a prepare here happens only when a non-listening chapter carries a listen_audio
        // different from the recorded one.
        if (currentListenAudio == ((CetTopicManager.pageList[CetTopicManager.currentChapterIndex] as ListenReadGroupQuestionBean?)!!.listen_audio
                ?: "")
        ) {
            return
        }
        player.prepareAsync(
            (CetTopicManager.pageList[CetTopicManager.currentChapterIndex] as ListenReadGroupQuestionBean?)!!.listen_audio
                ?: ""
        )
        // The label and icon are reset at once; the prepare listener later starts the seek bar
        // loop and sets the pause icon again.
        findViewById<TextView>(R.id.tv_time_player).text = "00:00/00:00"
        uiManager.showPauseByNightMode(nightMode, findViewById<ImageView>(R.id.iv_play))
    }

    /**
     * Builds the listening pager from the freshly filled mFragments and mTitles and links it to
     * its tab layout.
     */
    private fun initListenData() {
        addChildFragment()
        pagerAdapter = BasePagerAdapter(
            getSupportFragmentManager(),
            mFragments,
            mTitles
        )
        ScrollUtils.setViewPagerScrollSpeed(findViewById<ViewPager>(R.id.v_pager_listen), 300)
        findViewById<ViewPager>(R.id.v_pager_listen).setAdapter(pagerAdapter)
        // Keeping as many off-screen pages as there are questions keeps every question page of the
        // chapter alive while the user swipes.
        findViewById<ViewPager>(R.id.v_pager_listen).offscreenPageLimit = mTitles.size
        findViewById<SlidingTabLayout>(R.id.up_tabLayout_listen).setViewPager(findViewById<ViewPager>(R.id.v_pager_listen))

        findViewById<ViewPager>(R.id.v_pager_listen).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Swiping is the main way currentQuestionIndex changes on a listening page; the
            // handler copies the page position into it and refreshes sort number, collect icon,
            // next label, buttons and counter.
            override fun onPageSelected(position: Int) {
                studyIndex =
                    (CetTopicManager.pageList[CetTopicManager.currentChapterIndex] as ListenReadGroupQuestionBean?)!!.question?.get(position)?.question_sort
                        ?: 0
                CetTopicManager.currentQuestionIndex = position
                changeCollectionStatusUi()
                modifyBottomContent()
                uiManager.showBottomMultStyle(
                    nightMode,
                    findViewById<TextView>(R.id.tv_pre),
                    findViewById<TextView>(R.id.tv_next),
                    findViewById<TextView>(R.id.tv_confirm),
                    cetType,
                    mContext
                )
                changeTvAnswerCard()
            }
        })
    }

    //初始化题目页面
    private fun initReadData() {
        // Reading pages stop any listening audio and clear the recorded source first, then show
        // the chapter content and build the reading pager the same way as initListenData.
        currentListenAudio = ""
        player.stop()

        findViewById<TextView>(R.id.tv_title).text =
            CetTopicManager.pageList[CetTopicManager.currentChapterIndex].content

        addChildFragment()
        pagerAdapter = BasePagerAdapter(supportFragmentManager, mFragments, mTitles)
        ScrollUtils.setViewPagerScrollSpeed(findViewById(R.id.v_pager_read), 300)
        findViewById<ViewPager>(R.id.v_pager_read).adapter = pagerAdapter
        findViewById<ViewPager>(R.id.v_pager_read).offscreenPageLimit = mTitles.size
        findViewById<SlidingTabLayout>(R.id.up_tabLayout_read).setViewPager(findViewById(R.id.v_pager_read))
        findViewById<ViewPager>(R.id.v_pager_read).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // Same refresh as the listening pager; word meaning pages (questionType 2) also ask
            // their fragment to refresh its view.
            override fun onPageSelected(position: Int) {
                studyIndex =
                    CetTopicManager.pageList[CetTopicManager.currentChapterIndex].question?.get(position)?.question_sort
                        ?: 0
                CetTopicManager.currentQuestionIndex = position
                changeCollectionStatusUi()
                changeTvAnswerCard()
                modifyBottomContent()
                uiManager.showBottomMultStyle(
                    nightMode,
                    findViewById(R.id.tv_pre),
                    findViewById(R.id.tv_next),
                    findViewById(R.id.tv_confirm),
                    cetType,
                    mContext
                )
                if (questionType == 2) {
                    (mFragments.get(CetTopicManager.currentQuestionIndex) as WordMeanChildFragment).refreshChildView()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    //添加子Fragment
    private fun addChildFragment() {
        // Appends one title and one child fragment per question of the current chapter; the
        // fragment class follows questionType, and the tab layout shows for reading types and
        // hides for types 5 and 6.
        val list = CetTopicManager.pageList[CetTopicManager.currentChapterIndex].question
        list?.let {
            for (j in 0 until list.size) {
                when (cetType) {
                    5, 6 -> {
                        // Browsing types 5 and 6 use the same title 题目1 for every page.
                        mTitles.add("题目1")
                    }
                    2, 4 -> {
                        if (questionType == 1) {
                            mTitles.add(
                                "题目${list[j].number}"
                            )
                        } else {
                            mTitles.add(list[j].number.toString())
                        }
                    }
                    else -> {
                        if (questionType == 1) {
                            mTitles.add(
                                "题目${list[j].number}"
                            )
                        } else {
                            mTitles.add(list[j].number.toString())
                        }
                    }
                }
                // Choice answers in the listening and reading fragments call
                // nextQuestionNoJumpChapter, so answering moves to the next question but never
                // into another chapter.
                val fragment: CetBaseExamChildFragment = when (questionType) {
                    1 -> {
                        ListenPricticeChildFragment().apply {
                            setOnItemClickListener {
                                nextQuestionNoJumpChapter()
                            }
                        }
                    }
                    2 -> {
                        findViewById<SlidingTabLayout>(R.id.up_tabLayout_read).visibility =
                            View.VISIBLE
                        WordMeanChildFragment().apply {
                            setOnItemClickListener {
                                nextQuestionNoJumpChapter()
                            }
                        }
                    }
                    3 -> {
                        findViewById<SlidingTabLayout>(R.id.up_tabLayout_read).visibility =
                            View.VISIBLE
                        CarefulReadChildFragment().apply {
                            setOnItemClickListener {
                                nextQuestionNoJumpChapter()
                            }
                        }
                    }
                    4 -> {
                        findViewById<SlidingTabLayout>(R.id.up_tabLayout_read).visibility =
                            View.VISIBLE
                        LongReadChildFragment().apply {
                            setOnItemClickListener {
                                nextQuestionNoJumpChapter()
                            }
                        }
                    }
                    5, 6 -> {
                        findViewById<SlidingTabLayout>(R.id.up_tabLayout_read).visibility =
                            View.GONE
                        WriteTransChildFragment()
                    }
                    else -> {
                        mTitles.add(list[j].number.toString())
                        CarefulReadChildFragment()
                    }
                }
                // Each fragment receives its question, the mode at creation time, the chapter
                // translation and cetType; later mode changes arrive through EventBus, not through
                // these arguments.
                val bundle = Bundle()
                bundle.putParcelable("bean", list[j])
                bundle.putBoolean("is_tran_mode", isTranMode)
                bundle.putString(
                    "tran_content",
                    CetTopicManager.pageList[CetTopicManager.currentChapterIndex].translation
                )
                bundle.putInt("cet_type", cetType)
                fragment.arguments = bundle
                mFragments.add(fragment)
            }
        }
    }

    //初始化底部按钮
    fun initBottom() {
        // Resets the counter to 1 and shows the single confirm row for one chapter or the multi
        // confirm row for more; with no chapters neither row is toggled.
        studyIndex = 1
        changeTvAnswerCard()
        if (CetTopicManager.pageList.size == 1) {
            toggleView(findViewById<LinearLayoutCompat>(R.id.ll_single_confirm), true)
        } else if (CetTopicManager.pageList.size > 1) {
            toggleView(findViewById<LinearLayoutCompat>(R.id.ll_mult_confirm), true)
        }
    }

    //定时器 正计时
    fun startCountDown() {
        // Reuses an existing timer instead of creating another; every tick writes the formatted
        // time, and for type 2 a tick equal to examTime*60 opens the time-up dialog once.
        if (incrementalTimer == null) {
            incrementalTimer = CustomIncrementalTimer()
        }
        incrementalTimer!!.start()
        incrementalTimer?.setTimeCountDownListener {
            findViewById<TextView>(R.id.tv_time).text = TimeUtil.formattedTime(it)
            if (examTime * 60 == it.toInt()) {
                if (cetType == 2)
                //到达限定时间时弹出结束提示
                    showFinishExamPop()
            }
        }
    }

    //统一刷新模式
    internal fun changeModeUI() {
        // The counter is refreshed first because its span colours depend on nightMode; mode 1
        // applies the day look, mode 2 the night look, and any other value changes nothing else.
        changeTvAnswerCard()
        when (nightMode) {
            1 -> {
                changeDayMode()
            }
            2 -> {
                changeNightMode()
            }
        }
    }

    //统一刷新模式(子fragment)
    private fun changeChildModeUI() {
        // Casts every child fragment to the class matching questionType, so mFragments must have
        // been built for the same questionType or the cast throws.
        when (nightMode) {
            1 -> {
                when (questionType) {
                    1 -> {
                        mFragments.forEach {
                            (it as ListenPricticeChildFragment).changeDayMode()
                        }
                    }
                    2 -> {
                        mFragments.forEach {
                            (it as WordMeanChildFragment).changeDayMode()
                        }
                    }
                    3 -> {
                        mFragments.forEach {
                            (it as CarefulReadChildFragment).changeDayMode()
                        }
                    }
                    4 -> {
                        mFragments.forEach {
                            (it as LongReadChildFragment).changeDayMode()
                        }
                    }
                    5, 6 -> {
                        mFragments.forEach {
                            (it as WriteTransChildFragment).changeDayMode()
                        }
                    }
                }
            }
            2 -> {
                when (questionType) {
                    1 -> {
                        mFragments.forEach {
                            (it as ListenPricticeChildFragment).changeNightMode()
                        }
                    }
                    2 -> {
                        mFragments.forEach {
                            (it as WordMeanChildFragment).changeNightMode()
                        }
                    }
                    3 -> {
                        mFragments.forEach {
                            (it as CarefulReadChildFragment).changeNightMode()
                        }
                    }
                    4 -> {
                        mFragments.forEach {
                            (it as LongReadChildFragment).changeNightMode()
                        }
                    }
                    5, 6 -> {
                        mFragments.forEach {
                            (it as WriteTransChildFragment).changeNightMode()
                        }
                    }
                }
            }
        }
    }

    //统一刷新字号(子fragment)
    private fun changeChildSizeUI() {
        // Same cast rule as changeChildModeUI, passing the new font size to each child fragment.
        when (questionType) {
            1 -> {
                mFragments.forEach {
                    (it as ListenPricticeChildFragment).changeSize(fontSize)
                }
            }
            2 -> {
                mFragments.forEach {
                    (it as WordMeanChildFragment).changeSize(fontSize)
                }
            }
            3 -> {
                mFragments.forEach {
                    (it as CarefulReadChildFragment).changeSize(fontSize)
                }
            }
            4 -> {
                mFragments.forEach {
                    (it as LongReadChildFragment).changeSize(fontSize)
                }
            }
            5, 6 -> {
                mFragments.forEach {
                    (it as WriteTransChildFragment).changeSize(fontSize)
                }
            }
        }
    }


    /**
     * Assigned first thing in initView; any use before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var uiManager: ListenReadUIManager

    /**
     * Assigned in initPlayInfo from the shared singleton, so release in onDestroy affects the one
     * player instance.
     */
    private lateinit var player: MediaPlayerSingleton


    /**
     * Type of the current chapter as set by loadPageDataByType: 1 is listening, 2 to 4 are reading
     * fragments and 5 and 6 are writing or translation, going by the fragments chosen in
     * addChildFragment.
     */
    private var questionType: Int = 0

    /**
     * When true the translation side is shown; it is passed to new fragments and survives chapter
     * changes.
     */
    private var isTranMode: Boolean = false


    /**
     * Applies the day look to every shared view, including the learned row, collect icon, mode
     * tabs, seek bar, speed label, tabs, play icon and all analysis sections; the listening
     * background appears only on listening pages.
     */
    private fun changeDayMode() {
        changelistenReadStatusUi()
        findViewById<TextView>(R.id.tv_study_index).setTextColor(
            ContextCompat.getColor(
                mContext,
                R.color.base_green
            )
        )
        findViewById<ConstraintLayout>(R.id.layout_base).setBackgroundColor(
            ContextCompat.getColor(mContext, R.color.white)
        )
        findViewById<ImageView>(R.id.iv_back).setImageResource(R.mipmap.back)
        findViewById<ImageView>(R.id.iv_back2).setImageResource(R.mipmap.back)
        findViewById<ImageView>(R.id.iv_clock).setImageResource(R.mipmap.icon_listen_read_clock_black)
        findViewById<TextView>(R.id.tv_time).setTextColor(
            ContextCompat.getColor(
                mContext,
                R.color.text_level1
            )
        )
        findViewById<TextView>(R.id.tv_write).setTextColor(
            ContextCompat.getColor(
                mContext,
                R.color.text_level1
            )
        )
        findViewById<TextView>(R.id.tv_real_exam_question_title).setTextColor(
            ContextCompat.getColor(
                mContext,
                R.color.text_level1
            )
        )
        findViewById<ImageView>(R.id.iv_answer_card).setImageResource(R.mipmap.icon_listen_read_answer_card_black)
        findViewById<ImageView>(R.id.iv_parsing).setImageResource(R.mipmap.icon_listen_read_parsing_black)
        findViewById<ImageView>(R.id.iv_setting).setImageResource(R.mipmap.question_setting_black)
        findViewById<TextView>(R.id.tv_answer_card).setTextColor(
            ContextCompat.getColor(
                mContext,
                R.color.text_c3c3c7
            )
        )

        // A null question list or question leaves listBean null, and the selected collect icon is
        // shown.
        val question1 =
            CetTopicManager.pageList[CetTopicManager.currentChapterIndex].question

        // An index outside question's range throws instead of yielding null.
        val listBean = question1?.get(CetTopicManager.currentQuestionIndex)

        //收藏状态，未收藏为0
        if (listBean != null) {
            if (listBean.is_collect == 0) {
                findViewById<ImageView>(R.id.iv_collect_status).setImageResource(R.mipmap.question_collect_unselect_day)
            } else {
                findViewById<ImageView>(R.id.iv_collect_status).setImageResource(R.mipmap.question_collect_select)
            }
        } else {
            findViewById<ImageView>(R.id.iv_collect_status).setImageResource(R.mipmap.question_collect_select)
        }

        findViewById<TextView>(R.id.tv_collect_status).setTextColor(
            ContextCompat.getColor(
                mContext,
                R.color.text_c3c3c7
            )
        )
        findViewById<TextView>(R.id.tv_parsing).setTextColor(
            ContextCompat.getColor(
                mContext,
                R.color.text_c3c3c7
            )
        )
        findViewById<TextView>(R.id.tv_setting).setTextColor(
            ContextCompat.getColor(
                mContext,
                R.color.text_c3c3c7
            )
        )
        findViewById<View>(R.id.view_parsing).setBackgroundResource(R.drawable.shape_corner_25_base_green)
        findViewById<View>(R.id.view_translate).setBackgroundResource(R.drawable.shape_corner_25_base_green)
        findViewById<TextView>(R.id.tv_real_exam_type).setBackgroundResource(R.drawable.shape_corner_4_base_green)


        if (questionType == 1) {
            findViewById<ImageView>(R.id.iv_bg).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.iv_bg).visibility = View.GONE
        }

        if (isTranMode) {
            findViewById<TextView>(R.id.tv_parsing_mode).setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.text_level1
                )
            )
            findViewById<TextView>(R.id.tv_translate_mode).setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.base_green
                )
            )
        } else {
            findViewById<TextView>(R.id.tv_parsing_mode).setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.base_green
                )
            )
            findViewById<TextView>(R.id.tv_translate_mode).setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.text_level1
                )
            )
        }

        findViewById<ConstraintLayout>(R.id.cl_top).setBackgroundResource(R.drawable.shape_corner_12_f6f6f6)

        findViewById<PointSeekBar>(R.id.seekbar_progress).setProgressColor(
            ContextCompat.getColor(
                mContext,
                R.color.base_green
            )
        )

        findViewById<PointSeekBar>(R.id.seekbar_progress).setBgColor(
            ContextCompat.getColor(
                mContext,
                R.color.progress_bg_color_day
            )
        )

        findViewById<TextView>(R.id.tv_speed).setTextColor(
            ContextCompat.getColor(
                mContext,
                R.color.white
            )
        )

        findViewById<TextView>(R.id.tv_speed).setBackgroundResource(R.drawable.shape_corner_4_base_green)

        //初始化tab文字颜色,白天黑夜模式
        findViewById<SlidingTabLayout>(R.id.up_tabLayout_listen).setTextSelectColor(
            ContextCompat.getColor(
                mContext,
                R.color.base_green
            )
        )

        //初始化tab文字颜色,白天黑夜模式
        findViewById<SlidingTabLayout>(R.id.up_tabLayout_listen).setTextUnselectColor(
            ContextCompat.getColor(
                mContext,
                R.color.text_level2
            )
        )

        //初始化tab文字颜色,白天黑夜模式
        findViewById<SlidingTabLayout>(R.id.up_tabLayout_listen).indicatorColor =
            ContextCompat.getColor(
                mContext,
                R.color.base_green
            )

        // The play icon is chosen from the player's own state rather than a field, so it matches
        // whether audio is actually playing.
        uiManager.showPlayDayByPlayerStatus(player, findViewById(R.id.iv_play))


        uiManager.listenSourceDay(
            findViewById(R.id.view_listen_source_left),
            findViewById(R.id.tv_listen_source_title),
            findViewById(R.id.tv_listen_source),
            findViewById(R.id.view_listen_source),
            mContext
        )

        uiManager.listenSourceTranDay(
            findViewById(R.id.view_listen_source_tran_left),
            findViewById(R.id.tv_listen_source_tran_title),
            findViewById(R.id.tv_listen_source_tran),
            findViewById(R.id.view_listen_source_tran),
            mContext
        )

        findViewById<TextView>(R.id.tv_title).setTextColor(
            ContextCompat.getColor(
                mContext,
                R.color.text_level1
            )
        )

        findViewById<LinearLayoutCompat>(R.id.bottomLayout).setBackgroundResource(R.drawable.shape_corner_12_base_white_top)

        findViewById<ImageView>(R.id.iv_handle).setBackgroundResource(R.mipmap.icon_listen_read_handle)

        // Tab backgrounds depend on nightMode, so they are recoloured on each mode change.
        upDataTablayoutColor()


        uiManager.explainDay(
            findViewById(R.id.view_explain_left),
            findViewById(R.id.tv_explain_title),
            findViewById(R.id.tv_explain),
            findViewById(R.id.view_line_bottom_explain),
            mContext
        )

        uiManager.explainDay(
            findViewById(R.id.view_import_word_left),
            findViewById(R.id.tv_import_word_title),
            findViewById(R.id.tv_import_word),
            findViewById(R.id.view_line_bottom_import_word),
            mContext
        )

        uiManager.objectiveAnswerDay(
            findViewById(R.id.view_objective_answer_left),
            findViewById(R.id.tv_objective_answer_title),
            findViewById(R.id.tv_objective_answer),
            findViewById(R.id.view_line_bottom_objective_answer),
            mContext
        )

        uiManager.myTranDay(
            findViewById(R.id.view_my_tran_left),
            findViewById(R.id.tv_my_tran_title),
            findViewById(R.id.cl_my_tran_2),
            findViewById(R.id.tv_my_tran),
            findViewById(R.id.view_line_bottom_my_tran),
            mContext
        )

        uiManager.myWriteTranPicDay(
            findViewById(R.id.view_my_write_tran_pic_left),
            findViewById(R.id.tv_my_write_tran_title),
            findViewById(R.id.view_line_bottom_my_write_tran_pic),
            mContext
        )
    }

    /**
     * Read from SPUtil with key day_or_night_mode, default 1; the code treats 1 as day and 2 as
     * night, and the settings pop replaces it at runtime.
     */
    private var nightMode = SPUtil.getInt("day_or_night_mode", 1) // 日夜模式

    /**
     * Night counterpart of changeDayMode, applying dark backgrounds, white icons and dark green
     * highlights to the same views.
     */
    fun changeNightMode() {
        changelistenReadStatusUi()
        findViewById<TextView>(R.id.tv_study_index).setTextColor(ContextCompat.getColor(mContext, R.color.text_green_dark))
        findViewById<ConstraintLayout>(R.id.layout_base).setBackgroundColor(ContextCompat.getColor(mContext, R.color.dark_bg))
        findViewById<ImageView>(R.id.iv_back).setImageResource(R.mipmap.back_white)
        findViewById<ImageView>(R.id.iv_back2).setImageResource(R.mipmap.back_white)
        findViewById<ImageView>(R.id.iv_clock).setImageResource(R.mipmap.icon_listen_read_clock_white)
        findViewById<TextView>(R.id.tv_time).setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
        findViewById<TextView>(R.id.tv_write).setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
        findViewById<TextView>(R.id.tv_real_exam_question_title).setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
        findViewById<ImageView>(R.id.iv_answer_card).setImageResource(R.mipmap.icon_listen_read_answer_card_white)
        findViewById<ImageView>(R.id.iv_parsing).setImageResource(R.mipmap.icon_listen_read_parsing_white)
        // Indexes the current page's question list; an index past the list end throws rather than
        // returning null. A null question list or null question leaves the comparison false, so the
        // selected icon is shown.
        if (CetTopicManager.pageList[CetTopicManager.currentChapterIndex].question?.get(CetTopicManager.currentQuestionIndex)?.is_collect == 0) {
            findViewById<ImageView>(R.id.iv_collect_status).setImageResource(R.mipmap.question_collect_unselect_night)
        } else {
            findViewById<ImageView>(R.id.iv_collect_status).setImageResource(R.mipmap.question_collect_select)
        }
        findViewById<ImageView>(R.id.iv_setting).setImageResource(R.mipmap.question_setting_white)
        findViewById<TextView>(R.id.tv_answer_card).setTextColor(ContextCompat.getColor(mContext, R.color.text_c3c3c7))
        findViewById<TextView>(R.id.tv_collect_status).setTextColor(ContextCompat.getColor(mContext, R.color.text_c3c3c7))
        findViewById<TextView>(R.id.tv_parsing).setTextColor(ContextCompat.getColor(mContext, R.color.text_c3c3c7))
        findViewById<TextView>(R.id.tv_setting).setTextColor(ContextCompat.getColor(mContext, R.color.text_c3c3c7))
        // The listening background is hidden in night mode on every page type.
        findViewById<ImageView>(R.id.iv_bg).visibility = View.GONE
        findViewById<View>(R.id.view_parsing).setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
        findViewById<View>(R.id.view_translate).setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
        findViewById<TextView>(R.id.tv_real_exam_type).setBackgroundResource(R.drawable.shape_corner_4_base_green_dark)
        if (isTranMode) {
            findViewById<TextView>(R.id.tv_parsing_mode).setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
            findViewById<TextView>(R.id.tv_translate_mode).setTextColor(ContextCompat.getColor(mContext, R.color.text_green_dark))
        } else {
            findViewById<TextView>(R.id.tv_parsing_mode).setTextColor(ContextCompat.getColor(mContext, R.color.text_green_dark))
            findViewById<TextView>(R.id.tv_translate_mode).setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
        }
        findViewById<ConstraintLayout>(R.id.cl_top).setBackgroundResource(R.drawable.shape_corner_12_292b37)
        findViewById<PointSeekBar>(R.id.seekbar_progress).setProgressColor(ContextCompat.getColor(mContext, R.color.text_green_dark))
        findViewById<PointSeekBar>(R.id.seekbar_progress).setBgColor(ContextCompat.getColor(mContext, R.color.progress_bg_color_night))
        findViewById<TextView>(R.id.tv_speed).setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
        findViewById<TextView>(R.id.tv_speed).setBackgroundResource(R.drawable.shape_corner_4_base_dark_green)
        findViewById<SlidingTabLayout>(R.id.up_tabLayout_listen).setTextSelectColor(ContextCompat.getColor(mContext, R.color.text_green_dark))
        findViewById<SlidingTabLayout>(R.id.up_tabLayout_listen).setTextUnselectColor(ContextCompat.getColor(mContext, R.color.text_level2))
        findViewById<SlidingTabLayout>(R.id.up_tabLayout_listen).setIndicatorColor(ContextCompat.getColor(mContext, R.color.text_green_dark))
        // 播放按钮
        uiManager.showPlayNightByPlayerStatus(player, findViewById(R.id.iv_play))

        uiManager.listenSourceNight(
            findViewById(R.id.view_listen_source_left),
            findViewById(R.id.tv_listen_source_title),
            findViewById(R.id.tv_listen_source),
            findViewById(R.id.view_listen_source),
            mContext
        )
        uiManager.listenSourceTranNight(
            findViewById(R.id.view_listen_source_tran_left),
            findViewById(R.id.tv_listen_source_tran_title),
            findViewById(R.id.tv_listen_source_tran),
            findViewById(R.id.view_listen_source_tran),
            mContext
        )
        findViewById<TextView>(R.id.tv_title).setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
        findViewById<LinearLayoutCompat>(R.id.bottomLayout).setBackgroundResource(R.drawable.shape_corner_12_dark_bg_top)
        findViewById<ImageView>(R.id.iv_handle).setBackgroundResource(R.mipmap.icon_listen_read_handle)
        upDataTablayoutColor()
        uiManager.explainNight(
            findViewById(R.id.view_explain_left),
            findViewById(R.id.tv_explain_title),
            findViewById(R.id.tv_explain),
            findViewById(R.id.view_line_bottom_explain),
            mContext
        )
        uiManager.explainNight(
            findViewById(R.id.view_import_word_left),
            findViewById(R.id.tv_import_word_title),
            findViewById(R.id.tv_import_word),
            findViewById(R.id.view_line_bottom_import_word),
            mContext
        )
        uiManager.objectiveAnswerNight(
            findViewById(R.id.view_objective_answer_left),
            findViewById(R.id.tv_objective_answer_title),
            findViewById(R.id.tv_objective_answer),
            findViewById(R.id.view_line_bottom_objective_answer),
            mContext
        )
        uiManager.myTranNight(
            findViewById(R.id.view_my_tran_left),
            findViewById(R.id.tv_my_tran_title),
            findViewById(R.id.cl_my_tran_2),
            findViewById(R.id.tv_my_tran),
            findViewById(R.id.view_line_bottom_my_tran),
            mContext
        )
        uiManager
            .myWriteTranPicNight(
                findViewById(R.id.view_my_write_tran_pic_left),
                findViewById(R.id.tv_my_write_tran_title),
                findViewById(R.id.view_line_bottom_my_write_tran_pic),
                mContext
            )
    }

    /**
     * The left button closes the screen, the right one only dismisses the dialog and keeps the
     * user answering.
     */
    private fun showExitPop(content: String) {
        val tipsDialog = TipsDialog(mContext, "提示", content, "离开", "继续答题", nightMode)
        tipsDialog.setCanceledOnTouchOutside(true)
        tipsDialog.setShowRightBtn()
        tipsDialog.setOnLeftClickListener { finish() }
        tipsDialog.setOnRightClickListener { tipsDialog.dismiss() }
        tipsDialog.show()
    }

    /**
     * 继续答题 弹窗
     */
    private fun showContineAnswerPop(undoSize: Int) {
        val tipsDialog = TipsDialog(
            mContext,
            "提示",
            "您还有$undoSize"+"题未答，请继续答题",
            "提交",
            "继续答题",
            nightMode
        )
        tipsDialog.setCanceledOnTouchOutside(true)
        tipsDialog.setShowRightBtn()
        tipsDialog.setOnLeftClickListener { commitAnswerCardByType() }
        tipsDialog.setOnRightClickListener { tipsDialog.dismiss() }
        tipsDialog.show()
    }

    /**
     * 监督继续答题 弹窗
     */
    private fun showCompanionContineAnswerPop(undoSize: Int) {
        // Only a dismiss button is offered, so companion practice cannot submit from this dialog.
        val tipsDialog =
            TipsDialog(mContext, "提示", "您还有"+undoSize+"题未答，请继续答题", "知道了", "", nightMode)
        tipsDialog.setCanceledOnTouchOutside(true)
        tipsDialog.setOnLeftClickListener { tipsDialog.dismiss() }
        tipsDialog.show()
    }

    /**
     * 完成答题 弹窗
     */
    private fun showFinishAnswerPop() {
        // Cancelling dismisses; the right button submits through commitAnswerCardByType.
        val tipsDialog = TipsDialog(this, "提示", "您已答完所有题目，是否提交答题卡", "取消", "提交", nightMode)
        tipsDialog.setCanceledOnTouchOutside(true)
        tipsDialog.setShowRightBtn()
        tipsDialog.setOnLeftClickListener { tipsDialog.dismiss() }
        tipsDialog.setOnRightClickListener { commitAnswerCardByType() }
        tipsDialog.show()
    }

    /**
     * Shown when the timer reaches the exam time; the user may keep answering or submit, and
     * dismissing does not stop the timer.
     */
    private fun showFinishExamPop() {
        val dialog = TipsDialog(
            this, "提示", "考试时间结束，是否提交答题卡？", "继续做题", "立即提交", nightMode
        )
        dialog.setCanceledOnTouchOutside(true)
        dialog.setShowRightBtn()
        dialog.setOnLeftClickListener {
            dialog.dismiss()
        }
        dialog.setOnRightClickListener {
            commitAnswerCardByType()
        }
        dialog.show()
    }

    /**
     * Sends the result request matching cetType: section group for 1, real exam for 2 and
     * companion submit for 7 and 8; any other type does nothing here.
     */
    private fun commitAnswerCardByType() {
        when (cetType) {
            1 -> {
                //听读新-分组
                listenSectionGroupQuestion()
            }

            2 -> {
                //听读新-专项
                listenRealExamQuestion()
            }

            7 -> {
                //听读新智能陪学
                companionStudySubmit()
            }

            8 -> {
                //听读老智能陪学
                companionStudySubmit()
            }
        }
    }


    /**
     * Only user drags seek; progress is a percentage, so a 180000 duration at 25 seeks to 45000,
     * while updates from the seek bar loop are ignored.
     */
    override fun onProgressChanged(seekBar: PointSeekBar?, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            val duration: Int = player.mediaPlayer.duration * progress / 100
            player.mediaPlayer.seekTo(duration)
        }
    }

    /**
     * Read only by startSeekBarUpdate, which starts a loop just while it is false; the two
     * tracking callbacks below are its only writers.
     */
    private var isUpdatingSeekBar = false//默认指示当前SeekBar是否正在更新

    /**
     * Touch start clears the flag, so a later prepare can start a seek bar loop.
     */
    override fun onStartTrackingTouch(seekBar: PointSeekBar?) {
        //当开始拖动seekBar的时候将正在更新的标志设置为false也就是说，不更新seekBar
        isUpdatingSeekBar = false
    }

    /**
     * Touch end sets the flag, after which startSeekBarUpdate starts no new loop.
     */
    override fun onStopTrackingTouch(seekBar: PointSeekBar?) {
        isUpdatingSeekBar = true
    }

    /**
     * Moves forward inside the current chapter only; at the last question nothing happens, e.g. 5
     * questions and index 4 stay at 4, and a null list gives a last index of -1.
     */
    private fun nextQuestionNoJumpChapter() {
        val questions =
            CetTopicManager.pageList[CetTopicManager.currentChapterIndex].question
        val lastQuestionIndex = (questions?.size ?: 0) - 1
        if (CetTopicManager.currentQuestionIndex < lastQuestionIndex) {
            CetTopicManager.currentQuestionIndex++
            upDataStudyIndex(CetTopicManager.currentQuestionIndex)
        }
    }

    /**
     * Moves back inside the current chapter only and stops at index 0.
     */
    private fun preQuestionNoJumpChapter() {
        if (CetTopicManager.currentQuestionIndex > 0) {
            CetTopicManager.currentQuestionIndex--
            upDataStudyIndex(CetTopicManager.currentQuestionIndex)
        }
    }

    /**
     * Within a chapter only the index moves back and the caller refreshes the view; at the first
     * question it opens the previous chapter on its last question, e.g. a 4-question chapter opens
     * at index 3, and at the very first question of the first chapter nothing changes.
     */
    private fun previousQuestion() {
        if (CetTopicManager.currentQuestionIndex > 0) {
            CetTopicManager.currentQuestionIndex--
        } else if (CetTopicManager.currentChapterIndex > 0) {
            CetTopicManager.currentChapterIndex--
            val questions =
                CetTopicManager.pageList[CetTopicManager.currentChapterIndex].question
            val lastQuestionIndex = (questions?.size ?: 0) - 1
            CetTopicManager.currentQuestionIndex = lastQuestionIndex
            loadPageDataByType(
                CetTopicManager.pageList[CetTopicManager.currentChapterIndex].type
            )
            upDataTablayoutColor()
            upDataStudyIndex(CetTopicManager.currentQuestionIndex)
            resetPlayer()
            listenShowQuestionTitle()
        }
    }

    /**
     * Within a chapter only the index moves forward and the caller refreshes the view; past the
     * last question it opens the next chapter at question 0 while one exists below pageTotalNum,
     * otherwise nothing changes.
     */
    private fun nextQuestion() {
        val questions =
            CetTopicManager.pageList[CetTopicManager.currentChapterIndex].question
        val lastQuestionIndex = (questions?.size ?: 0) - 1
        if (CetTopicManager.currentQuestionIndex < lastQuestionIndex) {
            CetTopicManager.currentQuestionIndex++
        } else if (CetTopicManager.currentChapterIndex < CetTopicManager.pageTotalNum - 1) {
            CetTopicManager.currentChapterIndex++
            CetTopicManager.currentQuestionIndex = 0 // Reset question index to beginning of next chapter
            loadPageDataByType(
                CetTopicManager.pageList[CetTopicManager.currentChapterIndex].type
            )
            upDataTablayoutColor()
            upDataStudyIndex(CetTopicManager.currentQuestionIndex)
            resetPlayer()
            listenShowQuestionTitle()
        }
    }

    /**
     * Gives every reading tab title a background picked by night mode; browsing types 5 and 6 and
     * non-reading question types keep their tab backgrounds.
     */
    private fun upDataTablayoutColor() {
        //听读新智能陪练、听读老智能陪练不需要设置
        if (cetType != 5 && cetType != 6) {
            //纯随堂练习和随机组卷需要设置背景
            if (questionType == 2 || questionType == 3 || questionType == 4) {
                if (nightMode == 1) {
                    for (i in 0 until mTitles.size) {
                        findViewById<SlidingTabLayout>(R.id.up_tabLayout_read).getTitleView(i)
                            .setBackgroundResource(R.drawable.shape_corner_25_f7f8fc)
                    }
                } else {
                    for (i in 0 until mTitles.size) {
                        findViewById<SlidingTabLayout>(R.id.up_tabLayout_read).getTitleView(i)
                            .setBackgroundResource(R.drawable.shape_corner_25_read_tab)
                    }
                }
            }
        }
    }

    /**
     * Review and browsing types 3, 4, 5, 6, 9 and 10 always show 下一题; the other types show 交卷 when
     * studyIndex equals topicTotalNum, e.g. 40 of 40, and the onClick handler relies on this text
     * to decide between moving on and submitting.
     */
    private fun modifyBottomContent() {
        //听读新智能陪练、听读老智能陪练、课程课件练习这几个是没有交卷按钮的，都是下一个
        if (cetType == 3 || cetType == 4 || cetType == 5 || cetType == 6 || cetType == 9 || cetType == 10) {
            findViewById<TextView>(R.id.tv_next).text = "下一题"
        } else {
            //最后一个需要显示交卷 (听读磨耳朵、听读抢分攻略、智慧听读陪学(新)、智慧听读陪学(老))
            if (studyIndex == CetTopicManager.topicTotalNum) {
                findViewById<TextView>(R.id.tv_next).text = "交卷"
            } else {
                findViewById<TextView>(R.id.tv_next).text = "下一题"
            }
        }
    }
}
