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

class ListenReadPricticeDetailActivity : BaseImmActivity(), View.OnClickListener,
    PointSeekBar.OnSeekBarChangeListener {

    /**
     * Must be set up before changeDayMode is called, since the uiManager calls there would
     * otherwise throw UninitializedPropertyAccessException.
     */
    private lateinit var uiManager: ListenReadUIManager

    /**
     * Passed to the uiManager to pick the play icon, so it must be initialised before any theme
     * change.
     */
    private lateinit var player: MediaPlayerSingleton


    /**
     * Only the value 1 shows the iv_bg background image; every other value hides it.
     */
    private var questionType: Int = 0

    /**
     * When true, the translate mode label is the green one; when false, the parsing mode label is.
     */
    private var isTranMode: Boolean = false


    /**
     * Applies the day palette to every themed view on the screen. Each view gets an absolute
     * colour or resource rather than a toggle, so calling this more than once leaves the same
     * result. It reads the current question from CetTopicManager, so that state must be set before
     * this runs.
     */
    private fun changeDayMode() {
        // Runs first so the listen and read status views are recoloured before the rest of the
        // screen.
        changelistenReadStatusUi()
        findViewById<TextView>(R.id.tv_study_index).setTextColor(
            ContextCompat.getColor(
                mContext,
                R.color.base_green
            )
        )
        findViewById<ConstraintLayout>(R.id.layout_base).setBackgroundColor(
            ContextCompat.getColor(mContext, R.color.white)
        )
        findViewById<ImageView>(R.id.iv_back).setImageResource(R.mipmap.back)
        findViewById<ImageView>(R.id.iv_back2).setImageResource(R.mipmap.back)
        findViewById<ImageView>(R.id.iv_clock).setImageResource(R.mipmap.icon_listen_read_clock_black)
        findViewById<TextView>(R.id.tv_time).setTextColor(
            ContextCompat.getColor(
                mContext,
                R.color.text_level1
            )
        )
        findViewById<TextView>(R.id.tv_write).setTextColor(
            ContextCompat.getColor(
                mContext,
                R.color.text_level1
            )
        )
        findViewById<TextView>(R.id.tv_real_exam_question_title).setTextColor(
            ContextCompat.getColor(
                mContext,
                R.color.text_level1
            )
        )
        findViewById<ImageView>(R.id.iv_answer_card).setImageResource(R.mipmap.icon_listen_read_answer_card_black)
        findViewById<ImageView>(R.id.iv_parsing).setImageResource(R.mipmap.icon_listen_read_parsing_black)
        findViewById<ImageView>(R.id.iv_setting).setImageResource(R.mipmap.question_setting_black)
        findViewById<TextView>(R.id.tv_answer_card).setTextColor(
            ContextCompat.getColor(
                mContext,
                R.color.text_c3c3c7
            )
        )

        val question1 =
            (CetTopicManager.pageList[CetTopicManager.currentChapterIndex] as ListenReadGroupQuestionBean).question

        // Takes the group at currentChapterIndex as a ListenReadGroupQuestionBean; a page of
        // another type throws ClassCastException here, and an index outside question's range
        // throws instead of yielding null.
        val listBean = question1?.get(CetTopicManager.currentQuestionIndex)

        //收藏状态，未收藏为0
        if (listBean != null) {
            // Only 0 means not collected, so every other value shows the selected icon.
            if (listBean.is_collect == 0) {
                findViewById<ImageView>(R.id.iv_collect_status).setImageResource(R.mipmap.question_collect_unselect_day)
            } else {
                findViewById<ImageView>(R.id.iv_collect_status).setImageResource(R.mipmap.question_collect_select)
            }
        } else {
            // With no question list, or a null entry at currentQuestionIndex, the icon falls back
            // to the selected state rather than the unselected one.
            findViewById<ImageView>(R.id.iv_collect_status).setImageResource(R.mipmap.question_collect_select)
        }

        findViewById<TextView>(R.id.tv_collect_status).setTextColor(
            ContextCompat.getColor(
                mContext,
                R.color.text_c3c3c7
            )
        )
        findViewById<TextView>(R.id.tv_parsing).setTextColor(
            ContextCompat.getColor(
                mContext,
                R.color.text_c3c3c7
            )
        )
        findViewById<TextView>(R.id.tv_setting).setTextColor(
            ContextCompat.getColor(
                mContext,
                R.color.text_c3c3c7
            )
        )
        findViewById<View>(R.id.view_parsing).setBackgroundResource(R.drawable.shape_corner_25_base_green)
        findViewById<View>(R.id.view_translate).setBackgroundResource(R.drawable.shape_corner_25_base_green)
        findViewById<TextView>(R.id.tv_real_exam_type).setBackgroundResource(R.drawable.shape_corner_4_base_green)


        // The background image shows only for questionType 1; every other type hides it with GONE,
        // so it takes no layout space.
        if (questionType == 1) {
            findViewById<ImageView>(R.id.iv_bg).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.iv_bg).visibility = View.GONE
        }

        // Exactly one of the two mode labels is green: translate when isTranMode is set, parsing
        // otherwise, and the other label takes the normal text colour.
        if (isTranMode) {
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
                    R.color.base_green
                )
            )
            findViewById<TextView>(R.id.tv_translate_mode).setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.text_level1
                )
            )
        }

        findViewById<ConstraintLayout>(R.id.cl_top).setBackgroundResource(R.drawable.shape_corner_12_f6f6f6)

        // The seek bar's progress and track colours are set separately, so both must be changed to
        // switch the theme fully.
        findViewById<PointSeekBar>(R.id.seekbar_progress).setProgressColor(
            ContextCompat.getColor(
                mContext,
                R.color.base_green
            )
        )

        findViewById<PointSeekBar>(R.id.seekbar_progress).setBgColor(
            ContextCompat.getColor(
                mContext,
                R.color.progress_bg_color_day
            )
        )

        findViewById<TextView>(R.id.tv_speed).setTextColor(
            ContextCompat.getColor(
                mContext,
                R.color.white
            )
        )

        findViewById<TextView>(R.id.tv_speed).setBackgroundResource(R.drawable.shape_corner_4_base_green)

        //初始化tab文字颜色,白天黑夜模式
        findViewById<SlidingTabLayout>(R.id.up_tabLayout_listen).setTextSelectColor(
            ContextCompat.getColor(
                mContext,
                R.color.base_green
            )
        )

        //初始化tab文字颜色,白天黑夜模式
        findViewById<SlidingTabLayout>(R.id.up_tabLayout_listen).setTextUnselectColor(
            ContextCompat.getColor(
                mContext,
                R.color.text_level2
            )
        )

        //初始化tab文字颜色,白天黑夜模式
        findViewById<SlidingTabLayout>(R.id.up_tabLayout_listen).indicatorColor =
            ContextCompat.getColor(
                mContext,
                R.color.base_green
            )

        // The play button icon depends on the player's current state, so player must be
        // initialised before day mode is applied.
        uiManager.showPlayDayByPlayerStatus(player, findViewById(R.id.iv_play))


        uiManager.listenSourceDay(
            findViewById(R.id.view_listen_source_left),
            findViewById(R.id.tv_listen_source_title),
            findViewById(R.id.tv_listen_source),
            findViewById(R.id.view_listen_source),
            mContext
        )

        uiManager.listenSourceTranDay(
            findViewById(R.id.view_listen_source_tran_left),
            findViewById(R.id.tv_listen_source_tran_title),
            findViewById(R.id.tv_listen_source_tran),
            findViewById(R.id.view_listen_source_tran),
            mContext
        )

        findViewById<TextView>(R.id.tv_title).setTextColor(
            ContextCompat.getColor(
                mContext,
                R.color.text_level1
            )
        )

        findViewById<LinearLayoutCompat>(R.id.bottomLayout).setBackgroundResource(R.drawable.shape_corner_12_base_white_top)

        findViewById<ImageView>(R.id.iv_handle).setBackgroundResource(R.mipmap.icon_listen_read_handle)

        // Runs after the tab colours above are set, so any recolouring it does is applied last.
        upDataTablayoutColor()


        uiManager.explainDay(
            findViewById(R.id.view_explain_left),
            findViewById(R.id.tv_explain_title),
            findViewById(R.id.tv_explain),
            findViewById(R.id.view_line_bottom_explain),
            mContext
        )

        // The important words section reuses the explain styling so both sections look the same.
        uiManager.explainDay(
            findViewById(R.id.view_import_word_left),
            findViewById(R.id.tv_import_word_title),
            findViewById(R.id.tv_import_word),
            findViewById(R.id.view_line_bottom_import_word),
            mContext
        )

        uiManager.objectiveAnswerDay(
            findViewById(R.id.view_objective_answer_left),
            findViewById(R.id.tv_objective_answer_title),
            findViewById(R.id.tv_objective_answer),
            findViewById(R.id.view_line_bottom_objective_answer),
            mContext
        )

        uiManager.myTranDay(
            findViewById(R.id.view_my_tran_left),
            findViewById(R.id.tv_my_tran_title),
            findViewById(R.id.cl_my_tran_2),
            findViewById(R.id.tv_my_tran),
            findViewById(R.id.view_line_bottom_my_tran),
            mContext
        )

        uiManager.myWriteTranPicDay(
            findViewById(R.id.view_my_write_tran_pic_left),
            findViewById(R.id.tv_my_write_tran_title),
            findViewById(R.id.view_line_bottom_my_write_tran_pic),
            mContext
        )
    }

}
