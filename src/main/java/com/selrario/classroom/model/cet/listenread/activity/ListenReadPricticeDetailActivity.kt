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

class ListenReadPricticeDetailActivity : BaseImmActivity(), View.OnClickListener,
    PointSeekBar.OnSeekBarChangeListener {

    var cetType = 0 // 1：听力素材分组，2:听力真题，3：听力解析，4：听力真题解析，5：听力错题，6：收藏的文章，7：真题演练解析模式，8：真题演练翻译模式，9（默写汇总）真题模拟解析模式，10（默写汇总）真题模拟翻译模式
    private var nightMode = SPUtil.getInt("day_or_night_mode", 1) //1 日间模式，2 夜间模式
    private var fontSize = SPUtil.getInt("font_size_mode", 2) //1 大，2 中， 3 小
    private var examTitle: String? = ""
    private var sectionId = 0//"听力素材第一组，第二组" 等动作素材id
    private var secondSectionId = 0
    private var isWriteTran: Boolean = false//是否是翻譯默寫跳轉的
    private var realExamId = 0//听力真题大卷的id
    private var categoryId = 0
    private var questionType = 0 //1单选、2多选、3填空
    private var recordId = ""
    var companionParamBean: CompanionParamBean? = null //陪伴延时自主学习入参
    var soft: Int = 0 //0：非、1：本月、2：季度
    private var examTime = 0 //真题演练默写考试时间
    var incrementalTimer: CustomIncrementalTimer? = null //正计时器

    private var pagerAdapter: BasePagerAdapter? = null
    private val mFragments: MutableList<Fragment> = ArrayList()
    private val mTitles = ArrayList<String>()
    private var studyIndex = 1 //研究院学习记录章节
    private var chapterIndex = 0//听力错题目录的集合index

    private var rightRatio = 0 //正确率
    private var serviceIntent: Intent? = null
    override fun onDestroy() {
        super.onDestroy()
        incrementalTimer?.cancel()
        // Release goes through the singleton, so the player is freed for the whole app, not only
        // for this screen.
        MediaPlayerSingleton.getInstance(MyApplication.getContext()).release()
        // 移除所有回调
        handler.removeCallbacksAndMessages(null)
        serviceIntent?.let {
            stopService(it)
        }
    }

    override fun loadViewLayout() {
        setContentView(R.layout.activity_listen_read_prictice_detail)
    }

    private var dragStartY = 0
    private var isTranMode = false
    override fun initView() {
        uiManager = ListenReadUIManager()
        sectionId = intent.getIntExtra("section_id", 0)
        secondSectionId = intent.getIntExtra("second_section_id", 0)
        realExamId = intent.getIntExtra("real_exam_id", 0)
        categoryId = intent.getIntExtra("category_id", 0)
        recordId = intent.getStringExtra("record_id") ?: ""
        // If no type is passed, it falls back to 1, the listening material groups.
        cetType = intent.getIntExtra("cet_type", 1)
        examTitle = intent.getStringExtra("exam_title")
        // If no exam time is passed, it falls back to 60.
        examTime = intent.getIntExtra("exam_time", 60)
        soft = intent.getIntExtra("soft", 0)
        isWriteTran = intent.getBooleanExtra("is_write_tran", false)
        companionParamBean =
            intent.getSerializableExtra("companion_param_bean") as? CompanionParamBean
        // Both indexes reset on every launch because CetTopicManager is shared; left alone, a new
        // session would start on the chapter and question of the previous one.
        CetTopicManager.currentChapterIndex = 0
        CetTopicManager.currentQuestionIndex = 0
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
            getMContext()
        )
        uiManager.initStatuBarByNightMode(nightMode, this)
        dealTouchEvent()
    }

    private fun initPlayInfo() {
        player = MediaPlayerSingleton.getInstance(MyApplication.getContext())
        player.setPrepareListener {
            // The prepare callback reads pageList at currentChapterIndex, so the page list must be
            // filled before any audio is prepared, or this lookup fails.
            val pageInfo: ListenReadGroupQuestionBean =
                CetTopicManager.pageList.get(CetTopicManager.currentChapterIndex) as ListenReadGroupQuestionBean
            currentListenAudio = pageInfo.listen_audio ?: ""
            player.setSpeed()
            startSeekBarUpdate()
            uiManager.showPauseByNightMode(nightMode, findViewById(R.id.iv_play))
        }

        player.setPlayEndListener {
            uiManager.showPlayByNightMode(nightMode, findViewById(R.id.iv_play))
            // At the end of playback both halves show the full duration, so the label reads e.g.
            // "03:25/03:25" and not a position a few milliseconds short.
            findViewById<TextView>(R.id.tv_time_player).text =
                TimeUtil.formattedTime2(player.mediaPlayer.duration.toLong() / 1000) + "/" + TimeUtil.formattedTime2(
                    player.mediaPlayer.duration.toLong() / 1000
                )
        }

    }

    private fun initService() {
        // The guard keeps a repeated initView from starting a second foreground service; onDestroy
        // stops the same intent.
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

    private fun dealTouchEvent() {
        val bottomLayout = findViewById<LinearLayoutCompat>(R.id.bottomLayout)
        val topLayout = findViewById<NestedScrollView>(R.id.topLayout)
        val baseLayout = findViewById<ConstraintLayout>(R.id.layout_base)


        val ll_handle: ConstraintLayout = findViewById(R.id.ll_handle)
        ll_handle.setOnTouchListener(View.OnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    dragStartY = event.rawY.toInt()
                    // The DOWN event must be consumed, or no later MOVE events reach this
                    // listener.
                    return@OnTouchListener true
                }

                MotionEvent.ACTION_MOVE -> {
                    // The move distance is taken from the last event, not from the first touch, so
                    // each MOVE passes only its own delta. For example, rawY going 500 → 510 → 525
                    // passes 10, then 15.
                    val newHeight = event.rawY.toInt() - dragStartY
                    dragStartY = event.rawY.toInt()

                    HandleLayoutUtil.adjustLayouts(
                        topLayout, bottomLayout, baseLayout as ViewGroup, newHeight, getMContext()
                    )

                    return@OnTouchListener true
                }

                else -> return@OnTouchListener false
            }
        })
    }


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

    override fun initData() {
        // cetType picks both the data source and whether the real exam title is shown. Types 7/8
        // and 9/10 share a loader and differ only in the title. Any other value loads nothing.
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

    private lateinit var player: MediaPlayerSingleton
    private lateinit var uiManager: ListenReadUIManager

    //音频
    private val handler = Handler()
    private var currentListenAudio = ""

    private var isUpdatingSeekBar = false

}
