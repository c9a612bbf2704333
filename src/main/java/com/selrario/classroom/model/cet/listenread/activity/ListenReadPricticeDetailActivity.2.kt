package com.selrario.classroom.model.cet.listenread.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.orhanobut.logger.Logger
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseImmActivity
import com.selrario.classroom.base.CetBaseExamChildFragment
import com.selrario.classroom.bean.Material
import com.selrario.classroom.model.cet.listenread.CetTopicManager
import com.selrario.classroom.model.cet.listenread.ListenReadUIManager
import com.selrario.classroom.model.cet.listenread.bean.ListenReadGroupQuestionBean
import com.selrario.classroom.model.datapreview.activity.ImgPreviewActivity
import com.selrario.classroom.thirdext.superplayer.ui.view.PointSeekBar
import com.selrario.classroom.utils.ButtonUtils
import com.selrario.classroom.utils.LocalDataHelper
import com.selrario.classroom.utils.MediaPlayerSingleton
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.utils.pop.ChooseSpeedPopUtils
import com.selrario.classroom.utils.pop.CommonPopUtils
import java.io.Serializable

class ListenReadPricticeDetailActivity : BaseImmActivity(), View.OnClickListener, PointSeekBar.OnSeekBarChangeListener {

    //题目类型
    @JvmField var cetType = 0

    //当前处于翻译模式，默认是非翻译模式
    private var isTranMode = false

    //音频播放相关的
    private lateinit var player: MediaPlayerSingleton

    //页面UI管理类
    private lateinit var uiManager: ListenReadUIManager

    //当前的模式
    private var nightMode = SPUtil.getInt("day_or_night_mode", 1)
    private var fontSize = SPUtil.getInt("font_size_mode", 2)

    private var mFragments: List<Fragment> = ArrayList()

    override fun onClick(v: View?) {
        // A second tap within 500 ms is dropped, so a double tap cannot open two popups or skip
        // two questions.
        if (!ButtonUtils.isFastDoubleClick(-1, 500)) {
            when (v?.id) {
                R.id.tv_objective_answer, R.id.tv_objective_answer_title -> {
                    changelistenReadStatus()
                }
                //切换到原文模式
                R.id.check_source -> {
                    isTranMode = false
                    changeParsingModeView()
                }
                //切换到译文模式
                R.id.check_translate -> {
                    isTranMode = true
                    changeParsingModeView()
                }
                //点击写作作文大图
                R.id.tv_write -> {
                    // Assumes the current page is a ListenReadGroupQuestionBean; any other page
                    // type throws ClassCastException.
                    val q = (CetTopicManager.pageList[CetTopicManager.currentChapterIndex] as ListenReadGroupQuestionBean).question
                    // The first entry of user_answer is used as the image URL; a null answer
                    // becomes an empty URL in the Material.
                    val url = q[CetTopicManager.currentQuestionIndex].user_answer?.get(0)
                    val intent = Intent(getMContext(), ImgPreviewActivity::class.java)
                    val material = Material(0, "", "查看大图", url ?: "", "")
                    intent.putExtra("bean", material as Serializable)
                    getMContext().startActivity(intent)
                }
                //语速切换
                R.id.tv_speed -> {
                    ChooseSpeedPopUtils.showListenReadSpeedPop(this, findViewById(R.id.tv_speed), LocalDataHelper.listenReadSpeedList(), nightMode)
                    // The listener is set again on each tap; a chosen speed string is parsed with
                    // toFloat(), so it must be numeric.
                    ChooseSpeedPopUtils.setChangeSpeedClickListener {
                        player.sentenceChangeSpeed(findViewById(R.id.tv_speed), it.toFloat())
                    }
                    // The pause icon is shown as soon as the speed popup opens.
                    uiManager.showPauseByNightMode(nightMode, findViewById(R.id.iv_play))
                }
                //听力文章 播放  暂停
                R.id.iv_play -> {
                    // The icon shows the action the next tap will take: pause icon while playing,
                    // play icon while paused.
                    if (player.isPlaying) {
                        player.pause()
                        uiManager.showPlayByNightMode(nightMode, findViewById(R.id.iv_play))
                    } else {
                        player.resume()
                        uiManager.showPauseByNightMode(nightMode, findViewById(R.id.iv_play))
                    }
                }
                //返回/关闭
                R.id.tv_back, R.id.iv_close -> {
                    // These exam types leave at once with no confirm dialog, even when questions
                    // are still unanswered.
                    if (cetType == 3 || cetType == 4 || cetType == 5 || cetType == 6 || cetType == 9 || cetType == 10) {
                        finish()
                        return
                    }
                    // If every counted question is still undone, nothing would be lost, so the
                    // page closes without asking.
                    if (CetTopicManager.topicTotalNum == CetTopicManager.undoNumWithOut5And6) {
                        finish()
                    } else {
                        // Types 7 and 8 say that leaving forces a fresh attempt; the other types
                        // only warn that the set is not finished.
                        if (cetType == 7 || cetType == 8) {
                            showExitPop("退出需要重新作答，是否退出答题？")
                        } else {
                            showExitPop("答题还未完成，是否要提前离开？")
                        }
                    }
                }
                //收藏
                R.id.iv_collect -> {
                    // Types 7, 8, 9 and 10 use the companion study collect call; all other types
                    // use the listen/read collect status.
                    if (cetType == 7 || cetType == 8 || cetType == 10 || cetType == 9) {
                        listenCompanionStudyCollectQuestion()
                    } else {
                        changeListenReadCollectStatus()
                    }
                }
                //设置
                R.id.iv_setting -> {
                    CommonPopUtils.showQuestionSettingPop(getMContext(), findViewById(R.id.layout_base), nightMode, fontSize)
                    // A mode change repaints the status bar, this page, the child pages and the
                    // bottom buttons, in that order, so every part uses the new nightMode.
                    CommonPopUtils.setChangeModeListener {
                        Logger.e("mode = $it")
                        nightMode = it
                        uiManager.initStatuBarByNightMode(nightMode, this)
                        changeModeUI()
                        changeChildModeUI()
                        uiManager.showBottomMultStyle(nightMode, findViewById(R.id.tv_pre), findViewById(R.id.tv_next), findViewById(R.id.tv_confirm), cetType, getMContext())
                    }
                    CommonPopUtils.setChangeSizeModeListener {
                        Logger.e("size = $it")
                        // fontSize is stored before the views are resized, so later popups open
                        // with the current size.
                        fontSize = it
                        uiManager.changeSizeUI(fontSize, findViewById(R.id.tv_time), findViewById(R.id.tv_time_player), findViewById(R.id.tv_title), findViewById(R.id.tv_explain_title), findViewById(R.id.tv_explain), findViewById(R.id.tv_objective_answer_title), findViewById(R.id.tv_objective_answer), findViewById(R.id.tv_listen_source_title), findViewById(R.id.tv_listen_source), findViewById(R.id.tv_listen_source_tran_title), findViewById(R.id.tv_listen_source_tran), findViewById(R.id.tv_write))
                        changeChildSizeUI()
                    }
                }
                //上一题
                R.id.tv_pre -> {
                    previousQuestion()
                    // Called after previousQuestion() so that the saved study position is the new
                    // index, not the old one.
                    upDataStudyIndex(CetTopicManager.currentQuestionIndex)
                    uiManager.showBottomMultStyle(nightMode, findViewById(R.id.tv_pre), findViewById(R.id.tv_next), findViewById(R.id.tv_confirm), cetType, getMContext())
                    //更新题目状态
                    changelistenReadStatusUi()
                }
                //下一题
                R.id.tv_next -> {
                    // The same button is labelled "下一题" until the last question, when it becomes
                    // the submit action; the label text decides which path runs, so it must match
                    // exactly.
                    if (findViewById<TextView>(R.id.tv_next).text=="下一题"){
                        nextQuestion()
                        upDataStudyIndex(CetTopicManager.currentQuestionIndex)
                        uiManager.showBottomMultStyle(nightMode, findViewById(R.id.tv_pre), findViewById(R.id.tv_next), findViewById(R.id.tv_confirm), cetType, getMContext())
                    }else {
                        commitAnswerCardLogic()
                    }
                        //更新题目状态
                    changelistenReadStatusUi()

                }
                //查看听力原文、解析、translation
                R.id.tv_explain_title -> {
                    val filter = (CetTopicManager.pageList[CetTopicManager.currentChapterIndex] as ListenReadGroupQuestionBean).question
                    // A result of 2 blocks the parsing view and shows "请作答" instead.
                    if (filter?.get(CetTopicManager.currentQuestionIndex)?.result == 2) {
                        ToastUtils.showToastSafe("请作答")
                        return
                    }
                    // mFragments is indexed by question index, so it must hold one fragment per
                    // question of the current chapter in the same order.
                    val fragment = mFragments[CetTopicManager.currentQuestionIndex] as CetBaseExamChildFragment
                    // A null question list or missing question gives null here, which takes the
                    // show branch.
                    val flag = (CetTopicManager.pageList[CetTopicManager.currentChapterIndex] as ListenReadGroupQuestionBean).question?.get(CetTopicManager.currentQuestionIndex)?.let { it.isScrollToButtom }
                    // isScrollToButtom acts as a toggle: when set, the parsing is hidden;
                    // otherwise it is shown and scrolled to the bottom.
                    if (flag == true) {
                        fragment.hideParsing()
                    } else {
                        fragment.showParsingAndScrollToButtom()
                    }
                }
                R.id.iv_answer_colse -> {
                    commitAnswerCardLogic()
                }
                //点击弹出答题卡
                R.id.tv_answer_card -> {
                    // Types 1, 3, 8 and 10 use the plain CET answer card, 7 and 9 use the
                    // companion card, and all others use the real-exam card; each one jumps to the
                    // chosen page and submits from its right button.
                    when (cetType) {
                        1, 3, 8, 10 -> {
                            CommonPopUtils.showCetAnswerCardPop(getMContext(), findViewById(R.id.ll_bottom), CetTopicManager.sheetList, nightMode, cetType)
                            CommonPopUtils.setCetChangePageListener {
                                jumpPositonBySoft(it)
                                // The tab colours are refreshed after the jump so that they match
                                // the new position.
                                upDataTablayoutColor()
                            }
                            CommonPopUtils.setRightClickListener {
                                commitAnswerCardLogic()
                            }
                        }
                        7,9->{
                            CommonPopUtils.showCompanionAnswerCardPop(getMContext(), findViewById(R.id.ll_bottom), CetTopicManager.pageList, CetTopicManager.sheetList, nightMode, cetType)
                            CommonPopUtils.setCetChangePageListener {
                                jumpPositonBySoft(it)
                                upDataTablayoutColor()
                            }
                            CommonPopUtils.setRightClickListener {
                                commitAnswerCardLogic()
                            }
                        }
                        else -> {
                            CommonPopUtils.showCetRealExamAnswerCardPop(getMContext(), findViewById(R.id.ll_bottom), CetTopicManager.pageList, CetTopicManager.sheetList, nightMode, cetType)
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
}
