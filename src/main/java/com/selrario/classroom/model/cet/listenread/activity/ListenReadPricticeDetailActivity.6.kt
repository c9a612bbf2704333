package com.selrario.classroom.model.cet.listenread.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseImmActivity
import com.selrario.classroom.base.BasePagerAdapter
import com.selrario.classroom.base.CetBaseExamChildFragment
import com.selrario.classroom.model.cet.listenread.CetTopicManager
import com.selrario.classroom.model.cet.listenread.ListenReadUIManager
import com.selrario.classroom.model.cet.listenread.bean.ListenReadGroupQuestionBean
import com.selrario.classroom.model.cet.listenread.fragment.CarefulReadChildFragment
import com.selrario.classroom.model.cet.listenread.fragment.ListenPricticeChildFragment
import com.selrario.classroom.model.cet.listenread.fragment.LongReadChildFragment
import com.selrario.classroom.model.cet.listenread.fragment.WordMeanChildFragment
import com.selrario.classroom.model.cet.listenread.fragment.WriteTransChildFragment
import com.selrario.classroom.thirdext.superplayer.ui.view.PointSeekBar
import com.selrario.classroom.utils.MediaPlayerSingleton
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.ScrollUtils
import com.selrario.classroom.utils.TimeUtil
import com.selrario.classroom.widget.countdown.CustomIncrementalTimer

class ListenReadPricticeDetailActivity : BaseImmActivity(), View.OnClickListener,
    PointSeekBar.OnSeekBarChangeListener {
    var cetType = 0
    private var questionType = 0
    private var examTime = 0//考试限定时间
    private var studyIndex = 1
    private var nightMode = SPUtil.getInt("day_or_night_mode", 1)
    private var fontSize = SPUtil.getInt("font_size_mode", 2)

    val mFragments: MutableList<Fragment> = ArrayList()
    private val mTitles: MutableList<String> = ArrayList()
    private lateinit var pagerAdapter: BasePagerAdapter

    var incrementalTimer: CustomIncrementalTimer? = null

    private var currentListenAudio = ""
    private lateinit var player: MediaPlayerSingleton

    private lateinit var uiManager: ListenReadUIManager

    private var isTranMode = false

    //初始化题目页面
    private fun initReadData() {
        // Any audio from the previous page set is stopped and forgotten before the new pages are
        // built.
        currentListenAudio = ""
        player.stop()

        findViewById<TextView>(R.id.tv_title).text =
            (CetTopicManager.pageList[CetTopicManager.currentChapterIndex] as ListenReadGroupQuestionBean).content

        addChildFragment()
        // The adapter is built only after addChildFragment has filled mFragments and mTitles,
        // since it takes both lists as they stand.
        pagerAdapter = BasePagerAdapter(supportFragmentManager, mFragments, mTitles)
        ScrollUtils.setViewPagerScrollSpeed(findViewById(R.id.v_pager_read), 300)
        findViewById<ViewPager>(R.id.v_pager_read).adapter = pagerAdapter
        // Keeping every page alive means the fragments in mFragments stay attached, so the mode
        // and font loops can reach each one's views.
        findViewById<ViewPager>(R.id.v_pager_read).offscreenPageLimit = mTitles.size
        findViewById<SlidingTabLayout>(R.id.up_tabLayout_read).setViewPager(findViewById(R.id.v_pager_read))
        findViewById<ViewPager>(R.id.v_pager_read).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                studyIndex =
                    (CetTopicManager.pageList[CetTopicManager.currentChapterIndex] as ListenReadGroupQuestionBean).question?.get(position)?.question_sort
                        ?: 0
                // currentQuestionIndex is set before the UI refresh calls below, which read it to
                // show the state of the newly selected page.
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
                // Only word-meaning pages get an explicit refresh on selection; the cast assumes
                // every fragment in mFragments is a WordMeanChildFragment while questionType is 2.
                if (questionType == 2) {
                    (mFragments.get(CetTopicManager.currentQuestionIndex) as WordMeanChildFragment).refreshChildView()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    //添加子Fragment
    private fun addChildFragment() {
        val list = (CetTopicManager.pageList[CetTopicManager.currentChapterIndex] as ListenReadGroupQuestionBean).question
        list?.let {
            // One title and one fragment are added per question, so titles and fragments line up
            // by index with the question list.
            for (j in 0 until list.size) {
                when (cetType) {
                    5, 6 -> {
                        // Writing and translation pages always get the same title, and the tab
                        // strip is hidden for them below.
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
                // The fragment type follows questionType, not cetType; the casts in
                // changeChildModeUI and changeChildSizeUI rely on all fragments sharing this one
                // type.
                val fragment: CetBaseExamChildFragment = when (questionType) {
                    1 -> {
                        ListenPricticeChildFragment().apply {
                            // Choosing an answer moves on to the next question within this chapter
                            // only.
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
                        // For questionType outside 1..6 a second title is added here on top of the
                        // one from the cetType branch, so mTitles can end up longer than
                        // mFragments for this page set.
                        mTitles.add(list[j].number.toString())
                        CarefulReadChildFragment()
                    }
                }
                val bundle = Bundle()
                // Each child receives its own question, the current tran mode, the group
                // translation and cetType; these are read when the fragment is created.
                bundle.putParcelable("bean", list[j])
                bundle.putBoolean("is_tran_mode", isTranMode)
                bundle.putString(
                    "tran_content",
                    (CetTopicManager.pageList[CetTopicManager.currentChapterIndex] as ListenReadGroupQuestionBean).translation
                )
                bundle.putInt("cet_type", cetType)
                fragment.arguments = bundle
                mFragments.add(fragment)
            }
        }
    }

    //初始化底部按钮
    fun initBottom() {
        studyIndex = 1
        changeTvAnswerCard()
        // With one page set only the single confirm bar is shown, with more the multi bar; an
        // empty pageList shows neither.
        if (CetTopicManager.pageList.size == 1) {
            findViewById<LinearLayoutCompat>(R.id.ll_single_confirm).toggleView(true)
        } else if (CetTopicManager.pageList.size > 1) {
            findViewById<LinearLayoutCompat>(R.id.ll_mult_confirm).toggleView(true)
        }
    }

    //定时器 正计时
    fun startCountDown() {
        // The timer is reused across calls, so calling startCountDown again starts the existing
        // instance rather than creating a second one.
        if (incrementalTimer == null) {
            incrementalTimer = CustomIncrementalTimer()
        }
        // The listener is set after start(), so ticks delivered before setTimeCountDownListener
        // runs do not update tv_time.
        incrementalTimer!!.start()
        incrementalTimer?.setTimeCountDownListener {
            findViewById<TextView>(R.id.tv_time).text = TimeUtil.formattedTime(it)
            // examTime is in minutes and the timer value in seconds, so examTime 30 fires at 1800;
            // the check is an exact match, so a skipped tick means no prompt.
            if (examTime * 60 == it.toInt()) {
                if (cetType == 2)
                //到达限定时间时弹出结束提示
                    showFinishExamPop()
            }
        }
    }

    //统一刷新模式
    internal fun changeModeUI() {
        changeTvAnswerCard()
        // nightMode 1 is day and 2 is night; any other stored value leaves the UI as it is.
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
        // Applies the current mode to every child fragment; questionType outside 1..6 changes
        // nothing.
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
        // Every child gets the same fontSize value read from SPUtil, defaulting to 2.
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
}
