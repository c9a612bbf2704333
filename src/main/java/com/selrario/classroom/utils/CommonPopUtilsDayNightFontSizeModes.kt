/*
 * Switches a popup between day and night styling and resets its font size choice to the first
 * option, restyling the passed-in views in place. Mode state lives in Ref.IntRef and
 * Ref.BooleanRef holders supplied by the caller, so the values written to currentMode and
 * onFontSize are seen by whatever else holds the same references. applyDayMode sets mode 1 and
 * applyNightMode sets mode 2, and the two always persist the new value under "day_or_night_mode"
 * before invoking changeModeListener. Each apply method does nothing when the state already
 * matches its target, so repeated taps cause no extra saves or callbacks.
 */
package com.selrario.classroom.utils

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.selrario.classroom.R
import kotlin.jvm.internal.Ref

/**
 * Holds the two callbacks as object-level state, so they are shared by every popup built through
 * this object and the last assignment wins.
 */
object CommonPopUtils {
    /**
     * Receives the new day/night value, 1 or 2, right after it is saved; as a lateinit property it
     * must be assigned before applyNightMode or applyDayMode changes the mode, or reading it
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var changeModeListener: (Int) -> Unit
    /**
     * Receives the font size value 1 from applyFontSizeMode; the same lateinit rule applies, so it
     * must be set before a size reset happens.
     */
    private lateinit var changeSizeModeListener: (Int) -> Unit

    /**
     * 应用夜间模式
     */
    private fun applyNightMode(
        currentMode: Ref.IntRef,
        topLayout: LinearLayoutCompat,
        selectLayout1: LinearLayoutCompat,
        text1: TextView,
        context: Context,
        icon1: ImageView,
        selectLayout2: LinearLayoutCompat,
        text2: TextView,
        icon2: ImageView,
        close: ImageView,
        label1: TextView,
        label2: TextView,
        label3: TextView,
        label4: TextView,
        label5: TextView,
        onFontSize: Ref.IntRef,
        textSmall1: TextView,
        textSmall2: TextView,
        textMiddle1: TextView,
        textMiddle2: TextView,
        textLarge1: TextView,
        textLarge2: TextView,
        onVoiceType: Ref.IntRef,
        text3: TextView,
        text4: TextView,
        rootView: View
    ) {
        // Acts only when the shared mode is currently 1; any other value, including 2 or an
        // unexpected number, leaves every view and the saved preference untouched.
        if (currentMode.element == 1) {
            // The holder is updated before the save and the callback, so a handler that reads
            // currentMode during changeModeListener already sees 2.
            currentMode.element = 2
            SPUtil.put("day_or_night_mode", 2)
            changeModeListener.invoke(2)
            // Restyles the popup's chrome: the top area gets the black background, selectLayout1
            // with icon1 is drawn as the chosen option and selectLayout2 with icon2 as the
            // unchosen one.
            topLayout.setBackgroundResource(R.drawable.shape_corner_8_base_black_top)
            selectLayout1.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_night)
            text1.setTextColor(ContextCompat.getColor(context, R.color.text_efefef))
            icon1.setImageResource(R.mipmap.icon_moon_select_night)
            selectLayout2.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_night)
            text2.setTextColor(ContextCompat.getColor(context, R.color.text_level3))
            icon2.setImageResource(R.mipmap.icon_sun_unselect_day)
            close.setImageResource(R.mipmap.common_pop_close_white)
            // All five labels take the same light colour, so adding a label means adding it here
            // and in applyDayMode.
            label1.setTextColor(ContextCompat.getColor(context, R.color.text_efefef))
            label2.setTextColor(ContextCompat.getColor(context, R.color.text_efefef))
            label3.setTextColor(ContextCompat.getColor(context, R.color.text_efefef))
            label4.setTextColor(ContextCompat.getColor(context, R.color.text_efefef))
            label5.setTextColor(ContextCompat.getColor(context, R.color.text_efefef))
            // Repaints the font size row for the current choice: the chosen pair gets true and
            // text_efefef, the other four get false and text_999999. For example, onFontSize 2
            // selects textMiddle1 and textMiddle2 and dims the small and large pairs; a value
            // outside 1 to 3 leaves the row as it was.
            when (onFontSize.element) {
                1 -> {
                    settextMode(textSmall1, true, ContextCompat.getColor(context, R.color.text_efefef))
                    settextMode(textSmall2, true, ContextCompat.getColor(context, R.color.text_efefef))
                    settextMode(textMiddle1, false, ContextCompat.getColor(context, R.color.text_999999))
                    settextMode(textMiddle2, false, ContextCompat.getColor(context, R.color.text_999999))
                    settextMode(textLarge1, false, ContextCompat.getColor(context, R.color.text_999999))
                    settextMode(textLarge2, false, ContextCompat.getColor(context, R.color.text_999999))
                }

                2 -> {
                    settextMode(textSmall1, false, ContextCompat.getColor(context, R.color.text_999999))
                    settextMode(textSmall2, false, ContextCompat.getColor(context, R.color.text_999999))
                    settextMode(textMiddle1, true, ContextCompat.getColor(context, R.color.text_efefef))
                    settextMode(textMiddle2, true, ContextCompat.getColor(context, R.color.text_efefef))
                    settextMode(textLarge1, false, ContextCompat.getColor(context, R.color.text_999999))
                    settextMode(textLarge2, false, ContextCompat.getColor(context, R.color.text_999999))
                }

                3 -> {
                    settextMode(textSmall1, false, ContextCompat.getColor(context, R.color.text_999999))
                    settextMode(textSmall2, false, ContextCompat.getColor(context, R.color.text_999999))
                    settextMode(textMiddle1, false, ContextCompat.getColor(context, R.color.text_999999))
                    settextMode(textMiddle2, false, ContextCompat.getColor(context, R.color.text_999999))
                    settextMode(textLarge1, true, ContextCompat.getColor(context, R.color.text_efefef))
                    settextMode(textLarge2, true, ContextCompat.getColor(context, R.color.text_efefef))
                }
            }

            // Value 1 marks text3 as chosen and text4 as unchosen, value 2 the reverse; any other
            // value leaves both views unchanged.
            when (onVoiceType.element) {
                1 -> {
                    text3.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_night)
                    text3.setTextColor(ContextCompat.getColor(context, R.color.text_efefef))
                    text4.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_night)
                    text4.setTextColor(ContextCompat.getColor(context, R.color.text_level3))
                }

                2 -> {
                    text3.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_night)
                    text3.setTextColor(ContextCompat.getColor(context, R.color.text_level3))
                    text4.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_night)
                    text4.setTextColor(ContextCompat.getColor(context, R.color.text_efefef))
                }
            }
        }
    }

    /**
     * 应用日间模式
     */
    private fun applyDayMode(
        currentMode: Ref.IntRef,
        topLayout: LinearLayoutCompat,
        selectLayout1: LinearLayoutCompat,
        text1: TextView,
        context: Context,
        icon1: ImageView,
        selectLayout2: LinearLayoutCompat,
        text2: TextView,
        icon2: ImageView,
        close: ImageView,
        label1: TextView,
        label2: TextView,
        label3: TextView,
        label4: TextView,
        label5: TextView,
        switchHandle: Switch,
        isHandle: Ref.BooleanRef,
        onFontSize: Ref.IntRef,
        textSmall1: TextView,
        textSmall2: TextView,
        textMiddle1: TextView,
        textMiddle2: TextView,
        textLarge1: TextView,
        textLarge2: TextView,
        onVoiceType: Ref.IntRef,
        text3: TextView,
        text4: TextView,
        rootView: View
    ) {
        // Mirror of the night guard: it runs only when the shared mode is 2, then switches the
        // holder to 1 before saving and notifying.
        if (currentMode.element == 2) {
            currentMode.element = 1
            SPUtil.put("day_or_night_mode", 1)
            changeModeListener.invoke(1)
            // Day chrome uses the white top background, white text on the selected option and
            // text_333333 on the unselected one.
            topLayout.setBackgroundResource(R.drawable.shape_corner_8_base_white_top)
            selectLayout1.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_day)
            text1.setTextColor(ContextCompat.getColor(context, R.color.white))
            icon1.setImageResource(R.mipmap.icon_sun_select_day)
            selectLayout2.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_day)
            text2.setTextColor(ContextCompat.getColor(context, R.color.text_333333))
            icon2.setImageResource(R.mipmap.icon_moon_unselect_day)
            close.setImageResource(R.mipmap.common_pop_close_black)
            label1.setTextColor(ContextCompat.getColor(context, R.color.text_level1))
            label2.setTextColor(ContextCompat.getColor(context, R.color.text_level1))
            label3.setTextColor(ContextCompat.getColor(context, R.color.text_level1))
            label4.setTextColor(ContextCompat.getColor(context, R.color.text_level1))
            label5.setTextColor(ContextCompat.getColor(context, R.color.text_level1))
            // Only the day branch resyncs switchHandle from isHandle; switching to night leaves
            // the switch as it is.
            switchHandle.setChecked(isHandle.element)
            // Same one-of-three pattern as in night mode, using text_level1 for the chosen pair
            // and text_c3c3c7 for the others; for example, onFontSize 3 gives textLarge1 and
            // textLarge2 true with text_level1.
            when (onFontSize.element) {
                1 -> {
                    settextMode(textSmall1, true, ContextCompat.getColor(context, R.color.text_level1))
                    settextMode(textSmall2, true, ContextCompat.getColor(context, R.color.text_level1))
                    settextMode(textMiddle1, false, ContextCompat.getColor(context, R.color.text_c3c3c7))
                    settextMode(textMiddle2, false, ContextCompat.getColor(context, R.color.text_c3c3c7))
                    settextMode(textLarge1, false, ContextCompat.getColor(context, R.color.text_c3c3c7))
                    settextMode(textLarge2, false, ContextCompat.getColor(context, R.color.text_c3c3c7))
                }

                2 -> {
                    settextMode(textSmall1, false, ContextCompat.getColor(context, R.color.text_c3c3c7))
                    settextMode(textSmall2, false, ContextCompat.getColor(context, R.color.text_c3c3c7))
                    settextMode(textMiddle1, true, ContextCompat.getColor(context, R.color.text_level1))
                    settextMode(textMiddle2, true, ContextCompat.getColor(context, R.color.text_level1))
                    settextMode(textLarge1, false, ContextCompat.getColor(context, R.color.text_c3c3c7))
                    settextMode(textLarge2, false, ContextCompat.getColor(context, R.color.text_c3c3c7))
                }

                3 -> {
                    settextMode(textSmall1, false, ContextCompat.getColor(context, R.color.text_c3c3c7))
                    settextMode(textSmall2, false, ContextCompat.getColor(context, R.color.text_c3c3c7))
                    settextMode(textMiddle1, false, ContextCompat.getColor(context, R.color.text_c3c3c7))
                    settextMode(textMiddle2, false, ContextCompat.getColor(context, R.color.text_c3c3c7))
                    settextMode(textLarge1, true, ContextCompat.getColor(context, R.color.text_level1))
                    settextMode(textLarge2, true, ContextCompat.getColor(context, R.color.text_level1))
                }
            }

            // Day colouring for the voice options: the chosen one gets the select_day background
            // with white text, the other gets unselect_day with text_333333.
            when (onVoiceType.element) {
                1 -> {
                    text3.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_day)
                    text3.setTextColor(ContextCompat.getColor(context, R.color.white))
                    text4.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_day)
                    text4.setTextColor(ContextCompat.getColor(context, R.color.text_333333))
                }

                2 -> {
                    text3.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_day)
                    text3.setTextColor(ContextCompat.getColor(context, R.color.text_333333))
                    text4.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_day)
                    text4.setTextColor(ContextCompat.getColor(context, R.color.white))
                }
            }
        }
    }

    /**
     * 应用字体大小模式
     */
    private fun applyFontSizeMode(
        onFontSize: Ref.IntRef,
        currentMode: Ref.IntRef,
        textSmall1: TextView,
        context: Context,
        textSmall2: TextView,
        textMiddle1: TextView,
        textMiddle2: TextView,
        textLarge1: TextView,
        textLarge2: TextView,
        rootView: View
    ) {
        // Runs only when the size is not already 1, so repeated calls do not save again or fire
        // changeSizeModeListener twice.
        if (onFontSize.element != 1) {
            // Chooses the palette from the shared theme: 1 uses the day colours and 2 uses the
            // night colours. In both cases the small pair is marked chosen; any other mode value
            // skips the repaint but still saves and notifies below.
            when (currentMode.element) {
                1 -> {
                    settextMode(textSmall1, true, ContextCompat.getColor(context, R.color.text_level1))
                    settextMode(textSmall2, true, ContextCompat.getColor(context, R.color.text_level1))
                    settextMode(textMiddle1, false, ContextCompat.getColor(context, R.color.text_c3c3c7))
                    settextMode(textMiddle2, false, ContextCompat.getColor(context, R.color.text_c3c3c7))
                    settextMode(textLarge1, false, ContextCompat.getColor(context, R.color.text_c3c3c7))
                    settextMode(textLarge2, false, ContextCompat.getColor(context, R.color.text_c3c3c7))
                }

                2 -> {
                    settextMode(textSmall1, true, ContextCompat.getColor(context, R.color.text_efefef))
                    settextMode(textSmall2, true, ContextCompat.getColor(context, R.color.text_efefef))
                    settextMode(textMiddle1, false, ContextCompat.getColor(context, R.color.text_999999))
                    settextMode(textMiddle2, false, ContextCompat.getColor(context, R.color.text_999999))
                    settextMode(textLarge1, false, ContextCompat.getColor(context, R.color.text_999999))
                    settextMode(textLarge2, false, ContextCompat.getColor(context, R.color.text_999999))
                }
            }
            // Worked case: with onFontSize 3 and currentMode 2, the small pair is painted
            // text_efefef, the rest text_999999, then 1 is saved and sent to the listener.
            SPUtil.put("font_size_mode", 1)
            changeSizeModeListener.invoke(1)
            // The holder changes only after the callback, so a handler that reads onFontSize
            // inside changeSizeModeListener still sees the previous size, such as 3 in the case
            // above.
            onFontSize.element = 1
        }
    }
}
