package com.selrario.classroom.utils.pop

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.orhanobut.logger.Logger
import com.selrario.classroom.R
import com.selrario.classroom.utils.DensityUtil
import com.selrario.classroom.widget.pop.CustomPopWindow
import kotlin.jvm.internal.Ref

class CommonPopUtils {

    /**
     * Shows the word settings popup at the bottom of rootView and keeps the user's choices in
     * local holders while it is open. mode is 1 for day and 2 for night, size is 1 to 3 for small
     * to large, auto is 1 for automatic voice on, and voiceType is 1 for tv_amarican and 2 for
     * tv_english. The chosen values are only written back into these holders; nothing here returns
     * them or passes them on when the popup closes.
     */
    fun showWordSettingPop(mContext: Context, rootView: View, mode: Int, size: Int, auto: Int, voiceType: Int) {
        // Each setting lives in a Ref holder so that every click listener below reads and writes
        // the same value. A size click therefore uses the mode chosen most recently, not the mode
        // passed in.
        val currentMode = Ref.IntRef()
        val currentSize = Ref.IntRef()
        val currentAuto = Ref.IntRef()
        val currentVoiceType = Ref.IntRef()
        currentMode.element = mode
        currentSize.element = size
        currentAuto.element = auto
        currentVoiceType.element = voiceType

        // The view is inflated with no parent, so its size comes from the builder below and not
        // from the layout's root parameters.
        val popView: View = LayoutInflater.from(mContext).inflate(R.layout.pop_word_setting,null)
        // Height is 336 dp converted to pixels for the current screen density, and width fills the
        // parent. The popup is shown before the views are looked up; listeners are attached to the
        // same popView, so they still work once it is visible.
        val popupWindow = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(mContext,336f))
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_anim_bottom)
            .setView(popView)
            .enableBackgroundDark(true)
            .setBgDarkAlpha(0.4f)
            .create()
            .showAtLocation(rootView, Gravity.BOTTOM, 0, 0)
        //外观
        val ll_white = popView.findViewById<LinearLayoutCompat>(R.id.ll_white)
        val ll_moon = popView.findViewById<LinearLayoutCompat>(R.id.ll_moon)
        val ll_sun = popView.findViewById<LinearLayoutCompat>(R.id.ll_sun)
        val tv_moon = popView.findViewById<TextView>(R.id.tv_moon)
        val iv_moon = popView.findViewById<ImageView>(R.id.iv_moon)
        val tv_sun = popView.findViewById<TextView>(R.id.tv_sun)
        val iv_sun = popView.findViewById<ImageView>(R.id.iv_sun)
        val iv_close = popView.findViewById<ImageView>(R.id.iv_close)
        //标题
        val tv_title_word = popView.findViewById<TextView>(R.id.tv_title_word)
        //各设置项标题
        val tv_zhuti = popView.findViewById<TextView>(R.id.tv_zhuti)
        val tv_ziti = popView.findViewById<TextView>(R.id.tv_ziti)
        val tv_fayin = popView.findViewById<TextView>(R.id.tv_fayin)
        val tv_voice_type = popView.findViewById<TextView>(R.id.tv_voice_type)
        //字号
        val ll_small = popView.findViewById<LinearLayoutCompat>(R.id.ll_small)
        val ll_middle = popView.findViewById<LinearLayoutCompat>(R.id.ll_middle)
        val ll_large = popView.findViewById<LinearLayoutCompat>(R.id.ll_large)
        val tv_small1 = popView.findViewById<TextView>(R.id.tv_small1)
        val tv_small2 = popView.findViewById<TextView>(R.id.tv_small2)
        val tv_middle1 = popView.findViewById<TextView>(R.id.tv_middle1)
        val tv_middle2 = popView.findViewById<TextView>(R.id.tv_middle2)
        val tv_large1 = popView.findViewById<TextView>(R.id.tv_large1)
        val tv_large2 = popView.findViewById<TextView>(R.id.tv_large2)
        //自动语音
        val switchAutoVoice = popView.findViewById<Switch>(R.id.switch_auto_voice)
        //发音
        val tv_amarican = popView.findViewById<TextView>(R.id.tv_amarican)
        val tv_english = popView.findViewById<TextView>(R.id.tv_english)

        // isCheck follows the switch's checked state separately from currentAuto. It starts false
        // unless auto is 1, and the switch click handler flips it before it writes currentAuto.
        val isCheck=Ref.BooleanRef()
        // Only auto == 1 turns the switch on. Any other value leaves the switch in its layout
        // default and isCheck false.
        if (currentAuto.element==1){
            isCheck.element=true
            switchAutoVoice.isChecked=isCheck.element
        }else if (currentAuto.element==1){
            isCheck.element=false
            switchAutoVoice.isChecked=isCheck.element
        }
        //mode 1=日间   2=夜间
        if (currentMode.element ==2){
            ll_white.setBackgroundResource(R.drawable.shape_corner_8_base_black_top)//全部的背景框

            ll_moon.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_night)//选择的主题背景框
            tv_moon.setTextColor(ContextCompat.getColor(mContext,R.color.text_efefef))
            iv_moon.setImageResource(R.mipmap.icon_moon_select_night)

            ll_sun.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_night)//选择的主题背景框
            tv_sun.setTextColor(ContextCompat.getColor(mContext,R.color.text_level3))
            iv_sun.setImageResource(R.mipmap.icon_sun_unselect_day)

            iv_close.setImageResource(R.mipmap.common_pop_close_white)
            tv_title_word.setTextColor(ContextCompat.getColor(mContext,R.color.text_efefef))

            tv_zhuti.setTextColor(ContextCompat.getColor(mContext,R.color.text_efefef))
            tv_ziti.setTextColor(ContextCompat.getColor(mContext,R.color.text_efefef))
            tv_fayin.setTextColor(ContextCompat.getColor(mContext,R.color.text_efefef))
            tv_voice_type.setTextColor(ContextCompat.getColor(mContext,R.color.text_efefef))

            Logger.e("mode = 夜间")
            // Sizes 1, 2 and 3 each highlight both labels of their row and dim the other two rows.
            // Any other size leaves all six labels unstyled until the user taps a row.
            when (currentSize.element){
                1 -> {
                    // In night mode the selected row uses text_efefef and the unselected rows use
                    // text_999999.
                    settextMode(tv_small1, true, ContextCompat.getColor(mContext,R.color.text_efefef))
                    settextMode(tv_small2,true,ContextCompat.getColor(mContext,R.color.text_efefef))
                    settextMode(tv_middle1, false, ContextCompat.getColor(mContext,R.color.text_999999))
                    settextMode(tv_middle2,false,ContextCompat.getColor(mContext,R.color.text_999999))
                    settextMode(tv_large1, false, ContextCompat.getColor(mContext,R.color.text_999999))
                    settextMode(tv_large2,false,ContextCompat.getColor(mContext,R.color.text_999999))
                }
                2 -> {
                    settextMode(tv_small1, false, ContextCompat.getColor(mContext,R.color.text_999999))
                    settextMode(tv_small2,false,ContextCompat.getColor(mContext,R.color.text_999999))
                    settextMode(tv_middle1, true, ContextCompat.getColor(mContext,R.color.text_efefef))
                    settextMode(tv_middle2,true,ContextCompat.getColor(mContext,R.color.text_efefef))
                    settextMode(tv_large1, false, ContextCompat.getColor(mContext,R.color.text_999999))
                    settextMode(tv_large2,false,ContextCompat.getColor(mContext,R.color.text_999999))
                }
                3 -> {
                    settextMode(tv_small1, false, ContextCompat.getColor(mContext,R.color.text_999999))
                    settextMode(tv_small2,false,ContextCompat.getColor(mContext,R.color.text_999999))
                    settextMode(tv_middle1, false, ContextCompat.getColor(mContext,R.color.text_999999))
                    settextMode(tv_middle2,false,ContextCompat.getColor(mContext,R.color.text_999999))
                    settextMode(tv_large1, true, ContextCompat.getColor(mContext,R.color.text_efefef))
                    settextMode(tv_large2,true,ContextCompat.getColor(mContext,R.color.text_efefef))
                }
            }

            // The night track drawable is set here, but the switch's checked state comes only from
            // the auto check above.
            switchAutoVoice.setTrackResource(R.drawable.switch_ios_track_selector_night)
            // voiceType 1 marks tv_amarican as selected and 2 marks tv_english. Any other value
            // leaves both in their layout default.
            when (currentVoiceType.element){
                1 -> {
                    tv_amarican.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_night)
                    tv_amarican.setTextColor(ContextCompat.getColor(mContext,R.color.text_efefef))

                    tv_english.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_night)
                    tv_english.setTextColor(ContextCompat.getColor(mContext,R.color.text_level3))
                }
                2 -> {
                    tv_amarican.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_night)
                    tv_amarican.setTextColor(ContextCompat.getColor(mContext,R.color.text_level3))

                    tv_english.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_night)
                    tv_english.setTextColor(ContextCompat.getColor(mContext,R.color.text_efefef))
                }

            }
        }else if (currentMode.element ==1){
            // The day branch mirrors the night branch with day drawables and colours. The selected
            // theme option gets white text on the select_day background.
            ll_white.setBackgroundResource(R.drawable.shape_corner_8_base_white_top)//全部的背景框
            ll_sun.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_day)//选择的主题背景框
            tv_sun.setTextColor(ContextCompat.getColor(mContext,R.color.white))
            iv_sun.setImageResource(R.mipmap.icon_sun_select_day)

            ll_moon.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_day)//选择的主题背景框
            tv_moon.setTextColor(ContextCompat.getColor(mContext,R.color.text_333333))
            iv_moon.setImageResource(R.mipmap.icon_moon_unselect_day)

            iv_close.setImageResource(R.mipmap.common_pop_close_black)
            tv_title_word.setTextColor(ContextCompat.getColor(mContext,R.color.text_level1))

            tv_zhuti.setTextColor(ContextCompat.getColor(mContext,R.color.text_level1))
            tv_ziti.setTextColor(ContextCompat.getColor(mContext,R.color.text_level1))
            tv_fayin.setTextColor(ContextCompat.getColor(mContext,R.color.text_level1))
            tv_voice_type.setTextColor(ContextCompat.getColor(mContext,R.color.text_level1))

            Logger.e("mode = 日间")
            // In day mode the selected row uses text_level1 and the unselected rows use
            // text_c3c3c7.
            when (currentSize.element){
                1 -> {
                    settextMode(tv_small1, true, ContextCompat.getColor(mContext,R.color.text_level1))
                    settextMode(tv_small2,true,ContextCompat.getColor(mContext,R.color.text_level1))
                    settextMode(tv_middle1, false, ContextCompat.getColor(mContext,R.color.text_c3c3c7))
                    settextMode(tv_middle2,false,ContextCompat.getColor(mContext,R.color.text_c3c3c7))
                    settextMode(tv_large1, false, ContextCompat.getColor(mContext,R.color.text_c3c3c7))
                    settextMode(tv_large2,false,ContextCompat.getColor(mContext,R.color.text_c3c3c7))
                }
                2 -> {
                    settextMode(tv_small1, false, ContextCompat.getColor(mContext,R.color.text_c3c3c7))
                    settextMode(tv_small2,false,ContextCompat.getColor(mContext,R.color.text_c3c3c7))
                    settextMode(tv_middle1, true, ContextCompat.getColor(mContext,R.color.text_level1))
                    settextMode(tv_middle2,true,ContextCompat.getColor(mContext,R.color.text_level1))
                    settextMode(tv_large1, false, ContextCompat.getColor(mContext,R.color.text_c3c3c7))
                    settextMode(tv_large2,false,ContextCompat.getColor(mContext,R.color.text_c3c3c7))
                }
                3 -> {
                    settextMode(tv_small1, false, ContextCompat.getColor(mContext,R.color.text_c3c3c7))
                    settextMode(tv_small2,false,ContextCompat.getColor(mContext,R.color.text_c3c3c7))
                    settextMode(tv_middle1, false, ContextCompat.getColor(mContext,R.color.text_c3c3c7))
                    settextMode(tv_middle2,false,ContextCompat.getColor(mContext,R.color.text_c3c3c7))
                    settextMode(tv_large1, true, ContextCompat.getColor(mContext,R.color.text_level1))
                    settextMode(tv_large2,true,ContextCompat.getColor(mContext,R.color.text_level1))
                }
            }
            switchAutoVoice.setTrackResource(R.drawable.switch_ios_track_selector_day)
            when (currentVoiceType.element){
                1 -> {
                    tv_amarican.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_day)
                    tv_amarican.setTextColor(ContextCompat.getColor(mContext,R.color.white))

                    tv_english.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_day)
                    tv_english.setTextColor(ContextCompat.getColor(mContext,R.color.text_333333))
                }
                2 -> {
                    tv_amarican.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_day)
                    tv_amarican.setTextColor(ContextCompat.getColor(mContext,R.color.text_333333))

                    tv_english.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_day)
                    tv_english.setTextColor(ContextCompat.getColor(mContext,R.color.white))
                }

            }
        }

        // Closing only dismisses the popup; the Ref values are kept nowhere else.
        iv_close.setOnClickListener {
            popupWindow.dissmiss()
        }
        // Switching to night records mode 2 first, so later size and voice clicks pick the night
        // colours. It then restyles every section for the current size and voice choices, matching
        // the initial night pass.
        val wordSettingClickListener = View.OnClickListener {
            currentMode.element=2
            ll_white.setBackgroundResource(R.drawable.shape_corner_8_base_black_top)//全部的背景框

            ll_moon.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_night)//选择的主题背景框
            tv_moon.setTextColor(ContextCompat.getColor(mContext,R.color.text_efefef))
            iv_moon.setImageResource(R.mipmap.icon_moon_select_night)

            ll_sun.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_night)//选择的主题背景框
            tv_sun.setTextColor(ContextCompat.getColor(mContext,R.color.text_level3))
            iv_sun.setImageResource(R.mipmap.icon_sun_unselect_day)

            iv_close.setImageResource(R.mipmap.common_pop_close_white)
            tv_title_word.setTextColor(ContextCompat.getColor(mContext,R.color.text_efefef))

            tv_zhuti.setTextColor(ContextCompat.getColor(mContext,R.color.text_efefef))
            tv_ziti.setTextColor(ContextCompat.getColor(mContext,R.color.text_efefef))
            tv_fayin.setTextColor(ContextCompat.getColor(mContext,R.color.text_efefef))
            tv_voice_type.setTextColor(ContextCompat.getColor(mContext,R.color.text_efefef))

            // The size and voice choices are re-applied from the shared holders, so whatever was
            // chosen before the theme change stays highlighted.
            when (currentSize.element){
                1 -> {
                    settextMode(tv_small1, true, ContextCompat.getColor(mContext,R.color.text_efefef))
                    settextMode(tv_small2,true,ContextCompat.getColor(mContext,R.color.text_efefef))
                    settextMode(tv_middle1, false, ContextCompat.getColor(mContext,R.color.text_999999))
                    settextMode(tv_middle2,false,ContextCompat.getColor(mContext,R.color.text_999999))
                    settextMode(tv_large1, false, ContextCompat.getColor(mContext,R.color.text_999999))
                    settextMode(tv_large2,false,ContextCompat.getColor(mContext,R.color.text_999999))
                }
                2 -> {
                    settextMode(tv_small1, false, ContextCompat.getColor(mContext,R.color.text_999999))
                    settextMode(tv_small2,false,ContextCompat.getColor(mContext,R.color.text_999999))
                    settextMode(tv_middle1, true, ContextCompat.getColor(mContext,R.color.text_efefef))
                    settextMode(tv_middle2,true,ContextCompat.getColor(mContext,R.color.text_efefef))
                    settextMode(tv_large1, false, ContextCompat.getColor(mContext,R.color.text_999999))
                    settextMode(tv_large2,false,ContextCompat.getColor(mContext,R.color.text_999999))
                }
                3 -> {
                    settextMode(tv_small1, false, ContextCompat.getColor(mContext,R.color.text_999999))
                    settextMode(tv_small2,false,ContextCompat.getColor(mContext,R.color.text_999999))
                    settextMode(tv_middle1, false, ContextCompat.getColor(mContext,R.color.text_999999))
                    settextMode(tv_middle2,false,ContextCompat.getColor(mContext,R.color.text_999999))
                    settextMode(tv_large1, true, ContextCompat.getColor(mContext,R.color.text_efefef))
                    settextMode(tv_large2,true,ContextCompat.getColor(mContext,R.color.text_efefef))
                }
            }
            when (currentVoiceType.element){
                1 -> {
                    tv_amarican.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_night)
                    tv_amarican.setTextColor(ContextCompat.getColor(mContext,R.color.text_efefef))

                    tv_english.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_night)
                    tv_english.setTextColor(ContextCompat.getColor(mContext,R.color.text_level3))
                }
                2 -> {
                    tv_amarican.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_night)
                    tv_amarican.setTextColor(ContextCompat.getColor(mContext,R.color.text_level3))

                    tv_english.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_night)
                    tv_english.setTextColor(ContextCompat.getColor(mContext,R.color.text_efefef))
                }
            }
        }
        // The same listener object serves the moon option; tapping it while already in night mode
        // just repeats the styling.
        ll_moon.setOnClickListener(wordSettingClickListener)
        // Switching to day records mode 1 and restyles every section the same way as the initial
        // day pass.
        ll_sun.setOnClickListener {
            currentMode.element=1
            ll_white.setBackgroundResource(R.drawable.shape_corner_8_base_white_top)//全部的背景框

            ll_sun.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_day)//选择的主题背景框
            tv_sun.setTextColor(ContextCompat.getColor(mContext,R.color.white))
            iv_sun.setImageResource(R.mipmap.icon_sun_select_day)

            ll_moon.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_day)//选择的主题背景框
            tv_moon.setTextColor(ContextCompat.getColor(mContext,R.color.text_333333))
            iv_moon.setImageResource(R.mipmap.icon_moon_unselect_day)

            iv_close.setImageResource(R.mipmap.common_pop_close_black)
            tv_title_word.setTextColor(ContextCompat.getColor(mContext,R.color.text_level1))

            tv_zhuti.setTextColor(ContextCompat.getColor(mContext,R.color.text_level1))
            tv_ziti.setTextColor(ContextCompat.getColor(mContext,R.color.text_level1))
            tv_fayin.setTextColor(ContextCompat.getColor(mContext,R.color.text_level1))
            tv_voice_type.setTextColor(ContextCompat.getColor(mContext,R.color.text_level1))

            tv_moon.setTextColor(ContextCompat.getColor(mContext,R.color.text_333333))
            // The switch is set again from isCheck, so its visible state agrees with the value the
            // switch handler last stored.
            switchAutoVoice.isChecked=isCheck.element
            switchAutoVoice.setTrackResource(R.drawable.switch_ios_track_selector_day)
            when (currentSize.element){
                1 -> {
                    settextMode(tv_small1, true, ContextCompat.getColor(mContext,R.color.text_level1))
                    settextMode(tv_small2,true,ContextCompat.getColor(mContext,R.color.text_level1))
                    settextMode(tv_middle1, false, ContextCompat.getColor(mContext,R.color.text_c3c3c7))
                    settextMode(tv_middle2,false,ContextCompat.getColor(mContext,R.color.text_c3c3c7))
                    settextMode(tv_large1, false, ContextCompat.getColor(mContext,R.color.text_c3c3c7))
                    settextMode(tv_large2,false,ContextCompat.getColor(mContext,R.color.text_c3c3c7))
                }
                2 -> {
                    settextMode(tv_small1, false, ContextCompat.getColor(mContext,R.color.text_c3c3c7))
                    settextMode(tv_small2,false,ContextCompat.getColor(mContext,R.color.text_c3c3c7))
                    settextMode(tv_middle1, true, ContextCompat.getColor(mContext,R.color.text_level1))
                    settextMode(tv_middle2,true,ContextCompat.getColor(mContext,R.color.text_level1))
                    settextMode(tv_large1, false, ContextCompat.getColor(mContext,R.color.text_c3c3c7))
                    settextMode(tv_large2,false,ContextCompat.getColor(mContext,R.color.text_c3c3c7))
                }
                3 -> {
                    settextMode(tv_small1, false, ContextCompat.getColor(mContext,R.color.text_c3c3c7))
                    settextMode(tv_small2,false,ContextCompat.getColor(mContext,R.color.text_c3c3c7))
                    settextMode(tv_middle1, false, ContextCompat.getColor(mContext,R.color.text_c3c3c7))
                    settextMode(tv_middle2,false,ContextCompat.getColor(mContext,R.color.text_c3c3c7))
                    settextMode(tv_large1, true, ContextCompat.getColor(mContext,R.color.text_level1))
                    settextMode(tv_large2,true,ContextCompat.getColor(mContext,R.color.text_level1))
                }

            }
            when (currentVoiceType.element){
                1 -> {
                    tv_amarican.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_day)
                    tv_amarican.setTextColor(ContextCompat.getColor(mContext,R.color.white))

                    tv_english.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_day)
                    tv_english.setTextColor(ContextCompat.getColor(mContext,R.color.text_333333))
                }
                2 -> {
                    tv_amarican.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_day)
                    tv_amarican.setTextColor(ContextCompat.getColor(mContext,R.color.text_333333))

                    tv_english.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_day)
                    tv_english.setTextColor(ContextCompat.getColor(mContext,R.color.white))
                }
            }

        }
        // Each size row stores its number (1, 2 or 3) and restyles all six labels. Mode 2 gets the
        // night colours, and every other mode value gets the day colours.
        ll_small.setOnClickListener {
            currentSize.element=1
            if (currentMode.element==2){
                settextMode(tv_small1, true, ContextCompat.getColor(mContext,R.color.text_efefef))
                settextMode(tv_small2,true,ContextCompat.getColor(mContext,R.color.text_efefef))
                settextMode(tv_middle1, false, ContextCompat.getColor(mContext,R.color.text_999999))
                settextMode(tv_middle2,false,ContextCompat.getColor(mContext,R.color.text_999999))
                settextMode(tv_large1, false, ContextCompat.getColor(mContext,R.color.text_999999))
                settextMode(tv_large2,false,ContextCompat.getColor(mContext,R.color.text_999999))
            }else{
                settextMode(tv_small1, true, ContextCompat.getColor(mContext,R.color.text_level1))
                settextMode(tv_small2,true,ContextCompat.getColor(mContext,R.color.text_level1))
                settextMode(tv_middle1, false, ContextCompat.getColor(mContext,R.color.text_c3c3c7))
                settextMode(tv_middle2,false,ContextCompat.getColor(mContext,R.color.text_c3c3c7))
                settextMode(tv_large1, false, ContextCompat.getColor(mContext,R.color.text_c3c3c7))
                settextMode(tv_large2,false,ContextCompat.getColor(mContext,R.color.text_c3c3c7))
            }

        }
        ll_middle.setOnClickListener {
            currentSize.element=2
            if (currentMode.element==2){
                settextMode(tv_small1, false, ContextCompat.getColor(mContext,R.color.text_999999))
                settextMode(tv_small2,false,ContextCompat.getColor(mContext,R.color.text_999999))
                settextMode(tv_middle1, true, ContextCompat.getColor(mContext,R.color.text_efefef))
                settextMode(tv_middle2,true,ContextCompat.getColor(mContext,R.color.text_efefef))
                settextMode(tv_large1, false, ContextCompat.getColor(mContext,R.color.text_999999))
                settextMode(tv_large2,false,ContextCompat.getColor(mContext,R.color.text_999999))
            }else{
                settextMode(tv_small1, false, ContextCompat.getColor(mContext,R.color.text_c3c3c7))
                settextMode(tv_small2,false,ContextCompat.getColor(mContext,R.color.text_c3c3c7))
                settextMode(tv_middle1, true, ContextCompat.getColor(mContext,R.color.text_level1))
                settextMode(tv_middle2,true,ContextCompat.getColor(mContext,R.color.text_level1))
                settextMode(tv_large1, false, ContextCompat.getColor(mContext,R.color.text_c3c3c7))
                settextMode(tv_large2,false,ContextCompat.getColor(mContext,R.color.text_c3c3c7))
            }

        }
        ll_large.setOnClickListener {
            currentSize.element=3
            if (currentMode.element==2){
                settextMode(tv_small1, false, ContextCompat.getColor(mContext,R.color.text_999999))
                settextMode(tv_small2,false,ContextCompat.getColor(mContext,R.color.text_999999))
                settextMode(tv_middle1, false, ContextCompat.getColor(mContext,R.color.text_999999))
                settextMode(tv_middle2,false,ContextCompat.getColor(mContext,R.color.text_999999))
                settextMode(tv_large1, true, ContextCompat.getColor(mContext,R.color.text_efefef))
                settextMode(tv_large2,true,ContextCompat.getColor(mContext,R.color.text_efefef))
            }else{
                settextMode(tv_small1, false, ContextCompat.getColor(mContext,R.color.text_c3c3c7))
                settextMode(tv_small2,false,ContextCompat.getColor(mContext,R.color.text_c3c3c7))
                settextMode(tv_middle1, false, ContextCompat.getColor(mContext,R.color.text_c3c3c7))
                settextMode(tv_middle2,false,ContextCompat.getColor(mContext,R.color.text_c3c3c7))
                settextMode(tv_large1, true, ContextCompat.getColor(mContext,R.color.text_level1))
                settextMode(tv_large2,true,ContextCompat.getColor(mContext,R.color.text_level1))
            }
        }

        //自动语音
        switchAutoVoice.setOnClickListener {
            // isCheck is flipped here instead of being read from the switch. currentAuto becomes 1
            // when the new state is on and 0 when it is off. For example, auto = 1 on entry gives
            // isCheck true, and one tap stores 0.
            isCheck.element = !isCheck.element
            if (isCheck.element){
                currentAuto.element =1
            }else{
                currentAuto.element =0
            }
            // The switch is set from isCheck afterwards so that it shows the value that was just
            // stored.
            switchAutoVoice.isChecked=isCheck.element
        }
        //发音
        tv_amarican.setOnClickListener {
            currentVoiceType.element=1
            if (currentMode.element==2){
                tv_amarican.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_night)
                tv_amarican.setTextColor(ContextCompat.getColor(mContext,R.color.text_efefef))

                tv_english.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_night)
                tv_english.setTextColor(ContextCompat.getColor(mContext,R.color.text_level3))
            }else{
                tv_amarican.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_day)
                tv_amarican.setTextColor(ContextCompat.getColor(mContext,R.color.white))
                tv_english.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_day)
                tv_english.setTextColor(ContextCompat.getColor(mContext,R.color.text_333333))
            }

        }
        tv_english.setOnClickListener {
            currentVoiceType.element=2
            if (currentMode.element==2){
                tv_amarican.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_night)
                tv_amarican.setTextColor(ContextCompat.getColor(mContext,R.color.text_level3))

                tv_english.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_night)
                tv_english.setTextColor(ContextCompat.getColor(mContext,R.color.text_efefef))
            }else{
                tv_amarican.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_day)
                tv_amarican.setTextColor(ContextCompat.getColor(mContext,R.color.text_333333))
                tv_english.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_day)
                tv_english.setTextColor(ContextCompat.getColor(mContext,R.color.white))
            }
        }
    }
}
