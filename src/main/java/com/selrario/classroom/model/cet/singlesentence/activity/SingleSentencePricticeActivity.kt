/*
 * Runs a timed single-sentence listening practice screen where each ViewPager2 page is a fragment
 * for one question group. Questions come either from a JSON "data" extra (the collection path) or
 * from a server request. The per-question answer sheet lives in SingleSentenceManager, which is
 * shared with the fragments. Fragments call back through OnAudioActionListener to drive one shared
 * MediaPlayerSingleton. Page selection prepares that page's audio, and the prepare listener starts
 * playback and a once-a-second progress loop. Day/night mode and font size are read from SPUtil at
 * construction and then pushed to the activity chrome and to every fragment.
 */
package com.selrario.classroom.model.cet.singlesentence.activity

import android.content.Context
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.logger.Logger
import com.selrario.classroom.MyApplication
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.model.cet.listenread.bean.ListenReadGroupQuestionBean
import com.selrario.classroom.model.cet.singlesentence.ConverUtil
import com.selrario.classroom.model.cet.singlesentence.GuideUtil
import com.selrario.classroom.model.cet.singlesentence.OnAudioActionListener
import com.selrario.classroom.model.cet.singlesentence.SingleSentenceManager
import com.selrario.classroom.model.cet.singlesentence.adapter.SingleSentencePricticePagerAdapter
import com.selrario.classroom.model.cet.singlesentence.bean.SingleSentenceAnswerBean
import com.selrario.classroom.model.cet.singlesentence.bean.SingleSentenceAnswerSheetBean
import com.selrario.classroom.model.cet.singlesentence.bean.SingleSentenceGroupQuestionBean
import com.selrario.classroom.model.cet.singlesentence.fragment.SingleSentencePricticeFragment
import com.selrario.classroom.net.Api
import com.selrario.classroom.thirdext.superplayer.util.BackgroundTasks
import com.selrario.classroom.utils.ButtonUtils
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.MediaPlayerSingleton
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.TimeUtil
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.utils.pop.CommonPopUtils
import com.selrario.classroom.utils.pop.ExitPopUtils
import com.selrario.classroom.widget.ConfirmDialog
import com.selrario.classroom.widget.TipsDialog
import com.selrario.classroom.widget.countdown.CustomIncrementalTimer

class SingleSentencePricticeActivity : BaseActivity(), OnAudioActionListener, View.OnClickListener {
    /**
     * Sent unchanged as the "type" field of the question request; it is overwritten from the
     * "type" intent extra in initView.
     */
    private var type = 1
    var secondSectionId = -1
    var categoryId = -1
    /**
     * Current step of the first-use guide; the tv_know click increments it and resumeAudio jumps
     * it to 5, and each change is passed to GuideUtil.showGuideStep.
     */
    private var guideStep = 1
    var resourceFrom: String? = null
    private var bean: ListenReadGroupQuestionBean? = null
    private lateinit var pagerAdapter: SingleSentencePricticePagerAdapter
    var currentFragment: SingleSentencePricticeFragment? = null
    /**
     * Page data for the pager; the collection path fills it in loadData, so it stays empty until
     * then.
     */
    var list = mutableListOf<SingleSentenceGroupQuestionBean>()
    private var player: MediaPlayerSingleton? = null
    private var listenReadGroupList: List<ListenReadGroupQuestionBean>? = null
    private var isFromCollection: Boolean = false
    private var json: String? = null
    /**
     * Set by fragments through updateSeekBar; startSeekBarUpdate reads it only once, when deciding
     * whether to post the progress loop.
     */
    internal var isUpdatingSeekBar = false
    /**
     * Page to restore after setupTabs, read from the "study_index" intent extra with a default of
     * 0.
     */
    private var studyIndex = 0
    private var incrementalTimer: CustomIncrementalTimer? = null
    private var currentListenAudio = ""
    /**
     * Created on the thread that builds the activity and used only for the seek-bar loop;
     * onDestroy clears all of its callbacks.
     */
    private val handler = Handler()
    /**
     * 1 means day mode and any other value takes the night branch in changeModeUI;
     * changeCollectionStatusUi tests for 2 specifically.
     */
    private var nightMode = SPUtil.getInt("day_or_night_mode", 1)
    /**
     * Font level: 2 adds 2sp, 3 adds 4sp and anything else adds nothing (see changeSizeUI).
     */
    private var fontSize = SPUtil.getInt("font_size_mode", 2)

    override fun loadViewLayout() {
        // setContentView must run before initListener and initView, because both look up views by
        // id.
        setHead_title(8)
        setContentView(R.layout.activity_single_sentence_prictice)
        initListener()
        initView()
    }

    private fun initView() {
        // Any missing extra falls back to the default given here: -1 for both ids and 0 for the
        // index.
        secondSectionId = intent.getIntExtra("second_section_id", -1)
        categoryId = intent.getIntExtra("category_id", -1)
        studyIndex = intent.getIntExtra("study_index", 0)        // 获取题目索引
        resourceFrom = intent.getStringExtra("resource_from")
        json = intent.getStringExtra("data")
        // A present "data" extra switches the whole screen to collection mode: the answer-card
        // button is hidden, back() finishes directly and loadData skips the network.
        if (json != null) {
            isFromCollection = true
            findViewById<ImageView>(R.id.iv_answer_card).visibility = View.GONE
            listenReadGroupList = GsonUtil.GsonToList(json, ListenReadGroupQuestionBean::class.java)
        }
        type = intent.getIntExtra("type", 1)

        // The guide opens at step 1 only while the step-1 flag is still false in SPUtil.
        if (!SPUtil.getBoolean("is_show_single_sentence_guide_step1")) {
            GuideUtil.showGuideStep(
                findViewById(R.id.cl_guide), findViewById(R.id.tv_know),
                findViewById(R.id.cl_step1), findViewById(R.id.cl_step2),
                findViewById(R.id.cl_step3), findViewById(R.id.cl_step4), guideStep
            )
        }
    }

    private fun initListener() {
        findViewById<ImageView>(R.id.iv_back2).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_answer_card).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_collect_status).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_setting).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_know).setOnClickListener(this)
        // back() runs only while the pager is on its first page (index 0).
        addBackGestureInterceptor(this) {
            if (findViewById<ViewPager2>(R.id.v_pager).currentItem <= 0) {
                back()
            }
        }
    }

    override fun loadData() {
        // Relies on isFromCollection having been set by initView from the intent.
        if (isFromCollection) {
            list.clear()
            if (listenReadGroupList != null) {
                for (i in listenReadGroupList!!.indices) {
                    list.add(ConverUtil.convertBean(listenReadGroupList!![i]))
                }
            }
            // Rebuilds the shared answer sheet from scratch, one entry per group, using only each
            // group's first question. The entry number is i + 1. The result is 1 when a saved
            // answer exists and 2 otherwise. For example, three groups where only the second has
            // an answer give results 2, 1, 2 numbered 1, 2, 3.
            SingleSentenceManager.sheetList.clear()
            for (i in list.indices) {
                val answer: List<SingleSentenceAnswerBean> = if (list[i].question[0].user_answer.answer.isNotEmpty()) {
                    list[i].question[0].user_answer.answer
                } else {
                    mutableListOf()
                }
                SingleSentenceManager.sheetList.add(SingleSentenceAnswerSheetBean(
                        answer as MutableList<SingleSentenceAnswerBean>,
                        list[i].question[0].id,
                        i + 1,
                        if (list[i].question[0].user_answer.answer.isNotEmpty()) 1 else 2))
            }
            // The order matters: setupTabs installs the adapter that changeChildSizeUI iterates
            // over, and initPlayer must set the player before page selection calls prepareAsync.
            setupTabs()
            initPlayer()
            startCountDown()
            changeModeUI()
            changeChildSizeUI()
        } else {
            // On the network path, the request closure receives this activity and takes over the
            // remaining setup.
            listenSpecialSectionSecondGroupQuestion()
        }
    }

    /**
     * Listeners are set on the shared singleton, so calling this again replaces the previous
     * callbacks.
     */
    fun initPlayer() {
        player = MediaPlayerSingleton.getInstance(MyApplication.context)
        // Each prepare records the current fragment's audio URL, applies the player's speed,
        // starts playback and starts the progress loop.
        player?.setPrepareListener {
            currentListenAudio = currentFragment?.bean?.listen_audio ?: ""
            player?.setSpeed()
            player?.start()
            startSeekBarUpdate()
        }
        // At the end of playback, the fragment gets the clip duration in milliseconds, or 0 when
        // the player or its media player is null.
        player?.setPlayEndListener {
            val integer = player?.mediaPlayer?.duration
            currentFragment?.finishListener(integer ?: 0)
        }
    }

    fun setupTabs() {
        // Publishes the total used by the answer card to tell "all answered" from "some left".
        SingleSentenceManager.topicTotalNum = list.size
        pagerAdapter = SingleSentencePricticePagerAdapter(this)
        pagerAdapter.setData(list, resourceFrom ?: "", isFromCollection)
        findViewById<ViewPager2>(R.id.v_pager).adapter = pagerAdapter
        // Sets the offscreen limit to the page count, so every page stays attached instead of
        // being recreated on swipe.
        findViewById<ViewPager2>(R.id.v_pager).offscreenPageLimit = list.size
        findViewById<ViewPager2>(R.id.v_pager).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Keeps the manager index, currentFragment and the collect icon in step with the
                // visible page, then asks the player to prepare that page's audio. Playback itself
                // starts in the prepare listener set in initPlayer.
                SingleSentenceManager.currentIndex = position
                currentFragment = pagerAdapter.getFragment(position)
                changeCollectionStatusUi(currentFragment?.bean?.question?.get(0)?.is_collect ?: 0)
                // 预加载当前题目音频
                player?.prepareAsync(currentFragment?.bean?.listen_audio ?: "")
                currentFragment?.initPlayerUi()
            }
        })

        // Runs 300 ms later, after the adapter is set, and moves to the restored index. In either
        // branch that index comes from the study_index extra. currentFragment is fetched again and
        // its player UI is initialised explicitly.
        BackgroundTasks.getInstance().postDelayed({
            if (isFromCollection) {
                SingleSentenceManager.currentIndex = studyIndex
            } else {
                // 恢复上次学习位置
                SingleSentenceManager.currentIndex = studyIndex
            }

            // 同步ViewPager位置和当前Fragment
            findViewById<ViewPager2>(R.id.v_pager).currentItem = SingleSentenceManager.currentIndex
            // 确保当前Fragment正确设置
            currentFragment = pagerAdapter.getFragment(SingleSentenceManager.currentIndex)
            currentFragment?.initPlayerUi()
        }, 300)
    }

    /**
     * The flag is checked only here, before posting. Once posted, the runnable reposts itself
     * every 1000 ms until onDestroy removes the handler's callbacks.
     */
    private fun startSeekBarUpdate() {
        if (!isUpdatingSeekBar) {
            handler.post(object : Runnable {
                override fun run() {
                    if (player != null) {
                        val currentPosition = player?.mediaPlayer?.currentPosition ?: 0
                        var duration = player?.mediaPlayer?.duration ?: 0
                        // Progress is a 0–100 integer percentage. For example, a position of 15000
                        // ms in a 60000 ms clip gives 25. A zero or unknown duration gives 0 and
                        // avoids division by zero.
                        val progress: Int = if (duration > 0) {
                            currentPosition * 100 / duration
                        } else {
                            0
                        }
                        currentFragment?.onProgressChangedUI(currentPosition, duration, progress)
                    }
                    handler.postDelayed(this, 1000)
                }
            })
        }
    }

    /**
     * Creates the timer lazily and reuses it on later calls. The listener writes every tick,
     * formatted by TimeUtil, into tv_time.
     */
    fun startCountDown() {
        if (incrementalTimer == null) {
            incrementalTimer = CustomIncrementalTimer()
        }
        incrementalTimer!!.start()
        incrementalTimer?.setTimeCountDownListener { time ->
            findViewById<TextView>(R.id.tv_time).text = TimeUtil.formattedTime(time)
        }
    }

    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
    }

    /**
     * Pairs with onPause, so study time does not count while the screen is in the background.
     */
    override fun onResume() {
        super.onResume()
        incrementalTimer?.resume()
    }

    /**
     * Pauses audio, marks the fragment's player UI as not playing and pauses the timer. Only the
     * timer is resumed in onResume.
     */
    override fun onPause() {
        super.onPause()
        player?.pause()
        currentFragment?.updatePlayerUI(false)
        incrementalTimer?.pause()
    }

    /**
     * Releases the player and stops both the seek loop and the timer.
     */
    override fun onDestroy() {
        super.onDestroy()
        player?.release()
        handler.removeCallbacksAndMessages(null)
        incrementalTimer?.cancel()
    }

    override fun playAudio(url: String) {
    }

    /**
     * Resuming audio moves the guide straight to step 5. The guide is shown again only while the
     * step-4 flag is unset.
     */
    override fun resumeAudio() {
        player?.resume()
        guideStep = 5
        if (!SPUtil.getBoolean("is_show_single_sentence_guide_step4")) {
            GuideUtil.showGuideStep(
                findViewById(R.id.cl_guide), findViewById(R.id.tv_know),
                findViewById(R.id.cl_step1), findViewById(R.id.cl_step2),
                findViewById(R.id.cl_step3), findViewById(R.id.cl_step4), guideStep
            )
        }
    }

    override fun pauseAudio() {
        player?.pause()
    }

    /**
     * Re-preparing the current page's audio restarts it through the prepare listener.
     */
    override fun resetAudio() {
        player?.prepareAsync(currentFragment?.bean?.listen_audio ?: "")
    }

    override fun changeSpeed(view: TextView, speed: Float) {
        player?.sentenceChangeSpeed(view, speed)
    }

    /**
     * Maps a 0–100 seek-bar value to milliseconds. For example, 40 on a 50000 ms clip seeks to
     * 20000. Without a media player the length is 0, so the target is 0.
     */
    override fun onProgressChanged(progress: Int) {
        val length = player?.mediaPlayer?.duration ?: progress * 0
        val duration = length * progress / 100
        player?.mediaPlayer?.seekTo(duration)
    }

    override fun updateSeekBar(status: Boolean) {
        isUpdatingSeekBar = status
    }

    /**
     * Moves forward when a next page exists. On the last page, SingleSentenceManager.getUndoSize()
     * decides which prompt appears. When it is 0, a dialog offers to submit the answer sheet.
     * Otherwise a popup offers a report, and its left button submits.
     */
    override fun showNextQuestion() {
        val i = findViewById<ViewPager2>(R.id.v_pager).currentItem + 1
        if (i < (findViewById<ViewPager2>(R.id.v_pager).adapter?.itemCount ?: 0)) {
            findViewById<ViewPager2>(R.id.v_pager).setCurrentItem(i, true)
        } else {
            if (SingleSentenceManager.getUndoSize() == 0) {
                val dialog = TipsDialog(
                    this, "提示",
                    "您已答完所有题目，是否提交答题卡", "取消", "提交", nightMode
                )
                dialog.setCanceledOnTouchOutside(true)
                dialog.setShowRightBtn()
                dialog.setOnLeftClickListener {
                    dialog.dismiss()
                }
                dialog.setOnRightClickListener {
                    submitListenSentenceQuestion(true)
                }
                dialog.show()
            } else {
                ExitPopUtils.showCommonGreenPop(mContext, "提示",
                    "您还有题目未完成，是否生成报告",
                    "生成报告", "继续答题", nightMode)
                ExitPopUtils.setLeftClickListener {
                    submitListenSentenceQuestion(true)
                }
            }
        }
    }

    /**
     * Does nothing on the first page. When currentFragment has isFillStep4 set, it is forced back
     * to step 4 and redrawn.
     */
    override fun showPreviousQuestion() {
        val curIndex = findViewById<ViewPager2>(R.id.v_pager).currentItem
        if (curIndex - 1 >= 0) {
            findViewById<ViewPager2>(R.id.v_pager).setCurrentItem(curIndex - 1, true)
            if (currentFragment != null) {
                if (currentFragment!!.isFillStep4) {
                    currentFragment!!.currentStep = 4
                    currentFragment!!.refreshStepUI()
                }
            }
        }
    }

    /**
     * Collection mode finishes at once. Otherwise the prompt depends on whether any sheet entry
     * has result 1: with none, the user may only quit; with some, both buttons submit, with
     * isReport false or true.
     */
    fun back() {
        if (isFromCollection) {
            finish()
        } else {
            val list = SingleSentenceManager.sheetList.filter { bean -> bean.result == 1 }
            if (list.isEmpty()) {
                showBackUndoCommonGreenNightPop(mContext, "提示",
                    "是否退出答题", "退出", "继续答题", nightMode)
            } else {
                showBackDoCommonGreenNightPop(mContext, "提示",
                    "退出将自动保存当前答题数据，是否生成报告", "直接退出", "生成报告", nightMode)
            }
        }
    }

    override fun onClick(v: View?) {
        // Every click is ignored when ButtonUtils.isFastDoubleClick(-1, 1000) reports a repeat.
        if (!ButtonUtils.isFastDoubleClick(-1, 1000)) {
            when (v?.id) {
                R.id.iv_back2 -> {
                    back()
                }

                R.id.iv_answer_card -> {
                    CommonPopUtils.showSingleSentenceAnswerCardPop(this, findViewById<RelativeLayout>(R.id.layout_base),
                        SingleSentenceManager.sheetList, nightMode)
                    // Submitting from the answer card needs at least one answered entry (result
                    // 1). The prompt then says either "all answered" or how many entries still
                    // have result 2. For example, 10 questions with 7 answered mention 3
                    // unfinished.
                    CommonPopUtils.setRightClickListener {
                        val list = SingleSentenceManager.sheetList.filter { bean -> bean.result == 1 }
                        if (list.isEmpty()) {
                            ToastUtils.showToastSafe("请答题")
                        } else {
                            val list1 =
                                SingleSentenceManager.sheetList.filter { bean -> bean.result == 1 }
                            if (list1.size == SingleSentenceManager.topicTotalNum) {
                                showCommitAnswerCardCommonGreenNightPop(
                                    this,
                                    "提示",
                                    "是否提交答题卡",
                                    "提交",
                                    "继续答题",
                                    nightMode,
                                    true
                                )
                            } else {
                                showCommitAnswerCardCommonGreenNightPop(
                                    this,
                                    "提示",
                                    "您还有${SingleSentenceManager.sheetList.filter { bean -> bean.result == 2 }.size}题目未完成，是否提交答题卡",
                                    "提交",
                                    "继续答题",
                                    nightMode,
                                    true
                                )
                            }
                        }

                    }
                    // Picking a cell in the card jumps the pager there; onPageSelected then
                    // updates the fragment and audio.
                    CommonPopUtils.setChangePageListener {
                        SingleSentenceManager.currentIndex = it
                        findViewById<ViewPager2>(R.id.v_pager).currentItem = SingleSentenceManager.currentIndex
                    }
                }

                R.id.iv_collect_status -> {
                    changeListenReadCollectStatus()
                }

                R.id.iv_setting -> {
                    CommonPopUtils.showQuestionSettingPop(
                        this,
                        findViewById<RelativeLayout>(R.id.layout_base),
                        nightMode,
                        fontSize
                    )
                    // Mode and size changes are kept in nightMode and fontSize, then applied to
                    // the activity chrome and to every fragment.
                    CommonPopUtils.setChangeModeListener {
                        Logger.e("mode = $it")
                        nightMode = it
                        changeModeUI()
                        changeChildModeUI()
                    }
                    CommonPopUtils.setChangeSizeModeListener {
                        Logger.e("size = $it")
                        fontSize = it
                        changeSizeUI()
                        changeChildSizeUI()
                    }
                }

                // Each tap advances the guide by one step and redraws it with the new step.
                R.id.tv_know -> {
                    guideStep++
                    GuideUtil.showGuideStep(
                        findViewById(R.id.cl_guide), findViewById(R.id.tv_know),
                        findViewById(R.id.cl_step1), findViewById(R.id.cl_step2),
                        findViewById(R.id.cl_step3), findViewById(R.id.cl_step4), guideStep
                    )
                }
            }
        }
    }

    /**
     * Fragments whose lookup returns null are skipped. Mode 1 means day and anything else means
     * night, matching changeModeUI.
     */
    private fun changeChildModeUI() {
        changeModeUI()
        for (i in 0 until pagerAdapter.itemCount) {
            val currentFragment = pagerAdapter.getFragment(i)
            if (currentFragment != null) {
                if (nightMode == 1) {
                    currentFragment.changeDayMode()
                } else {
                    currentFragment.changeNightMode()
                }
            }
        }
    }

    fun changeChildSizeUI() {
        for (i in 0 until pagerAdapter.itemCount) {
            val currentFragment = pagerAdapter.getFragment(i)
            currentFragment?.changeSizeUI()
        }
    }

    fun changeModeUI() {
        if (nightMode == 1) {
            changeDayMode()
        } else {
            changeNightMode()
        }
    }

    /**
     * For example, fontSize 3 sets the timer text to 4 + 16 = 20sp, and fontSize 1 leaves it at
     * 16sp.
     */
    private fun changeSizeUI() {
        val sizeAdd: Float = when (fontSize) {
            2 -> {
                2f
            }

            3 -> {
                4f
            }

            else -> {
                0f
            }
        }
        findViewById<TextView>(R.id.tv_time).textSize = sizeAdd + 16
    }

    private fun changeDayMode() {
        findViewById<ConstraintLayout>(R.id.cl_bg).setBackgroundResource(R.mipmap.single_sentence_bg)
        findViewById<ImageView>(R.id.iv_back2).setImageResource(R.mipmap.back)
        findViewById<ImageView>(R.id.iv_clock).setImageResource(R.mipmap.icon_listen_read_clock_black)
        findViewById<ImageView>(R.id.iv_answer_card).setImageResource(R.mipmap.icon_listen_read_answer_card_black)
        findViewById<ImageView>(R.id.iv_collect_status).setImageResource(R.mipmap.question_collect_unselect_day)
        findViewById<ImageView>(R.id.iv_setting).setImageResource(R.mipmap.question_setting_black)
        findViewById<TextView>(R.id.tv_time).setTextColor(ContextCompat.getColor(mContext, R.color.text_level1))

        // When there is no current fragment or bean, isUnCollect is false and the collected icon
        // is shown.
        val isUnCollect: Boolean =
            currentFragment?.bean?.question?.let { it[0]?.is_collect == 0 } ?: false
        if (isUnCollect) {
            findViewById<ImageView>(R.id.iv_collect_status).setImageResource(R.mipmap.question_collect_unselect_day)
        } else {
            findViewById<ImageView>(R.id.iv_collect_status).setImageResource(R.mipmap.question_collect_select)
        }

        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
    }

    private fun changeNightMode() {
        // The day background image is cleared first so the solid dark colour shows.
        findViewById<ConstraintLayout>(R.id.cl_bg).setBackgroundResource(0)
        findViewById<ConstraintLayout>(R.id.cl_bg)
            .setBackgroundColor(ContextCompat.getColor(mContext, R.color.dark_bg))
        findViewById<ImageView>(R.id.iv_back2).setImageResource(R.mipmap.back_white)
        findViewById<ImageView>(R.id.iv_clock).setImageResource(R.mipmap.icon_listen_read_clock_white)
        findViewById<ImageView>(R.id.iv_answer_card).setImageResource(R.mipmap.icon_listen_read_answer_card_white)
        findViewById<ImageView>(R.id.iv_collect_status).setImageResource(R.mipmap.question_collect_unselect_night)
        findViewById<ImageView>(R.id.iv_setting).setImageResource(R.mipmap.question_setting_white)
        findViewById<TextView>(R.id.tv_time).setTextColor(ContextCompat.getColor(mContext, R.color.white))

        val isUnCollect: Boolean =
            currentFragment?.bean?.question?.let { it[0]?.is_collect == 0 } ?: false
        if (isUnCollect) {
            findViewById<ImageView>(R.id.iv_collect_status).setImageResource(R.mipmap.question_collect_unselect_night)
        } else {
            findViewById<ImageView>(R.id.iv_collect_status).setImageResource(R.mipmap.question_collect_select)
        }
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .navigationBarColor(R.color.dark_bg)
            .statusBarDarkFont(false)
            .init()
    }

    /**
     * Requests the question groups for this section and type. The response goes to the closure,
     * which gets this activity and its context.
     */
    private fun listenSpecialSectionSecondGroupQuestion() {
        val param = JSONObject()
        param["second_section_id"] = secondSectionId
        param["type"] = type
        HttpClient.request(loading, Api.getCetInstance().listenSpecialSectionSecondGroupQuestion(param),
            SingleSentencePricticeActivityListenSpecialSectionSecondGroupQuestionClosure(this, mContext))
    }

    /**
     * Refuses to send when no entry has result 1. answer_number is that count, and used_time comes
     * from the incremental timer.
     */
    private fun submitListenSentenceQuestion(isReport: Boolean) {
        val list = SingleSentenceManager.sheetList.filter { bean -> bean.result == 1 }
        val size = list.size
        if (size == 0) {
            ToastUtils.showToastSafe("请答题")
            return
        }
        val param = JSONObject()
        param["second_section_id"] = secondSectionId
        param["used_time"] = incrementalTimer?.studyTime
        param["study_index"] = SingleSentenceManager.currentIndex
        param["answer_number"] = size
        // Edits the shared sheet in place, removing the answers the closure matches, so the
        // cleaned entries stay in SingleSentenceManager after the request.
        for (bean in SingleSentenceManager.sheetList) {
            bean.answer?.removeAll(SingleSentencePricticeActivitySubmitListenSentenceQuestionEmptyAnswerClosure)
        }
        param["answer_sheet"] = SingleSentenceManager.sheetList
        HttpClient.request(loading,
            Api.getCetInstance().submitListenSentenceQuestion(param),
            SingleSentencePricticeActivitySubmitListenSentenceQuestionResultClosure(isReport, this@SingleSentencePricticeActivity, mContext))
    }

    /**
     * Uses the current fragment's first question; both fields are null when no fragment is set.
     */
    private fun changeListenReadCollectStatus() {
        val param = JSONObject()
        param["section_id"] = currentFragment?.bean?.question?.get(0)?.section_id
        param["question_id"] = currentFragment?.bean?.question?.get(0)?.id
        HttpClient.request(loading,
            Api.getCetInstance().listenReadCollect(param),
            SingleSentencePricticeActivityChangeListenReadCollectStatusClosure(this))
    }

    /**
     * 0 means not collected and shows the day or night outline icon; any other value shows the
     * selected icon in both modes.
     */
    fun changeCollectionStatusUi(isCollect: Int) {
        if (isCollect == 0) { // 没有收藏
            if (nightMode == 2) {
                findViewById<ImageView>(R.id.iv_collect_status).setImageResource(R.mipmap.question_collect_unselect_night)
            } else {
                findViewById<ImageView>(R.id.iv_collect_status).setImageResource(R.mipmap.question_collect_unselect_day)
            }
        } else { // 已收藏
            findViewById<ImageView>(R.id.iv_collect_status).setImageResource(R.mipmap.question_collect_select)
        }
    }

    // 答题卡提交弹窗
    fun showCommitAnswerCardCommonGreenNightPop(
        context: Context, title: String, content: String,
        leftContent: String, rightContent: String, nightMode: Int, isReport: Boolean,
    ) {
        // Here the left button submits and the right button only closes. The left button finishes
        // the screen instead of submitting when no entry is answered.
        val dialog = ConfirmDialog(context)
        dialog.setTitle(title)
        dialog.setContent(content)
        dialog.setCloseVisble(View.VISIBLE)
        if (nightMode == 1) {
            dialog.setClBg(R.drawable.shape_corner_8_ffffff, R.color.text_level1, R.color.text_level3)
            dialog.setLeftBtn(leftContent, R.color.base_green, R.drawable.shape_corner_25_e7fbef)
            dialog.setRightBtn(rightContent, R.color.white, R.drawable.shape_corner_25_base_green)
        } else {
            dialog.setClBg(R.drawable.shape_corner_8_292b37, R.color.white, R.color.white)
            dialog.setLeftBtn(leftContent, R.color.text_green_dark, R.drawable.shape_corner_25_8dbbac)
            dialog.setRightBtn(rightContent, R.color.white, R.drawable.shape_corner_25_dark_green)
        }
        dialog.setOnLeftClickListener {
            dialog.dismiss()
            val list = SingleSentenceManager.sheetList.filter { bean -> bean.result == 1 }
            if (list.isEmpty()) {
                finish()
            } else {
                submitListenSentenceQuestion(isReport)
            }
        }
        dialog.setOnRightClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    // 返回无答案弹窗
    fun showBackUndoCommonGreenNightPop(
        context: Context, title: String, content: String,
        leftContent: String, rightContent: String, nightMode: Int,
    ) {
        // The left button quits without submitting; the right button only closes the dialog.
        val dialog = ConfirmDialog(context)
        dialog.setTitle(title)
        dialog.setContent(content)
        dialog.setCloseVisble(View.VISIBLE)
        if (nightMode == 1) {
            dialog.setClBg(R.drawable.shape_corner_8_ffffff, R.color.text_level1, R.color.text_level3)
            dialog.setLeftBtn(leftContent, R.color.base_green, R.drawable.shape_corner_25_e7fbef)
            dialog.setRightBtn(rightContent, R.color.white, R.drawable.shape_corner_25_base_green)
        } else {
            dialog.setClBg(R.drawable.shape_corner_8_292b37, R.color.white, R.color.white)
            dialog.setLeftBtn(leftContent, R.color.text_green_dark, R.drawable.shape_corner_25_8dbbac)
            dialog.setRightBtn(rightContent, R.color.white, R.drawable.shape_corner_25_dark_green)
        }
        dialog.setOnLeftClickListener {
            dialog.dismiss()
            finish()
        }
        dialog.setOnRightClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    // 返回有答案弹窗
    fun showBackDoCommonGreenNightPop(
        context: Context, title: String, content: String,
        leftContent: String, rightContent: String, nightMode: Int,
    ) {
        // Both buttons submit the sheet. The left button passes isReport false and the right
        // button passes true.
        val dialog = ConfirmDialog(context)
        dialog.setTitle(title)
        dialog.setContent(content)
        dialog.setCloseVisble(View.VISIBLE)
        if (nightMode == 1) {
            dialog.setClBg(R.drawable.shape_corner_8_ffffff, R.color.text_level1, R.color.text_level3)
            dialog.setLeftBtn(leftContent, R.color.base_green, R.drawable.shape_corner_25_e7fbef)
            dialog.setRightBtn(rightContent, R.color.white, R.drawable.shape_corner_25_base_green)
        } else {
            dialog.setClBg(R.drawable.shape_corner_8_292b37, R.color.white, R.color.white)
            dialog.setLeftBtn(leftContent, R.color.text_green_dark, R.drawable.shape_corner_25_8dbbac)
            dialog.setRightBtn(rightContent, R.color.white, R.drawable.shape_corner_25_dark_green)
        }
        dialog.setOnLeftClickListener {
            dialog.dismiss()
            submitListenSentenceQuestion(false)
        }
        dialog.setOnRightClickListener {
            dialog.dismiss()
            submitListenSentenceQuestion(true)
        }
        dialog.show()
    }
}
