package com.selrario.classroom.model.cet.listenread.activity

import android.view.View
import android.widget.TextView
import com.flyco.tablayout.SlidingTabLayout
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseImmActivity
import com.selrario.classroom.model.cet.listenread.CetTopicManager
import com.selrario.classroom.model.cet.listenread.bean.ListenReadGroupQuestionBean
import com.selrario.classroom.thirdext.superplayer.ui.view.PointSeekBar
import com.selrario.classroom.utils.MediaPlayerSingleton
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.widget.TipsDialog

class ListenReadPricticeDetailActivity : BaseImmActivity(), View.OnClickListener, PointSeekBar.OnSeekBarChangeListener {
    var cetType = 0

    private lateinit var player: MediaPlayerSingleton

    private var questionType = 0//纯随堂练习和随机组卷是2,听力部分或者历年真题是3,课程课件练习是4
    private var studyIndex = 1//当前题目的索引值

    //1是白天模式，0是夜晚模式
    private var nightMode = SPUtil.getInt("day_or_night_mode", 1)
    private var mTitles: MutableList<String> = mutableListOf()


    private fun showFinishExamPop() {
        val dialog = TipsDialog(
            this, "提示", "考试时间结束，是否提交答题卡？", "继续做题", "立即提交", nightMode
        )
        // Both buttons and an outside tap leave the dialog open or closed without submitting; only
        // the right button submits.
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

    private fun commitAnswerCardByType() {
        // cetType values without a branch here submit nothing.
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


    override fun onProgressChanged(seekBar: PointSeekBar?, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            // progress is a 0..100 percentage of the track, so a 40% drag on a 250000 ms clip
            // seeks to 250000 * 40 / 100 = 100000 ms; multiplying before dividing keeps the
            // integer result from truncating to zero.
            val duration: Int = player.mediaPlayer.duration * progress / 100
            player.mediaPlayer.seekTo(duration)
        }
    }

    private var isUpdatingSeekBar = false//默认指示当前SeekBar是否正在更新

    /**
     * While the finger is down the flag stays false so playback updates do not pull the thumb away
     * from the drag; it is set back to true on release.
     */
    override fun onStartTrackingTouch(seekBar: PointSeekBar?) {
        //当开始拖动seekBar的时候将正在更新的标志设置为false也就是说，不更新seekBar
        isUpdatingSeekBar = false
    }

    override fun onStopTrackingTouch(seekBar: PointSeekBar?) {
        isUpdatingSeekBar = true
    }

    /**
     * Moves only within the current chapter; at its last question the call is a no-op and the
     * chapter never changes.
     */
    private fun nextQuestionNoJumpChapter() {
        val questions =
            (CetTopicManager.pageList[CetTopicManager.currentChapterIndex] as ListenReadGroupQuestionBean).question
        val lastQuestionIndex = (questions?.size ?: 0) - 1
        if (CetTopicManager.currentQuestionIndex < lastQuestionIndex) {
            CetTopicManager.currentQuestionIndex++
            upDataStudyIndex(CetTopicManager.currentQuestionIndex)
        }
    }

    private fun preQuestionNoJumpChapter() {
        if (CetTopicManager.currentQuestionIndex > 0) {
            CetTopicManager.currentQuestionIndex--
            upDataStudyIndex(CetTopicManager.currentQuestionIndex)
        }
    }

    private fun previousQuestion() {
        if (CetTopicManager.currentQuestionIndex > 0) {
            CetTopicManager.currentQuestionIndex--
        } else if (CetTopicManager.currentChapterIndex > 0) {
            CetTopicManager.currentChapterIndex--
            val questions =
                (CetTopicManager.pageList[CetTopicManager.currentChapterIndex] as ListenReadGroupQuestionBean).question
            // A chapter whose question list is null or empty gives -1 here, which becomes the
            // stored current question index.
            val lastQuestionIndex = (questions?.size ?: 0) - 1
            CetTopicManager.currentQuestionIndex = lastQuestionIndex
            loadPageDataByType(
                (CetTopicManager.pageList[CetTopicManager.currentChapterIndex] as ListenReadGroupQuestionBean).type
            )
            upDataTablayoutColor()
            upDataStudyIndex(CetTopicManager.currentQuestionIndex)
            resetPlayer()
            listenShowQuestionTitle()
        }
    }

    private fun nextQuestion() {
        val questions =
            (CetTopicManager.pageList[CetTopicManager.currentChapterIndex] as ListenReadGroupQuestionBean).question
        val lastQuestionIndex = (questions?.size ?: 0) - 1
        if (CetTopicManager.currentQuestionIndex < lastQuestionIndex) {
            CetTopicManager.currentQuestionIndex++
        } else if (CetTopicManager.currentChapterIndex < CetTopicManager.pageTotalNum - 1) {
            CetTopicManager.currentChapterIndex++
            CetTopicManager.currentQuestionIndex = 0 // Reset question index to beginning of next chapter
            loadPageDataByType(
                (CetTopicManager.pageList[CetTopicManager.currentChapterIndex] as ListenReadGroupQuestionBean).type
            )
            upDataTablayoutColor()
            upDataStudyIndex(CetTopicManager.currentQuestionIndex)
            resetPlayer()
            listenShowQuestionTitle()
        }
    }

    private fun upDataTablayoutColor() {
        //听读新智能陪练、听读老智能陪练不需要设置
        if (cetType != 5 && cetType != 6) {
            //纯随堂练习和随机组卷需要设置背景
            if (questionType == 2 || questionType == 3 || questionType == 4) {
                // nightMode 1 is day mode, using the light tab background; any other value uses
                // the read-tab background.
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
