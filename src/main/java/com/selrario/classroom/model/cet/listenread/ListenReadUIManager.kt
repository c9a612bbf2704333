/*
 * Stateless helper that applies day or night styling, font sizes and title visibility to views the
 * caller passes in on each call; it keeps no fields, so the caller decides when to re-run a method
 * after a mode, size or question change. A nightMode of 1 picks the day look in every method that
 * takes it. The bottom-button and status-bar methods treat other values differently, as noted
 * where they branch. Each public section method delegates to one of two private helpers (green for
 * day, dark green for night), and some then hide the section's bottom line. The bottom-button
 * method also reads CetTopicManager to dim buttons at the first or last question.
 */
package com.selrario.classroom.model.cet.listenread

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.utils.MediaPlayerSingleton

import org.sufficientlysecure.htmltextview.HtmlTextView

/**
 * Holds no state, so one instance can be reused across screens and calls in any order.
 */
class ListenReadUIManager {


    /**
     * Only ever sets a header to VISIBLE and never hides the other one, so the caller's layout
     * must start with both headers hidden; a cetType outside 1 to 10 leaves both unchanged.
     */
    fun updataTitleUi(
        cetType: Int, layout_time_title: ConstraintLayout, layout_switch_mode_title: LinearLayoutCompat
    ) {
        when (cetType) {
            // Types 1, 2, 7 and 8 are the same group that showBottomMultStyle exempts from dimming
            // the next button, so keep the two lists in step when adding a type.
            1, 2, 7, 8 -> {
                //听力记
                layout_time_title.visibility = View.VISIBLE
            }
            // The remaining types 3 to 6, 9 and 10 get the mode-switch header instead of the time
            // header.
            3, 4, 5, 6, 9, 10 -> {
                //一听二跟
                layout_switch_mode_title.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Sizes are fixed base values plus one offset shared by all twelve views, so the headings stay
     * larger than the body text at every setting.
     */
    fun changeSizeUI(
        fontSize: Int,
        tv_time: TextView,
        tv_time_player: TextView,
        tv_title: TextView,
        tv_explain_title: TextView,
        tv_explain: HtmlTextView,
        tv_objective_answer_title: TextView,
        tv_objective_answer: HtmlTextView,
        tv_listen_source_title: TextView,
        tv_listen_source: HtmlTextView,
        tv_listen_source_tran_title: TextView,
        tv_listen_source_tran: HtmlTextView,
        tv_write: TextView,
    ) {
        // The offset stays 0 for fontSize 1 or any value other than 2 and 3, which gives the base
        // sizes.
        var setSize = 0f
        // Worked example: fontSize 2 adds 2, so tv_time becomes 18 and body text 14; fontSize 3
        // adds 4, so tv_time becomes 20 and section titles 18.
        when (fontSize) {
            2 -> {
                setSize = 2f
            }
            3 -> {
                setSize = 4f
            }
        }
        // TextView's textSize setter takes scaled pixels (sp), so the user's system font scale
        // also applies on top of these values.
        tv_time.textSize = 16 + setSize
        tv_time_player.textSize = 12 + setSize
        tv_title.textSize = 12 + setSize
        tv_explain_title.textSize = 14 + setSize
        tv_explain.textSize = 12 + setSize
        tv_objective_answer_title.textSize = 14 + setSize
        tv_objective_answer.textSize = 12 + setSize
        tv_listen_source_title.textSize = 14 + setSize
        tv_listen_source.textSize = 12 + setSize
        tv_listen_source_tran_title.textSize = 14 + setSize
        tv_listen_source_tran.textSize = 12 + setSize
        tv_write.textSize = 12 + setSize
    }


    /**
     * 下一题 确定 上一题 选择背景色
     */
    fun showBottomMultStyle(
        nightMode: Int,
        tv_pre: TextView,
        tv_next: TextView,
        tv_confirm: TextView,
        cetType: Int,
        mContext: Context
    ) {
        // Only nightMode 1 and 2 are handled here; any other value leaves text colours and
        // backgrounds as they were.
        when (nightMode) {
            1 -> {
                tv_pre.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                tv_next.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                tv_confirm.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                tv_confirm.setBackgroundResource(R.drawable.shape_corner_25_base_green)
                // Previous is drawn with the _30 variant drawable while CetTopicManager reports
                // the first question. The variant is only a background change; the button stays
                // clickable as far as this code goes.
                tv_pre.setBackgroundResource(if (CetTopicManager.isFirstQuestion()) R.drawable.shape_corner_25_base_green_30 else R.drawable.shape_corner_25_base_green)
                // For types 1, 2, 7 and 8, next keeps the full background even at the last
                // question. Other types switch to the _30 variant when CetTopicManager reports the
                // last question.
                if (cetType == 1 || cetType == 2 || cetType == 7 || cetType == 8)
                    tv_next.setBackgroundResource(R.drawable.shape_corner_25_base_green)
                else
                    tv_next.setBackgroundResource(if (CetTopicManager.isLastQuestion()) R.drawable.shape_corner_25_base_green_30 else R.drawable.shape_corner_25_base_green)

            }
            // The night branch mirrors the day branch step by step, using the 007550-named
            // drawables in place of base_green.
            2 -> {
                tv_pre.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
                tv_next.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
                tv_confirm.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
                tv_confirm.setBackgroundResource(R.drawable.shape_corner_25_007550)
                tv_pre.setBackgroundResource(if (CetTopicManager.isFirstQuestion()) R.drawable.shape_corner_25_30007550 else R.drawable.shape_corner_25_007550)
                if (cetType == 1 || cetType == 2 || cetType == 7 || cetType == 8)
                    tv_next.setBackgroundResource(R.drawable.shape_corner_25_007550)
                else
                    tv_next.setBackgroundResource(if (CetTopicManager.isLastQuestion()) R.drawable.shape_corner_25_30007550 else R.drawable.shape_corner_25_007550)
            }
        }
    }

    /**
     * Unlike showBottomMultStyle, any value other than 1 falls to the night branch here. A value
     * of 2, 0 or anything unexpected therefore gets the dark navigation bar.
     */
    fun initStatuBarByNightMode(nightMode: Int, mContext: Activity) {
        when (nightMode) {
            1 -> {
                ImmersionBar.with(mContext)
                    .statusBarColor(R.color.trans)
                    .navigationBarColor(R.color.white)
                    .statusBarDarkFont(true)//原理：如果当前设备支持状态栏字体变色，会设置状态栏字体为黑色，如果当前设备不支持状态栏字体变色，会使当前状态栏加上透明度，否则不执行透明度
                    .init()
            }
            else -> {
                // Light status-bar icons over a transparent bar suit the dark background.
                // ImmersionBar's settings only take effect when init() is called at the end of the
                // chain.
                ImmersionBar.with(mContext)
                    .statusBarColor(R.color.trans)
                    .navigationBarColor(R.color.dark_bg)
                    .statusBarDarkFont(false)
                    .init()
            }

        }
    }


    /**
     * 点击播放
     */
    fun showPauseByNightMode(nightMode: Int, iv_play: ImageView) {
        // Any nightMode other than 1 gets the night icon; this and showPlayByNightMode only swap
        // the image and do not touch playback.
        when (nightMode) {
            1 -> iv_play.setImageResource(R.mipmap.icon_listen_read_pause)
            else -> iv_play.setImageResource(R.mipmap.icon_listen_read_pause_night)
        }
    }


    /**
     * 点击暂停
     */
    fun showPlayByNightMode(nightMode: Int, iv_play: ImageView) {
        when (nightMode) {
            1 -> iv_play.setImageResource(R.mipmap.icon_listen_read_play)
            else -> iv_play.setImageResource(R.mipmap.icon_listen_read_play_night)
        }
    }

    /**
     * 根据音频播放状态 显示底边播放图标
     */
    fun showPlayDayByPlayerStatus(player: MediaPlayerSingleton, iv_play: ImageView) {
        // While audio is playing, the pause icon is shown, so the image shows what the next tap
        // will do. Call this after any player state change, since nothing here listens to the
        // player.
        if (player.isPlaying()) iv_play.setImageResource(R.mipmap.icon_listen_read_pause) else iv_play.setImageResource(R.mipmap.icon_listen_read_play)
    }

    /**
     * 根据音频播放状态 显示底边播放图标
     */
    fun showPlayNightByPlayerStatus(player: MediaPlayerSingleton, iv_play: ImageView) {
        if (player.isPlaying()) iv_play.setImageResource(R.mipmap.icon_listen_read_pause_night) else iv_play.setImageResource(
            R.mipmap.icon_listen_read_play_night
        )
    }


    /**
     * 解析模块-白天模式
     */
    fun explainDay(
        view_explain_left: View,
        tv_explain_title: TextView,
        tv_explain: HtmlTextView,
        view_line_bottom_explain: View,
        mContext: Context
    ) {
        // The helper colours the bottom line too; it is then hidden, so the colour only matters if
        // the caller later shows the line again.
        tvShowGreen(view_explain_left, tv_explain_title, tv_explain, view_line_bottom_explain, mContext)
        // The helper never changes visibility, so hiding here works in either order, but the line
        // stays hidden until the caller makes it visible.
        view_line_bottom_explain.visibility = View.GONE
    }

    /**
     * 解析模块-夜间模式
     */
    fun explainNight(
        view_explain_left: View,
        tv_explain_title: TextView,
        tv_explain: HtmlTextView,
        view_line_bottom_explain: View,
        mContext: Context
    ) {
        tvShowGreenDark(view_explain_left, tv_explain_title, tv_explain, view_line_bottom_explain, mContext)
        view_line_bottom_explain.visibility = View.GONE
    }


    /**
     * 客观题答案模块-白天模式
     */
    fun objectiveAnswerDay(
        view_objective_answer_left: View,
        tv_objective_answer_title: TextView,
        tv_objective_answer: HtmlTextView,
        view_line_bottom_objective_answer: View,
        mContext: Context
    ) {
        tvShowGreen(
            view_objective_answer_left,
            tv_objective_answer_title,
            tv_objective_answer,
            view_line_bottom_objective_answer,
            mContext
        )
        view_line_bottom_objective_answer.visibility = View.GONE
    }

    /**
     * 客观题答案模块-夜间模式
     */
    fun objectiveAnswerNight(
        view_objective_answer_left: View,
        tv_objective_answer_title: TextView,
        tv_objective_answer: HtmlTextView,
        view_line_bottom_objective_answer: View,
        mContext: Context
    ) {
        tvShowGreenDark(
            view_objective_answer_left,
            tv_objective_answer_title,
            tv_objective_answer,
            view_line_bottom_objective_answer,
            mContext
        )
        view_line_bottom_objective_answer.visibility = View.GONE
    }


    /**
     * 听力1原文模块-白天模式
     */
    fun listenSourceDay(
        view_listen_source_left: View,
        tv_listen_source_title: TextView,
        tv_listen_source: HtmlTextView,
        view_listen_source: View,
        mContext: Context
    ) {
        // Unlike the explanation, objective-answer and translation sections, this section's bottom
        // line is left visible.
        tvShowGreen(view_listen_source_left, tv_listen_source_title, tv_listen_source, view_listen_source, mContext)
    }

    /**
     * 听力1原文模块-夜间模式
     */
    fun listenSourceNight(
        view_listen_source_left: View,
        tv_listen_source_title: TextView,
        tv_listen_source: HtmlTextView,
        view_listen_source: View,
        mContext: Context
    ) {
        tvShowGreenDark(view_listen_source_left, tv_listen_source_title, tv_listen_source, view_listen_source, mContext)
    }

    /**
     * 听力1原文翻译模块-白天模式
     */
    fun listenSourceTranDay(
        view_listen_source_tran_left: View,
        tv_listen_source_tran_title: TextView,
        tv_listen_source_tran: HtmlTextView,
        view_listen_source_tran: View,
        mContext: Context
    ) {
        // Same pattern as explainDay: coloured by the helper, then hidden.
        tvShowGreen(view_listen_source_tran_left, tv_listen_source_tran_title, tv_listen_source_tran, view_listen_source_tran, mContext)
        view_listen_source_tran.visibility = View.GONE
    }

    /**
     * 听力1原文翻译模块-夜间模式
     */
    fun listenSourceTranNight(view_listen_source_tran_left: View,tv_listen_source_tran_title: TextView,tv_listen_source_tran: HtmlTextView,view_listen_source_tran: View,mContext: Context) {
        tvShowGreenDark(view_listen_source_tran_left, tv_listen_source_tran_title, tv_listen_source_tran, view_listen_source_tran, mContext)
        view_listen_source_tran.visibility = View.GONE
    }


    /**
     * 我的翻译-白天模式
     */
    fun myTranDay(
        viewMyTranLeft: View,
        tvMyTranTitle: TextView,
        clMyTran2: ConstraintLayout,
        tvMyTran: HtmlTextView,
        viewLineBottomMyTran: View,
        mContext: Context
    ) {
        tvShowGreen(viewMyTranLeft, tvMyTranTitle, tvMyTran, viewLineBottomMyTran, mContext)
        // Along with the shared styling, the inner translation container gets a day card
        // background; its bottom line stays visible.
        clMyTran2.setBackgroundResource(R.drawable.shape_corner_8_f6f6f6)

    }

    /**
     * 我的翻译-夜间模式
     */
    fun myTranNight(
        viewMyTranLeft: View,
        tvMyTranTitle: TextView,
        clMyTran2: ConstraintLayout,
        tvMyTran: HtmlTextView,
        viewLineBottomMyTran: View,
        mContext: Context
    ) {
        tvShowGreenDark(viewMyTranLeft, tvMyTranTitle, tvMyTran, viewLineBottomMyTran, mContext)
        clMyTran2.setBackgroundResource(R.drawable.shape_corner_8_292b37)
    }


    /**
     * 我的听译写-手写图片-白天模式
     */
    fun myWriteTranPicDay(
        viewMyWriteTranPicLeft: View,
        tvMyWriteTranTitle: TextView,
        viewLineBottomMyWriteTranPic: View,
        mContext: Context
    ) {
        // Repeats the tvShowGreen styling but without a body text view, since this section shows a
        // handwritten image rather than text.
        viewMyWriteTranPicLeft.setBackgroundResource(R.drawable.shape_corner_25_base_green)
        tvMyWriteTranTitle.setTextColor(ContextCompat.getColor(mContext, R.color.text_level1))
        viewLineBottomMyWriteTranPic.setBackgroundColor(ContextCompat.getColor(mContext, R.color.view_line_day))
    }

    /**
     * 我的听译写-手写图片-夜间模式
     */
    fun myWriteTranPicNight(
        viewMyWriteTranPicLeft: View,
        tvMyWriteTranTitle: TextView,
        viewLineBottomMyWriteTranPic: View,
        mContext: Context
    ) {
        viewMyWriteTranPicLeft.setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
        tvMyWriteTranTitle.setTextColor(ContextCompat.getColor(mContext, R.color.white))
        viewLineBottomMyWriteTranPic.setBackgroundColor(ContextCompat.getColor(mContext, R.color.view_line_night))
    }


    /**
     * 统一白天模式UI
     */
    private fun tvShowGreen(
        viewLeft: View,
        tvTitle: TextView,
        tvText: TextView,
        viewLine: View,
        mContext: Context
    ) {
        // Accepts TextView for the body, so HtmlTextView arguments from the public methods fit.
        // All four changes are colours or backgrounds and none touches visibility.
        viewLeft.setBackgroundResource(R.drawable.shape_corner_25_base_green)
        tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.text_level1))
        tvText.setTextColor(ContextCompat.getColor(mContext, R.color.text_level1))
        viewLine.setBackgroundColor(ContextCompat.getColor(mContext, R.color.view_line_day))
    }

    /**
     * 统一夜间模式UI
     */
    private fun tvShowGreenDark(
        viewLeft: View,
        tvTitle: TextView,
        tvText: TextView,
        viewLine: View,
        mContext: Context
    ) {
        // The night counterpart swaps each resource for its dark or white version and keeps the
        // same four steps, so the two helpers must change together.
        viewLeft.setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
        tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.white))
        tvText.setTextColor(ContextCompat.getColor(mContext, R.color.white))
        viewLine.setBackgroundColor(ContextCompat.getColor(mContext, R.color.view_line_night))
    }

}
