package com.selrario.classroom.model.cet.listenread.activity

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.flyco.tablayout.SlidingTabLayout
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseImmActivity
import com.selrario.classroom.base.BasePagerAdapter
import com.selrario.classroom.model.cet.listenread.CetTopicManager
import com.selrario.classroom.model.cet.listenread.bean.ListenReadGroupQuestionBean
import com.selrario.classroom.model.cet.listenread.bean.Question
import com.selrario.classroom.model.companion.bean.CompanionParamBean
import com.selrario.classroom.net.Api
import com.selrario.classroom.thirdext.superplayer.ui.view.PointSeekBar
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.SpanUtil
import com.selrario.classroom.widget.countdown.CustomIncrementalTimer

class ListenReadPricticeDetailActivity : BaseImmActivity(), View.OnClickListener,
    PointSeekBar.OnSeekBarChangeListener {

    internal var companionParamBean: CompanionParamBean? = null
    internal var cetType: Int = 0
    private var questionType: Int = 0
    private var categoryId: Int = 0
    private var realExamId: Int = 0
    private var secondSectionId: Int = 0
    private var sectionId: Int = 0
    private var examTitle = ""
    private var studyIndex = 1
    private var pagerAdapter: BasePagerAdapter? = null
    private var rightRatio: Int = 0

    /**
     * Read once when the activity is created, so a mode change made elsewhere is not seen by this
     * instance.
     */
    private var nightMode = SPUtil.getInt("day_or_night_mode", 1)

    internal var incrementalTimer: CustomIncrementalTimer? = null

    var mFragments: List<Fragment> = ArrayList()
    var mTitles: List<String> = ArrayList()

    private fun companionStudySubmit() {
        val paramsMap = JSONObject()
        paramsMap["course_id"] = companionParamBean?.course_id
        paramsMap["course_section_id"] = companionParamBean?.course_section_id
        paramsMap["companion_study_id"] = companionParamBean?.companion_study_id
        // The companion submit sends the full topic count as answer_number, unlike the listening
        // submits, which count only right + wrong.
        paramsMap["answer_number"] = CetTopicManager.topicTotalNum
        paramsMap["right_number"] = CetTopicManager.rightNum
        // Time comes from the running timer and is null when no timer has been set.
        paramsMap["take_time"] = incrementalTimer?.studyTime
        paramsMap["answer_sheet"] = CetTopicManager.sheetList
        HttpClient.request(loading, Api.getInstance().companionStudySubmit(paramsMap),
            ListenReadPricticeDetailActivityCompanionStudySubmitClosure(this))
    }

    fun changelistenReadStatusUi() {
        // The learned/undo control is only updated for cetType 5 and 6. For any other type this
        // method leaves the views untouched.
        if (cetType == 6 || cetType == 5) {
            // Night mode only changes which icon set is used. The text and colour are the same in
            // both branches.
            if (nightMode == 1) {
                // A null current question compares unequal to 1, so it is shown as not learned.
                val status = CetTopicManager.currentQuestion?.is_learned() == 1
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
                val status = CetTopicManager.currentQuestion?.is_learned() == 1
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

    private fun listenSectionGroupQuestion() {
        // Answered count excludes unanswered items, so it can be smaller than topicTotalNum, and
        // the server receives unanswered_number separately.
        val answerNum = CetTopicManager.rightNum + CetTopicManager.wrongNum
        // Percentage is computed over answered items only (right + wrong), with integer division
        // truncating, e.g. 7 right and 2 wrong gives 700 / 9 = 77. A zero guard keeps a sheet with
        // nothing answered from dividing by zero.
        rightRatio = if (answerNum == 0) 0 else CetTopicManager.rightNum * 100 / answerNum
        val paramsMap = JSONObject()
        paramsMap["second_section_id"] = secondSectionId
        paramsMap["type"] = questionType
        paramsMap["used_time"] = incrementalTimer?.studyTime
        paramsMap["study_index"] = studyIndex
        paramsMap["answer_number"] = answerNum
        paramsMap["right_number"] = CetTopicManager.rightNum
        paramsMap["wrong_number"] = CetTopicManager.wrongNum
        paramsMap["unanswered_number"] = CetTopicManager.undoNumWithOut5And6
        paramsMap["right_ratio"] = rightRatio
        paramsMap["answer_sheet"] = CetTopicManager.sheetList
        HttpClient.request(
            loading,
            Api.getCetInstance().listenSectionGroupQuestion(paramsMap),
            ListenReadPricticeDetailActivityListenSectionGroupQuestionClosure(this)
        )
    }

    private fun listenRealExamQuestion() {
        val answerNum = CetTopicManager.rightNum + CetTopicManager.wrongNum
        // Same truncating ratio as the section submit: right * 100 / (right + wrong), or 0 when
        // nothing was answered.
        rightRatio = if (answerNum == 0) 0 else CetTopicManager.rightNum * 100 / answerNum
        val paramsMap = JSONObject()
        paramsMap["real_exam_id"] = realExamId
        paramsMap["category_id"] = categoryId
        paramsMap["used_time"] = incrementalTimer?.studyTime
        paramsMap["right_ratio"] = rightRatio
        paramsMap["answer_number"] = answerNum
        paramsMap["right_number"] = CetTopicManager.rightNum
        paramsMap["wrong_number"] = CetTopicManager.wrongNum
        paramsMap["unanswered_number"] = CetTopicManager.undoNumWithOut5And6
        // This submit also sends the overall total and the separate listening and reading totals,
        // counts, ratios and scores, all read from CetTopicManager at the moment of sending, so
        // they must be final before this call.
        paramsMap["total_number"] = CetTopicManager.topicTotalNum
        paramsMap["listen_total_number"] = CetTopicManager.listenTotalNumber
        paramsMap["listen_answer_number"] = CetTopicManager.getlistenAnswerNumber()
        paramsMap["listen_right_number"] = CetTopicManager.listenRightNumber
        paramsMap["listen_right_ratio"] = CetTopicManager.listenRightRatio
        paramsMap["listen_exam_score"] = CetTopicManager.listenExamScore
        paramsMap["read_total_number"] = CetTopicManager.readTotalNumber
        paramsMap["read_answer_number"] = CetTopicManager.readAnswerNumber
        paramsMap["read_right_number"] = CetTopicManager.readRightNumber
        paramsMap["read_right_ratio"] = CetTopicManager.readRightRatio
        paramsMap["read_exam_score"] = CetTopicManager.readExamScore
        paramsMap["exam_score"] = CetTopicManager.examScore
        paramsMap["answer_sheet"] = CetTopicManager.sheetList

        HttpClient.request(
            loading,
            Api.getCetInstance().listenRealExamQuestion(paramsMap),
            ListenReadPricticeDetailActivityListenRealExamQuestionClosure(this)
        )
    }

    private fun listenCompanionStudyCollectQuestion() {
        val paramsMap = JSONObject()
        // Assumes the page at currentChapterIndex is a ListenReadGroupQuestionBean, so the cast
        // throws for any other page type. A null question list sends a null section_id and
        // question_id rather than failing.
        paramsMap["section_id"] = (CetTopicManager.pageList[CetTopicManager.currentChapterIndex] as ListenReadGroupQuestionBean).question?.get(
            CetTopicManager.currentQuestionIndex
        )?.section_id
        paramsMap["question_type"] = questionType
        paramsMap["question_id"] =
            (CetTopicManager.pageList[CetTopicManager.currentChapterIndex] as ListenReadGroupQuestionBean).question?.get(
                CetTopicManager.currentQuestionIndex
            )?.id
        HttpClient.request(
            loading,
            Api.getInstance().listenCompanionStudyCollectQuestion(paramsMap),
            ListenReadPricticeDetailActivityListenCompanionStudyCollectQuestionClosure(this)
        )
    }

    private fun changeListenReadCollectStatus() {
        val paramsMap = JSONObject()
        when (cetType) {
            // For these cetType values the section comes from the current question itself. Every
            // other type sends the activity-wide sectionId.
            2, 4, 5, 6 -> {
                paramsMap["section_id"] = (CetTopicManager.pageList[CetTopicManager.currentChapterIndex] as ListenReadGroupQuestionBean).question?.get(
                    CetTopicManager.currentQuestionIndex
                )?.section_id
            }
            else -> {
                paramsMap["section_id"] = sectionId
            }
        }
        // question_id is always taken from the current question, whatever cetType the section id
        // came from.
        paramsMap["question_id"] =
            (CetTopicManager.pageList[CetTopicManager.currentChapterIndex] as ListenReadGroupQuestionBean).question?.get(
                CetTopicManager.currentQuestionIndex
            )?.id
        HttpClient.request(
            loading,
            Api.getCetInstance().listenReadCollect(paramsMap),
            ListenReadPricticeDetailActivityChangeListenReadCollectStatusClosure(this)
        )
    }

    internal fun changeCollectionStatusUi() {
        // Only is_collect == 0 counts as not collected. A null list or question compares unequal
        // to 0 and shows the selected icon.
        if ((CetTopicManager.pageList[CetTopicManager.currentChapterIndex] as ListenReadGroupQuestionBean).question?.get(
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
     * Called with a position inside the current chapter's question list. get(position) throws if
     * the list is shorter than that.
     */
    internal fun upDataStudyIndex(position: Int) {
        var question: Question? = null
        question =
            (CetTopicManager.pageList[CetTopicManager.currentChapterIndex] as ListenReadGroupQuestionBean).question?.get(
                position
            )
        // studyIndex falls back to 0 when the group has no question list or no entry at this
        // position. question_sort is force-unwrapped, so a present question with a null sort
        // throws.
        studyIndex =
            if ((CetTopicManager.pageList[CetTopicManager.currentChapterIndex] as ListenReadGroupQuestionBean).question != null && question != null) question.question_sort!! else 0
        // The counter and the bottom bar read studyIndex, so it must be updated before these two
        // calls.
        changeTvAnswerCard()
        modifyBottomContent()

        when (questionType) {
            1 -> {
                if (position == 0) {
                    // Position 0 is reached by going to page 2 and back instead of calling
                    // setCurrentItem(0) alone. ViewPager ignores a request for the page it is
                    // already on, so the round trip forces a page change even when 0 is already
                    // current.
                    findViewById<ViewPager>(R.id.v_pager_listen).setCurrentItem(2)
                    findViewById<ViewPager>(R.id.v_pager_listen).setCurrentItem(0)
                } else {
                    findViewById<ViewPager>(R.id.v_pager_listen).setCurrentItem(position)
                    // Only the listening branch also moves the tab strip. The reading pager has no
                    // tab layout updated here.
                    findViewById<SlidingTabLayout>(R.id.up_tabLayout_listen).setCurrentTab(position)
                }
            }
            2, 3, 4 -> {
                if (position == 0) {
                    // Same round trip through page 2 as the listening pager, so that a change to
                    // page 0 is always made even when 0 is current.
                    findViewById<ViewPager>(R.id.v_pager_read).setCurrentItem(2)
                    findViewById<ViewPager>(R.id.v_pager_read).setCurrentItem(0)
                } else {
                    findViewById<ViewPager>(R.id.v_pager_read).setCurrentItem(position)
                }
            }
        }

    }

    private fun changeTvAnswerCard() {
        when (cetType) {
            // Only these cetType values use the styled tv_answer_card text. All types update the
            // plain index and total views.
            1, 3, 8, 10 -> {
                val countText =
                    "$studyIndex" + "/" + CetTopicManager.topicTotalNum + ""
                // nightMode 1 is day. Any other value takes the night colours.
                if (nightMode == 1) { //白天
                    // The first studyIndex.toString().length characters are coloured as the
                    // current index, and the rest of "index/total" gets the second colour, e.g.
                    // "12/40" colours "12".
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

    private fun showParsingBtn() {
        findViewById<LinearLayoutCompat>(R.id.ll_parsing).visibility = View.VISIBLE
        // The parsing button replaces the answer-card entry, and the two are never both visible
        // from here.
        findViewById<LinearLayoutCompat>(R.id.ll_answer_card).visibility = View.GONE
    }

    internal fun showRealExamTitle() {
        findViewById<LinearLayoutCompat>(R.id.ll_real_exam).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_real_exam_title).text = examTitle
        // The question title is only shown together with the real-exam header. Hiding the header
        // below also hides that title.
        listenShowQuestionTitle()
    }

    private fun hideRealExamTitle() {
        findViewById<LinearLayoutCompat>(R.id.ll_real_exam).visibility = View.GONE
        findViewById<TextView>(R.id.tv_real_exam_question_title).visibility = View.GONE
    }

}
