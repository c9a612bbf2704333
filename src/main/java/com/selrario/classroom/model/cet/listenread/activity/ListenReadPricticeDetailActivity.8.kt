package com.selrario.classroom.model.cet.listenread.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.flyco.tablayout.SlidingTabLayout
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseImmActivity
import com.selrario.classroom.model.cet.listenread.CetTopicManager
import com.selrario.classroom.model.cet.listenread.ListenReadUIManager
import com.selrario.classroom.model.cet.listenread.bean.ListenReadGroupQuestionBean
import com.selrario.classroom.thirdext.superplayer.ui.view.PointSeekBar
import com.selrario.classroom.utils.MediaPlayerSingleton
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.widget.TipsDialog
import org.sufficientlysecure.htmltextview.HtmlTextView

/**
 * Practice screen for a listen/read question group; receives its own clicks and the audio seek
 * bar's change events, so both listener contracts must stay implemented here.
 */
class ListenReadPricticeDetailActivity : BaseImmActivity(), View.OnClickListener, PointSeekBar.OnSeekBarChangeListener{

    private lateinit var uiManager: ListenReadUIManager
    private lateinit var player: MediaPlayerSingleton
    private var isTranMode = false
    /**
     * Read once when the activity is built, not on each use; a mode switched elsewhere while this
     * screen lives is not seen by the dialogs created below, which all pass this value.
     */
    private var nightMode = SPUtil.getInt("day_or_night_mode", 1) // 日夜模式

    /**
     * Repaints every view of this screen in night colours. It only sets night values, so going
     * back to day needs a separate pass that resets each of these views.
     */
    fun changeNightMode() {
        // Runs before the bulk recolouring, so anything it sets on these same views is overridden
        // by the lines that follow.
        changelistenReadStatusUi()
        findViewById<TextView>(R.id.tv_study_index).setTextColor(ContextCompat.getColor(mContext, R.color.text_green_dark))
        findViewById<ConstraintLayout>(R.id.layout_base).setBackgroundColor(ContextCompat.getColor(mContext, R.color.dark_bg))
        findViewById<ImageView>(R.id.iv_back).setImageResource(R.mipmap.back_white)
        findViewById<ImageView>(R.id.iv_back2).setImageResource(R.mipmap.back_white)
        findViewById<ImageView>(R.id.iv_clock).setImageResource(R.mipmap.icon_listen_read_clock_white)
        findViewById<TextView>(R.id.tv_time).setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
        findViewById<TextView>(R.id.tv_write).setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
        findViewById<TextView>(R.id.tv_real_exam_question_title).setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
        findViewById<ImageView>(R.id.iv_answer_card).setImageResource(R.mipmap.icon_listen_read_answer_card_white)
        findViewById<ImageView>(R.id.iv_parsing).setImageResource(R.mipmap.icon_listen_read_parsing_white)
        // Casts the current page to a question group and indexes its question list; a page of
        // another type throws here, and an index past the list end throws rather than returning
        // null. A null question list or null question leaves the comparison false, so the selected
        // icon is shown.
        if ((CetTopicManager.pageList[CetTopicManager.currentChapterIndex] as ListenReadGroupQuestionBean).question?.get(CetTopicManager.currentQuestionIndex)?.is_collect == 0) {
            findViewById<ImageView>(R.id.iv_collect_status).setImageResource(R.mipmap.question_collect_unselect_night)
        } else {
            findViewById<ImageView>(R.id.iv_collect_status).setImageResource(R.mipmap.question_collect_select)
        }
        findViewById<ImageView>(R.id.iv_setting).setImageResource(R.mipmap.question_setting_white)
        findViewById<TextView>(R.id.tv_answer_card).setTextColor(ContextCompat.getColor(mContext, R.color.text_c3c3c7))
        findViewById<TextView>(R.id.tv_collect_status).setTextColor(ContextCompat.getColor(mContext, R.color.text_c3c3c7))
        findViewById<TextView>(R.id.tv_parsing).setTextColor(ContextCompat.getColor(mContext, R.color.text_c3c3c7))
        findViewById<TextView>(R.id.tv_setting).setTextColor(ContextCompat.getColor(mContext, R.color.text_c3c3c7))
        // Hidden rather than recoloured, so night mode shows the plain dark background set on the
        // base layout.
        findViewById<ImageView>(R.id.iv_bg).visibility = View.GONE
        findViewById<View>(R.id.view_parsing).setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
        findViewById<View>(R.id.view_translate).setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
        findViewById<TextView>(R.id.tv_real_exam_type).setBackgroundResource(R.drawable.shape_corner_4_base_green_dark)
        // Exactly one of the two mode labels is highlighted, chosen by the current translation
        // flag; the flag must be updated before this runs for the highlight to match.
        if (isTranMode) {
            findViewById<TextView>(R.id.tv_parsing_mode).setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
            findViewById<TextView>(R.id.tv_translate_mode).setTextColor(ContextCompat.getColor(mContext, R.color.text_green_dark))
        } else {
            findViewById<TextView>(R.id.tv_parsing_mode).setTextColor(ContextCompat.getColor(mContext, R.color.text_green_dark))
            findViewById<TextView>(R.id.tv_translate_mode).setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
        }
        findViewById<ConstraintLayout>(R.id.cl_top).setBackgroundResource(R.drawable.shape_corner_12_292b37)
        findViewById<PointSeekBar>(R.id.seekbar_progress).setProgressColor(ContextCompat.getColor(mContext, R.color.text_green_dark))
        findViewById<PointSeekBar>(R.id.seekbar_progress).setBgColor(ContextCompat.getColor(mContext, R.color.progress_bg_color_night))
        findViewById<TextView>(R.id.tv_speed).setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
        findViewById<TextView>(R.id.tv_speed).setBackgroundResource(R.drawable.shape_corner_4_base_dark_green)
        findViewById<SlidingTabLayout>(R.id.up_tabLayout_listen).setTextSelectColor(ContextCompat.getColor(mContext, R.color.text_green_dark))
        findViewById<SlidingTabLayout>(R.id.up_tabLayout_listen).setTextUnselectColor(ContextCompat.getColor(mContext, R.color.text_level2))
        findViewById<SlidingTabLayout>(R.id.up_tabLayout_listen).setIndicatorColor(ContextCompat.getColor(mContext, R.color.text_green_dark))
        // 播放按钮
        uiManager.showPlayNightByPlayerStatus(player, findViewById(R.id.iv_play))

        uiManager.listenSourceNight(
            findViewById(R.id.view_listen_source_left),
            findViewById(R.id.tv_listen_source_title),
            findViewById(R.id.tv_listen_source),
            findViewById(R.id.view_listen_source),
            mContext
        )
        uiManager.listenSourceTranNight(
            findViewById(R.id.view_listen_source_tran_left),
            findViewById(R.id.tv_listen_source_tran_title),
            findViewById(R.id.tv_listen_source_tran),
            findViewById(R.id.view_listen_source_tran),
            mContext
        )
        findViewById<TextView>(R.id.tv_title).setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
        findViewById<LinearLayoutCompat>(R.id.bottomLayout).setBackgroundResource(R.drawable.shape_corner_12_dark_bg_top)
        findViewById<ImageView>(R.id.iv_handle).setBackgroundResource(R.mipmap.icon_listen_read_handle)
        // Called after the tab layout colours are set, so any colouring it does on the tabs takes
        // effect last.
        upDataTablayoutColor()
        uiManager.explainNight(
            findViewById(R.id.view_explain_left),
            findViewById(R.id.tv_explain_title),
            findViewById(R.id.tv_explain),
            findViewById(R.id.view_line_bottom_explain),
            mContext
        )
        // Uses the explain styling for the key-word section too, so both sections always look the
        // same at night.
        uiManager.explainNight(
            findViewById(R.id.view_import_word_left),
            findViewById(R.id.tv_import_word_title),
            findViewById(R.id.tv_import_word),
            findViewById(R.id.view_line_bottom_import_word),
            mContext
        )
        uiManager.objectiveAnswerNight(
            findViewById(R.id.view_objective_answer_left),
            findViewById(R.id.tv_objective_answer_title),
            findViewById(R.id.tv_objective_answer),
            findViewById(R.id.view_line_bottom_objective_answer),
            mContext
        )
        uiManager.myTranNight(
            findViewById(R.id.view_my_tran_left),
            findViewById(R.id.tv_my_tran_title),
            findViewById(R.id.cl_my_tran_2),
            findViewById(R.id.tv_my_tran),
            findViewById(R.id.view_line_bottom_my_tran),
            mContext
        )
        uiManager
            .myWriteTranPicNight(
                findViewById(R.id.view_my_write_tran_pic_left),
                findViewById(R.id.tv_my_write_tran_title),
                findViewById(R.id.view_line_bottom_my_write_tran_pic),
                mContext
            )
    }

    /**
     * Leaving is on the left button and closes the activity; the right button only dismisses.
     * Tapping outside also dismisses, so it counts as staying.
     */
    private fun showExitPop(content: String) {
        val tipsDialog = TipsDialog(mContext, "提示", content, "离开", "继续答题", nightMode)
        tipsDialog.setCanceledOnTouchOutside(true)
        tipsDialog.setShowRightBtn()
        tipsDialog.setOnLeftClickListener { finish() }
        tipsDialog.setOnRightClickListener { tipsDialog.dismiss() }
        tipsDialog.show()
    }

    /**
     * 继续答题 弹窗
     */
    private fun showContineAnswerPop(undoSize: Int) {
        val tipsDialog = TipsDialog(
            mContext,
            "提示",
            "您还有$undoSize"+"题未答，请继续答题",
            "提交",
            "继续答题",
            nightMode
        )
        tipsDialog.setCanceledOnTouchOutside(true)
        tipsDialog.setShowRightBtn()
        tipsDialog.setOnLeftClickListener { commitAnswerCardByType() }
        tipsDialog.setOnRightClickListener { tipsDialog.dismiss() }
        tipsDialog.show()
    }

    /**
     * 监督继续答题 弹窗
     */
    private fun showCompanionContineAnswerPop(undoSize: Int) {
        val tipsDialog =
            TipsDialog(mContext, "提示", "您还有"+undoSize+"题未答，请继续答题", "知道了", "", nightMode)
        tipsDialog.setCanceledOnTouchOutside(true)
        tipsDialog.setOnLeftClickListener { tipsDialog.dismiss() }
        tipsDialog.show()
    }

    /**
     * 完成答题 弹窗
     */
    private fun showFinishAnswerPop() {
        // Passes the activity itself where the other dialogs pass mContext.
        val tipsDialog = TipsDialog(this, "提示", "您已答完所有题目，是否提交答题卡", "取消", "提交", nightMode)
        tipsDialog.setCanceledOnTouchOutside(true)
        tipsDialog.setShowRightBtn()
        tipsDialog.setOnLeftClickListener { tipsDialog.dismiss() }
        tipsDialog.setOnRightClickListener { commitAnswerCardByType() }
        tipsDialog.show()
    }
}
