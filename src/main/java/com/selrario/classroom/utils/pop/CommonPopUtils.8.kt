package com.selrario.classroom.utils.pop

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.selrario.classroom.R
import com.selrario.classroom.utils.SPUtil
import kotlin.jvm.internal.Ref

object CommonPopUtils {
    /**
     * Must be assigned before any select method runs; invoking an unassigned lateinit throws
     * UninitializedPropertyAccessException, and the select methods call it with no check.
     */
    private lateinit var changeModeListener: ((mode: Int) -> Unit)
    private lateinit var changeSizeModeListener: ((mode: Int) -> Unit)

    /**
     * 题目设置
     * day_or_night_mode： 1天  2夜
     * font_size_mode： 1小号字  2中号字  3大号字
     *
     * */
    private fun selectDayMode(
        context: Context,
        currentMode: Ref.IntRef,
        currentSize: Ref.IntRef,
        topLayout: LinearLayoutCompat,
        dayLayout: LinearLayoutCompat,
        dayTabText: TextView,
        dayCheckImg: ImageView,
        nightLayout: LinearLayoutCompat,
        nightTabText: TextView,
        nightCheckImg: ImageView,
        titleCloseImg: ImageView,
        titleText: TextView,
        subTitleText: TextView,
        fontSizeText: TextView,
        smallDayText: TextView,
        smallNightText: TextView,
        middleDayText: TextView,
        middleNightText: TextView,
        largeDayText: TextView,
        largeNightText: TextView
    ) {
        // Only a switch from night (2) to day (1) does anything; if the mode is already 1 or holds
        // any other value, nothing is stored, no listener fires and no view is touched.
        if (currentMode.element == 2) {
            currentMode.element = 1
            // The new mode is written to storage before the listener runs, so a listener that
            // reads "day_or_night_mode" back already sees 1.
            SPUtil.put("day_or_night_mode", 1)
            changeModeListener.invoke(1)
            topLayout.setBackgroundResource(R.drawable.shape_corner_8_base_white_top)
            dayLayout.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_day)
            dayTabText.setTextColor(ContextCompat.getColor(context, R.color.white))
            dayCheckImg.setImageResource(R.mipmap.icon_sun_select_day)
            nightLayout.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_day)
            nightTabText.setTextColor(ContextCompat.getColor(context, R.color.text_333333))
            nightCheckImg.setImageResource(R.mipmap.icon_moon_unselect_day)
            titleCloseImg.setImageResource(R.mipmap.common_pop_close_black)
            titleText.setTextColor(ContextCompat.getColor(context, R.color.text_level1))
            subTitleText.setTextColor(ContextCompat.getColor(context, R.color.text_level1))
            fontSizeText.setTextColor(ContextCompat.getColor(context, R.color.text_level1))
            // Repainting the size labels here keeps their colours matching the new mode. The
            // selected size gets text_level1 and the others get text_c3c3c7. A size outside 1..3
            // leaves the labels in their old colours.
            when (currentSize.element) {
                1 -> {
                    // Each size has a day label and a night label, and both take the same selected
                    // state and colour, so the pair always looks alike in either mode.
                    settextMode(
                        textView = smallDayText,
                        isSelect = true,
                        color = ContextCompat.getColor(context, R.color.text_level1)
                    )
                    settextMode(
                        textView = smallNightText,
                        isSelect = true,
                        color = ContextCompat.getColor(context, R.color.text_level1)
                    )
                    settextMode(
                        textView = middleDayText,
                        isSelect = false,
                        color = ContextCompat.getColor(context, R.color.text_c3c3c7)
                    )
                    settextMode(
                        textView = middleNightText,
                        isSelect = false,
                        color = ContextCompat.getColor(context, R.color.text_c3c3c7)
                    )
                    settextMode(
                        textView = largeDayText,
                        isSelect = false,
                        color = ContextCompat.getColor(context, R.color.text_c3c3c7)
                    )
                    settextMode(
                        textView = largeNightText,
                        isSelect = false,
                        color = ContextCompat.getColor(context, R.color.text_c3c3c7)
                    )
                }
                2 -> {
                    settextMode(
                        textView = smallDayText,
                        isSelect = false,
                        color = ContextCompat.getColor(context, R.color.text_c3c3c7)
                    )
                    settextMode(
                        textView = smallNightText,
                        isSelect = false,
                        color = ContextCompat.getColor(context, R.color.text_c3c3c7)
                    )
                    settextMode(
                        textView = middleDayText,
                        isSelect = true,
                        color = ContextCompat.getColor(context, R.color.text_level1)
                    )
                    settextMode(
                        textView = middleNightText,
                        isSelect = true,
                        color = ContextCompat.getColor(context, R.color.text_level1)
                    )
                    settextMode(
                        textView = largeDayText,
                        isSelect = false,
                        color = ContextCompat.getColor(context, R.color.text_c3c3c7)
                    )
                    settextMode(
                        textView = largeNightText,
                        isSelect = false,
                        color = ContextCompat.getColor(context, R.color.text_c3c3c7)
                    )
                }
                3 -> {
                    settextMode(
                        textView = smallDayText,
                        isSelect = false,
                        color = ContextCompat.getColor(context, R.color.text_c3c3c7)
                    )
                    settextMode(
                        textView = smallNightText,
                        isSelect = false,
                        color = ContextCompat.getColor(context, R.color.text_c3c3c7)
                    )
                    settextMode(
                        textView = middleDayText,
                        isSelect = false,
                        color = ContextCompat.getColor(context, R.color.text_c3c3c7)
                    )
                    settextMode(
                        textView = middleNightText,
                        isSelect = false,
                        color = ContextCompat.getColor(context, R.color.text_c3c3c7)
                    )
                    settextMode(
                        textView = largeDayText,
                        isSelect = true,
                        color = ContextCompat.getColor(context, R.color.text_level1)
                    )
                    settextMode(
                        textView = largeNightText,
                        isSelect = true,
                        color = ContextCompat.getColor(context, R.color.text_level1)
                    )
                }
            }
        }
    }

    private fun selectNightMode(
        context: Context,
        currentMode: Ref.IntRef,
        currentSize: Ref.IntRef,
        topLayout: LinearLayoutCompat,
        nightLayout: LinearLayoutCompat,
        nightTabText: TextView,
        nightCheckImg: ImageView,
        dayLayout: LinearLayoutCompat,
        dayTabText: TextView,
        dayCheckImg: ImageView,
        titleCloseImg: ImageView,
        titleText: TextView,
        subTitleText: TextView,
        fontSizeText: TextView,
        smallDayText: TextView,
        smallNightText: TextView,
        middleDayText: TextView,
        middleNightText: TextView,
        largeDayText: TextView,
        largeNightText: TextView
    ) {
        // This mirrors selectDayMode: it acts only when moving from day (1) to night (2). Calling
        // it again while already in night mode does nothing.
        if (currentMode.element == 1) {
            currentMode.element = 2
            // The stored value is written before the listener is notified, in the same order as in
            // the day switch.
            SPUtil.put("day_or_night_mode", 2)
            changeModeListener.invoke(2)
            // Night colours are text_efefef for selected or title text and text_999999 for
            // unselected sizes. The close icon turns white to stand out on the dark top
            // background.
            topLayout.setBackgroundResource(R.drawable.shape_corner_8_base_black_top)
            nightLayout.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_night)
            nightTabText.setTextColor(ContextCompat.getColor(context, R.color.text_efefef))
            nightCheckImg.setImageResource(R.mipmap.icon_moon_select_night)
            dayLayout.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_night)
            dayTabText.setTextColor(ContextCompat.getColor(context, R.color.text_level3))
            // The unselected sun icon here uses the same resource as in day mode. Only its tab
            // background and text colour change for night.
            dayCheckImg.setImageResource(R.mipmap.icon_sun_unselect_day)
            titleCloseImg.setImageResource(R.mipmap.common_pop_close_white)
            titleText.setTextColor(ContextCompat.getColor(context, R.color.text_efefef))
            subTitleText.setTextColor(ContextCompat.getColor(context, R.color.text_efefef))
            fontSizeText.setTextColor(ContextCompat.getColor(context, R.color.text_efefef))
            // The selected size is highlighted with text_efefef and the others are muted with
            // text_999999.
            when (currentSize.element) {
                1 -> {
                    settextMode(
                        textView = smallDayText,
                        isSelect = true,
                        color = ContextCompat.getColor(context, R.color.text_efefef)
                    )
                    settextMode(
                        textView = smallNightText,
                        isSelect = true,
                        color = ContextCompat.getColor(context, R.color.text_efefef)
                    )
                    settextMode(
                        textView = middleDayText,
                        isSelect = false,
                        color = ContextCompat.getColor(context, R.color.text_999999)
                    )
                    settextMode(
                        textView = middleNightText,
                        isSelect = false,
                        color = ContextCompat.getColor(context, R.color.text_999999)
                    )
                    settextMode(
                        textView = largeDayText,
                        isSelect = false,
                        color = ContextCompat.getColor(context, R.color.text_999999)
                    )
                    settextMode(
                        textView = largeNightText,
                        isSelect = false,
                        color = ContextCompat.getColor(context, R.color.text_999999)
                    )
                }
                2 -> {
                    settextMode(
                        textView = smallDayText,
                        isSelect = false,
                        color = ContextCompat.getColor(context, R.color.text_999999)
                    )
                    settextMode(
                        textView = smallNightText,
                        isSelect = false,
                        color = ContextCompat.getColor(context, R.color.text_999999)
                    )
                    settextMode(
                        textView = middleDayText,
                        isSelect = true,
                        color = ContextCompat.getColor(context, R.color.text_efefef)
                    )
                    settextMode(
                        textView = middleNightText,
                        isSelect = true,
                        color = ContextCompat.getColor(context, R.color.text_efefef)
                    )
                    settextMode(
                        textView = largeDayText,
                        isSelect = false,
                        color = ContextCompat.getColor(context, R.color.text_999999)
                    )
                    settextMode(
                        textView = largeNightText,
                        isSelect = false,
                        color = ContextCompat.getColor(context, R.color.text_999999)
                    )
                }
                3 -> {
                    settextMode(
                        textView = smallDayText,
                        isSelect = false,
                        color = ContextCompat.getColor(context, R.color.text_999999)
                    )
                    settextMode(
                        textView = smallNightText,
                        isSelect = false,
                        color = ContextCompat.getColor(context, R.color.text_999999)
                    )
                    settextMode(
                        textView = middleDayText,
                        isSelect = false,
                        color = ContextCompat.getColor(context, R.color.text_999999)
                    )
                    settextMode(
                        textView = middleNightText,
                        isSelect = false,
                        color = ContextCompat.getColor(context, R.color.text_999999)
                    )
                    settextMode(
                        textView = largeDayText,
                        isSelect = true,
                        color = ContextCompat.getColor(context, R.color.text_efefef)
                    )
                    settextMode(
                        textView = largeNightText,
                        isSelect = true,
                        color = ContextCompat.getColor(context, R.color.text_efefef)
                    )
                }
            }
        }
    }

    private fun selectSmallSize(
        context: Context,
        currentSize: Ref.IntRef,
        currentMode: Ref.IntRef,
        smallDayText: TextView,
        smallNightText: TextView,
        middleDayText: TextView,
        middleNightText: TextView,
        largeDayText: TextView,
        largeNightText: TextView
    ) {
        // Selecting the size that is already current does nothing, so nothing is stored twice and
        // no duplicate listener call happens.
        if (currentSize.element != 1) {
            // The label colours depend on the current mode. A mode outside 1 and 2 skips the
            // repaint, but the size is still stored, reported and recorded below.
            when (currentMode.element) {
                1 -> {
                    // Small becomes selected. Its day and night labels both take the selected
                    // colour, and the medium and large pairs are muted.
                    settextMode(
                        textView = smallDayText,
                        isSelect = true,
                        color = ContextCompat.getColor(context, R.color.text_level1)
                    )
                    settextMode(
                        textView = smallNightText,
                        isSelect = true,
                        color = ContextCompat.getColor(context, R.color.text_level1)
                    )
                    settextMode(
                        textView = middleDayText,
                        isSelect = false,
                        color = ContextCompat.getColor(context, R.color.text_c3c3c7)
                    )
                    settextMode(
                        textView = middleNightText,
                        isSelect = false,
                        color = ContextCompat.getColor(context, R.color.text_c3c3c7)
                    )
                    settextMode(
                        textView = largeDayText,
                        isSelect = false,
                        color = ContextCompat.getColor(context, R.color.text_c3c3c7)
                    )
                    settextMode(
                        textView = largeNightText,
                        isSelect = false,
                        color = ContextCompat.getColor(context, R.color.text_c3c3c7)
                    )
                }
                2 -> {
                    settextMode(
                        textView = smallDayText,
                        isSelect = true,
                        color = ContextCompat.getColor(context, R.color.text_efefef)
                    )
                    settextMode(
                        textView = smallNightText,
                        isSelect = true,
                        color = ContextCompat.getColor(context, R.color.text_efefef)
                    )
                    settextMode(
                        textView = middleDayText,
                        isSelect = false,
                        color = ContextCompat.getColor(context, R.color.text_999999)
                    )
                    settextMode(
                        textView = middleNightText,
                        isSelect = false,
                        color = ContextCompat.getColor(context, R.color.text_999999)
                    )
                    settextMode(
                        textView = largeDayText,
                        isSelect = false,
                        color = ContextCompat.getColor(context, R.color.text_999999)
                    )
                    settextMode(
                        textView = largeNightText,
                        isSelect = false,
                        color = ContextCompat.getColor(context, R.color.text_999999)
                    )
                }
            }
            // Unlike the mode switches, here the size is stored and the listener is called before
            // currentSize is updated. A listener that reads the Ref during the call still sees the
            // previous size.
            SPUtil.put("font_size_mode", 1)
            changeSizeModeListener.invoke(1)
            // The Ref is shared with the caller, so this update is what later select calls compare
            // against.
            currentSize.element = 1
        }
    }

    private fun selectMediumSize(
        context: Context,
        currentSize: Ref.IntRef,
        currentMode: Ref.IntRef,
        smallDayText: TextView,
        smallNightText: TextView,
        middleDayText: TextView,
        middleNightText: TextView,
        largeDayText: TextView,
        largeNightText: TextView
    ) {
        // This mirrors selectSmallSize for size 2. It does nothing when medium is already the
        // current size.
        if (currentSize.element != 2) {
            // Day mode (1) highlights medium with text_level1 and mutes the rest with text_c3c3c7.
            // Night mode (2) uses text_efefef and text_999999.
            when (currentMode.element) {
                1 -> {
                    settextMode(
                        textView = smallDayText,
                        isSelect = false,
                        color = ContextCompat.getColor(context, R.color.text_c3c3c7)
                    )
                    settextMode(
                        textView = smallNightText,
                        isSelect = false,
                        color = ContextCompat.getColor(context, R.color.text_c3c3c7)
                    )
                    settextMode(
                        textView = middleDayText,
                        isSelect = true,
                        color = ContextCompat.getColor(context, R.color.text_level1)
                    )
                    settextMode(
                        textView = middleNightText,
                        isSelect = true,
                        color = ContextCompat.getColor(context, R.color.text_level1)
                    )
                    settextMode(
                        textView = largeDayText,
                        isSelect = false,
                        color = ContextCompat.getColor(context, R.color.text_c3c3c7)
                    )
                    settextMode(
                        textView = largeNightText,
                        isSelect = false,
                        color = ContextCompat.getColor(context, R.color.text_c3c3c7)
                    )
                }
                2 -> {
                    settextMode(
                        textView = smallDayText,
                        isSelect = false,
                        color = ContextCompat.getColor(context, R.color.text_999999)
                    )
                    settextMode(
                        textView = smallNightText,
                        isSelect = false,
                        color = ContextCompat.getColor(context, R.color.text_999999)
                    )
                    settextMode(
                        textView = middleDayText,
                        isSelect = true,
                        color = ContextCompat.getColor(context, R.color.text_efefef)
                    )
                    settextMode(
                        textView = middleNightText,
                        isSelect = true,
                        color = ContextCompat.getColor(context, R.color.text_efefef)
                    )
                    settextMode(
                        textView = largeDayText,
                        isSelect = false,
                        color = ContextCompat.getColor(context, R.color.text_999999)
                    )
                    settextMode(
                        textView = largeNightText,
                        isSelect = false,
                        color = ContextCompat.getColor(context, R.color.text_999999)
                    )
                }
            }
            // The size is stored and the listener notified before the Ref changes, in the same
            // order as selectSmallSize.
            SPUtil.put("font_size_mode", 2)
            changeSizeModeListener.invoke(2)
            currentSize.element = 2
        }
    }

}
