package com.selrario.classroom.model.cet.listenread.activity

import android.annotation.SuppressLint
import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseImmActivity
import com.selrario.classroom.model.cet.listenread.CetTopicManager
import com.selrario.classroom.model.cet.listenread.ListenReadUIManager
import com.selrario.classroom.net.Api
import com.selrario.classroom.thirdext.superplayer.ui.view.PointSeekBar
import com.selrario.classroom.utils.MediaPlayerSingleton
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.TimeUtil
import com.selrario.classroom.utils.ToastUtils
import org.greenrobot.eventbus.EventBus

class ListenReadPricticeDetailActivity : BaseImmActivity(), View.OnClickListener,
    PointSeekBar.OnSeekBarChangeListener {
    internal var cetType = 0
    private var secondSectionId = 0
    private var realExamId = 0
    private var chapterIndex = 0
    internal var soft: Int = 0
    private var isTranMode: Boolean = false
    private var questionType: Int = 0
    private lateinit var player: MediaPlayerSingleton
    private lateinit var uiManager: ListenReadUIManager
    private var isUpdatingSeekBar = false
    private var nightMode = SPUtil.getInt("day_or_night_mode", 1)
    private var recordId: String = ""
    private val handler = Handler()

    /**
     * Chooses between the finish dialog and the continue-answering dialog. For cetType 7 and 8
     * every unanswered question is counted. For all other types, questions of type 5 and 6 are
     * left out of the count.
     */
    private fun commitAnswerCardLogic() {
        if (cetType != 7 && cetType != 8) {
            if (CetTopicManager.getUndoNumWithOut5And6() == 0) {
                showFinishAnswerPop()
            } else {
                if (cetType == 2) {
                    // Only count sheet entries that are not type 5 or 6
                    val sheetQuestionList = CetTopicManager.getSheetList().filter {
                        it.type != 5 && it.type != 6
                    }
                    // A result of 2 is treated as unanswered. For cetType 2, if every counted
                    // sheet entry still has result 2, only a toast is shown and no dialog opens.
                    if (sheetQuestionList.filter {
                            it.result == 2
                        }.size == sheetQuestionList.size) {
                        ToastUtils.showToastSafe("您还没有答题")
                        return
                    }
                }
                // The same count that decided this branch is passed to the dialog, so the number
                // it shows matches the check above.
                showContineAnswerPop(CetTopicManager.getUndoNumWithOut5And6())
            }
        } else if (CetTopicManager.getAllUndoNum() == 0) {
            showFinishAnswerPop()
        } else {
            showCompanionContineAnswerPop(CetTopicManager.getAllUndoNum())
        }
    }

    private fun startSeekBarUpdate() {
        if (!isUpdatingSeekBar) {
            findViewById<PointSeekBar>(R.id.seekbar_progress).setMax(100)

            // The runnable posts itself again every 1000 ms and never stops here.
            // isUpdatingSeekBar is only read in this method, so nothing in it prevents a second
            // call from starting a second loop.
            handler.post(object : Runnable {
                override fun run() {
                    // The current position uses a non-null assertion, while the duration falls
                    // back to 0. If mediaPlayer is null when a tick runs, this line throws.
                    val currentPosition = player.mediaPlayer!!.currentPosition
                    val totalDuration = player.mediaPlayer?.duration ?: 0

                    // The progress is a percentage on the 0..100 scale set just above. For
                    // example, 45000 ms of 180000 ms gives 25. A duration of 0 gives 0 instead of
                    // dividing by zero.
                    val progress = if (totalDuration > 0) {
                        (currentPosition * 100) / totalDuration
                    } else {
                        0
                    }

                    findViewById<PointSeekBar>(R.id.seekbar_progress).setProgress(progress)
                    // Milliseconds become whole seconds before formatting. For example, 45900 ms
                    // shows as 45 seconds.
                    findViewById<TextView>(R.id.tv_time_player).text =
                        TimeUtil.formattedTime2((currentPosition / 1000).toLong()) + "/" +
                                TimeUtil.formattedTime2((totalDuration / 1000).toLong())
                    handler.postDelayed(this, 1000)
                }
            })
        }
    }

    /**
     * Finds the page and question whose question_sort equals soft. If several match, the last one
     * wins. If none match, it falls back to page 0, question 0.
     */
    internal fun jumpPositonBySoft(soft: Int) {
        var chapterIndex = 0
        var questionIndex = 0
        CetTopicManager.getPageList().forEach { pageListBean ->
            pageListBean.question?.forEach {
                if (it.question_sort == soft) {
                    chapterIndex = it.question_page_index
                    questionIndex = it.question_index
                }
            }
        }

        // The indexes must be stored before loadPageDataByType, because the page type is read back
        // through getCurrentChapterIndex.
        CetTopicManager.setCurrentChapterIndex(chapterIndex)
        CetTopicManager.setCurrentQuestionIndex(questionIndex)

        // This throws if the page list is empty or if the stored chapter index is past its end.
        loadPageDataByType(CetTopicManager.getPageList()[CetTopicManager.getCurrentChapterIndex()].type)
        upDataStudyIndex(questionIndex)
        uiManager.showBottomMultStyle(
            nightMode,
            findViewById<TextView>(R.id.tv_pre),
            findViewById<TextView>(R.id.tv_next),
            findViewById<TextView>(R.id.tv_confirm),
            cetType,
            mContext
        )

        // The player is reset after the new page is loaded, so audio from the previous page does
        // not keep playing on the new one.
        resetPlayer()

        listenShowQuestionTitle()
    }

    /**
     * Opens a chapter at its first question. Unlike jumpPositonBySoft, it does not call
     * upDataStudyIndex.
     */
    private fun jumpPositon(chapteIndex: Int) {
        CetTopicManager.setCurrentChapterIndex(chapteIndex)
        CetTopicManager.setCurrentQuestionIndex(0)
        loadPageDataByType(CetTopicManager.getPageList()[CetTopicManager.getCurrentChapterIndex()].type)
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
        // nightMode is read once from SPUtil when the activity is created, so a mode change made
        // elsewhere is not seen here. A value of 1 selects base_green for the active tab, and any
        // other value selects text_green_dark.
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

    private fun changeParsingModeView() {
        if (isTranMode) {
            selectTranModeUi()
        } else {
            selectParseModeUi()
        }
        // Types 1, 5 and 6 switch views in this layout directly. Types 2 to 4 post event 46 with
        // the mode flag, so whatever handles that event updates its own content. Other types only
        // get the tab styling above.
        when (questionType) {
            1 -> {
                if (isTranMode) {
                    findViewById<NestedScrollView>(R.id.listen_tran_mode).visibility = View.VISIBLE
                } else {
                    findViewById<NestedScrollView>(R.id.listen_tran_mode).visibility = View.GONE
                }
            }

            2 -> {
                EventBus.getDefault().post(MyEvent(46, isTranMode))
            }

            3 -> {
                EventBus.getDefault().post(MyEvent(46, isTranMode))
            }

            4 -> {
                EventBus.getDefault().post(MyEvent(46, isTranMode))
            }

            // In translate mode, the explanation and vocabulary panels are hidden and the
            // objective answer panel is shown. Parse mode reverses this.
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


    private fun listenReadSectionGroupQuestion() {
        val requestJson = JSONObject()
        requestJson["second_section_id"] = secondSectionId
        HttpClient.request(
            loading,
            Api.cetInstance.listenReadSectionGroupQuestion(requestJson),
            ListenReadPricticeDetailActivityListenReadSectionGroupQuestionClosure(this)
        )
    }

    private fun writeTranslateGroupQuestion() {
        val requestJson = JSONObject()
        requestJson["second_section_id"] = secondSectionId
        HttpClient.request(
            loading,
            Api.cetInstance.writeTranslateGroupQuestion(requestJson),
            ListenReadPricticeDetailActivityWriteTranslateGroupQuestionClosure(this)
        )
    }

    private fun listenReadExplain() {
        val requestJson = JSONObject()
        requestJson["_id"] = recordId
        HttpClient.request(
            loading,
            Api.cetInstance.listenReadExplain(requestJson),
            ListenReadPricticeDetailActivityListenReadExplainClosure(this)
        )
    }


    private fun listenReadExamQuestion() {
        val requestJson = JSONObject()
        requestJson["real_exam_id"] = realExamId
        HttpClient.request(
            loading,
            Api.cetInstance.listenReadExamQuestion(requestJson),
            ListenReadPricticeDetailActivityListenReadExamQuestionClosure(this)
        )
    }

    private fun listenRealExamExplain() {
        val requestJson = JSONObject()
        requestJson["_id"] = recordId
        HttpClient.request(
            loading,
            Api.cetInstance.listenRealExamExplain(requestJson),
            ListenReadPricticeDetailActivityListenRealExamExplainClosure(this)
        )
    }


    private fun changelistenReadStatus() {
        // The learned flag is flipped locally before the request is sent, so the payload carries
        // the new value. Nothing shown here reverts it if the request fails.
        if (CetTopicManager.getCurrentQuestion()?.is_learned == 1) {
            CetTopicManager.getCurrentQuestion()?.is_learned = 0
        } else {
            CetTopicManager.getCurrentQuestion()?.is_learned = 1
        }
        val requestJson = JSONObject()
        // If there is no current question, both fields are sent as null.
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

    private fun getListenReadErrorList() {
        findViewById<LinearLayoutCompat>(R.id.ll_study).visibility = View.VISIBLE
        findViewById<LinearLayoutCompat>(R.id.ll_study2).visibility = View.VISIBLE
        // The chapter comes from the launching intent and defaults to 0 when the extra is missing.
        chapterIndex = intent.getIntExtra("chapter_index", 0)

        showParsingBtn()
        // addQuestionIndex runs before jumpPositon, so the question indexes are assigned before
        // the jump code searches the pages.
        CetTopicManager.addQuestionIndex()

        jumpPositon(chapterIndex)

        modifyBottomContent()

        changeModeUI()
    }

    private fun getListenReadCollectionList() {
        chapterIndex = intent.getIntExtra("chapter_index", 0)

        showParsingBtn()
        CetTopicManager.addQuestionIndex()

        jumpPositon(chapterIndex)

        modifyBottomContent()
        changeModeUI()
    }


    /**
     * The countdown starts before any page loads. This flow always opens on page 0 and throws if
     * the page list is empty.
     */
    private fun getCompanionStudyQuestionList() {
        startCountDown()

        CetTopicManager.addQuestionIndex()

        loadPageDataByType(CetTopicManager.getPageList()[0].type)

        upDataStudyIndex(0)

        changeModeUI()
    }

    private fun getCompanionStudyQuestionParsingList() {
        // A soft value of 0 means no target question was given, so page 0 opens. Any other value
        // jumps to the question whose question_sort matches it.
        CetTopicManager.addParseQuestionIndex()
        if (soft == 0) {
            loadPageDataByType(CetTopicManager.getPageList()[0].type)

            upDataStudyIndex(0)
        } else {
            jumpPositonBySoft(soft)
        }

        changeModeUI()
    }
}
