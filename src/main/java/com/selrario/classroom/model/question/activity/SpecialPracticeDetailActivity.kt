/*
 * Runs a question-practice session. It reads the session kind and ids from the launching intent,
 * then fetches a question list or restores a cached one. It builds one page fragment per question
 * in a ViewPager and keeps a parallel answer sheet, where entry i belongs to page i. The page on
 * screen is mirrored in the shared `fragment` field, which the bottom bar, the landscape side
 * panel (answer and explanation), the collect icon and the answer-card actions all read. Night
 * mode, font size and answer/recite mode are held here and pushed into the current page and its
 * neighbours on every page change. Pages report answers through EventBus events, which update
 * `sheetList`, and a count-up timer supplies the used time sent with each submission.
 */
package com.selrario.classroom.model.question.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.logger.Logger
import com.tencent.qcloud.tuicore.util.BackgroundTasks
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.base.BaseExamFragment
import com.selrario.classroom.base.BasePagerAdapter
import com.selrario.classroom.model.pop.GlobalGetLiveFloatInfo
import com.selrario.classroom.model.question.bean.AnswerSheetBean
import com.selrario.classroom.model.question.bean.QuestionSQLBean
import com.selrario.classroom.model.question.bean.TopicBean
import com.selrario.classroom.model.question.fragment.MultChoiceFragment
import com.selrario.classroom.model.question.fragment.ShortAnswerFragment
import com.selrario.classroom.model.question.fragment.SingleChoiceFragment
import com.selrario.classroom.model.service.question.QuestionForegroundService
import com.selrario.classroom.net.Api
import com.selrario.classroom.realm.QuestionRecordHelper
import com.selrario.classroom.utils.ButtonUtils
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.ScrollUtils
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.utils.pop.CommonPopUtils
import com.selrario.classroom.widget.TipsDialog
import com.selrario.classroom.widget.countdown.CustomIncrementalTimer
import io.realm.Realm
import kotlinx.android.synthetic.main.activity_special_practice_detail.*
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter

/**
 * 专项练习详情
 */
class SpecialPracticeDetailActivity : BaseActivity(), View.OnClickListener {

    /**
     * 页面固定值
     */
    internal var categoryId = 0// 分类ID
    /**
     * Sent as subject_id by the type 8 list request and the type 8 submission, and saved under
     * question_subject_id and as the type 8 record key; otherId plays the same role for type 4.
     */
    internal var subjectId = 0//题库ID
    internal var otherId = 0//章节ID
    /**
     * Used only once, as subject_id in the collection-list request for type 6; the other requests
     * take subjectId or otherId instead.
     */
    private var sectionId = 0//科目ID
    internal var sectionName = ""//科目名称
    /**
     * Read from the set_number extra and sent only by questionList when questionType is 3.
     */
    private var setNumber = 0//套卷id
    /**
     * Read from the record_id extra and sent only by questionAnanswer, which loadData calls for
     * types 10 and 11.
     */
    private var recordId = 0
    /**
     * changeAnswerCard saves the sheet locally only for these session kinds, and type 7 reads its
     * saved sheet back in dealQuestionInfo.
     */
    val recordableTypes = setOf(4, 7, 8, 9)//可以记录历史的答题卡类型集合
    /**
     * viewpager相关
     */
    internal val mFragments: MutableList<Fragment> = ArrayList()
    /**
     * Holds one empty title per page, so its size equals the page count; the last-page checks in
     * onEvent and refreshNearFragment compare against it.
     */
    internal var mTitles: MutableList<String> = ArrayList()

    /**
     * 答题相关
     */
    internal var questionType = 4//题型
    /**
     * Night mode 1 is day and 2 is night. Every colour `when` in this class matches only 1 and 2,
     * so any other stored value leaves the colours as they were.
     */
    private var nightMode = 1//日夜模式
    /**
     * Holds either question_answer_mode or question_recite_mode. The side panel reveals the answer
     * to an unanswered question only in recite mode.
     */
    private var currentAnswerMode = "question_answer_mode"//答题模式
    /**
     * Takes the value 1, 2 or 3. changeSizeUI maps it to +0, +2 or +4 sp on the side-panel text
     * and passes the same value on to the pages.
     */
    private var fontSize = 2//字号模式

    /**
     * 底层公用fragment
     */
    internal var fragment: BaseExamFragment? = null
    /**
     * Defaults to true when the preference is missing, so both guide overlays show until
     * tv_confirm stores false.
     */
    private var isFirstShowQuestionGuide = false//是否第一次显示新手引导

    /**
     * Opened only for type 7 in loadData to look up a cached list, and closed in onDestroy.
     */
    internal var realm: Realm? = null//数据库操作类

    /**
     * 计时器相关
     */
    internal var incrementalTimer: CustomIncrementalTimer? = null
    /**
     * Passed unchanged to every page as totalNumber. It comes from the intent extra, not from the
     * size of the fetched list.
     */
    internal var totalNumber = 0//总题数
    /**
     * Zero-based page position. Every submission sends currentIndex + 1, so page 0 is reported as
     * 1.
     */
    internal var currentIndex//viewpager当前位置
            = 0
    /**
     * When nonzero, it overrides the server's current_index in dealQuestionInfo. Because 0 means
     * "no override", it cannot force the first page.
     */
    private var randomCurrentIndex = 0//乱序暂停当前位置index
    private var pagerAdapter: BasePagerAdapter? = null//适配器

    /**
     * Set to true when the user confirms exit in exitAnswerPop, just before that dialog starts a
     * submission.
     */
    internal var isOnlyCommit = false //是否直接提交
    /**
     * Entry i matches page i. Each entry starts with an empty answer list and result 2, which
     * onClick counts as unanswered.
     */
    var sheetList = mutableListOf<AnswerSheetBean>()//答题卡数据集合

    /**
     * 前台服务
     */
    private var serviceIntent: Intent? = null

    /**
     * Order matters here. initdata calls setContentView, so the synthetic views that initListener
     * and initMode touch exist only after it has run.
     */
    override fun loadViewLayout() {

        initdata()
        initListener()
        initMode()
        // Starts the foreground service at most once per activity instance; onDestroy stops it.
        initService()
    }

    /**
     * Registers for EventBus events, inflates the layout, then copies the intent extras into
     * fields. Missing int extras become 0 and a missing section name becomes the empty string.
     */
    private fun initdata() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        setHead_title(8)
        // Must run before any synthetic view access in this method, such as setupTitleBarByType
        // and the answer-card label below.
        setContentView(R.layout.activity_special_practice_detail)
        // Read before setupTitleBarByType, which branches on it. An absent extra gives 0, which
        // takes that method's timer-title branch.
        questionType = intent.getIntExtra("question_type", 0)
        setupTitleBarByType();
        setNumber =
            intent.getIntExtra(
                "set_number",
                0
            )
        categoryId =
            intent.getIntExtra("category_id", 0)
        subjectId =
            intent.getIntExtra("subject_id", 0)
        recordId =
            intent.getIntExtra("record_id", 0)
        otherId =
            intent.getIntExtra("other_id", 0)
        sectionId =
            intent.getIntExtra("section_id", 0)
        sectionName = intent.getStringExtra("section_name").orEmpty()
        totalNumber =
            intent.getIntExtra("total_number", 0)
        randomCurrentIndex =
            intent.getIntExtra("current_index", 0)
        // Persists the session kind and category. question_subject_id is written only for type 4
        // (from otherId) and type 8 (from subjectId), so other types leave any earlier value in
        // place.
        SPUtil.put("question_type", questionType)
        SPUtil.put("question_category_id2", categoryId)
        when (questionType) {
            4 -> {
                SPUtil.put("question_subject_id", otherId)
            }
            8 -> {
                SPUtil.put("question_subject_id", subjectId)

            }
        }
        // Type 7 turns the answer-card button into a submit button. changeLeftNightColor repeats
        // the same icon choice whenever colours are redrawn.
        if (questionType == 7) {
            tv_answer_card.text = "提交"
            iv_answer_card.setImageResource(R.mipmap.question_answer_commit_black)
        } else {
            tv_answer_card.text = "答题卡"
            iv_answer_card.setImageResource(R.mipmap.question_answer_card_black)
        }
        // The first argument is 10 for types 10 and 11 and 8 for every other type. Both branches
        // pass categoryId and the root layout.
        if (questionType == 10 || questionType == 11) {
            GlobalGetLiveFloatInfo.getLiveAdPopData(
                10,
                categoryId,
                0,
                this,
                findViewById(R.id.layout_base)
            )
        } else {
            GlobalGetLiveFloatInfo.getLiveAdPopData(
                8,
                categoryId,
                0,
                this,
                findViewById(R.id.layout_base)
            )
        }
    }

    /**
     * Every clickable control routes to onClick, which debounces clicks and then dispatches by
     * view id.
     */
    private fun initListener() {
        iv_back.setOnClickListener(this)
        iv_back2.setOnClickListener(this)
        cl_answer_mode.setOnClickListener(this)
        cl_recite_mode.setOnClickListener(this)
        ll_setting.setOnClickListener(this)
        ll_jiucuo.setOnClickListener(this)
        ll_collect_status.setOnClickListener(this)
        ll_answer_card.setOnClickListener(this)
        tv_confirm.setOnClickListener(this)
    }

    /**
     * Restores night mode and font size from preferences, defaulting to 1 and 2. Both guide
     * overlays are shown or hidden together according to the first-time flag.
     */
    private fun initMode() {
        nightMode = SPUtil.getInt("day_or_night_mode", 1)
        currentAnswerMode = currentAnswerMode
        fontSize = SPUtil.getInt("font_size_mode", 2)
        isFirstShowQuestionGuide = SPUtil.getBoolean("is_first_show_question_guide", true)
        if (isFirstShowQuestionGuide) {
            ll_left_guide_bg.visibility = View.VISIBLE
            ll_right_guide_bg.visibility = View.VISIBLE
        } else {
            ll_left_guide_bg.visibility = View.GONE
            ll_right_guide_bg.visibility = View.GONE
        }
    }

    /**
     * Launches QuestionForegroundService with this class name as targetActivity and with title and
     * content extras. The null check keeps it to one start per instance.
     */
    private fun initService() {
        if (serviceIntent == null) {
            serviceIntent = Intent(this, QuestionForegroundService::class.java)
                .putExtra("targetActivity", SpecialPracticeDetailActivity::class.java.name)
            serviceIntent?.putExtra("title", "题库练习")
            serviceIntent?.putExtra("content", "快来继续刷题吧~")
            startService(serviceIntent)
        }
    }

    /***
     * 刷新调整底层所有View
     */
    internal fun upDataAllView() {
        // The work is posted to the UI thread, so the method can be called from network callbacks
        // as well as from view code.
        BackgroundTasks.getInstance().runOnUiThread {
            // Skips the refresh when the activity is closing, because the views and pages may
            // already be gone.
            if (isDestroyed || isFinishing) return@runOnUiThread
            // 题目先于ViewPager首次布局返回时页面还没有视图：布局后再刷新(initViewPager)
            if (fragment != null && fragment?.view == null) return@runOnUiThread
            //调整底层所有view
            changeLeftNightColor()
            // Recolours the left, middle and right parts first, so the side panel filled next uses
            // the current palette.
            changeMiddleNightColor()
            changeRightNightColor()
            initRightInfoByTopicType()

            //正计时
            if (incrementalTimer == null) {
                // Created only on the first refresh that passes the checks above; initViewPager
                // uses a still-null timer to tell that the refresh has not happened yet.
                incrementalTimer = CustomIncrementalTimer()
            }
            // start() is called on every refresh that gets this far, not only when the timer is
            // created, so a second dealQuestionInfo calls it again.
            incrementalTimer!!.start()
            //处理字号
            changeSizeUI()
            //根据题型处理不同的题目顶部标题栏
            setupTitleBarByType();
            // Types 1 and 3 also hide the right panel. Each listed type gets its own listener
            // object built with this activity; types 4, 5, 6, 8 and 9 get none here.
            when (questionType) {
                1, 3 -> {
                    rl_right.visibility = View.GONE
                    incrementalTimer?.setTimeCountDownListener(SpecialPracticeDetailActivityUpDataAllViewTimeClosure(this))
                }
                7 ->
                    incrementalTimer?.setTimeCountDownListener(SpecialPracticeDetailActivityUpDataAllViewType7TimeClosure(this))
                10, 11 -> {
                    incrementalTimer?.setTimeCountDownListener(SpecialPracticeDetailActivityUpDataAllViewAnalysisClosure(this))
                }
            }
        }
    }

    /**
     * 根据题型设置顶部标题栏
     */
    private fun setupTitleBarByType() {
        // Types 4, 5, 6, 8 and 9 show the answer/recite switch. Every other type, including 7, 10,
        // 11 and 0, shows the timer title instead.
        when (questionType) {
            4, 5, 6, 8, 9 -> {
                layout_switch_mode_title.visibility = View.VISIBLE
                layout_time_title.visibility = View.GONE
            }
            else -> {
                layout_switch_mode_title.visibility = View.GONE
                layout_time_title.visibility = View.VISIBLE
            }

        }
    }

    /***
     * 调整底层右侧信息
     */
    private fun initRightInfoByTopicType() {
        // All three blocks are hidden first and then re-shown for the current topic type. With no
        // fragment the type is null, so the choice branch runs.
        cl_answer_out.visibility = View.GONE
        cl_short_answer_out.visibility = View.GONE
        cl_explain_out.visibility = View.GONE
        when (fragment?.topicInfoBean?.type) {
            "3", "4", "6", "7" -> {
                //简答类
                cl_short_answer_out.visibility = View.VISIBLE
                cl_explain_out.visibility = View.VISIBLE
                upDataRightShortAnswerAnswer()
                upDataRightParse()
            }
            else -> {
                //单选、多选
                upDataRightSingleChoiceAnswer()
                upDataRightParse()
                cl_answer_out.visibility = View.VISIBLE
                cl_explain_out.visibility = View.VISIBLE
            }
        }
    }

    /***
     * 答题模式切换
     */
    private fun changeAnswerMode() {
        // Switches the current page and the two mode tabs to answer mode, then redraws the side
        // panel. In this mode the panel hides the answer to an unanswered question.
        currentAnswerMode = "question_answer_mode"
        fragment?.changeAnswerMode("question_answer_mode")
        fragment?.notifyChildView()
        // The selected tab is drawn at 16 sp and the other at 14 sp; changeReciteMode swaps the
        // two sizes.
        tv_answer_mode.textSize = 16f
        tv_recite_mode.textSize = 14f
        view_answer.visibility = View.VISIBLE
        view_recite.visibility = View.GONE
        // The night palette is used only for mode 2; any other value gets the day colours here.
        if (nightMode == 2) {
            tv_answer_mode.setTextColor(ContextCompat.getColor(this, R.color.text_green_dark))
            tv_recite_mode.setTextColor(ContextCompat.getColor(this, R.color.text_999999))
        } else {
            tv_answer_mode.setTextColor(ContextCompat.getColor(this, R.color.base_green))
            tv_recite_mode.setTextColor(ContextCompat.getColor(this, R.color.text_level1))
        }
        upDataRightView()

    }

    /***
     * 记忆模式切换
     */
    internal fun changeReciteMode() {
        // Mirror of changeAnswerMode for recite mode, with the same steps and the tabs swapped. It
        // is internal, so other code in the module can call it too.
        currentAnswerMode = "question_recite_mode"
        fragment?.changeAnswerMode("question_recite_mode")
        fragment?.notifyChildView()
        tv_recite_mode.textSize = 16f
        tv_answer_mode.textSize = 14f
        view_recite.visibility = View.VISIBLE
        view_answer.visibility = View.GONE
        if (nightMode == 2) {
            tv_answer_mode.setTextColor(ContextCompat.getColor(this, R.color.text_999999))
            tv_recite_mode.setTextColor(ContextCompat.getColor(this, R.color.text_green_dark))
        } else {
            tv_answer_mode.setTextColor(ContextCompat.getColor(this, R.color.text_level1))
            tv_recite_mode.setTextColor(ContextCompat.getColor(this, R.color.base_green))
        }
        upDataRightView()

    }

    /***
     * 调整白天黑夜模式颜色(左侧)
     */
    private fun changeLeftNightColor() {
        // Recolours the bottom bar, back icons and mode tabs for mode 1 or 2. For type 7 the
        // answer-card icon keeps its submit look, matching initdata.
        when (nightMode) {
            1 -> {
                ll_bg.setBackgroundResource(R.color.white)
                iv_clock.setImageResource(R.mipmap.clock_topic_black)
                iv_back.setImageResource(R.mipmap.back)
                iv_back2.setImageResource(R.mipmap.back)
                iv_setting.setImageResource(R.mipmap.question_setting_black)
                iv_jiucuo.setImageResource(R.mipmap.question_jiucuo_black)
                if (questionType == 7) {
                    iv_answer_card.setImageResource(R.mipmap.question_answer_commit_black)
                } else {
                    iv_answer_card.setImageResource(R.mipmap.question_answer_card_black)
                }
                tv_setting.setTextColor(ContextCompat.getColor(this, R.color.text_level1))
                tv_jiucuo.setTextColor(ContextCompat.getColor(this, R.color.text_level1))
                tv_collect_status.setTextColor(ContextCompat.getColor(this, R.color.text_level1))
                tv_answer_card.setTextColor(ContextCompat.getColor(this, R.color.text_level1))
                view_line.setBackgroundColor(ContextCompat.getColor(this, R.color.base_bg_color))
                tv_time.setTextColor(ContextCompat.getColor(this, R.color.text_level1))
                view_answer.setBackgroundResource(R.drawable.shape_corner_25_base_green)
                view_recite.setBackgroundResource(R.drawable.shape_corner_25_base_green)
                // Tab colours follow currentAnswerMode, so a recolour keeps the highlight on the
                // selected mode.
                when (currentAnswerMode) {
                    "question_answer_mode" -> {
                        tv_answer_mode.setTextColor(ContextCompat.getColor(this, R.color.base_green))
                        tv_recite_mode.setTextColor(ContextCompat.getColor(this, R.color.text_level1))
                    }
                    "question_recite_mode" -> {
                        tv_answer_mode.setTextColor(ContextCompat.getColor(this, R.color.text_level1))
                        tv_recite_mode.setTextColor(ContextCompat.getColor(this, R.color.base_green))

                    }
                }
            }
            2 -> {
                ll_bg.setBackgroundResource(R.color.dark_bg)
                iv_clock.setImageResource(R.mipmap.clock_topic_white)
                iv_back.setImageResource(R.mipmap.back_white)
                iv_back2.setImageResource(R.mipmap.back_white)
                iv_setting.setImageResource(R.mipmap.question_setting_white)
                iv_jiucuo.setImageResource(R.mipmap.question_jiucuo_white)
                if (questionType == 7) {
                    iv_answer_card.setImageResource(R.mipmap.question_answer_commit_white)
                } else {
                    iv_answer_card.setImageResource(R.mipmap.question_answer_card_white)
                }
                tv_setting.setTextColor(ContextCompat.getColor(this, R.color.text_efefef))
                tv_jiucuo.setTextColor(ContextCompat.getColor(this, R.color.text_efefef))
                tv_collect_status.setTextColor(ContextCompat.getColor(this, R.color.text_efefef))
                tv_answer_card.setTextColor(ContextCompat.getColor(this, R.color.text_efefef))
                view_line.setBackgroundColor(ContextCompat.getColor(this, R.color.text_292b37))
                tv_time.setTextColor(ContextCompat.getColor(this, R.color.text_efefef))
                view_answer.setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
                view_recite.setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
                when (currentAnswerMode) {
                    "question_answer_mode" -> {
                        tv_answer_mode.setTextColor(ContextCompat.getColor(this, R.color.text_green_dark))
                        tv_recite_mode.setTextColor(ContextCompat.getColor(this, R.color.text_999999))

                    }
                    "question_recite_mode" -> {
                        tv_answer_mode.setTextColor(ContextCompat.getColor(this, R.color.text_999999))
                        tv_recite_mode.setTextColor(ContextCompat.getColor(this, R.color.text_green_dark))
                    }
                }
            }
        }
    }

    /**
     * 调整白天黑夜模式颜色(中间)
     */
    private fun changeMiddleNightColor() {
        // Pushes the mode and night state into the current page only. The neighbouring pages are
        // updated in refreshNearFragment when the page changes.
        fragment?.changeAnswerMode(currentAnswerMode)
        fragment?.changeNightMode(nightMode)
        fragment?.notifyChildView()
    }

    /***
     * 调整白天黑夜模式颜色(右侧)
     */
    private fun changeRightNightColor() {
        // Sets only colours on the side panel. Its texts come from upDataRightSingleChoiceAnswer,
        // upDataRightShortAnswerAnswer and upDataRightParse.
        when (nightMode) {
            1 -> {
                tv_parse_name.setTextColor(ContextCompat.getColor(this, R.color.text_333333))
                tv_result_out.setTextColor(ContextCompat.getColor(this, R.color.text_level1))
                tv_right_answer_out_title.setTextColor(ContextCompat.getColor(this, R.color.text_333333))
                tv_my_answer_out_title.setTextColor(ContextCompat.getColor(this, R.color.text_333333))
                view_answer_out_left.setBackgroundResource(R.drawable.shape_corner_25_base_green)
                ll_answer_out.setBackgroundResource(R.drawable.shape_corner_8_fafafa)
                tv_right_answer_out.setTextColor(ContextCompat.getColor(this, R.color.base_green))
                view_answer_out_bottom.setBackgroundResource(R.color.base_bg_color)
                view_answer_short_answer_out_bottom.setBackgroundResource(R.color.base_bg_color)
                view_short_answer_left_out.setBackgroundResource(R.drawable.shape_corner_25_base_green)
                tv_short_answer_title_out.setTextColor(ContextCompat.getColor(this, R.color.text_333333))
                tv_answer_short_answer_out.setTextColor(ContextCompat.getColor(this, R.color.text_333333))
                view_explain_left_out.setBackgroundResource(R.drawable.shape_corner_25_base_green)
                tv_explain_title_out.setTextColor(ContextCompat.getColor(this, R.color.text_333333))
                tv_explain_out.setTextColor(ContextCompat.getColor(this, R.color.text_333333))
            }
            2 -> {
                tv_parse_name.setTextColor(ContextCompat.getColor(this, R.color.text_efefef))
                tv_result_out.setTextColor(ContextCompat.getColor(this, R.color.text_efefef))
                tv_right_answer_out_title.setTextColor(ContextCompat.getColor(this, R.color.text_efefef))
                tv_my_answer_out_title.setTextColor(ContextCompat.getColor(this, R.color.text_efefef))
                view_answer_out_left.setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
                ll_answer_out.setBackgroundResource(R.drawable.shape_corner_8_292b37)
                tv_right_answer_out.setTextColor(ContextCompat.getColor(this, R.color.text_green_dark))
                view_answer_out_bottom.setBackgroundResource(R.color.text_292b37)
                view_answer_short_answer_out_bottom.setBackgroundResource(R.color.text_292b37)
                view_short_answer_left_out.setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
                tv_short_answer_title_out.setTextColor(ContextCompat.getColor(this, R.color.text_efefef))
                tv_answer_short_answer_out.setTextColor(ContextCompat.getColor(this, R.color.text_efefef))
                view_explain_left_out.setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
                tv_explain_title_out.setTextColor(ContextCompat.getColor(this, R.color.text_efefef))
                tv_explain_out.setTextColor(ContextCompat.getColor(this, R.color.text_efefef))
            }
        }
    }


    /***
     * 显示单选多选正反答案
     */
    private fun upDataRightSingleChoiceAnswer() {
        // Hides all three blocks first. What reappears depends on whether myAnswer is empty, on
        // the answer mode and on answerResult.
        cl_answer_out.visibility = View.GONE
        cl_short_answer_out.visibility = View.GONE
        cl_explain_out.visibility = View.GONE
        when (nightMode) {
            1 -> {
                // Only the empty string counts as unanswered. With a null fragment the left side
                // is null, which is not equal to "", so the answered branch runs.
                if (fragment?.myAnswer == "") {
                    //未作答
                    when (currentAnswerMode) {
                        "question_answer_mode" -> {
                            // In answer mode, an unanswered question shows only the empty
                            // placeholder, with every answer block still hidden.
                            ll_empty_topic.visibility = View.VISIBLE
                        }
                        "question_recite_mode" -> {
                            // In recite mode, an unanswered question is shown as wrong, with the
                            // correct answer and 未作答 in place of the user's answer.
                            ll_empty_topic.visibility = View.GONE
                            cl_answer_out.visibility = View.VISIBLE
                            cl_short_answer_out.visibility = View.GONE
                            cl_explain_out.visibility = View.VISIBLE
                            tv_result_out.text = "答案错误"
                            tv_right_answer_out.text = fragment?.answer
                            tv_my_answer_out.text = "未作答"
                            tv_my_answer_out.setTextColor(ContextCompat.getColor(this, R.color.base_red5))
                        }
                    }
                } else {
                    //已作答
                    ll_empty_topic.visibility = View.GONE
                    cl_answer_out.visibility = View.VISIBLE
                    cl_short_answer_out.visibility = View.GONE
                    cl_explain_out.visibility = View.VISIBLE
                    // Result 1 shows the correct answer as the user's answer too, and 0 shows the
                    // user's own answer in red. Any other value fills only the correct answer and
                    // leaves the earlier result text unchanged.
                    when (fragment?.answerResult) {
                        1 -> {
                            //正确
                            tv_result_out.text = "答案正确"
                            tv_right_answer_out.text = fragment?.answer
                            tv_my_answer_out.text = fragment?.answer
                            tv_my_answer_out.setTextColor(ContextCompat.getColor(this, R.color.base_green))
                        }
                        0 -> {
                            //错误
                            tv_result_out.text = "答案错误"
                            tv_right_answer_out.text = fragment?.answer
                            tv_my_answer_out.text = fragment?.myAnswer
                            tv_my_answer_out.setTextColor(ContextCompat.getColor(this, R.color.base_red5))
                        }
                        else -> {
                            tv_right_answer_out.text = fragment?.answer
                            //未知状态
                        }
                    }
                }
            }
            // Makes the same decisions as the day branch; only the red and green colours differ.
            2 -> {
                if (fragment?.myAnswer == "") {
                    //未作答
                    when (currentAnswerMode) {
                        "question_answer_mode" -> {
                            ll_empty_topic.visibility = View.VISIBLE
                        }
                        "question_recite_mode" -> {
                            ll_empty_topic.visibility = View.GONE
                            cl_answer_out.visibility = View.VISIBLE
                            cl_short_answer_out.visibility = View.GONE
                            cl_explain_out.visibility = View.VISIBLE
                            tv_result_out.text = "答案错误"
                            tv_right_answer_out.text = fragment?.answer
                            tv_my_answer_out.text = "未作答"
                            tv_my_answer_out.setTextColor(ContextCompat.getColor(this, R.color.text_dark_red))

                        }
                    }
                } else {
                    //已作答
                    ll_empty_topic.visibility = View.GONE
                    cl_answer_out.visibility = View.VISIBLE
                    cl_short_answer_out.visibility = View.GONE
                    cl_explain_out.visibility = View.VISIBLE
                    when (fragment?.answerResult) {
                        1 -> {
                            //正确
                            tv_result_out.text = "答案正确"
                            tv_right_answer_out.text = fragment?.answer
                            tv_my_answer_out.text = fragment?.answer
                            tv_my_answer_out.setTextColor(ContextCompat.getColor(this, R.color.text_green_dark))
                        }
                        0 -> {
                            //错误
                            tv_result_out.text = "答案错误"
                            tv_right_answer_out.text = fragment?.answer
                            tv_my_answer_out.text = fragment?.myAnswer
                            tv_my_answer_out.setTextColor(ContextCompat.getColor(this, R.color.text_dark_red))
                        }
                        else -> {
                            tv_right_answer_out.text = fragment?.answer
                            //未知状态
                        }
                    }

                }
            }
        }
    }

    /***
     * 显示简答正反答案
     */
    private fun upDataRightShortAnswerAnswer() {
        // Fills only the reference answer. The callers decide which blocks are visible.
        tv_answer_short_answer_out.text = fragment?.answer
    }

    /***
     * 显示解析
     */
    private fun upDataRightParse() {
        // Loads only the first explanation image. An empty or null list hides the image view
        // instead.
        if (fragment?.topicInfoBean?.explain_images.isNullOrEmpty()) {
            iv_explain_out.visibility = View.GONE
        } else {
            iv_explain_out.visibility = View.VISIBLE
            ImageUtil.LoadImage(
                this,
                fragment?.topicInfoBean?.explain_images?.get(0),
                iv_explain_out
            )
        }
        // Renders the explanation as HTML, with its images fetched over HTTP into the same
        // TextView. A null explanation becomes the empty string.
        tv_explain_out.setHtml(
            fragment?.topicInfoBean?.explain.orEmpty(),
            HtmlHttpImageGetter(tv_explain_out)
        )
        when (nightMode) {
            1 -> {
                view_explain_left_out.setBackgroundResource(R.drawable.shape_corner_25_base_green)
                tv_explain_title_out.setTextColor(ContextCompat.getColor(this, R.color.text_333333))
                tv_explain_out.setTextColor(ContextCompat.getColor(this, R.color.text_333333))
            }
            2 -> {
                view_explain_left_out.setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
                tv_explain_title_out.setTextColor(ContextCompat.getColor(this, R.color.text_efefef))
                tv_explain_out.setTextColor(ContextCompat.getColor(this, R.color.text_efefef))
            }
        }
    }

    /***
     * 调整底层所有view(日夜模式切换点击)
     */
    private fun changeModeUI() {
        //调整状态栏颜色
        initTheme()
        // Unlike upDataAllView, this neither refills the side-panel text nor touches the timer. It
        // updates the bars, recolours, refreshes the collect icon and updates the current page.
        changeLeftNightColor()
        changeRightNightColor()
        changeCollectionStatus()
        fragment?.changeNightMode(nightMode)
        fragment?.notifyChildView()
    }

    /***
     * 调整底层所有view(字号切换点击)
     */
    private fun changeSizeUI() {
        // Example: fontSize 3 gives sizeMode 4, so tv_right_answer_out becomes 28 sp and
        // tv_explain_out 18 sp. A value outside 1 to 3 keeps the base sizes.
        var sizeMode = 0f
        when (fontSize) {
            1 -> {
                //常规：大小不变
            }
            2 -> {
                //加大：加2
                sizeMode = 2f
            }
            3 -> {
                //特大：加4
                sizeMode = 4f
            }
        }
        //右侧view
        tv_parse_name.textSize = 16f + sizeMode
        tv_result_out.textSize = 16f + sizeMode


        tv_right_answer_out_title.textSize = 14f + sizeMode
        tv_my_answer_out_title.textSize = 14f + sizeMode

        tv_right_answer_out.textSize = 24f + sizeMode
        tv_my_answer_out.textSize = 24f + sizeMode

        tv_short_answer_title_out.textSize = 16f + sizeMode
        tv_answer_short_answer_out.textSize = 14f + sizeMode

        tv_explain_title_out.textSize = 16f + sizeMode
        tv_explain_out.textSize = 14f + sizeMode


        //底层fragment view
        fragment?.changeSize(fontSize)
        // The same fontSize value is passed to the page and to its child views, and
        // notifyChildView then redraws them.
        fragment?.changeChildSize(fontSize)
        fragment?.notifyChildView()

    }

    /**
     * 根据横竖屏及题型调整底层右侧view
     */
    private fun upDataRightView() {
        // The side panel appears only in landscape and only for types 4 to 11. Types 1, 2, 3 and 0
        // always hide it, whatever the orientation.
        when (questionType) {
            4, 5, 6, 7, 8, 9, 10, 11 -> {
                //屏幕切换需要判断横竖屏
                if (resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    //如果横屏
                    rl_right.visibility = View.VISIBLE
                    view_line.visibility = View.VISIBLE
                    // Short-answer types never show the choice block. In answer mode, the answer
                    // and explanation appear only after the page reports isLookParse as true.
                    when (fragment?.topicInfoBean?.type) {
                        "3", "4", "6", "7" -> {
                            //简答类
                            upDataRightShortAnswerAnswer()
                            upDataRightParse()
                            when (currentAnswerMode) {
                                "question_answer_mode" -> {
                                    if (fragment?.isLookParse == true) {
                                        ll_empty_topic.visibility = View.GONE
                                        cl_answer_out.visibility = View.GONE
                                        cl_short_answer_out.visibility = View.VISIBLE
                                        cl_explain_out.visibility = View.VISIBLE
                                    } else {
                                        ll_empty_topic.visibility = View.VISIBLE
                                    }
                                }
                                "question_recite_mode" -> {
                                    ll_empty_topic.visibility = View.GONE
                                    cl_answer_out.visibility = View.GONE
                                    cl_short_answer_out.visibility = View.VISIBLE
                                    cl_explain_out.visibility = View.VISIBLE
                                }
                            }
                        }
                        else -> {
                            //单选、多选
                            upDataRightSingleChoiceAnswer()
                            upDataRightParse()
                        }
                    }
                } else {
                    //竖屏
                    rl_right.visibility = View.GONE
                    view_line.visibility = View.GONE

                }
            }
            else -> {
                rl_right.visibility = View.GONE
                view_line.visibility = View.GONE
            }
        }
    }

    /**
     * Picks the fetch by questionType. Types 1 to 5, 0 and any unlisted value all go through
     * questionList.
     */
    override fun loadData() {
        when (questionType) {
            6 -> {
                questionCollectInfo()
            }
            7 -> {
                //查询本地记录题库
                realm = Realm.getDefaultInstance()
                // Looks for a cached list for this category. If there is none, the list comes from
                // the network, with the loading indicator shown.
                val questionSQLBean =
                    realm?.where(QuestionSQLBean::class.java)
                        ?.equalTo("categoryId", categoryId)?.findFirst()
                if (questionSQLBean == null) {
                    questionDisorderTotalList()
                } else {
                    //取出本地数据，延时后展示
                    val listDataBean = GsonUtil.GsonToBean(
                        questionSQLBean.topicBean,
                        TopicBean::class.java
                    )
                    // The cached list is shown after 500 ms on the lifecycle scope, and is dropped
                    // if the activity is closing by then.
                    lifecycleScope.launch {
                        delay(500)
                        if (isFinishing || isDestroyed) return@launch
                        // questionDisorderTotalListToCache is issued right away, without waiting
                        // for this delay to finish.
                        dealQuestionInfo(listDataBean)
                    }
                    //继续网络请求
                    questionDisorderTotalListToCache()
                }
            }
            8 -> {
                questionVipList()
            }
            9 -> {
                questionEasyErrorList()
            }
            10, 11 -> {
                questionAnanswer()
            }
            else -> {
                questionList()
            }
        }

    }

    /**
     * Rebuilds the adapter from mFragments and mTitles, so it must run after dealQuestionInfo has
     * filled them.
     */
    internal fun initViewPager() {
        pagerAdapter = BasePagerAdapter(supportFragmentManager, mFragments, mTitles)
        ScrollUtils.setViewPagerScrollSpeed(v_pager, 500) //设置滑动速度
        v_pager.adapter = pagerAdapter
        // Keeps two pages alive on each side of the current one, so the neighbours that
        // refreshNearFragment updates usually already exist.
        v_pager.offscreenPageLimit = 2
        // Set before the first layout, so the pager opens on the restored page instead of page 0.
        v_pager.currentItem = currentIndex
        // A one-shot listener that removes itself after the first layout. It then refreshes the
        // collect icon and, if the timer is still null, runs upDataAllView, because the earlier
        // call from dealQuestionInfo returned before the page had a view.
        v_pager.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (v_pager.viewTreeObserver.isAlive) {
                    v_pager.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
                //布局加载完后处理收藏状态
                changeCollectionStatus()
                //题目先于首次布局返回时在此刷新(计时器尚未创建)
                if (incrementalTimer == null) upDataAllView()
            }
        })
        // Cleared first so that repeated calls to initViewPager do not stack page listeners.
        v_pager.clearOnPageChangeListeners()
        v_pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }
            // Runs in this order: neighbours first, then the shared fragment and currentIndex,
            // then the new page's mode, colours, size, side panel and collect icon.
            override fun onPageSelected(position: Int) {
                //刷新前后fragment
                refreshNearFragment(position)
                //统一前后公用fragment(底层fragment)
                fragment = mFragments[position] as BaseExamFragment
                //记录当前下标
                currentIndex = position
                //处理数据
                fragment?.changeAnswerMode(currentAnswerMode)
                fragment?.changeNightMode(nightMode)
                fragment?.changeSize(fontSize)
                fragment?.changeChildSize(fontSize)
                fragment?.notifyChildView()
                //处理颜色
                this@SpecialPracticeDetailActivity.changeLeftNightColor()
                this@SpecialPracticeDetailActivity.changeRightNightColor()
                //处理界面
                upDataRightView()
                //处理收藏状态
                changeCollectionStatus()
            }
        })
    }

    /*****************************                 请求接口                     **************************/
    /**
     * 题目列表
     */
    private fun questionList() {
        // The timestamp records when the request starts and is handed to the callback object
        // together with the activity.
        val timestamp = System.currentTimeMillis()
        val params = JSONObject()
        // Types 1, 3, 4 and 5 add answer_type. Type 3 also sends set_number, and types 4 and 5
        // send otherId as subject_id. Every type sends category_id.
        when (questionType) {
            1 -> {
                params["answer_type"] = questionType
            }
            3 -> {
                params["set_number"] = setNumber
                params["answer_type"] = questionType

            }
            4, 5 -> {
                params["subject_id"] = otherId
                params["answer_type"] = questionType

            }
        }
        params["category_id"] = categoryId
        HttpClient.request(
            loading, Api.getInstance().questionList(params),
            SpecialPracticeDetailActivityQuestionListClosure(this, timestamp)
        )
    }

    /**
     * 易错题
     */
    private fun questionEasyErrorList() {
        val params = JSONObject()
        params["category_id"] = categoryId
        HttpClient.request(
            this.loading,
            Api.getInstance().questionFallibilityTotalList(params),
            SpecialPracticeDetailActivityQuestionEasyErrorListClosure(this)
        )
    }

    /***
     * 收藏列表
     */
    private fun questionCollectInfo() {
        val params = JSONObject()
        params["category_id"] = categoryId
        // sectionId, not subjectId, is sent as subject_id for the collection list.
        params["subject_id"] = sectionId
        HttpClient.request(
            loading,
            Api.getInstance().questionCollectInfo(params),
            SpecialPracticeDetailActivityQuestionCollectInfoClosure(this)
        )
    }

    /**
     * 往期题单页接口
     */
    private fun questionAnanswer() {
        val params = JSONObject()
        params["category_id"] = categoryId
        // record_id comes from the record_id intent extra and defaults to 0 when the extra is
        // absent.
        params["record_id"] = recordId
        HttpClient.request(
            loading,
            Api.getInstance().questionAnanswer(params),
            SpecialPracticeDetailActivityQuestionAnanswerClosure(this)
        )
    }

    /**
     * 乱序进度列表
     */
    private fun questionDisorderTotalList() {
        val params = JSONObject()
        params["category_id"] = categoryId
        HttpClient.request(
            this.loading,
            Api.getInstance().questionDisorderTotalList(params),
            SpecialPracticeDetailActivityQuestionDisorderTotalListClosure(this)
        )
    }

    /**
     * 智能筛题列表
     */
    private fun questionVipList() {
        val params = JSONObject()
        params["category_id"] = categoryId
        params["subject_id"] = subjectId
        HttpClient.request(
            loading,
            Api.getInstance().questionWinnowTotalList(params),
            SpecialPracticeDetailActivityQuestionVipListClosure(this)
        )
    }

    /**
     * 乱序进度列表（不显示loading）
     */
    private fun questionDisorderTotalListToCache() {
        val params = JSONObject()
        params["category_id"] = categoryId
        // Same request as questionDisorderTotalList, but it passes no loading argument and uses a
        // different callback.
        HttpClient.request(
            Api.getInstance().questionDisorderTotalList(params),
            SpecialPracticeDetailActivityQuestionDisorderTotalListToCacheClosure(this)
        )
    }

    /**
     * 处理请求数据
     */
    fun dealQuestionInfo(response: TopicBean?) {
        // The sheet is cleared first; mFragments and mTitles are cleared once the list is known to
        // be non-empty. A second call, such as the cached type 7 data followed by the network
        // response, replaces the pages instead of appending them.
        sheetList.clear()
        // A null or empty list stops here with a toast and leaves mFragments, mTitles and the
        // pager untouched.
        if (response?.list.isNullOrEmpty()) {
            ToastUtils.showToastSafe("暂无可练习的题目")
            return
        }
        mFragments.clear()
        mTitles.clear()
        response?.list?.size?.let {
            for (index in 0 until it) {
                mTitles.add("")
                val responseItem = response.list?.get(index)
                // Picks each page class from the question type: "2" gives multiple choice, "3",
                // "4", "6" and "7" give short answer, and any other value, including null, gives
                // single choice.
                var myFragmentItem: BaseExamFragment = SingleChoiceFragment()
                when (responseItem?.type) {
                    "2" -> {
                        myFragmentItem = MultChoiceFragment()
                    }
                    "3", "4", "6", "7" -> {
                        myFragmentItem = ShortAnswerFragment()
                    }
                }
                // Each page receives its question, its one-based position, the intent's
                // totalNumber and sectionName.
                val bundle = Bundle().apply {
                    putParcelable("bean", response.list!![index])
                    putInt("index", index + 1)
                    putInt("totalNumber", totalNumber)
                    putString("sectionName", sectionName)
                }
                myFragmentItem.arguments = bundle
                mFragments.add(myFragmentItem)
                // Each sheet entry starts with an empty answer list, the question id, the
                // one-based position and result 2.
                sheetList.add(
                    AnswerSheetBean(
                        mutableListOf(),
                        response.list!![index].question_id,
                        index + 1,
                        2
                    )
                )
            }
        }


        // For type 7, a saved record replaces the sheet just built, which restores earlier
        // answers. A null or empty record keeps the fresh sheet.
        if (questionType == 7) {
            //乱序，取出历史记录
            val questionRecord =
                QuestionRecordHelper.getQuestionRecord("$categoryId" + "-" + "0" + "-" + questionType)
            if (!questionRecord.isNullOrEmpty()) {
                sheetList = questionRecord
            }
        }

        // Example: current_index 12 with 10 questions falls back to page 0, while current_index 3
        // opens the fourth page. A missing field counts as 0.
        if ((response?.current_index ?: 0) >= (response?.list?.size ?: 0)) {
            //越界容错
            currentIndex = 0
        } else {
            //正常逻辑
            currentIndex = (response?.current_index ?: 0)
        }
        // A nonzero randomCurrentIndex takes priority over the server index and goes through the
        // same bounds check.
        if (randomCurrentIndex != 0) {
            //列表乱序下单独处理当前位置
            if (randomCurrentIndex >= (response?.list?.size ?: 0)) {
                currentIndex = 0
            } else {
                currentIndex = randomCurrentIndex
            }
        }
        //统一前后公用fragment(底层fragment)
        fragment = mFragments[currentIndex] as BaseExamFragment
        //处理收藏状态
        changeCollectionStatus()
        //初始化viewpager
        initViewPager()
        //全局刷新界面
        upDataAllView()
    }

    /**
     * 点击收藏
     */
    private fun questionCollect() {
        // Sends the current page's question id; changeCollectionStatus later reads is_collect from
        // that page's topic bean.
        val params = JSONObject()
        params["category_id"] = categoryId
        params["question_id"] = fragment?.topicInfoBean?.question_id
        HttpClient.request(
            loading,
            Api.getInstance().questionCollect(params),
            SpecialPracticeDetailActivityQuestionCollectClosure(this)
        )
    }

    /**
     * 提交答案
     */
    private fun questionSheet() {
        val params = JSONObject()
        params["category_id"] = categoryId
        // Only type 4 adds subject_id, taken from otherId.
        if (questionType == 4) {
            params["subject_id"] = otherId
        }
        params["answer_type"] = questionType
        // used_time is read from the timer at the moment of submission and is null if the timer
        // was never created.
        params["used_time"] = incrementalTimer?.studyTime
        params["current_index"] = currentIndex + 1
        // Sends the whole sheet in page order, unanswered entries included.
        params["answer_sheet"] = sheetList
        HttpClient.request(
            Api.getInstance().questionSheet(params),
            SpecialPracticeDetailActivityQuestionSheetClosure(this)
        )
    }

    /**
     * 提交答案(乱序缓存)
     */
    private fun questionDisorderSheet() {
        //先处理正确答案
        val rightList = mutableListOf<AnswerSheetBean>()
        rightList.clear()
        //正确
        val answerSheetTrueList = sheetList.filter {
            it.result == 1
        }
        //错误
        val answerSheetFalseList = sheetList.filter {
            it.result == 0
        }
        rightList.addAll(answerSheetTrueList)
        rightList.addAll(answerSheetFalseList)

        val params = JSONObject()
        params["category_id"] = categoryId
        params["used_time"] = incrementalTimer?.studyTime
        params["current_index"] = currentIndex + 1
        params["answer_sheet"] = rightList
        HttpClient.request(
            Api.getInstance().questionDisorderSheet(params),
            SpecialPracticeDetailActivityQuestionDisorderSheetClosure(this)
        )
    }

    /**
     * 提交答案（易错题）
     */
    private fun questionFallibilitySheet() {
        //先处理正确答案
        val rightList = mutableListOf<AnswerSheetBean>()
        rightList.clear()
        //正确
        val answerSheetTrueList = sheetList.filter {
            it.result == 1
        }
        //错误
        val answerSheetFalseList = sheetList.filter {
            it.result == 0
        }
        rightList.addAll(answerSheetTrueList)
        rightList.addAll(answerSheetFalseList)
        val params = JSONObject()
        params["category_id"] = categoryId
        params["used_time"] = incrementalTimer?.studyTime
        params["current_index"] = currentIndex + 1
        params["answer_sheet"] = rightList
        HttpClient.request(
            Api.getInstance().questionFallibilitySheet(params),
            SpecialPracticeDetailActivityQuestionFallibilitySheetClosure(this)
        )
    }

    /**
     * 提交答案(智能筛题)
     */
    private fun questionWinnowSheet() {
        val params = JSONObject()
        params["category_id"] = categoryId
        // Unlike the disorder and fallibility submissions, this sends the full sheet unfiltered,
        // with subjectId as subject_id.
        params["subject_id"] = subjectId
        params["used_time"] = incrementalTimer?.studyTime
        params["current_index"] = currentIndex + 1
        params["answer_sheet"] = sheetList
        HttpClient.request(
            Api.getInstance().questionWinnowSheet(params),
            SpecialPracticeDetailActivityQuestionWinnowSheetClosure(this)
        )
    }

    /**
     * 防止快速按下重合点击事件
     */
    override fun onClick(v: View?) {
        // Returns early when ButtonUtils reports a fast double click for id -1 within a 1000 ms
        // window, so every control here shares one debounce.
        if (ButtonUtils.isFastDoubleClick(-1, 1000L)) return

        when (v?.id) {
            // Leaves directly when every entry has result 2, which is also true for an empty
            // sheet. Otherwise types 10 and 11 still leave directly, and all other types ask first
            // through exitAnswerPop.
            R.id.iv_back, R.id.iv_back2 -> {
                //退出答题：全部未作答则直接退出
                when (sheetList.filter {
                    it.result == 2
                }.size == sheetList.size) {
                    true -> {
                        finish()
                    }
                    false -> {
                        when (questionType) {
                            10, 11 -> {
                                finish()
                            }
                            else -> {
                                exitAnswerPop()
                            }
                        }
                    }
                }
            }
            R.id.ll_collect_status -> {
                questionCollect()
            }
            // Opens the feedback screen for the current page's question id.
            R.id.ll_jiucuo -> {
                val intent = Intent(this, QuestionFeedBackActivity::class.java)
                intent.putExtra("question_id", (fragment?.topicInfoBean?.question_id))
                startActivity(intent)
            }
            R.id.ll_answer_card -> {
                val rightSize = sheetList.filter {
                    it.result == 1
                }.size
                val falseSize = sheetList.filter {
                    it.result == 0

                }.size
                // Anything other than 1 or 0 counts as unanswered. Example: 10 entries with 6
                // right and 2 wrong give noAnswerSize 2.
                val noAnswerSize = sheetList.size - rightSize - falseSize
                //显示答题卡弹窗
                if (questionType == 7) {
                    // Type 7 skips the card popup. With no answers it only warns; otherwise it
                    // goes straight to the submit dialog.
                    if (noAnswerSize == sheetList.size) {
                        ToastUtils.showToastSafe("您还没有答题")
                        return
                    } else {
                        //乱序只判断是否答过题
                        isContineAnswerPop()
                        return
                    }
                }
                // The popup gets the current sheet and night mode, and its right-button and
                // page-jump listeners are set each time the card opens.
                CommonPopUtils.showAnswerCardPop(this, layout_base, sheetList, nightMode)
                CommonPopUtils.setRightClickListener {
                    when (questionType) {
                        // Types 1 and 3 go to submit when nothing is unanswered. With gaps, type 1
                        // only tells the user to continue, while type 3 offers to submit anyway.
                        1 -> {
                            when (noAnswerSize) {
                                0 -> {
                                    isContineAnswerPop()
                                }
                                else -> {
                                    isExerciseEveryDayContineAnswerPop(
                                        noAnswerSize
                                    )
                                }
                            }
                        }
                        //练习卷
                        3 -> {
                            when (noAnswerSize) {
                                0 -> {
                                    isContineAnswerPop()
                                }
                                else -> {
                                    isExerciseTestContineAnswerPop(
                                        noAnswerSize
                                    )
                                }
                            }
                        }
                        //普通
                        4, 5, 6, 8, 9, 10 -> {
                            // For these types, answering nothing only warns and any answer leads
                            // to the submit dialog. Type 11 has no branch, so its right button
                            // does nothing.
                            when (noAnswerSize) {
                                sheetList.size -> {
                                    ToastUtils.showToastSafe("您还没有答题")
                                }
                                else -> {
                                    isContineAnswerPop()
                                }
                            }
                        }
                        //乱序
                        7 -> {

                        }
                    }
                }
                // Sets currentIndex first; the pager then calls onPageSelected for the new
                // position, which redraws the page state.
                CommonPopUtils.setChangePageListener { position ->
                    //处理跳转
                    currentIndex = position
                    v_pager.currentItem = currentIndex
                    Logger.e("v_pager.currentItem= " + v_pager.currentItem + "   position = " + position)
                }
            }
            R.id.ll_setting -> {
                CommonPopUtils.showQuestionSettingPop(this, layout_base, nightMode, fontSize)
                // Mode and size changes apply at once through changeModeUI and changeSizeUI.
                // Neither is written to SPUtil here.
                CommonPopUtils.setChangeModeListener {
                    Logger.e("mode = " + it)
                    this.nightMode = it
                    changeModeUI()
                }
                CommonPopUtils.setChangeSizeModeListener {
                    Logger.e("size = " + it)
                    this.fontSize = it
                    changeSizeUI()
                }
            }
            R.id.tv_confirm -> {
                //新手引导确定
                SPUtil.put("is_first_show_question_guide", false)
                // Hides both guide overlays right after the flag is stored, so they stay hidden on
                // later visits too.
                ll_left_guide_bg.visibility = View.GONE
                ll_right_guide_bg.visibility = View.GONE
            }
            R.id.cl_answer_mode -> {
                //答题模式
                changeAnswerMode()
            }
            R.id.cl_recite_mode -> {
                //记忆模式
                changeReciteMode()
            }
        }
    }

    /**
     * 缓存答题卡
     */
    private fun changeAnswerCard() {
        // Indexes sheetList by currentIndex, so the sheet and the pages must stay aligned. A
        // result other than 0, 1 or 2 keeps the entry's old result.
        sheetList[currentIndex].answer = fragment?.myAnswerList
        when (fragment?.answerResult) {
            1 -> {
                sheetList[currentIndex].result = 1
            }
            0 -> {
                sheetList[currentIndex].result = 0
            }
            2 -> {
                sheetList[currentIndex].result = 2
            }
        }
        // Types 4, 7, 8 and 9 save the whole sheet as JSON after every change. Type 8 passes
        // subjectId, type 4 passes otherId, and types 7 and 9 pass 0.
        if (recordableTypes.contains(questionType)) {
            val gsonString = GsonUtil.GsonString(sheetList)
            when (questionType) {
                8 -> {
                    QuestionRecordHelper.saveQuestionRecord(
                        categoryId,
                        gsonString,
                        subjectId,
                        questionType
                    )
                }
                4 -> {
                    QuestionRecordHelper.saveQuestionRecord(
                        categoryId,
                        gsonString,
                        otherId,
                        questionType
                    )
                }
                else -> {
                    QuestionRecordHelper.saveQuestionRecord(
                        categoryId,
                        gsonString,
                        0,
                        questionType
                    )
                }
            }
        }
    }

    /***
     * 收藏状态更新
     */
    internal fun changeCollectionStatus() {
        // The collected icon is the same in both modes; only the uncollected icon depends on
        // nightMode.
        if (fragment?.topicInfoBean?.is_collect == 1) {
            //已收藏
            iv_collect_status.setImageResource(R.mipmap.question_collect_select)
        } else {
            //未收藏(根据白天黑夜切换)
            if (nightMode == 2) {
                iv_collect_status.setImageResource(R.mipmap.question_collect_unselect_night)
            } else {
                iv_collect_status.setImageResource(R.mipmap.question_collect_unselect_day)
            }
        }
    }

    /**
     * 是否继续答题
     */
    private fun isContineAnswerPop() {
        // The left button submits through the endpoint for the session kind, and the right button
        // only closes the dialog.
        val tipsDialog = TipsDialog(
            this,
            "提示",
            "是否提交答题卡",
            "提交",
            "继续答题",
            nightMode
        )
        tipsDialog.setCanceledOnTouchOutside(true)
        tipsDialog.setShowRightBtn()
        tipsDialog.setOnLeftClickListener {
            when (questionType) {
                7 -> {
                    questionDisorderSheet()
                }
                9 -> {
                    questionFallibilitySheet()
                }
                8 -> {
                    questionWinnowSheet()
                }
                else -> {
                    questionSheet()
                }
            }
            tipsDialog.dismiss()
        }
        tipsDialog.setOnRightClickListener {
            tipsDialog.dismiss()
        }
        tipsDialog.show()
    }

    /**
     * 是否继续答题（练习卷）
     */
    private fun isExerciseTestContineAnswerPop(noAnswerSize: Int) {
        // Shows the unanswered count in the message; for example, noAnswerSize 3 puts 3 into the
        // text. Submitting always uses questionSheet.
        val tipsDialog = TipsDialog(
            this,
            "提示",
            "您还有" + noAnswerSize + "题未答，是否提交答题卡",
            "提交",
            "继续答题",
            nightMode
        )
        tipsDialog.setCanceledOnTouchOutside(true)
        tipsDialog.setShowRightBtn()
        tipsDialog.setOnLeftClickListener {
            questionSheet()
            tipsDialog.dismiss()
        }
        tipsDialog.setOnRightClickListener {
            tipsDialog.dismiss()
        }
        tipsDialog.show()
    }

    /**
     * 是否退出答题
     */
    private fun exitAnswerPop() {
        // Asks before leaving. The left button sets isOnlyCommit, closes the dialog and then acts
        // by session kind.
        val tipsDialog = TipsDialog(
            this,
            "提示",
            "是否退出答题",
            "退出",
            "继续答题",
            nightMode
        )
        tipsDialog.setCanceledOnTouchOutside(true)
        tipsDialog.setShowRightBtn()
        tipsDialog.setOnLeftClickListener {
            isOnlyCommit = true
            tipsDialog.dismiss()
            when (questionType) {
                // Types 1 and 3 close the screen without submitting. Type 10 and unlisted types
                // such as 0 or 2 only close the dialog.
                1, 3 -> {
                    this@SpecialPracticeDetailActivity.finish()
                }
                //普通
                4, 5, 6 -> {
                    questionSheet()
                }
                //乱序
                7 -> {
                    questionDisorderSheet()
                }
                //智能筛题
                8 -> {
                    questionWinnowSheet()
                }
                //易错题
                9 -> {
                    questionFallibilitySheet()
                }
                10 -> {

                }
            }

        }
        tipsDialog.setOnRightClickListener {
            tipsDialog.dismiss()
        }
        tipsDialog.show()
    }

    /**
     * 是否继续答题（还有未答题目）
     */
    private fun isExerciseEveryDayContineAnswerPop(noAnswerSize: Int) {
        // Has no submit path: the single button only closes the dialog, and the empty right label
        // is passed without calling setShowRightBtn.
        val tipsDialog = TipsDialog(
            this,
            "提示",
            "您还有" + noAnswerSize + "题未答，请继续答题",
            "继续答题",
            "",
            nightMode
        )
        tipsDialog.setCanceledOnTouchOutside(true)
        tipsDialog.setOnLeftClickListener {
            tipsDialog.dismiss()
        }
        tipsDialog.show()
    }


    /**
     * eventbus接收消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MyEvent) {
        // For choice pages, redraws the side panel and then records the page's answer and result
        // into the sheet.
        if (event.type == MyEvent.REFRESH_QUESTION_EXPLAIN) {
            upDataRightView()
            changeAnswerCard()
        }
        // Short answers are not graded: an empty answer sets result 2 and any text sets 1. This
        // branch does not save the sheet locally, unlike changeAnswerCard.
        if (event.type == MyEvent.REFRESH_QUESTION_EXPLAIN_SHORT_ANSWER) {
            upDataRightView()
            if (fragment?.myAnswer == "") {
                sheetList[currentIndex].answer = mutableListOf(fragment?.myAnswer.toString())
                //未作答
                sheetList[currentIndex].result = 2
            } else {
                sheetList[currentIndex].answer = mutableListOf(fragment?.myAnswer.toString())
                //已作答
                sheetList[currentIndex].result = 1
            }
        }
        // Records the current answer and then moves one page forward with animation, unless this
        // is already the last page.
        if (event.type == MyEvent.EVERYDAY_EXERCISE_FINISH_GO_NEXT_PAGE) {
            //进行下一题
            changeAnswerCard()
            if (currentIndex == mTitles.size - 1) {
                ToastUtils.showToastSafe("这已经是最后一题，您可以前往答题卡提交答案~")
            } else {
                currentIndex += 1
                v_pager.setCurrentItem(currentIndex, true)
            }

        }


    }


    /**
     * Called when the activity handles the change itself. It re-evaluates the side panel, which
     * depends on orientation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        upDataRightView()
    }

    /**
     * 页面夜间模式变化
     */
    private fun initTheme() {
        // Status and navigation bar colours follow nightMode. Any value other than 1 or 2 leaves
        // the bars as they are.
        when (nightMode) {
            1 -> setLightTheme()
            2 -> setDarkTheme()
        }

    }

    /**
     * Sets both bars to the dark background and lets ImmersionBar fit the system windows.
     */
    private fun setDarkTheme() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.dark_bg)
            .navigationBarColor(R.color.dark_bg)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .init()
    }

    private fun setLightTheme() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .init()
    }

    /**
     * The timer is null until the first successful refresh, so resuming before that does nothing.
     */
    override fun onResume() {
        super.onResume()
        //正计时继续
        incrementalTimer?.resume()
    }


    /**
     * Pausing stops the count-up timer while the screen is hidden, and onResume continues it.
     */
    override fun onPause() {
        super.onPause()
        //正计时暂停
        incrementalTimer?.pause()
    }

    /**
     * Releases what this screen started: the float helper, the timer, the Realm instance opened
     * for type 7 and the foreground service.
     */
    override fun onDestroy() {
        super.onDestroy()
        GlobalGetLiveFloatInfo.destoryUtil()
        //正计时取消
        incrementalTimer?.cancel()
        //关闭realm
        if (realm != null) {
            try {
                realm?.executeTransaction { realm?.close() }
            } catch (e: Exception) {
            } finally {
                realm?.close()
                realm = null
            }
        }
        if (serviceIntent != null) {
            stopService(serviceIntent)
        }
    }

    /**
     * 状态栏处理
     */
    override fun initImmersionBar(color: Int) {
        // The colour argument is not used; the bars follow nightMode instead.
        initTheme()
    }

    /***
     * 刷新前后fragment
     */
    private fun refreshNearFragment(position: Int) {
        // Updates the neighbours only when the new page has one on both sides. Example: with 5
        // pages, position 2 updates pages 1 and 3, while positions 0 and 4 update none.
        if (position == mTitles.size - 1) {
            //滑到最后一位不处理
        } else if (position == 0) {
            //滑到第一位不处理
        } else {
            val nextFragment = mFragments[position + 1] as BaseExamFragment
            val preFragment = mFragments[position - 1] as BaseExamFragment
            // isAdded skips a neighbour that the pager has not attached yet.
            if (nextFragment.isAdded) {
                nextFragment.changeAnswerMode(currentAnswerMode)
                nextFragment.changeNightMode(nightMode)
                nextFragment.changeSize(fontSize)
                nextFragment.changeChildSize(fontSize)
                nextFragment.notifyChildView()
            }
            if (preFragment.isAdded) {
                preFragment.changeAnswerMode(currentAnswerMode)
                preFragment.changeNightMode(nightMode)
                preFragment.changeSize(fontSize)
                preFragment.changeChildSize(fontSize)
                preFragment.notifyChildView()
            }
        }
    }

    /**
     * Leaving therefore has to go through the back icons, which run the unanswered check and the
     * exit dialog in onClick.
     */
    override fun onBackPressed() {
        //重写空，禁止返回
    }

    /**
     * Overrides only the two-argument overload, the one that takes a PersistableBundle, and leaves
     * it empty.
     */
    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
    }
}
