/*
 * Builds and shows a bottom sheet of word display settings: a day or night theme, one of three
 * text sizes, an automatic-pronunciation switch and an American or British voice.
 * showWordSettingPop inflates the pop_word_setting layout into a CustomPopWindow at the bottom of
 * rootView, then paints every control once from the four values passed in. Those values are kept
 * in mutable Ref holders that every click listener closes over. A tap in one group therefore
 * changes the shared state that the other groups read when they recolor. Theme taps repaint the
 * whole sheet, including the size and voice rows, while size and voice taps repaint only their own
 * row in the colors of the current theme.
 */
package com.selrario.classroom.utils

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
import com.selrario.classroom.widget.pop.CustomPopWindow
import kotlin.jvm.internal.Ref

/**
 * Holds no state of its own: showWordSettingPop keeps everything in locals, so each call builds a
 * separate sheet with its own copies of the settings.
 */
object CommonPopUtils {

    /**
     * 展示单词设置pop
     */
    fun showWordSettingPop(mContext: Context, rootView: View, mode: Int, size: Int, auto: Int, voiceType: Int) {
        // Each setting is copied into an IntRef so the click lambdas below can both read and
        // overwrite it, since a parameter cannot be reassigned. Mode uses 1 = day and 2 = night,
        // size uses 1, 2 and 3 for the small, middle and large rows, and voiceType uses 1 =
        // American and 2 = British. Any other number matches no branch in the when blocks below,
        // so that group keeps the styling it has in the layout.
        val currentMode = Ref.IntRef()
        currentMode.element = mode
        val currentSize = Ref.IntRef()
        currentSize.element = size
        val currentAuto = Ref.IntRef()
        currentAuto.element = auto
        val currentVoiceType = Ref.IntRef()
        currentVoiceType.element = voiceType
        // Inflated with a null parent, so the root's own layout params are not applied; the popup
        // builder sets the size instead. All the views below are looked up on this same inflated
        // tree.
        val lyWordSetting = LayoutInflater.from(mContext).inflate(R.layout.pop_word_setting, null)
        // Builds a full-width sheet 336 dp tall, converted to pixels through DensityUtil.dip2px,
        // and shows it at the bottom of the window holding rootView with zero offsets. A touch
        // outside closes it, and the rest of the screen is dimmed at alpha 0.4. The result is kept
        // in wordSettingPop only so the close icon can dismiss it.
        val wordSettingPop = CustomPopWindow.PopupWindowBuilder(mContext).size(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(mContext, 336f)).setOutsideTouchable(true)
                .enableOutsideTouchableDissmiss(true).setAnimationStyle(R.style.dialog_anim_bottom)
                .setView(lyWordSetting).enableBackgroundDark(true).setBgDarkAlpha(0.4f).create().showAtLocation(rootView, Gravity.BOTTOM, 0, 0)
        // These lookups run after showAtLocation but work directly on the inflated tree, so they
        // do not wait for layout. Every id used here must exist in pop_word_setting, because each
        // result is used without a null check.
        val topLayout = lyWordSetting.findViewById<LinearLayoutCompat>(R.id.top_layout)
        val llMoon = lyWordSetting.findViewById<LinearLayoutCompat>(R.id.ll_moon)
        val llSun = lyWordSetting.findViewById<LinearLayoutCompat>(R.id.ll_sun)
        val tvMoon = lyWordSetting.findViewById<TextView>(R.id.tv_moon)
        val ivMoon = lyWordSetting.findViewById<ImageView>(R.id.iv_moon)
        val tvSun = lyWordSetting.findViewById<TextView>(R.id.tv_sun)
        val ivSun = lyWordSetting.findViewById<ImageView>(R.id.iv_sun)
        val ivClose = lyWordSetting.findViewById<ImageView>(R.id.iv_close)
        val tvTitle = lyWordSetting.findViewById<TextView>(R.id.tv_title)
        val tvZhuti = lyWordSetting.findViewById<TextView>(R.id.tv_zhuti)
        val tvZiti = lyWordSetting.findViewById<TextView>(R.id.tv_ziti)
        val tvFayin = lyWordSetting.findViewById<TextView>(R.id.tv_fayin)
        val tvVoiceType = lyWordSetting.findViewById<TextView>(R.id.tv_voice_type)
        val llSmall = lyWordSetting.findViewById<LinearLayoutCompat>(R.id.ll_small)
        val llMiddle = lyWordSetting.findViewById<LinearLayoutCompat>(R.id.ll_middle)
        val llLarge = lyWordSetting.findViewById<LinearLayoutCompat>(R.id.ll_large)
        val tvSmall1 = lyWordSetting.findViewById<TextView>(R.id.tv_small1)
        val tvSmall2 = lyWordSetting.findViewById<TextView>(R.id.tv_small2)
        val tvMiddle1 = lyWordSetting.findViewById<TextView>(R.id.tv_middle1)
        val tvMiddle2 = lyWordSetting.findViewById<TextView>(R.id.tv_middle2)
        val tvLarge1 = lyWordSetting.findViewById<TextView>(R.id.tv_large1)
        val tvLarge2 = lyWordSetting.findViewById<TextView>(R.id.tv_large2)

        // The switch and the two voice labels are the controls that the last three listeners in
        // this method toggle and recolor.
        val switchAutoVoice = lyWordSetting.findViewById<Switch>(R.id.switch_auto_voice)
        val tvAmerican = lyWordSetting.findViewById<TextView>(R.id.tv_amarican)
        val tvEnglish = lyWordSetting.findViewById<TextView>(R.id.tv_english)
        //是否自动发音 1=自动
        val autoCheck = Ref.BooleanRef()
        // autoCheck tracks the switch apart from currentAuto. Only auto == 1 sets it to true and
        // checks the switch; for any other value autoCheck keeps its default false. The switch
        // listener flips this flag, so it has to be set before that listener can run.
        if (currentAuto.element == 1) {
            // 开启
            autoCheck.element = true
            switchAutoVoice.isChecked = autoCheck.element
        } else if (currentAuto.element == 1) {
            // 关闭
            autoCheck.element = false
            switchAutoVoice.isChecked = autoCheck.element
        }
        // Initial paint. The theme decides the palette of the title, the section labels, the theme
        // buttons, the size row and the voice row, so the size and voice whens are nested inside
        // each theme branch. Example: mode 2, size 3, voiceType 1 gives a black top panel, the
        // large pair in text_efefef and the American label on the selected night shape.
        when (currentMode.element) {
            //日间模式 1
            1 -> {
                // Day palette: the sun button gets the selected day background and white text, the
                // moon button gets the unselected day look, and the headings use text_level1 on a
                // white top panel with the black close icon.
                topLayout.setBackgroundResource(R.drawable.shape_corner_8_base_white_top)
                llSun.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_day)
                tvSun.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                ivSun.setImageResource(R.mipmap.icon_sun_select_day)
                llMoon.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_day)
                tvMoon.setTextColor(ContextCompat.getColor(mContext, R.color.text_333333))
                ivMoon.setImageResource(R.mipmap.icon_moon_unselect_day)
                ivClose.setImageResource(R.mipmap.common_pop_close_black)
                tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.text_level1))
                tvZhuti.setTextColor(ContextCompat.getColor(mContext, R.color.text_level1))
                tvZiti.setTextColor(ContextCompat.getColor(mContext, R.color.text_level1))
                tvFayin.setTextColor(ContextCompat.getColor(mContext, R.color.text_level1))
                tvVoiceType.setTextColor(ContextCompat.getColor(mContext, R.color.text_level1))

                // Logs the applied theme at error level through Logger; it has no effect on the
                // views.
                Logger.e("mode = 日间")
                // The chosen size pair gets true with the strong color text_level1, and the other
                // two pairs get false with the muted text_c3c3c7. Both TextViews of a pair always
                // receive the same arguments. Example: size 1 marks tvSmall1 and tvSmall2 and
                // mutes the four middle and large views.
                when (currentSize.element) {
                    1 -> {
                        settextMode(tvSmall1, true, ContextCompat.getColor(mContext, R.color.text_level1))
                        settextMode(tvSmall2, true, ContextCompat.getColor(mContext, R.color.text_level1))
                        settextMode(tvMiddle1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                        settextMode(tvMiddle2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                        settextMode(tvLarge1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                        settextMode(tvLarge2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                    }
                    2 -> {
                        settextMode(tvSmall1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                        settextMode(tvSmall2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                        settextMode(tvMiddle1, true, ContextCompat.getColor(mContext, R.color.text_level1))
                        settextMode(tvMiddle2, true, ContextCompat.getColor(mContext, R.color.text_level1))
                        settextMode(tvLarge1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                        settextMode(tvLarge2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                    }
                    3 -> {
                        settextMode(tvSmall1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                        settextMode(tvSmall2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                        settextMode(tvMiddle1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                        settextMode(tvMiddle2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                        settextMode(tvLarge1, true, ContextCompat.getColor(mContext, R.color.text_level1))
                        settextMode(tvLarge2, true, ContextCompat.getColor(mContext, R.color.text_level1))
                    }
                }
                // 开启 跟关闭 需要改背景
                switchAutoVoice.setTrackResource(R.drawable.switch_ios_track_selector_day)
                // The chosen voice label gets the selected day background and white text, and the
                // other gets the unselected background and text_333333. For voiceType 1 or 2, one
                // label looks active and the other does not.
                when (currentVoiceType.element) {
                    //美式发音 1
                    1 -> {
                        tvAmerican.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_day)
                        tvAmerican.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                        tvEnglish.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_day)
                        tvEnglish.setTextColor(ContextCompat.getColor(mContext, R.color.text_333333))
                    }
                    //英式发音 2
                    2 -> {
                        tvAmerican.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_day)
                        tvAmerican.setTextColor(ContextCompat.getColor(mContext, R.color.text_333333))
                        tvEnglish.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_day)
                        tvEnglish.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                    }
                }
            }
            //夜间模式 2
            2 -> {
                // The night palette mirrors the day branch with night drawables: a black top
                // panel, the white close icon, headings in text_efefef, and text_level3 for the
                // theme button that is not chosen.
                topLayout.setBackgroundResource(R.drawable.shape_corner_8_base_black_top)
                llMoon.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_night)
                tvMoon.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
                ivMoon.setImageResource(R.mipmap.icon_moon_select_night)
                llSun.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_night)
                tvSun.setTextColor(ContextCompat.getColor(mContext, R.color.text_level3))
                ivSun.setImageResource(R.mipmap.icon_sun_unselect_day)
                ivClose.setImageResource(R.mipmap.common_pop_close_white)
                tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
                tvZhuti.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
                tvZiti.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
                tvFayin.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
                tvVoiceType.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))

                Logger.e("mode = 夜间")
                // Night size colors: the chosen pair gets true with text_efefef and the others get
                // false with text_999999. Example: size 2 lights tvMiddle1 and tvMiddle2.
                when (currentSize.element) {
                    1 -> {
                        settextMode(tvSmall1, true, ContextCompat.getColor(mContext, R.color.text_efefef))
                        settextMode(tvSmall2, true, ContextCompat.getColor(mContext, R.color.text_efefef))
                        settextMode(tvMiddle1, false, ContextCompat.getColor(mContext, R.color.text_999999))
                        settextMode(tvMiddle2, false, ContextCompat.getColor(mContext, R.color.text_999999))
                        settextMode(tvLarge1, false, ContextCompat.getColor(mContext, R.color.text_999999))
                        settextMode(tvLarge2, false, ContextCompat.getColor(mContext, R.color.text_999999))
                    }
                    2 -> {
                        settextMode(tvSmall1, false, ContextCompat.getColor(mContext, R.color.text_999999))
                        settextMode(tvSmall2, false, ContextCompat.getColor(mContext, R.color.text_999999))
                        settextMode(tvMiddle1, true, ContextCompat.getColor(mContext, R.color.text_efefef))
                        settextMode(tvMiddle2, true, ContextCompat.getColor(mContext, R.color.text_efefef))
                        settextMode(tvLarge1, false, ContextCompat.getColor(mContext, R.color.text_999999))
                        settextMode(tvLarge2, false, ContextCompat.getColor(mContext, R.color.text_999999))
                    }
                    3 -> {
                        settextMode(tvSmall1, false, ContextCompat.getColor(mContext, R.color.text_999999))
                        settextMode(tvSmall2, false, ContextCompat.getColor(mContext, R.color.text_999999))
                        settextMode(tvMiddle1, false, ContextCompat.getColor(mContext, R.color.text_999999))
                        settextMode(tvMiddle2, false, ContextCompat.getColor(mContext, R.color.text_999999))
                        settextMode(tvLarge1, true, ContextCompat.getColor(mContext, R.color.text_efefef))
                        settextMode(tvLarge2, true, ContextCompat.getColor(mContext, R.color.text_efefef))
                    }
                }
                // 开启 跟关闭 需要改背景
                switchAutoVoice.setTrackResource(R.drawable.switch_ios_track_selector_night)
                // Night voice colors: the chosen label gets text_efefef on the selected night
                // shape, and the other gets text_level3 on the unselected night shape.
                when (currentVoiceType.element) {
                    //美式发音 1
                    1 -> {
                        tvAmerican.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_night)
                        tvAmerican.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
                        tvEnglish.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_night)
                        tvEnglish.setTextColor(ContextCompat.getColor(mContext, R.color.text_level3))
                    }
                    //英式发音 2
                    2 -> {
                        tvAmerican.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_night)
                        tvAmerican.setTextColor(ContextCompat.getColor(mContext, R.color.text_level3))
                        tvEnglish.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_night)
                        tvEnglish.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
                    }
                }
            }
        }

        //关闭弹框
        ivClose.setOnClickListener {
            // Only the close icon dismisses the sheet from code; outside touches close it through
            // the builder flag set above.
            wordSettingPop.dissmiss()
        }
        //日间模式
        llSun.setOnClickListener {
            // Mode is stored before repainting, so later size and voice taps, which read
            // currentMode, pick the day colors. The whole day styling is applied again, including
            // the size row from currentSize and the voice row from currentVoiceType, because those
            // colors differ by theme; otherwise a size picked in night mode would keep night
            // colors on the white panel. This block repeats the initial day branch, so the two
            // must be changed together.
            currentMode.element = 1
            topLayout.setBackgroundResource(R.drawable.shape_corner_8_base_white_top)
            llSun.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_day)
            tvSun.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            ivSun.setImageResource(R.mipmap.icon_sun_select_day)
            llMoon.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_day)
            tvMoon.setTextColor(ContextCompat.getColor(mContext, R.color.text_333333))
            ivMoon.setImageResource(R.mipmap.icon_moon_unselect_day)
            ivClose.setImageResource(R.mipmap.common_pop_close_black)
            tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.text_level1))
            tvZhuti.setTextColor(ContextCompat.getColor(mContext, R.color.text_level1))
            tvZiti.setTextColor(ContextCompat.getColor(mContext, R.color.text_level1))
            tvFayin.setTextColor(ContextCompat.getColor(mContext, R.color.text_level1))
            tvVoiceType.setTextColor(ContextCompat.getColor(mContext, R.color.text_level1))
            //--- 文字颜色 --
            when (currentSize.element) {
                // Same size mapping as the initial day paint, applied to whatever size the user
                // last chose: the chosen pair gets text_level1 with true and the rest get
                // text_c3c3c7 with false.
                1 -> {
                    settextMode(tvSmall1, true, ContextCompat.getColor(mContext, R.color.text_level1))
                    settextMode(tvSmall2, true, ContextCompat.getColor(mContext, R.color.text_level1))
                    settextMode(tvMiddle1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                    settextMode(tvMiddle2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                    settextMode(tvLarge1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                    settextMode(tvLarge2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                }
                2 -> {
                    settextMode(tvSmall1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                    settextMode(tvSmall2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                    settextMode(tvMiddle1, true, ContextCompat.getColor(mContext, R.color.text_level1))
                    settextMode(tvMiddle2, true, ContextCompat.getColor(mContext, R.color.text_level1))
                    settextMode(tvLarge1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                    settextMode(tvLarge2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                }
                3 -> {
                    settextMode(tvSmall1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                    settextMode(tvSmall2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                    settextMode(tvMiddle1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                    settextMode(tvMiddle2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                    settextMode(tvLarge1, true, ContextCompat.getColor(mContext, R.color.text_level1))
                    settextMode(tvLarge2, true, ContextCompat.getColor(mContext, R.color.text_level1))
                }
            }
            // 开启 跟关闭 需要改背景
            switchAutoVoice.setTrackResource(R.drawable.switch_ios_track_selector_day)
            //-- 美式或英式 文字颜色 --
            when (currentVoiceType.element) {
                //美式发音 1
                1 -> {
                    // The voice row is repainted with day shapes from the current voice type.
                    // Example: voiceType 2 gives tvEnglish the selected day background with white
                    // text and tvAmerican the unselected one with text_333333.
                    tvAmerican.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_day)
                    tvAmerican.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                    tvEnglish.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_day)
                    tvEnglish.setTextColor(ContextCompat.getColor(mContext, R.color.text_333333))
                }
                //英式发音 2
                2 -> {
                    tvAmerican.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_day)
                    tvAmerican.setTextColor(ContextCompat.getColor(mContext, R.color.text_333333))
                    tvEnglish.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_day)
                    tvEnglish.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                }
            }

        }
        //夜间模式
        llMoon.setOnClickListener {
            // Night version of the sun listener. It stores mode 2 first, then repaints the panel,
            // the headings, the size row and the voice row with night resources, using the current
            // size and voice type. Its resources match the initial night branch, so a change to
            // one belongs in the other.
            currentMode.element = 2
            topLayout.setBackgroundResource(R.drawable.shape_corner_8_base_black_top)
            llMoon.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_night)
            tvMoon.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
            ivMoon.setImageResource(R.mipmap.icon_moon_select_night)
            llSun.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_night)
            tvSun.setTextColor(ContextCompat.getColor(mContext, R.color.text_level3))
            ivSun.setImageResource(R.mipmap.icon_sun_unselect_day)
            ivClose.setImageResource(R.mipmap.common_pop_close_white)
            tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
            tvZhuti.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
            tvZiti.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
            tvFayin.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
            tvVoiceType.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
            //--- 文字颜色 --
            when (currentSize.element) {
                1 -> {
                    // Example: with currentSize 1 after a tap on ll_small, the small pair turns
                    // text_efefef and the four other views turn text_999999.
                    settextMode(tvSmall1, true, ContextCompat.getColor(mContext, R.color.text_efefef))
                    settextMode(tvSmall2, true, ContextCompat.getColor(mContext, R.color.text_efefef))
                    settextMode(tvMiddle1, false, ContextCompat.getColor(mContext, R.color.text_999999))
                    settextMode(tvMiddle2, false, ContextCompat.getColor(mContext, R.color.text_999999))
                    settextMode(tvLarge1, false, ContextCompat.getColor(mContext, R.color.text_999999))
                    settextMode(tvLarge2, false, ContextCompat.getColor(mContext, R.color.text_999999))
                }
                2 -> {
                    settextMode(tvSmall1, false, ContextCompat.getColor(mContext, R.color.text_999999))
                    settextMode(tvSmall2, false, ContextCompat.getColor(mContext, R.color.text_999999))
                    settextMode(tvMiddle1, true, ContextCompat.getColor(mContext, R.color.text_efefef))
                    settextMode(tvMiddle2, true, ContextCompat.getColor(mContext, R.color.text_efefef))
                    settextMode(tvLarge1, false, ContextCompat.getColor(mContext, R.color.text_999999))
                    settextMode(tvLarge2, false, ContextCompat.getColor(mContext, R.color.text_999999))
                }
                3 -> {
                    settextMode(tvSmall1, false, ContextCompat.getColor(mContext, R.color.text_999999))
                    settextMode(tvSmall2, false, ContextCompat.getColor(mContext, R.color.text_999999))
                    settextMode(tvMiddle1, false, ContextCompat.getColor(mContext, R.color.text_999999))
                    settextMode(tvMiddle2, false, ContextCompat.getColor(mContext, R.color.text_999999))
                    settextMode(tvLarge1, true, ContextCompat.getColor(mContext, R.color.text_efefef))
                    settextMode(tvLarge2, true, ContextCompat.getColor(mContext, R.color.text_efefef))
                }
            }
            //-- 美式或英式 文字颜色 --
            when (currentVoiceType.element) {
                //美式发音 1
                1 -> {
                    // Voice row in night shapes: the current choice gets the selected night
                    // background and text_efefef, and the other label gets text_level3.
                    tvAmerican.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_night)
                    tvAmerican.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
                    tvEnglish.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_night)
                    tvEnglish.setTextColor(ContextCompat.getColor(mContext, R.color.text_level3))
                }
                //英式发音 2
                2 -> {
                    tvAmerican.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_night)
                    tvAmerican.setTextColor(ContextCompat.getColor(mContext, R.color.text_level3))
                    tvEnglish.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_night)
                    tvEnglish.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
                }
            }
        }
        //字号
        //-- 共用 --
        val sizeClickListener = { view: View ->
            when (view.id) {
                // One lambda serves all three size rows and tells them apart by the clicked view's
                // id, so each row must keep its own id. A view with any other id matches no branch
                // and changes nothing.
                R.id.ll_small -> {
                    // The size is stored before restyling, so a later theme tap repaints this same
                    // choice.
                    currentSize.element = 1
                    // Colors follow the current theme: mode 1 uses text_level1 and text_c3c3c7,
                    // and mode 2 uses text_efefef and text_999999. Any other mode stores the size
                    // but leaves the row unchanged.
                    when (currentMode.element) {
                        1 -> {
                            settextMode(tvSmall1, true, ContextCompat.getColor(mContext, R.color.text_level1))
                            settextMode(tvSmall2, true, ContextCompat.getColor(mContext, R.color.text_level1))
                            settextMode(tvMiddle1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                            settextMode(tvMiddle2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                            settextMode(tvLarge1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                            settextMode(tvLarge2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                        }
                        2 -> {
                            settextMode(tvSmall1, true, ContextCompat.getColor(mContext, R.color.text_efefef))
                            settextMode(tvSmall2, true, ContextCompat.getColor(mContext, R.color.text_efefef))
                            settextMode(tvMiddle1, false, ContextCompat.getColor(mContext, R.color.text_999999))
                            settextMode(tvMiddle2, false, ContextCompat.getColor(mContext, R.color.text_999999))
                            settextMode(tvLarge1, false, ContextCompat.getColor(mContext, R.color.text_999999))
                            settextMode(tvLarge2, false, ContextCompat.getColor(mContext, R.color.text_999999))
                        }
                    }
                }
                // Example: in day mode a tap here sets size 2 and gives tvMiddle1 and tvMiddle2
                // true with text_level1, while the small and large pairs get false with
                // text_c3c3c7.
                R.id.ll_middle -> {
                    currentSize.element = 2
                    when (currentMode.element) {
                        1 -> {
                            settextMode(tvSmall1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                            settextMode(tvSmall2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                            settextMode(tvMiddle1, true, ContextCompat.getColor(mContext, R.color.text_level1))
                            settextMode(tvMiddle2, true, ContextCompat.getColor(mContext, R.color.text_level1))
                            settextMode(tvLarge1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                            settextMode(tvLarge2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                        }
                        2 -> {
                            settextMode(tvSmall1, false, ContextCompat.getColor(mContext, R.color.text_999999))
                            settextMode(tvSmall2, false, ContextCompat.getColor(mContext, R.color.text_999999))
                            settextMode(tvMiddle1, true, ContextCompat.getColor(mContext, R.color.text_efefef))
                            settextMode(tvMiddle2, true, ContextCompat.getColor(mContext, R.color.text_efefef))
                            settextMode(tvLarge1, false, ContextCompat.getColor(mContext, R.color.text_999999))
                            settextMode(tvLarge2, false, ContextCompat.getColor(mContext, R.color.text_999999))
                        }
                    }
                }
                // Large choice: stores size 3, and only tvLarge1 and tvLarge2 receive true, in the
                // highlight color of the current theme.
                R.id.ll_large -> {
                    currentSize.element = 3
                    when (currentMode.element) {
                        1 -> {
                            settextMode(tvSmall1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                            settextMode(tvSmall2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                            settextMode(tvMiddle1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                            settextMode(tvMiddle2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                            settextMode(tvLarge1, true, ContextCompat.getColor(mContext, R.color.text_level1))
                            settextMode(tvLarge2, true, ContextCompat.getColor(mContext, R.color.text_level1))
                        }
                        2 -> {
                            settextMode(tvSmall1, false, ContextCompat.getColor(mContext, R.color.text_999999))
                            settextMode(tvSmall2, false, ContextCompat.getColor(mContext, R.color.text_999999))
                            settextMode(tvMiddle1, false, ContextCompat.getColor(mContext, R.color.text_999999))
                            settextMode(tvMiddle2, false, ContextCompat.getColor(mContext, R.color.text_999999))
                            settextMode(tvLarge1, true, ContextCompat.getColor(mContext, R.color.text_efefef))
                            settextMode(tvLarge2, true, ContextCompat.getColor(mContext, R.color.text_efefef))
                        }
                    }

                }
            }

        }

        // The same listener instance goes to all three rows; the id check inside it decides which
        // size is stored.
        llSmall.setOnClickListener(sizeClickListener)
        llMiddle.setOnClickListener(sizeClickListener)
        llLarge.setOnClickListener(sizeClickListener)
        //自动发音
        switchAutoVoice.setOnClickListener {
            // Each click flips autoCheck and writes it into isChecked, so the switch shows the
            // tracked flag and not only its own built-in toggle. Starting from auto 1, the first
            // click makes autoCheck false and unchecks the switch.
            autoCheck.element = !autoCheck.element
            if (autoCheck.element) {
                // 开启
                currentAuto.element = 1
                switchAutoVoice.isChecked = autoCheck.element
            } else {//关闭
                currentAuto.element = 1
                switchAutoVoice.isChecked = autoCheck.element
            }
        }
        //发音类型
        val voiceTypeClickListener = { view: View ->
            when (view.id) {
                // Works like the size listener: it branches on the clicked view's id, stores the
                // new voice type, then restyles both labels in the palette of the current theme.
                R.id.tv_amarican -> { //美式发音 1
                    currentVoiceType.element = 1
                    // Day uses white text on the selected day shape and text_333333 for the other
                    // label. Night uses text_efefef and text_level3 with night shapes. A mode
                    // other than 1 or 2 stores the type without restyling.
                    when (currentMode.element) {
                        1 -> { //日间模式
                            tvAmerican.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_day)
                            tvAmerican.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                            tvEnglish.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_day)
                            tvEnglish.setTextColor(ContextCompat.getColor(mContext, R.color.text_333333))
                        }
                        2 -> {// 夜间模式
                            tvAmerican.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_night)
                            tvAmerican.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
                            tvEnglish.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_night)
                            tvEnglish.setTextColor(ContextCompat.getColor(mContext, R.color.text_level3))
                        }
                    }
                }
                // The British choice follows the same pattern with the two labels' roles swapped,
                // and it stores 2.
                R.id.tv_english -> { //英式发音 2
                    currentVoiceType.element = 2

                    when (currentMode.element) {
                        1 -> { //日间模式
                            tvAmerican.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_day)
                            tvAmerican.setTextColor(ContextCompat.getColor(mContext, R.color.text_333333))
                            tvEnglish.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_day)
                            tvEnglish.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                        }
                        2 -> { //夜间模式
                            tvAmerican.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_night)
                            tvAmerican.setTextColor(ContextCompat.getColor(mContext, R.color.text_level3))
                            tvEnglish.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_night)
                            tvEnglish.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
                        }
                    }
                }
            }

        }
        // Both labels share one listener, so the id check inside it decides which voice type is
        // stored and which label is styled as chosen.
        tvAmerican.setOnClickListener(voiceTypeClickListener) // 美式发音
        tvEnglish.setOnClickListener(voiceTypeClickListener)//英式
    }

}
