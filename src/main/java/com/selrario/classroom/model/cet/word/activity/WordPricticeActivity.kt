package com.selrario.classroom.model.cet.word.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.fancy.rxretrofit.load.Gloading
import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.logger.Logger
import com.selrario.classroom.MyApplication
import com.selrario.classroom.R
import com.selrario.classroom.base.BasePagerAdapter
import com.selrario.classroom.model.cet.word.bean.CetWordBean
import com.selrario.classroom.model.cet.word.bean.CollectionBean
import com.selrario.classroom.model.cet.word.bean.WordBean
import com.selrario.classroom.model.cet.word.fragment.WordPricticeFragment
import com.selrario.classroom.model.companion.bean.CompanionParamBean
import com.selrario.classroom.model.question.bean.AnswerSheetBean
import com.selrario.classroom.model.service.question.QuestionForegroundService
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean
import com.selrario.classroom.realm.WordRecordHelper
import com.selrario.classroom.realm.bean.WordInfoBean
import com.selrario.classroom.thirdext.superplayer.util.BackgroundTasks
import com.selrario.classroom.utils.ButtonUtils
import com.selrario.classroom.utils.DataHolder
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.MediaPlayerSingleton
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.ScrollUtils
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.utils.pop.CommonPopUtils
import com.selrario.classroom.utils.pop.ExitPopUtils
import com.selrario.classroom.widget.SwitchViewPager
import com.selrario.classroom.widget.TipsDialog
import com.selrario.classroom.widget.countdown.CustomIncrementalTimer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.MyCallBack

/**
 * Implements View.OnClickListener so that the one onClick below handles every button registered in
 * initListener, dispatching on the view id.
 */
class WordPricticeActivity : AppCompatActivity(), View.OnClickListener {
    internal val TAG = "WordPricticeActivity"
    private lateinit var mContext: Context
    /**
     * Pages of the pager, in the same order as cetWordBean.list. In the modes that build
     * everything up front it matches the loaded list. In modes 2, 7 and 8 it holds only the pages
     * shown so far and grows as answers come in.
     */
    private val mFragments: MutableList<Fragment> = mutableListOf<Fragment>()
    /**
     * Kept in step with currentIndex by onPageSelected and the click handlers. Answer handling
     * reads answerResult and myAnswer from it, so it must point at the visible page before an
     * answer event arrives.
     */
    private var currentFragment: WordPricticeFragment? = null
    /**
     * 0-based position of the visible page. It is used directly as an index into mFragments,
     * sheetList and cetWordBean.list, and it is shown 1-based in the title and in submit
     * parameters.
     */
    private var currentIndex: Int = 0
    /**
     * Only mode 2 uses this value. A correct answer adds one, and a restored record recomputes it.
     * When it equals totalSize, the continue button turns into a submit button.
     */
    private var learnedWordCount: Int = 0 // 已学习/完成单词数量
    /**
     * Taken from the server's total_number. It can be larger than the loaded list while lazy
     * loading is still pending, and the last-item checks compare against it rather than against
     * the loaded size.
     */
    internal var totalSize: Int = 0
    private var pagerAdapter: BasePagerAdapter? = null
    /**
     * Receives one empty string per appended fragment, so its length keeps matching mFragments for
     * the shared BasePagerAdapter.
     */
    private var mTitles: MutableList<String> = mutableListOf<String>()
    private lateinit var player: MediaPlayerSingleton
    /**
     * One entry per shown attempt. In mode 2 a wrong answer re-queues the word, so a question_id
     * can appear more than once here; mergeAnswerSheet folds those duplicates before englishWord
     * submits.
     */
    internal var sheetList: MutableList<AnswerSheetBean> = mutableListOf()

    internal var currentStudyMode: Int = 3//1->组合模式，2->组合每日一学，3->已背列表，4->已收藏单词列表；5->错词本列表；6->未背列表；7->分类模式；8->每日一学
    /**
     * Holds one of exactly two strings, compared by equality in initGroupTitle and passed to the
     * fragments through changeAnswerMode.
     */
    private var currentAnswerMode: String = "cet_test_mode" // cet_test_mode , cet_study_mode
    private var nightMode: Int = 1//1白天，2黑夜

    private var fontSize: Int = 2//1小，2中，3大
    private var autoVoice: Int = 1//1自动发声，0不自动
    private var voiceType = 2//1美音，2英音

    internal var cetWordBean: CetWordBean? = null
    /**
     * Created lazily by either startCountDown overload. Its studyTime is read when submitting and
     * when saving a mode-2 record, and onDestroy cancels it.
     */
    internal var incrementalTimer: CustomIncrementalTimer? = null // 时间计秒器
    /**
     * Wraps this activity once in onCreate and is passed to the submit and status requests. The
     * lazy-load requests pass null instead.
     */
    protected var loading: Gloading.Holder? = null
    internal var subjectId: Int = 0
    internal var sectionId: Int = 0
    internal var collocationId: Int = 0
    /**
     * Consulted only when leaving through a back button in mode 7, where it routes the exit to
     * submitWordWrongReview instead of a plain finish.
     */
    private var isErrorBook: Boolean = false
    /**
     * Non-null once initService has started the service, which both prevents a second start and
     * tells onDestroy to stop it.
     */
    private var serviceIntent: Intent? = null
    /**
     * Sent as "type" by englishWord. The value 3 also turns off saving and restoring the mode-2
     * progress record.
     */
    internal var wordCommitType: Int = 1   // 单词提交类型
    internal var companionParamBean: CompanionParamBean? = null
    /**
     * A non-zero value enables loadMoreFromTotalList for modes 3 and 6 and is sent there as
     * "type". With 0, those modes load no further pages unless lazyLoadSource says otherwise.
     */
    private var wordListType: Int = 0   // 单词列表类型
    // 分页加载相关参数
    private var lazyLoadPage: Int = 1      // 当前已加载页码
    /**
     * Sent only by loadMoreFromTotalList. It is also the page size assumed when onCreate derives
     * how many pages the initial batch covered.
     */
    private var lazyLoadLimit: Int = 20    // 每页加载数量
    private var lazyCategoryId: Int = 0     // 分类ID（分类模式 / 已背 / 未学）
    private var lazyOrderBy: String = "descending" //排序
    /**
     * Set just before each paging request and cleared at the top of handleLazyLoadResponse. While
     * it is set, loadMoreWords does nothing, so at most one page request is in flight.
     */
    private var isLazyLoading: Boolean = false
    /**
     * Becomes true on an empty page or once the loaded count reaches totalSize. After that,
     * loadMoreWords and addOneData stop asking for more.
     */
    private var noMoreLazyData: Boolean = false
    private var lazyLoadSource: Int = 0  // 动态加载来源：0=无动态加载, 3=已背/未学分类, 4=收藏, 5=错词本

    /**
     * Stops the timer and the foreground service that initService started, and unregisters
     * from EventBus.
     */
    override fun onDestroy() {
        // Cleanup runs in three steps: unregister from the EventBus so no answer event reaches a
        // destroyed activity, cancel the timer, and stop the foreground service only if this
        // instance started it.
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        incrementalTimer?.cancel()
        if (serviceIntent != null) {
            stopService(serviceIntent)
        }
    }

    /**
     * The order of steps matters here: the layout must be set before any findViewById, the batch
     * and extras must be read before initMode builds pages from them, and the player must exist
     * before initListener attaches its prepare listener.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        setContentView(R.layout.activity_word_prictice_detail)
        initImmersionBar()
        if (loading == null) loading = Gloading.mDefault.wrap(this)
        // The batch comes through DataHolder under a key, not through the intent itself. The entry
        // is removed after reading, so it can be consumed only once. Without a data_key,
        // cetWordBean stays null.
        val dataKey = intent.getStringExtra("data_key")
        if (dataKey != null) {
            val data = DataHolder.get(dataKey) as CetWordBean?
            if (data != null) {
                cetWordBean = data
                DataHolder.remove(dataKey)
            } else {
                ToastUtils.showToastSafe("数据加载失败")
                // finish() does not return early, so the rest of onCreate still runs with
                // cetWordBean null. The deal methods then stop at their empty-list toast.
                finish()
            }
        }
        val obj = intent.getSerializableExtra("companion_param_bean")
        // A safe cast, so a missing extra or one of another type leaves this null. Only
        // companionStudySubmit reads it.
        companionParamBean = obj as? CompanionParamBean

        totalSize = cetWordBean?.total_number ?: 0
        // Display preferences come from SPUtil with the defaults day mode, medium font, auto voice
        // on and British voice. The settings pop-up changes the fields only for this session.
        nightMode = SPUtil.getInt("day_or_night_mode", 1)
        fontSize = SPUtil.getInt("font_size_mode", 2)
        autoVoice = SPUtil.getInt("word_auto_mode", 1)
        voiceType = SPUtil.getInt("word_voice_mode", 2)
        // Defaults to 0, and no branch of initMode's second when matches 0, so with this extra
        // missing no pages are built.
        currentStudyMode = intent.getIntExtra("studyMode", 0)
        isErrorBook = intent.getBooleanExtra("isErrorBook", false)
        subjectId = intent.getIntExtra("subject_id", 0)
        sectionId = intent.getIntExtra("section_id", 0)
        collocationId = intent.getIntExtra("collocation_id", 0)
        wordCommitType = intent.getIntExtra("type", 1)
        wordListType = intent.getIntExtra("word_list_type", 0)

        // 读取分页加载参数
        lazyCategoryId = intent.getIntExtra("category_id", 0)
        lazyOrderBy = intent.getStringExtra("order_by") ?: "descending"
        lazyLoadSource = intent.getIntExtra("lazy_load_source", 0)
        val loadedPage = intent.getIntExtra("loaded_page", 0)
        val serverPageSize = cetWordBean?.list?.size ?: 0
        // Works out the last page already held. An explicit loaded_page wins. Otherwise the count
        // is derived from the batch size, for example 45 words with a limit of 20 gives (45 - 1) /
        // 20 + 1 = 3, so the next request asks for page 4.
        lazyLoadPage = when {
            loadedPage > 0 -> loadedPage
            serverPageSize == 0 -> 0
            else -> (serverPageSize - 1) / lazyLoadLimit + 1
        }
        // For example, 30 loaded out of a total of 30 means there is nothing left to page in. A
        // totalSize of 0 leaves paging open.
        if (serverPageSize >= totalSize && totalSize > 0) noMoreLazyData = true

        player = MediaPlayerSingleton.getInstance(MyApplication.getContext())
        // initMode builds the pages and sets currentIndex, which changeModeUI needs when it styles
        // the bottom buttons for that position. initService comes last and starts only once.
        initListener()
        initMode()
        changeModeUI()
        initStatuBar()
        initService()


    }

    private fun initListener() {
        // The guard avoids registering twice, which EventBus rejects. The registration lets
        // onEvent receive answer events.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_back2).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_continue).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_collect_status).setOnClickListener(this)
        findViewById<LinearLayoutCompat>(R.id.ll_collect_status).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_learned_status).setOnClickListener(this)
        findViewById<LinearLayoutCompat>(R.id.ll_setting).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_setting).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.cl_test_mode).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.cl_study_mode).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_group_next).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_group_confirm).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_group_confirm2).setOnClickListener(this)
        // Playback starts as soon as a clip is prepared, so every prepareAsync call elsewhere in
        // this class works as "play this word".
        player.setPrepareListener {
            player.start()

        }
    }

    private fun initMode() {

        // Picks the starting page. Mode 2 keeps the field's initial 0, and modes 7 and 8 always
        // start at 0. The other modes resume from the server's current_index.
        when (currentStudyMode) {
            2 -> {
                // 每日一学保持当前索引
            }

            7, 8 -> {
                currentIndex = 0
            }

            else -> {
                currentIndex = cetWordBean?.current_index ?: 0
                // An index past the total is reset to the start, for example current_index 50 with
                // totalSize 40 becomes 0. dealAllData then indexes mFragments with it, so it must
                // also be below the loaded list size.
                if (currentIndex >= totalSize) {
                    currentIndex = 0
                }
            }
        }
        // The title and progress are drawn before any page exists, from currentIndex and totalSize
        // alone.
        showProgressAndTitle()
        // Each mode pairs a layout with a builder: mode 1 uses the group layout with all pages,
        // mode 2 the daily builder, modes 3 to 6 and 9 all pages, and modes 7 and 8 one page at a
        // time.
        when (currentStudyMode) {
            1 -> {
                showReciteGroupLayout()
                dealAllData()
            }

            2 -> {
                findViewById<TextView>(R.id.tv_time).text = "学习单词"
                showEveryDayLayout()
                dealEveryDayData()

            }

            3 -> {
                findViewById<TextView>(R.id.tv_time).text = "已背单词"
                showLearnedWordLayout()
                dealAllData()
            }

            4 -> {
                findViewById<TextView>(R.id.tv_time).text = "收藏单词"
                showLearnedWordLayout()
                dealAllData()
            }

            5 -> {
                findViewById<TextView>(R.id.tv_time).text = "错词本"
                showErrorWordLayout()
                dealAllData()
            }

            6 -> {
                findViewById<TextView>(R.id.tv_time).text = "未背单词"
                showLearnedWordLayout()
                dealAllData()
            }

            7 -> {
                findViewById<TextView>(R.id.tv_time).text = "学习单词"
                showEveryDayLayout()
                dealData()
            }

            8 -> {
                findViewById<TextView>(R.id.tv_time).text = "学习单词"
                showEveryDayLayout()
                dealData()
            }

            9 -> {
                findViewById<TextView>(R.id.tv_time).text = "学习单词"
                showLearnedWordLayout()
                dealAllData()
            }
        }
        // Posted 300 ms later through BackgroundTasks. It reads currentFragment at that time to
        // auto-play the first word and show its sound animation when autoVoice is 1.
        BackgroundTasks.getInstance().postDelayed({
            if (autoVoice == 1) {
                player.prepareAsync(currentFragment?.sound_audio ?: "")
                currentFragment?.showSoundGif()
            }
        }, 300)

    }

    private fun initStatuBar() {

        // Day mode uses dark status-bar icons on a white navigation bar, and night mode uses light
        // icons on the dark background. The settings pop-up calls this again after a mode switch,
        // overriding initImmersionBar's earlier colours.
        if (nightMode == 1) {
            ImmersionBar.with(this)
                .statusBarColor(R.color.trans)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init()
        } else {
            ImmersionBar.with(this)
                .statusBarColor(R.color.trans)
                .navigationBarColor(R.color.dark_bg)
                .statusBarDarkFont(false)
                .init()
        }
    }

    private fun initService() {
        // The extras tell the service which activity to reopen and what title and text to show.
        // The null check limits this to one start per activity instance, matching the single stop
        // in onDestroy.
        if (serviceIntent == null) {
            serviceIntent = Intent(this, QuestionForegroundService::class.java)
                .putExtra(
                    "targetActivity",
                    WordPricticeActivity::class.java.name
                )
            serviceIntent?.putExtra("title", "单词练习")
            serviceIntent?.putExtra("content", "快来继续背词吧~")
            startService(serviceIntent)
        }
    }

    /**
     * showEveryDayLayout and showLearnedWordLayout reveal the same three views. Which buttons are
     * enabled then depends on normalLastOrFirstTopic.
     */
    private fun showEveryDayLayout() {
        //显示正常答题的布局
        findViewById<ConstraintLayout>(R.id.layout_normal_title).visibility = View.VISIBLE // 标题
        findViewById<LinearLayoutCompat>(R.id.ll_normal_recite_mode).visibility = View.VISIBLE
        findViewById<LinearLayoutCompat>(R.id.ll_setting).visibility = View.VISIBLE // 设置按钮
    }

    private fun showLearnedWordLayout() {
        findViewById<ConstraintLayout>(R.id.layout_normal_title).visibility = View.VISIBLE // 标题
        findViewById<LinearLayoutCompat>(R.id.ll_normal_recite_mode).visibility = View.VISIBLE
        findViewById<LinearLayoutCompat>(R.id.ll_setting).visibility = View.VISIBLE // 设置按钮
    }

    private fun showErrorWordLayout() {
        findViewById<ConstraintLayout>(R.id.layout_normal_title).visibility = View.VISIBLE // 标题
        findViewById<LinearLayoutCompat>(R.id.ll_normal_recite_mode).visibility = View.VISIBLE
        findViewById<LinearLayoutCompat>(R.id.ll_setting).visibility = View.VISIBLE // 设置按钮
        findViewById<TextView>(R.id.tv_learned_status).visibility = View.VISIBLE // 掌握
        // Labels the mastered toggle for the word at currentIndex in the batch loaded in onCreate,
        // before any page has been built.
        showIsLearnedWord()
    }

    private
    /**
     * The group-mode title holds the test and study tabs handled by cl_test_mode and cl_study_mode
     * in onClick.
     */
    fun showReciteGroupLayout() {
        findViewById<LinearLayoutCompat>(R.id.layout_switch_mode_title).visibility = View.VISIBLE // 标题
        findViewById<LinearLayoutCompat>(R.id.ll_normal_recite_mode).visibility =
            View.VISIBLE // 组合模式 正常答题
        findViewById<LinearLayoutCompat>(R.id.ll_setting).visibility = View.VISIBLE // 设置按钮
    }

    private fun initViewPager() {

        // The adapter shares the mFragments and mTitles lists. Later appends to those lists
        // followed by notifyDataSetChanged become new pages without a new adapter.
        pagerAdapter = BasePagerAdapter(supportFragmentManager, mFragments, mTitles)
        ScrollUtils.setViewPagerScrollSpeed(findViewById<SwitchViewPager>(R.id.v_pager), 300)
        findViewById<SwitchViewPager>(R.id.v_pager).adapter = pagerAdapter
        // With this limit, pages next to the current one can already be attached, which is why
        // refreshNearFragment and refreshNearAnswerMode also update position - 1 and position + 1.
        findViewById<SwitchViewPager>(R.id.v_pager).offscreenPageLimit = 2
        // The starting item is set before the listener is added, so onPageSelected does not fire
        // for it. The builders set currentFragment and the buttons for the first page themselves.
        findViewById<SwitchViewPager>(R.id.v_pager).currentItem = currentIndex

        findViewById<SwitchViewPager>(R.id.v_pager).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Every page change funnels through here, whether it comes from a swipe or from
                // code setting currentItem. The fragment, index, neighbour styling, voice, title,
                // buttons and mastered label all follow the new position.
                currentFragment = mFragments[position] as WordPricticeFragment
                currentIndex = position
                refreshNearFragment(position)
                when (voiceType) {
                    1 -> { // 美音
                        currentFragment?.showAmerican()
                    }

                    2 -> {// 英音
                        currentFragment?.showEnglish()
                    }
                }
                // Auto-play reads autoVoice at each selection, so a change in the settings pop-up
                // takes effect from the next page.
                if (autoVoice == 1) {
                    //1自动发声，0不自动
                    player.prepareAsync(currentFragment?.sound_audio ?: "")
                    currentFragment?.showSoundGif()

                }
                showProgressAndTitle()
                initButtomBtn()
                showIsLearnedWord()
                // 动态加载：剩余不超过 5 条时静默拉取下一页
                val loadedSize = cetWordBean?.list?.size ?: 0
                val triggerThreshold = 5
                if (isLazyLoadSupported() && (loadedSize - position) <= triggerThreshold) {
                    val loadedSize = cetWordBean?.list?.size ?: 0
                    if (loadedSize < totalSize) loadMoreWords()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

    private fun dealData() {

        // The timer starts even when the batch turns out to be empty.
        startCountDown()

        sheetList.clear()
        val list = cetWordBean?.list
        if (list.isNullOrEmpty()) { // 这里检查是否空
            ToastUtils.showToastSafe("暂无可练习的题目")
            return
        }
        // The sheet gets an entry for every loaded word up front. Each entry holds an empty answer
        // list, the word's question_id, its 1-based position and the value 2, which the back and
        // confirm handlers count as unanswered.
        list.forEachIndexed { index, wordBean ->
            sheetList.add(
                AnswerSheetBean(
                    mutableListOf<String>(),
                    wordBean.question_id,
                    index + 1,
                    2
                )
            )
        }
        // Only the page at currentIndex (0 in modes 7 and 8) is built here. addOneData appends the
        // rest as answers arrive.
        addFirstData()
        currentFragment = mFragments[currentIndex] as WordPricticeFragment
        initViewPager()
    }

    private fun dealEveryDayData() {
        val list = cetWordBean?.list
        if (list.isNullOrEmpty()) { // 这里检查是否空
            ToastUtils.showToastSafe("暂无可练习的题目")
            return
        }
        //判断是否有暂存数据
        val answerRecords = WordRecordHelper.getRecord(sectionId)
        if (answerRecords.isNotEmpty() && wordCommitType != 3) {//如果有数据，恢复暂存进度
            Logger.e(
                "$TAG currentIndex =  ${answerRecords[0].currentIndex} answerTime =  ${answerRecords[0].answerTime} infoJson = ${answerRecords[0].info}"
            )
            // The saved answerTime becomes the timer's starting studyTime. That value is applied
            // only because the timer is still null at this point.
            startCountDown(answerRecords[0].answerTime)    // 恢复计时器
            sheetList.clear()
            val wordInfoBean = GsonUtil.GsonToBean(answerRecords[0].info, WordInfoBean::class.java)
            // The saved sheet and word list replace the server's versions, including any copies of
            // words that wrong answers appended to the end.
            sheetList = wordInfoBean.sheetList
            cetWordBean?.list = wordInfoBean.cetWordBean
            Logger.e("$TAG hasData sheetList = ${sheetList}  cetWordBean.list = ${cetWordBean?.list}")
            learnedWordCount = sheetList.count { it.result == 1 }

            showProgressAndTitle()
            // One sheet entry is appended per page shown, so the last entry is the page to resume
            // on. For example, a restored sheet of 4 entries rebuilds pages 0 to 3 and opens on
            // page 3.
            currentIndex = sheetList.size - 1

            cetWordBean?.list?.let {
                for (i in 0..currentIndex) {
                    mTitles.add("")
                    val fragment = WordPricticeFragment()
                    val bundle = Bundle().apply {
                        putParcelable("bean", it[i])
                        putInt("studyMode", currentStudyMode) // 例如 1: 组合模式
                        putInt("subject_id", subjectId)
                        // Only the first stored answer is handed to the page, as user_answer, so
                        // that earlier pages show what was entered.
                        if ((sheetList[i].answer?.size ?: 0) > 0) {
                            putString("user_answer", sheetList[i].answer?.get(0))
                        }
                    }
                    fragment.arguments = bundle
                    mFragments.add(fragment)
                }

                currentFragment = mFragments[currentIndex] as WordPricticeFragment
                initViewPager()
                initButtomBtn()
            }

        } else { // 如果没有数据
            // On a fresh start, a single page and a single sheet entry are built for currentIndex.
            // onEvent appends each following word only after the current one is answered.
            startCountDown()

            // 清空原有列表
            sheetList.clear()
            Logger.e("$TAG hasNoData sheetList = ${sheetList}  cetWordBean.list = ${cetWordBean?.list}")
            cetWordBean?.let {
                cetWordBean?.list?.let { list1 ->
                    mTitles.add("")
                    val fragment = WordPricticeFragment()
                    val bundle = Bundle().apply {
                        putParcelable("bean", list1[currentIndex])
                        putInt("studyMode", currentStudyMode) // 例如 1: 组合模式
                        putInt("subject_id", subjectId)
                    }
                    fragment.arguments = bundle
                    mFragments.add(fragment)
                    sheetList.add(
                        AnswerSheetBean(
                            mutableListOf<String>(),
                            list1[currentIndex].question_id,
                            currentIndex + 1,
                            2
                        )
                    )
                    currentFragment = mFragments[currentIndex] as WordPricticeFragment
                    initViewPager()
                }

            }

        }
    }

    private fun addFirstData() {
        // Appends the page for currentIndex without checking bounds. Both callers stop earlier on
        // an empty list.
        cetWordBean?.list?.let {
            mTitles.add("")
            val fragment = WordPricticeFragment()
            val bundle = Bundle().apply {
                putParcelable("bean", it[currentIndex])
                putInt("studyMode", currentStudyMode) // 例如 1: 组合模式
                putInt("subject_id", subjectId)
            }
            fragment.arguments = bundle
            mFragments.add(fragment)
        }
    }

    /**
     * 追加下一题的页面，已到末尾时加载下一页
     */
    private fun addOneData() {
        cetWordBean?.list?.let { list ->
            val nextIndex = currentIndex + 1
            // Mode 7 grows the pager one page at a time. If the next word is not loaded yet, a
            // page request starts and no page is added now. The caller then keeps currentIndex,
            // and the page is added once the request returns.
            if (nextIndex >= list.size) {
                // 已到达批次末尾，加载下一页数据
                if (isLazyLoadSupported() && !noMoreLazyData) {
                    loadMoreWords()
                }
                return
            }
            // Appends only the page for nextIndex and notifies the adapter. currentIndex is left
            // unchanged, and the callers advance it only when mFragments has grown past it.
            mTitles.add("")
            val fragment = WordPricticeFragment()
            val bundle = Bundle().apply {
                putParcelable("bean", list[nextIndex])
                putInt("studyMode", currentStudyMode) // 例如 1: 组合模式
                putInt("subject_id", subjectId)
            }
            fragment.arguments = bundle
            mFragments.add(fragment)
            pagerAdapter?.notifyDataSetChanged()
        }
    }

    private fun dealAllData() {

        // Modes 1, 3, 4, 5, 6 and 9 come here. Every loaded word gets its page and its unanswered
        // sheet entry at once, so the pager can be swiped freely.
        startCountDown()

        sheetList.clear()
        val list = cetWordBean?.list
        if (list.isNullOrEmpty()) { // 这里检查是否空
            ToastUtils.showToastSafe("暂无可练习的题目")
            return
        }
        list.forEachIndexed { index, wordBean ->

            mTitles.add("")
            val fragment = WordPricticeFragment()
            val bundle = Bundle().apply {
                putParcelable("bean", wordBean)
                putInt("studyMode", currentStudyMode) // 例如 1: 组合模式
                putInt("subject_id", subjectId)
            }
            fragment.arguments = bundle
            mFragments.add(fragment)

            sheetList.add(
                AnswerSheetBean(
                    mutableListOf<String>(),
                    wordBean.question_id,
                    index + 1,
                    2
                )
            )
        }
        // Requires currentIndex to be below the loaded list size, because mFragments holds exactly
        // one page per loaded word at this point.
        currentFragment = mFragments[currentIndex] as WordPricticeFragment
        initViewPager()
        initButtomBtn()
    }

    /**
     * 判断当前模式是否支持动态加载：已背(3)、收藏(4)、错词本(5)、未背(6)、分类(7)
     */
    private fun isLazyLoadSupported(): Boolean {
        // Modes 1, 2, 8 and 9 never page in more words, so their session is limited to the initial
        // batch.
        return currentStudyMode == 3
                || currentStudyMode == 4
                || currentStudyMode == 5
                || currentStudyMode == 6
                || currentStudyMode == 7
    }

    /**
     * 统一分页加载入口：根据当前模式 + lazyLoadSource 路由到对应接口
     */
    private fun loadMoreWords() {
        // Routing depends on both the mode and where the list came from. When no branch matches,
        // for example mode 3 with source 0 and wordListType 0, nothing is requested and
        // isLazyLoading stays false.
        if (isLazyLoading || noMoreLazyData) return
        when (currentStudyMode) {
            3 -> {
                if (lazyLoadSource == 3) {
                    // List type 1 serves the learned-category source. Mode 5 and source 5 use type
                    // 2 for the wrong-word book.
                    loadMoreFromWordList(1)
                } else if (wordListType != 0) {
                    loadMoreFromTotalList()
                }
            }

            4 ->
                loadMoreFromCollectList()

            5 ->
                loadMoreFromWordList(2)

            6 -> {
                if (wordListType != 0) loadMoreFromTotalList()
            }

            7 -> {
                if (lazyLoadSource == 3) {
                    loadMoreFromWordList(1)
                } else if (lazyLoadSource == 4) {
                    loadMoreFromCollectList()
                } else if (lazyLoadSource == 5) {
                    loadMoreFromWordList(2)
                }
            }
        }
    }

    private fun loadMoreFromTotalList() {
        // Every paging request asks for lazyLoadPage + 1. The counter advances only in
        // handleLazyLoadResponse after a non-empty page, so after page 2 this asks for page 3 with
        // limit 20.
        isLazyLoading = true
        val param = JSONObject()
        param.put("section_id", sectionId)
        param.put("page", lazyLoadPage + 1)
        param.put("type", wordListType)
        param.put("limit", lazyLoadLimit)
        HttpClient.request(
            null,
            Api.getCetInstance().englishWordTotalList(param),
            WordPricticeActivityLoadMoreFromTotalListClosure(this)
        )
    }

    private fun loadMoreFromWordList(typeList: Int) {
        isLazyLoading = true
        // This request sends no limit. It orders by updated_at in the direction given by the
        // intent's order_by, "descending" by default.
        val param = JSONObject()
        param.put("section_id", sectionId)
        param.put("page", lazyLoadPage + 1)
        param.put("category_id", lazyCategoryId)
        param.put("order_field", "updated_at")
        param.put("order_by", lazyOrderBy)
        param.put("type", typeList)
        HttpClient.request(
            null,
            Api.getCetInstance().englishWordList(param),
            WordPricticeActivityLoadMoreFromWordListClosure(this))
    }

    private fun loadMoreFromCollectList() {
        // Uses the same page, category and order parameters as the word-list request, against the
        // collection endpoint.
        isLazyLoading = true
        val param = JSONObject()
        param.put("section_id", sectionId)
        param.put("page", lazyLoadPage + 1)
        param.put("category_id", lazyCategoryId)
        param.put("order_by", lazyOrderBy)
        HttpClient.request(
            null,
            Api.getCetInstance().englishWordCollectList(param),
            WordPricticeActivityLoadMoreFromCollectListClosure(this)
        )
    }

    /**
     * 分页加载成功回调
     */
    internal
    fun handleLazyLoadResponse(response: BaseListBean<WordBean>?) {
        // The flag is cleared first, so even an empty page ends the in-flight state. The empty
        // case then only marks that no data is left, without touching the lists.
        isLazyLoading = false
        val newList = response?.list
        if (newList.isNullOrEmpty()) {
            noMoreLazyData = true
            return
        }
        lazyLoadPage++
        // 追加新数据到现有列表
        val prevSize = cetWordBean?.list?.size ?: 0
        cetWordBean?.list?.addAll(newList)
        // 追加 sheetList 条目
        newList.forEachIndexed { index, wordBean ->
            sheetList.add(
                AnswerSheetBean(
                    mutableListOf<String>(),
                    wordBean.question_id,
                    prevSize + index + 1,
                    2
                )
            )
        }
        // 模式7的页面由答题事件逐题追加（已答的末页在此补上下一页），其余模式在此同步更新 ViewPager
        if (currentStudyMode != 7) {
            newList.forEach { wordBean ->
                mTitles.add("")
                val fragment = WordPricticeFragment()
                val bundle = Bundle().apply {
                    putParcelable("bean", wordBean)
                    putInt("studyMode", currentStudyMode)
                    putInt("subject_id", subjectId)
                }
                fragment.arguments = bundle
                mFragments.add(fragment)
            }
            pagerAdapter?.notifyDataSetChanged()
        } else if (mFragments.size == currentIndex + 1 && !TextUtils.isEmpty(currentFragment?.myAnswer)) {
            addOneData()
        }
        // 判断是否已加载完毕
        val loadedTotal = cetWordBean?.list?.size ?: 0
        if (loadedTotal >= totalSize) {
            noMoreLazyData = true
        }
    }

    private fun initButtomBtn() {
        // Runs after every page change, so the bottom button and the collect icon always reflect
        // the word at currentIndex.
        normalLastOrFirstTopic()
        showCollectionStatus()
    }

    private fun normalLastOrFirstTopic() {

        // The label set here ("继续" or "提交") is later compared by onClick and onEvent to choose
        // between moving on and submitting, so the text also serves as state.
        when (currentStudyMode) {

            2 -> {
                // Mode 2 finishes only when the number of correct answers reaches totalSize. Each
                // wrong answer re-queues the word, so the session runs until every word has been
                // answered correctly once.
                if (learnedWordCount == totalSize) {
                    findViewById<TextView>(R.id.tv_continue).text = "提交"
                    showProgressAndTitle()
                    val tvContinue = findViewById<TextView>(R.id.tv_continue)
                    if (nightMode == 1) {
                        tvShowCommitGreenDay(tvContinue)
                    } else {
                        tvShowCommitGreenNight(tvContinue)
                    }
                } else {
                    findViewById<TextView>(R.id.tv_continue).text = "继续"
                    val tvContinue = findViewById<TextView>(R.id.tv_continue)
                    if (nightMode == 1) {
                        tvShowContinueGreen(tvContinue)
                    } else {
                        tvShowContinueGreenNight(tvContinue)
                    }
                }
            }

            8, 1 -> {
                // Modes 1 and 8 turn the button into submit on the last position of the total, for
                // example index 19 of 20.
                if (currentIndex + 1 == totalSize) {
                    findViewById<TextView>(R.id.tv_continue).text = "提交"
                    val tvContinue = findViewById<TextView>(R.id.tv_continue)
                    if (nightMode == 1) {
                        tvShowCommitGreenDay(tvContinue)
                    } else {
                        tvShowCommitGreenNight(tvContinue)
                    }
                } else {
                    findViewById<TextView>(R.id.tv_continue).text = "继续"
                    val tvContinue = findViewById<TextView>(R.id.tv_continue)
                    if (nightMode == 1) {
                        tvShowContinueGreen(tvContinue)
                    } else {
                        tvShowContinueGreenNight(tvContinue)
                    }
                }
            }

            else -> {
                findViewById<TextView>(R.id.tv_continue).text = "继续"
                // 最后一题时继续按钮置灰不可点击
                if (currentIndex + 1 == totalSize) {
                    tvShowGray(findViewById<TextView>(R.id.tv_continue))
                    findViewById<TextView>(R.id.tv_continue).isEnabled = false
                } else {
                    if (nightMode == 1) {
                        tvShowContinueGreen(findViewById<TextView>(R.id.tv_continue))
                        tvShowContinueGreen(findViewById<TextView>(R.id.tv_learned_status))
                    } else {
                        tvShowContinueGreenNight(findViewById<TextView>(R.id.tv_continue))
                        tvShowContinueGreenNight(findViewById<TextView>(R.id.tv_learned_status))
                    }
                    findViewById<TextView>(R.id.tv_continue).isEnabled = true
                }
            }

        }

    }

    private fun showGroupOneBtn() {
        findViewById<TextView>(R.id.tv_group_confirm).visibility = View.GONE
        findViewById<TextView>(R.id.tv_group_next).visibility = View.GONE
        findViewById<TextView>(R.id.tv_group_confirm2).visibility = View.VISIBLE
    }

    private fun showGroupTwoBtn() {
        findViewById<TextView>(R.id.tv_group_confirm).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_group_next).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_group_confirm2).visibility = View.GONE
    }

    /**
     * Styles the group-mode buttons for the current position. With one word in total, or on the
     * last word, only the single confirm button shows. Otherwise confirm and next show side by
     * side, and in day mode an answerResult of 2 gets the outlined background.
     */
    private fun isGroupLastOrFirstTopic() {// 只有两种状态，不可点击，可点击
        when (nightMode) {
            1 -> {
                findViewById<TextView>(R.id.tv_group_next).setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.base_green
                    )
                )
                findViewById<TextView>(R.id.tv_group_next).setBackgroundResource(R.drawable.shape_corner_25_base_green_light)
                if (totalSize == 1) {// 只有一道题，只显示提交按钮
                    showGroupOneBtn()
                    findViewById<TextView>(R.id.tv_group_confirm2).setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.white
                        )
                    )
                    if (currentFragment?.answerResult == 2) {
                        findViewById<TextView>(R.id.tv_group_confirm2).setBackgroundResource(R.drawable.shape_corner_25_stroke_c3c3c7)
                    } else {
                        findViewById<TextView>(R.id.tv_group_confirm2).setBackgroundResource(R.drawable.shape_corner_25_base_green)
                    }
                } else {// 大于一道题，分两种需求
                    if (currentIndex + 1 == totalSize) {  // 已经是最后一道题
                        showGroupOneBtn()
                        findViewById<TextView>(R.id.tv_group_confirm2).setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.white
                            )
                        )
                        if (currentFragment?.answerResult == 2) {
                            findViewById<TextView>(R.id.tv_group_confirm2).setBackgroundResource(R.drawable.shape_corner_25_stroke_c3c3c7)
                        } else {
                            findViewById<TextView>(R.id.tv_group_confirm2).setBackgroundResource(R.drawable.shape_corner_25_base_green)
                        }
                    } else {
                        //大于一道题，还没有答到下一题，有两种状态，继续不能点击/可以点击
                        showGroupTwoBtn()
                        findViewById<TextView>(R.id.tv_group_confirm).setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.text_level1
                            )
                        )
                        if (currentFragment?.answerResult == 2) {
                            findViewById<TextView>(R.id.tv_group_confirm).setBackgroundResource(R.drawable.shape_corner_25_stroke_c3c3c7)
                        } else {
                            findViewById<TextView>(R.id.tv_group_confirm).setBackgroundResource(R.drawable.shape_corner_25_base_green)
                        }
                    }
                }
            }

            2 -> {

                findViewById<TextView>(R.id.tv_group_next).setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.text_green_dark
                    )
                )
                findViewById<TextView>(R.id.tv_group_next).setBackgroundResource(R.drawable.shape_corner_25_base_green_light)
                if (totalSize == 1) {// 只有一道题，只显示提交按钮
                    showGroupOneBtn()
                    findViewById<TextView>(R.id.tv_group_confirm2).setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.white
                        )
                    )
                    findViewById<TextView>(R.id.tv_group_confirm2).setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
                } else {// 大于一道题，分两种需求
                    if (currentIndex + 1 == totalSize) {  // 已经是最后一道题
                        showGroupOneBtn()
                        findViewById<TextView>(R.id.tv_group_confirm2).setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.white
                            )
                        )
                        if (currentFragment?.answerResult == 2) {
                            findViewById<TextView>(R.id.tv_group_confirm2).setBackgroundResource(
                                R.drawable.shape_corner_25_base_green_dark
                            )
                        } else {
                            findViewById<TextView>(R.id.tv_group_confirm2).setBackgroundResource(
                                R.drawable.shape_corner_25_base_green_dark
                            )
                        }
                    } else {
                        //大于一道题，还没有答到下一题
                        showGroupTwoBtn()
                        findViewById<TextView>(R.id.tv_group_confirm).setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.white
                            )
                        )
                        if (currentFragment?.answerResult == 2) {
                            findViewById<TextView>(R.id.tv_group_confirm).setBackgroundResource(
                                R.drawable.shape_corner_25_base_green_dark
                            )
                        } else {
                            findViewById<TextView>(R.id.tv_group_confirm).setBackgroundResource(
                                R.drawable.shape_corner_25_base_green_dark
                            )
                        }
                    }
                }
            }
        }
    }

    private fun initGroupTitle() {

        // Highlights the active tab, test or study, with green text and mutes the other. Each
        // night mode has its own pair of colours.
        if (currentAnswerMode == "cet_test_mode") {
            when (nightMode) {
                1 -> {
                    findViewById<TextView>(R.id.tv_test_mode).setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.base_green
                        )
                    )
                    findViewById<TextView>(R.id.tv_study_mode).setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.text_level1
                        )
                    )
                }

                2 -> {
                    findViewById<TextView>(R.id.tv_test_mode).setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.text_green_dark
                        )
                    )
                    findViewById<TextView>(R.id.tv_study_mode).setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.text_999999
                        )
                    )
                }
            }
        } else if (currentAnswerMode == "cet_study_mode") {
            when (nightMode) {
                1 -> {
                    findViewById<TextView>(R.id.tv_test_mode).setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.text_level1
                        )
                    )
                    findViewById<TextView>(R.id.tv_study_mode).setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.base_green
                        )
                    )
                }

                2 -> {
                    findViewById<TextView>(R.id.tv_test_mode).setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.text_999999
                        )
                    )
                    findViewById<TextView>(R.id.tv_study_mode).setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.text_green_dark
                        )
                    )
                }
            }
        }

    }

    private fun englishWord(isback: Boolean) {
        // Mode-2 submission. The merged sheet has one entry per word, current_index is sent
        // 1-based, and isback and the merged list are handed to the result closure.
        Logger.e("$TAG sheetList = ${sheetList}")
        val mergedList = mergeAnswerSheet(sheetList)
        val param = JSONObject().apply {
            put("section_id", sectionId)
            put("type", wordCommitType)
            put("current_index", currentIndex + 1)
            put("used_time", incrementalTimer?.studyTime)
            put("answer_sheet", mergedList)
        }
        HttpClient.request(
            loading,
            Api.getCetInstance().englishSubmitWord(param),
            WordPricticeActivityEnglishWordClosure(this, isback, mergedList)
        )
    }

    /**
     * Collapses repeat attempts per question_id, keeping the first entry's id and sort number. For
     * example, results 0 and 1 for one word give result 0, wrong_count 1 and answer_count 2. Only
     * result 0 counts as wrong, so a group without any 0 gets result 1.
     */
    fun mergeAnswerSheet(originalList: List<AnswerSheetBean>): List<AnswerSheetBean> {
        return originalList
            .groupBy { it.question_id }
            .map { (_, items) ->
                val wrongCount = items.count { it.result == 0 }
                val finalResult = if (wrongCount > 0) 0 else 1
                val totalCount = items.size
                val first = items.first()
                AnswerSheetBean(
                    question_id = first.question_id,
                    question_sort = first.question_sort,
                    result = finalResult,
                    wrong_count = wrongCount,
                    answer_count = totalCount
                )
            }
    }


    /**
     * 伴学模式提交
     */
    private fun companionStudySubmit() {
        // Mode-8 submission. For example, 10 entries with 7 answered and 5 of them correct send
        // answer_number 7, right_number 5, and only the 7 answered entries as the sheet.
        val counts = sheetList.count { it.result != 2 }
        val right = sheetList.count { it.result == 1 }
        val param = JSONObject().apply {
            put("course_id", companionParamBean?.course_id)
            put("course_section_id", companionParamBean?.course_section_id)
            put("companion_study_id", companionParamBean?.companion_study_id)
            put("answer_number", counts)
            put("right_number", right)
            put("take_time", incrementalTimer?.studyTime)
            put("answer_sheet", sheetList.filter { it.result != 2 })
        }
        HttpClient.request(
            loading,
            Api.getInstance().companionStudySubmit(param),
            WordPricticeActivityCompanionStudySubmitReportClosure(this, counts, right)
        )
    }

    /**
     * 错词本提交
     */
    private fun submitWordWrongReview() {
        val answerSheet = sheetList.filter { it.result != 2 }
        // When nothing was answered, the screen closes without a request.
        if (answerSheet.isEmpty()) {
            finish()
            return
        }
        val param = JSONObject().apply {
            put("answer_sheet", sheetList.filter { it.result != 2 })
        }
        HttpClient.request(
            loading,
            Api.getCetInstance().submitWordWrongReview(param),
            WordPricticeActivitySubmitWordWrongReviewFinishClosure(this)
        )
    }

    private fun commitEnglishWordCollocation(isback: Boolean) {
        // Mode-1 submission sends the raw sheet, not a merged one, minus the unanswered entries,
        // together with the 1-based position and the elapsed time.
        val param = JSONObject().apply {
            put("collocation_id", collocationId) // 传递 collocationId
            put("current_index", currentIndex + 1)
            put("used_time", incrementalTimer?.studyTime) // 传递使用时间
            put("answer_sheet", sheetList.filter { it.result != 2 })
        }

        HttpClient.request(
            loading,
            Api.getCetInstance().commitEnglishWordCollocation(param),
            WordPricticeActivityCommitEnglishWordCollocationResultClosure(this, isback)
        )
    }

    private fun exchangeEnglishWordStatus() {
        // The toggle is applied to the local word before the request, 1 becoming 0 and any other
        // value becoming 1, and the new value is what gets sent. The label itself is refreshed by
        // showIsLearnedWord on the next page change, or by the closure.
        val isLearned = cetWordBean?.list?.get(currentIndex)?.is_learned == 1
        cetWordBean?.list?.get(currentIndex)?.is_learned = if (isLearned) 0 else 1
        val param = JSONObject().apply {
            put("question_id", cetWordBean?.list?.get(currentIndex)?.question_id)
            put("is_learned", cetWordBean?.list?.get(currentIndex)?.is_learned)
        }
        HttpClient.request(
            loading,
            Api.getCetInstance().exchangeEnglishWordStatus(param),
            WordPricticeActivityExchangeEnglishWordStatusClosure(this)
        )
    }

    private fun englishWordCollect() {
        val param = JSONObject().apply {
            put("section_id", cetWordBean?.list?.get(currentIndex)?.section_id)
            put("subject_id", subjectId)
            put("question_id", cetWordBean?.list?.get(currentIndex)?.question_id)
        }
        HttpClient.request(
            loading,
            Api.getCetInstance().englishWordCollect(param),
            object : MyCallBack<CollectionBean>(mContext) {
                override fun onSuccess(result: CollectionBean?) {
                    // The server's reply, not a local toggle, sets is_collect. In mode 4, a
                    // REFRESH_CET_WORD_LIST event is also posted for the list screen; this
                    // activity's onEvent handles only REFRESH_CET_WORD_ANSWER and ignores it.
                    result?.let {
                        if (currentStudyMode == 4) {// 收藏模式 取消收藏，需要刷新列表
                            EventBus.getDefault().post(MyEvent(MyEvent.REFRESH_CET_WORD_LIST))
                        }
                        cetWordBean?.list?.get(currentIndex)?.let { bean ->
                            bean.is_collect = it.is_collect
                        }
                        showCollectionStatus()
                    }
                }

            }
        )
    }

    private fun showCollectionStatus() {
        val bindingList = cetWordBean?.list ?: return
        // Returns quietly when the index is outside the loaded list, leaving the icons as they
        // were.
        if (bindingList.isNullOrEmpty() || currentIndex < 0 || currentIndex >= bindingList.size) return

        val isCollected = cetWordBean?.list?.get(currentIndex)?.is_collect == 1

        when (nightMode) {
            1 -> {
                if (isCollected) {
                    findViewById<ImageView>(R.id.iv_bottom_collect_status).setImageResource(R.mipmap.question_collect_select)
                    findViewById<ImageView>(R.id.iv_collect_status).setImageResource(R.mipmap.question_collect_select)
                } else {
                    findViewById<ImageView>(R.id.iv_collect_status).setImageResource(R.mipmap.question_collect_unselect_day)
                    findViewById<ImageView>(R.id.iv_bottom_collect_status).setImageResource(R.mipmap.question_collect_unselect_day)
                }
            }

            2 -> {
                if (isCollected) {
                    findViewById<ImageView>(R.id.iv_collect_status).setImageResource(R.mipmap.question_collect_select)
                    findViewById<ImageView>(R.id.iv_bottom_collect_status).setImageResource(R.mipmap.question_collect_select)
                } else {
                    findViewById<ImageView>(R.id.iv_collect_status).setImageResource(R.mipmap.question_collect_unselect_night)
                    findViewById<ImageView>(R.id.iv_bottom_collect_status).setImageResource(R.mipmap.question_collect_unselect_night)
                }
            }
        }

    }

    @SuppressLint("SetTextI18n")
    internal fun showIsLearnedWord() {
        // Reads cetWordBean.list at currentIndex without a bounds check, so currentIndex must lie
        // inside the loaded list. A learned word shows the greyed "撤销" and any other word shows
        // the green "已学会".
        val learnedStatus = cetWordBean?.list?.get(currentIndex)?.is_learned == 1
        if (learnedStatus) {
            findViewById<TextView>(R.id.tv_learned_status).text = "撤销"
            tvShowGray(findViewById<TextView>(R.id.tv_learned_status))
        } else {
            findViewById<TextView>(R.id.tv_learned_status).text = "已学会"
            if (nightMode == 1) {
                tvShowContinueGreen(findViewById<TextView>(R.id.tv_learned_status))
            } else {
                tvShowContinueGreenNight(findViewById<TextView>(R.id.tv_learned_status))
            }
        }
    }

    private fun exitAnswerPop() {
        ExitPopUtils.showCommonGreenPop(
            mContext,
            "提示",
            "本次计划未完成，是否确定要提前离开?",
            "退出",
            "继续答题",
            nightMode
        )
        // The left ("退出") button decides what leaving means per mode: mode 1 submits with isback
        // set, mode 2 saves progress and finishes, and mode 8 just finishes. Any other mode does
        // nothing here.
        ExitPopUtils.setLeftClickListener {
            when (currentStudyMode) {
                1 -> {// 组合模式
                    commitEnglishWordCollocation(true)
                }

                2 -> {
                    //状态暂存
                    if (wordCommitType != 3) {
                        // Saves the whole sheet, the word list with its appended repeats, the
                        // index and the elapsed time. On restore, dealEveryDayData takes the
                        // position from the sheet's size, not from the saved index.
                        WordRecordHelper.saveRecord(
                            sectionId,
                            GsonUtil.GsonString(WordInfoBean().apply {
                                this.sheetList = this@WordPricticeActivity.sheetList
                                this.cetWordBean = this@WordPricticeActivity.cetWordBean?.list ?: mutableListOf()
                            }),
                            currentIndex,
                            incrementalTimer?.studyTime ?: 0L
                        )
                    }
                    finish() // 强制结束当前页面
                }

                8 -> {
                    finish()
                }
            }
        }
    }

    /**
     * The parameter shadows the field of the same name. The left button submits through the mode's
     * endpoint, and the right one only closes the dialog.
     */
    private fun isContineAnswerPop(currentStudyMode: Int) {

        val tipsDialog = TipsDialog(mContext, "提示", "是否提交答题卡", "提交", "继续答题", nightMode)
        tipsDialog.setCanceledOnTouchOutside(true)
        tipsDialog.setShowRightBtn()
        tipsDialog.setOnLeftClickListener {
            if (currentStudyMode == 1) {
                commitEnglishWordCollocation(false)
            } else if (currentStudyMode == 2) {
                englishWord(false)
            }
            tipsDialog.dismiss()
        }
        tipsDialog.setOnRightClickListener { tipsDialog.dismiss() }
        tipsDialog.show()
    }

    override fun onClick(v: View?) {
        // Every click in this activity goes through one 1000 ms debounce, so a second tap within a
        // second is dropped.
        if (!ButtonUtils.isFastDoubleClick(-1, 1000)) {
            when (v?.id) {
                R.id.iv_back, R.id.iv_back2 -> {
                    when (currentStudyMode) {
                        1, 8 -> {
                            // 答题卡中全部未答时直接退出，否则弹窗确认
                            val answeredSize = sheetList.count { it.result == 2 }
                            if (answeredSize == sheetList.size) {
                                finish()
                            } else {
                                exitAnswerPop()// 确认是否提前退出
                            }
                        }

                        2 -> {
                            exitAnswerPop()// 确认是否提前退出
                        }

                        else -> {
                            // Leaving a mode-7 session opened from the wrong-word book first
                            // submits the review. Every other browse mode just closes.
                            if (currentStudyMode == 7 && isErrorBook) {
                                submitWordWrongReview()
                            } else {
                                finish()
                            }
                        }
                    }
                }

                R.id.iv_collect_status, R.id.ll_collect_status -> englishWordCollect() // 收藏、取消
                R.id.iv_setting, R.id.ll_setting -> {
                    val clBase = findViewById<ConstraintLayout>(R.id.layout_base)
                    CommonPopUtils.showWordSettingPop(
                        mContext,
                        clBase,
                        nightMode,
                        fontSize,
                        autoVoice,
                        voiceType
                    )
                    // The pop-up listeners are registered again each time the pop-up opens. A
                    // night-mode change restyles the bars, this screen, the current page and its
                    // neighbours.
                    CommonPopUtils.setChangeModeListener { mode ->
                        Logger.e("mode = $mode")
                        nightMode = mode
                        initStatuBar()
                        changeModeUI()
                        currentFragment?.let {
                            it.changeNightMode(nightMode)
                        }
                        refreshNearFragment(currentIndex)
                    }
                    CommonPopUtils.setChangeSizeModeListener { size ->
                        Logger.e("size = $size")
                        fontSize = size
                        changeSizeUI()
                    }
                    // Takes effect at the next onPageSelected, not on the word already showing.
                    CommonPopUtils.setChangeAutoModeListener { isAuto -> autoVoice = isAuto }
                    // The lambda parameter named autoVoice holds the chosen voice type and shadows
                    // the field. Only the current page switches its display right away.
                    CommonPopUtils.setChangeVoiceTypeModeListener { autoVoice ->
                        voiceType = autoVoice
                        when (voiceType) {
                            1 -> { // 美音
                                currentFragment?.showAmerican()
                            }

                            2 -> { // 英音
                                currentFragment?.showEnglish()
                            }

                        }
                    }

                }

                R.id.tv_learned_status -> exchangeEnglishWordStatus()

                R.id.tv_continue -> {
                    when (currentStudyMode) {
                        1 -> {
                                if (findViewById<TextView>(R.id.tv_continue).text == "继续") {
                                    // Pre-increments the field and writes the same value back.
                                    // Setting currentItem then fires onPageSelected, which
                                    // refreshes everything for the new page.
                                    val currentIndex = ++this.currentIndex
                                    currentFragment = mFragments[currentIndex] as WordPricticeFragment
                                    this.currentIndex = currentIndex
                                    findViewById<SwitchViewPager>(R.id.v_pager).currentItem =
                                        this.currentIndex
                                } else {
                                    // 查看sheetList中未答的题目数量
                                    val answeredSize = sheetList.count { it.result == 2 }
                                    if (answeredSize == sheetList.size) {
                                        ToastUtils.showToastSafe("请答题")
                                    } else {
                                        isContineAnswerPop(currentStudyMode) // 提交答题卡
                                    }
                                }
                        }

                        2, 7, 8 -> {
                            // Modes 2, 7 and 8 need an answer on the current page before moving
                            // on. In mode 7, normalLastOrFirstTopic always labels the button "继续",
                            // so only modes 2 and 8 can reach the submit branch.
                            if (TextUtils.isEmpty(currentFragment?.myAnswer)) {
                                ToastUtils.showToastSafe("请答题")
                            } else if (findViewById<TextView>(R.id.tv_continue).text == "继续") {
                                // In mode 7 the next page may still be loading.
                                if (currentIndex + 1 >= mFragments.size) return
                                currentIndex++
                                findViewById<SwitchViewPager>(R.id.v_pager).currentItem = currentIndex
                            } else {
                                if (currentStudyMode == 2) {
                                    isContineAnswerPop(currentStudyMode) // 提交答题卡
                                }
                                if (currentStudyMode == 8) {
                                    companionStudySubmit()
                                }
                            }
                        }

                        else -> {
                            // 直接进行下一题
                            if (this.currentIndex + 1 >= mFragments.size) return
                            val currentIndex = ++this.currentIndex
                            currentFragment = mFragments[currentIndex] as WordPricticeFragment
                            this.currentIndex = currentIndex
                            findViewById<SwitchViewPager>(R.id.v_pager).currentItem = this.currentIndex
                        }

                    }
                }

                R.id.tv_group_next -> {
                    val currentIndex = ++this.currentIndex
                    currentFragment = mFragments[currentIndex] as WordPricticeFragment
                    this.currentIndex = currentIndex
                    findViewById<SwitchViewPager>(R.id.v_pager).currentItem = this.currentIndex
                }

                R.id.tv_group_confirm, R.id.tv_group_confirm2 -> {
                    // 查看sheetList中未答的题目数量
                    val answeredSize = sheetList.count { it.result == 2 }
                    if (answeredSize == sheetList.size) {
                        ToastUtils.showToastSafe("请答题")
                    } else {
                        commitEnglishWordCollocation(false) // 提交组合模式答题卡
                    }

                }

                R.id.cl_test_mode -> { // 点听说模式
                    changeTestMode()
                    return
                }

                R.id.cl_study_mode -> {// 点注释模式
                    changeStudyMode()
                    return
                }

            }
        }
    }

    private fun changeTestMode() {
        // The tab indicator, the current page and its attached neighbours all switch together, so
        // a swipe does not reveal a page still in the old mode.
        currentAnswerMode = "cet_test_mode"
        findViewById<View>(R.id.view_test).visibility = View.VISIBLE
        findViewById<View>(R.id.view_study).visibility = View.GONE
        currentFragment?.changeAnswerMode(currentAnswerMode)
        refreshNearAnswerMode(currentIndex)
        initGroupTitle()

    }

    private fun changeStudyMode() {
        currentAnswerMode = "cet_study_mode"
        findViewById<View>(R.id.view_test).visibility = View.GONE
        findViewById<View>(R.id.view_study).visibility = View.VISIBLE
        currentFragment?.changeAnswerMode(currentAnswerMode)
        refreshNearAnswerMode(currentIndex)
        initGroupTitle()

    }

    private fun changeSizeUI() {
        // The title size is 12 sp plus a step per level, for example fontSize 3 gives 12 + 4 = 16
        // sp. An unknown level keeps 12 sp.
        var delta = 0F
        when (fontSize) {
            1 -> delta = 0F
            2 -> delta = 2F
            3 -> delta = 4F
        }
        findViewById<TextView>(R.id.tv_title).textSize = delta + 12F // 单词学习标题

        currentFragment?.changeSize(fontSize)
        currentFragment?.changeChildSize(fontSize)
    }

    private fun changeModeUI() {
        // 底部，右边按钮
        initGroupTitle()
        initButtomBtn()
        when (nightMode) {

            1 -> {
                findViewById<ImageView>(R.id.iv_bg).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.layout_base).setBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.trans
                    )
                )
                findViewById<LinearLayoutCompat>(R.id.ll_bottom).setBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.white
                    )
                )

                findViewById<ImageView>(R.id.iv_setting2).setImageResource(R.mipmap.question_setting_black)
                findViewById<ImageView>(R.id.iv_setting).setImageResource(R.mipmap.question_setting_black)
                findViewById<ImageView>(R.id.iv_learned_status).setImageResource(R.mipmap.word_delete_black)
                findViewById<TextView>(R.id.tv_time).setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.text_level1
                    )
                )
                findViewById<TextView>(R.id.tv_title).setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.text_level1
                    )
                )
                findViewById<ImageView>(R.id.iv_back).setImageResource(R.mipmap.back)
                findViewById<ImageView>(R.id.iv_back2).setImageResource(R.mipmap.back)

                findViewById<ProgressBar>(R.id.progress_bar).progressDrawable =
                    ContextCompat.getDrawable(mContext, R.drawable.progressbar_bg_green)
                findViewById<View>(R.id.view_test).setBackgroundResource(R.drawable.shape_corner_25_base_green)
                findViewById<View>(R.id.view_study).setBackgroundResource(R.drawable.shape_corner_25_base_green)
                tvShowContinueGreen(findViewById<TextView>(R.id.tv_learned_status))

            }

            2 -> {
                findViewById<ImageView>(R.id.iv_bg).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.layout_base).setBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.dark_bg
                    )
                )
                findViewById<LinearLayoutCompat>(R.id.ll_bottom).setBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.dark_bg
                    )
                )
                findViewById<ImageView>(R.id.iv_setting2).setImageResource(R.mipmap.question_setting_white)
                findViewById<ImageView>(R.id.iv_setting).setImageResource(R.mipmap.question_setting_white)
                findViewById<ImageView>(R.id.iv_learned_status).setImageResource(R.mipmap.word_delete_black)
                findViewById<TextView>(R.id.tv_time).setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.text_efefef
                    )
                )
                findViewById<TextView>(R.id.tv_title).setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.text_efefef
                    )
                )

                findViewById<ImageView>(R.id.iv_back).setImageResource(R.mipmap.back_gray)
                findViewById<ImageView>(R.id.iv_back2).setImageResource(R.mipmap.back_gray)
                findViewById<ProgressBar>(R.id.progress_bar).progressDrawable =
                    ContextCompat.getDrawable(mContext, R.drawable.progressbar_bg_green_dark)
                findViewById<View>(R.id.view_test).setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
                findViewById<View>(R.id.view_study).setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
                tvShowContinueGreenNight(findViewById<TextView>(R.id.tv_learned_status))

            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun startCountDown() {
        // Reuses an existing timer, so calling this twice does not create a second one.
        if (incrementalTimer == null) {
            incrementalTimer = CustomIncrementalTimer()
        }
        incrementalTimer!!.start()
    }

    @SuppressLint("SetTextI18n")
    private fun startCountDown(startTime: Long) {
        // The saved time is applied only when the timer is created here. If a timer already
        // exists, it keeps its own time.
        if (incrementalTimer == null) {
            incrementalTimer = CustomIncrementalTimer()
            incrementalTimer?.studyTime = startTime
        }
        incrementalTimer?.start()
    }

    private fun getFragmentSafe(index: Int): WordPricticeFragment? {
        // Out-of-range indexes give null, so the neighbour lookups at position 0 or on the last
        // page are skipped.
        return mFragments.getOrNull(index) as? WordPricticeFragment
    }

    // 刷新当前及相邻页面的显示设置
    private fun refreshNearFragment(position: Int) {
        // Only fragments that are attached get restyled.
        getFragmentSafe(position)?.takeIf { it.isAdded }?.apply {
            changeNightMode(nightMode)
            changeSize(fontSize)
            changeChildSize(fontSize)
            changeAnswerMode(currentAnswerMode)
        }
        getFragmentSafe(position - 1)?.takeIf { it.isAdded }?.apply {
            changeNightMode(nightMode)
            changeSize(fontSize)
            changeChildSize(fontSize)
            changeAnswerMode(currentAnswerMode)
        }
        getFragmentSafe(position + 1)?.takeIf { it.isAdded }?.apply {
            changeNightMode(nightMode)
            changeSize(fontSize)
            changeChildSize(fontSize)
            changeAnswerMode(currentAnswerMode)
        }
    }

    // 刷新相邻页面的答题模式
    private fun refreshNearAnswerMode(position: Int) {
        // The current page is left out because the callers have already switched it themselves.
        getFragmentSafe(position - 1)?.takeIf { it.isAdded }?.apply {
            changeAnswerMode(currentAnswerMode)
        }
        getFragmentSafe(position + 1)?.takeIf { it.isAdded }?.apply {
            changeAnswerMode(currentAnswerMode)
        }
    }

    /**
     * 进度条和title的显示控制
     */
    private fun showProgressAndTitle() {
        // Mode 2 measures progress by correct answers, for example 3 of 10 gives 30. The other
        // modes use the position, for example index 4 of 20 gives 5 * 100 / 20 = 25. A totalSize
        // of 0 leaves the bar untouched.
        when (currentStudyMode) {
            2 -> { // 每日一学（组合）
                findViewById<TextView>(R.id.tv_title)
                    .text = "单词学习$learnedWordCount/$totalSize"
                if(totalSize!=0){
                    findViewById<ProgressBar>(R.id.progress_bar)
                        .progress = learnedWordCount*100 / totalSize
                }
            }

            else -> {
                findViewById<TextView>(R.id.tv_title)
                    .text = "单词学习${currentIndex + 1}/$totalSize"
                if(totalSize!=0){
                    findViewById<ProgressBar>(R.id.progress_bar)
                        .progress = (currentIndex + 1) * 100/ totalSize
                }
            }
        }
    }

    private fun refreshCurrentFragment() {
        // Reapplies only the font size, and only to the current page.
        currentFragment?.let {
            it.changeSize(fontSize)
            it.changeChildSize(fontSize)
        }
    }

    fun initImmersionBar() {
        // Runs first in onCreate, before the preferences are read. initStatuBar later overrides
        // these colours for the chosen day or night mode.
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .navigationBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()
    }

    /**
     * Day style for an active button: green text on a light-green background.
     */
    private fun tvShowContinueGreen(tvContinue: TextView) {
        tvContinue.setTextColor(ContextCompat.getColor(mContext, R.color.base_green))
        tvContinue.setBackgroundResource(R.drawable.shape_corner_25_e0fff5)
    }

    /**
     * Night style for an active button.
     */
    private fun tvShowContinueGreenNight(tvContinue: TextView) {
        tvContinue.setTextColor(Color.parseColor("#004932"))
        tvContinue.setBackgroundResource(R.drawable.shape_corner_25_81a59a)
    }

    /**
     * Day style for a submit button: white text on solid green.
     */
    private fun tvShowCommitGreenDay(tvContinue: TextView) {
        tvContinue.setTextColor(ContextCompat.getColor(mContext, R.color.white))
        tvContinue.setBackgroundResource(R.drawable.shape_corner_25_base_green)
    }

    /**
     * Night style for a submit button.
     */
    private fun tvShowCommitGreenNight(tvContinue: TextView) {
        tvContinue.setTextColor(Color.parseColor("#EFEFEF"))
        tvContinue.setBackgroundResource(R.drawable.shape_corner_25_007550)
    }

    /**
     * Greyed style, used for the disabled last-item button and the learned toggle's "撤销" state.
     */
    private fun tvShowGray(tvContinue: TextView) {
        tvContinue.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
        tvContinue.setBackgroundResource(R.drawable.shape_corner_25_f6f6f6)
    }

    /**
     * Delivered on the main thread, so UI changes can be made directly. Only answer events are
     * handled, and the result is read from currentFragment, so that must be the answered page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MyEvent) {
        if (event.type == MyEvent.REFRESH_CET_WORD_ANSWER) {

            when (currentFragment?.answerResult) {

                1 -> { // 答对
                    // A bounds check guards the write. If myAnswer is null, the stored answer is
                    // the string "null", because toString is called on the nullable value.
                    if (currentIndex < sheetList.size && currentIndex >= 0) {
                        sheetList[currentIndex].result = 1
                        sheetList[currentIndex].answer = mutableListOf<String>(
                            (currentFragment?.myAnswer).toString()
                        )
                    }
                    when (currentStudyMode) {
                        2 -> {
                            // When a next word exists, an entry is queued for it, numbered with
                            // the current list size. The page for that word is built further down.
                            if ((cetWordBean?.list?.size ?: 0) > (currentIndex + 1)) { // 还有下一题
                                val question_id = cetWordBean?.list?.get(currentIndex + 1)?.question_id
                                sheetList.add(
                                    AnswerSheetBean(
                                        mutableListOf<String>(),
                                        question_id,
                                        cetWordBean?.list?.size ?: 0,
                                        2
                                    )
                                )
                            }
                            learnedWordCount++
                            normalLastOrFirstTopic()
                            if (findViewById<TextView>(R.id.tv_continue).text == "继续") {
                                cetWordBean?.list?.let {
                                    mTitles.add("")
                                    val fragment = WordPricticeFragment()
                                    val bundle = Bundle().apply {
                                        // For example, with 10 words at index 3, the page for word
                                        // 4 is appended and the pager moves to it at once.
                                        putParcelable("bean", it[currentIndex + 1])
                                        putInt("studyMode", currentStudyMode) // 例如 1: 组合模式
                                        putInt("subject_id", subjectId)
                                    }
                                    fragment.arguments = bundle
                                    mFragments.add(fragment)
                                }
                                pagerAdapter?.notifyDataSetChanged()
                                currentIndex++
                                findViewById<SwitchViewPager>(R.id.v_pager).currentItem =
                                    currentIndex
                                Logger.e("$TAG ANSWER_RESULT_RIGHT = ${sheetList}  cetWordBean.list = ${cetWordBean?.list?.size}")
                            }
                        }

                        7, 8 -> {
                            if (currentStudyMode == 8) {
                                normalLastOrFirstTopic()
                            }
                            // A correct answer in mode 7 or 8 appends the next page when it is
                            // loaded and advances. If addOneData has only started a page request,
                            // the index stays put until handleLazyLoadResponse adds the page.
                            if (findViewById<TextView>(R.id.tv_continue).text == "继续") {
                                addOneData()
                                if (currentIndex + 1 < mFragments.size) {
                                    currentIndex++
                                    findViewById<SwitchViewPager>(R.id.v_pager).currentItem = currentIndex
                                }
                            }
                        }
                    }
                }

                0 -> { // 答错
                    if (currentIndex < sheetList.size && currentIndex >= 0) {
                        sheetList[currentIndex].result = 0
                        sheetList[currentIndex].answer = mutableListOf<String>(
                            (currentFragment?.myAnswer).toString()
                        )
                    }

                    when (currentStudyMode) {
                        2 -> {
                            // A wrong answer re-queues a copy of the word at the end of the list.
                            // For example, a miss at index 3 of 10 makes the list 11 long with the
                            // copy at index 10.
                            cetWordBean?.list?.get(currentIndex)?.let { wordBean ->
                                val tempBean: WordBean = wordBean.copy()
                                cetWordBean?.list?.add(tempBean) // 加入错误的题目
                            }
                            sheetList.add(
                                AnswerSheetBean(
                                    mutableListOf<String>(),
                                    cetWordBean?.list?.get(currentIndex + 1)?.question_id,
                                    cetWordBean?.list?.size ?: 0,
                                    2
                                )
                            ) // 需要创建一个新的，放在最后
                            normalLastOrFirstTopic()
                            Logger.e("$TAG ANSWER_RESULT_ERROR = ${sheetList}  cetWordBean.list = ${cetWordBean?.list?.size}")
                            // The next page is appended, but currentIndex does not move, so the
                            // user reviews the wrong answer and then presses continue.
                            if (findViewById<TextView>(R.id.tv_continue).text == "继续") {
                                cetWordBean?.list?.let {
                                    mTitles.add("")
                                    val fragment = WordPricticeFragment()
                                    val bundle = Bundle().apply {
                                        putParcelable("bean", it[currentIndex + 1])
                                        putInt("studyMode", currentStudyMode) // 例如 1: 组合模式
                                        putInt("subject_id", subjectId)
                                    }
                                    fragment.arguments = bundle
                                    mFragments.add(fragment)
                                    pagerAdapter?.notifyDataSetChanged()
                                }
                            }
                        }

                        7, 8 -> {
                            if (currentStudyMode == 8) {
                                normalLastOrFirstTopic()
                            }
                            // Mode 7 or 8 after a wrong answer: the next page is appended, but the
                            // pager does not advance, so the user moves on with the continue
                            // button.
                            if (findViewById<TextView>(R.id.tv_continue).text == "继续") {
                                addOneData()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Because the system back key does nothing, the per-mode exit, submit and save steps run only
     * from the back buttons handled in onClick.
     */
    override fun onBackPressed() {
        // 不执行任何操作，拦截返回键
    }

}
