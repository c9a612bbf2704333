package com.selrario.classroom.model.cet.listenread.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseImmActivity
import com.selrario.classroom.base.BasePagerAdapter
import com.selrario.classroom.model.cet.listenread.CetTopicManager
import com.selrario.classroom.model.cet.listenread.ListenReadUIManager
import com.selrario.classroom.model.cet.listenread.bean.ListenReadGroupQuestionBean
import com.selrario.classroom.thirdext.superplayer.ui.view.PointSeekBar
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.LocalDataHelper
import com.selrario.classroom.utils.MediaPlayerSingleton
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.ScrollUtils
import com.selrario.classroom.utils.StringUtils
import org.sufficientlysecure.htmltextview.HtmlTextView

class ListenReadPricticeDetailActivity : BaseImmActivity(), View.OnClickListener,
    PointSeekBar.OnSeekBarChangeListener {
    internal var cetType: Int = 0
    private var isTranMode = false
    private var questionType: Int = 0
    private var studyIndex = 1
    private lateinit var player: MediaPlayerSingleton

    private var mFragments: MutableList<Fragment> = ArrayList()
    private var mTitles: MutableList<String> = ArrayList()
    private var pagerAdapter: BasePagerAdapter? = null
    private var nightMode = SPUtil.getInt("day_or_night_mode", 1)
    private lateinit var uiManager: ListenReadUIManager

    private var currentListenAudio = ""//试卷中的audio

    private fun listenShowQuestionTitle() {
        // Types 2, 4 and 7 take the chapter-based title only for listening; for other question
        // types the title is hidden.
        if (cetType == 2 || cetType == 4 || cetType == 7) {
            if (questionType == 1) {
                findViewById<TextView>(R.id.tv_real_exam_question_title).visibility = View.VISIBLE
                CetTopicManager.currentQuestion
                findViewById<TextView>(R.id.tv_real_exam_question_title).text =
                    CetTopicManager.getListenQuestionTitleByChapter()
            } else {
                findViewById<TextView>(R.id.tv_real_exam_question_title).visibility = View.GONE
            }
        }
        if ((cetType == 1 || cetType == 3) && questionType == 1) {
            // The guard only covers an empty page list; currentChapterIndex must still be within
            // pageList, and the page must be a ListenReadGroupQuestionBean with a non-null
            // question list, or the !! throws.
            if (CetTopicManager.pageList.size > 0) {
                findViewById<TextView>(R.id.tv_real_exam_question_title).visibility = View.VISIBLE
                // Title range comes from the first and last question numbers of the current
                // chapter; for example numbers 16 to 25 give begin=16, end=25. An empty question
                // list would throw on last().
                val end =
                    (CetTopicManager.pageList[CetTopicManager.currentChapterIndex] as ListenReadGroupQuestionBean?)!!.question!!.last().number
                val begin =
                    (CetTopicManager.pageList[CetTopicManager.currentChapterIndex] as ListenReadGroupQuestionBean?)!!.question!![0].number
                findViewById<TextView>(R.id.tv_real_exam_question_title).text =
                    CetTopicManager.getListenQuestionTitleByIndex(begin, end)
            }
        }

        // For types 9 and 10, subjective writing and translation (5 and 6) show a notice that they
        // are not graded automatically.
        if (cetType == 10 || cetType == 9) {
            if (questionType == 5 || questionType == 6) {
                findViewById<TextView>(R.id.tv_real_exam_question_title).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_real_exam_question_title).text = "注:主观题不支持批改，可参考答案自查"
            } else {
                findViewById<TextView>(R.id.tv_real_exam_question_title).visibility = View.GONE
            }
        }
    }

    fun loadPageDataByType(type: Int?) {
        // A null type falls back to 1, so callers without a type get the listening layout.
        questionType = type ?: 1
        if (questionType == 1) {
            findViewById<TextView>(R.id.tv_real_exam_type).text = getListenTitle()
        } else {
            findViewById<TextView>(R.id.tv_real_exam_type).text = LocalDataHelper.realExamType(questionType)
        }
        // Titles and fragments are cleared before each load so the pager built in initListenData
        // holds only the current chapter's pages.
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
                // Compare before preparing: the player is restarted only when the chapter's audio
                // differs from what is already loaded, so switching back to the same chapter keeps
                // playback position. A null listen_audio is treated as "", matching the empty
                // value stored when leaving listening.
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
            5, 6 -> {
                // Clearing the remembered audio here makes the next return to a listening chapter
                // always call prepareAsync again, even if it is the same chapter audio, since the
                // player was stopped.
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
                    // Only the first user_answer entry is shown; it may be an image URL (a
                    // photographed answer) or text, and the layout switches between the picture
                    // and text panels accordingly.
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

                    // This branch runs only when cetType is not 7, 8, 9 or 10, so for cetType 3
                    // the explanation panels are set here, while showWrite handles 2, 4, 5 and 6.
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

    private fun showListen() {
        findViewById<LinearLayoutCompat>(R.id.cl_listen).visibility = View.VISIBLE
        findViewById<LinearLayoutCompat>(R.id.ll_read).visibility = View.GONE
        findViewById<LinearLayoutCompat>(R.id.ll_write).visibility = View.GONE
        findViewById<HtmlTextView>(R.id.tv_listen_source).text =
            (CetTopicManager.pageList[CetTopicManager.currentChapterIndex] as ListenReadGroupQuestionBean?)!!.content
        findViewById<HtmlTextView>(R.id.tv_listen_source_tran).text =
            (CetTopicManager.pageList[CetTopicManager.currentChapterIndex] as ListenReadGroupQuestionBean?)!!.translation
        // The background image appears only when nightMode is 1, the default read from
        // preferences; any other value hides it.
        if (nightMode == 1) {
            findViewById<ImageView>(R.id.iv_bg).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.iv_bg).visibility = View.GONE
        }
    }

    private fun showRead() {
        findViewById<LinearLayoutCompat>(R.id.cl_listen).visibility = View.GONE
        findViewById<LinearLayoutCompat>(R.id.ll_read).visibility = View.VISIBLE
        findViewById<LinearLayoutCompat>(R.id.ll_write).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_bg).visibility = View.GONE
    }

    private fun showWrite() {
        findViewById<ImageView>(R.id.iv_bg).visibility = View.GONE
        findViewById<LinearLayoutCompat>(R.id.cl_listen).visibility = View.GONE
        findViewById<LinearLayoutCompat>(R.id.ll_read).visibility = View.GONE
        findViewById<LinearLayoutCompat>(R.id.ll_write).visibility = View.VISIBLE

        when (cetType) {
            // Type 2 hides all three answer panels and shows the tip instead.
            2 -> {
                findViewById<TextView>(R.id.tv_write_tran_tip).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.cl_explain).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.cl_import_word).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.cl_objective_answer).visibility = View.GONE
            }
            // In translation mode only the objective answer is shown; otherwise the explanation
            // and key vocabulary are shown and the objective answer is hidden. Types not listed
            // leave these panels as they were.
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
        // Same comparison as in loadPageDataByType, with null audio counted as "". When they match
        // the player and its UI are left untouched.
        if (currentListenAudio == ((CetTopicManager.pageList[CetTopicManager.currentChapterIndex] as ListenReadGroupQuestionBean?)!!.listen_audio
                ?: "")
        ) {
            return
        }
        player.prepareAsync(
            (CetTopicManager.pageList[CetTopicManager.currentChapterIndex] as ListenReadGroupQuestionBean?)!!.listen_audio
                ?: ""
        )
        // Progress text and play icon are reset because the newly prepared audio has not started
        // yet.
        findViewById<TextView>(R.id.tv_time_player).text = "00:00/00:00"
        uiManager.showPauseByNightMode(nightMode, findViewById<ImageView>(R.id.iv_play))
    }

    private fun initListenData() {
        addChildFragment()
        pagerAdapter = BasePagerAdapter(
            getSupportFragmentManager(),
            mFragments,
            mTitles
        )
        // Scroll speed is set before the adapter is attached so the first page change already uses
        // it.
        ScrollUtils.setViewPagerScrollSpeed(findViewById<ViewPager>(R.id.v_pager_listen), 300)
        findViewById<ViewPager>(R.id.v_pager_listen).setAdapter(pagerAdapter)
        // Keeping every page offscreen stops the pager from destroying question fragments while
        // the user swipes, so each page keeps its state.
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

            override fun onPageSelected(position: Int) {
                // studyIndex takes the question's question_sort, or 0 when the question list, the
                // item or its sort value is null.
                studyIndex =
                    (CetTopicManager.pageList[CetTopicManager.currentChapterIndex] as ListenReadGroupQuestionBean?)!!.question?.get(position)?.question_sort
                        ?: 0
                // currentQuestionIndex must be updated before the calls below, since they read the
                // current question from CetTopicManager.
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

}
