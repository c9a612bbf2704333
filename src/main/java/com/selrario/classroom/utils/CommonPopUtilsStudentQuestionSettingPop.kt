/*
 * Shows a bottom-anchored popup in which a student picks a day or night theme and one of three
 * text sizes. Each choice is saved through SPUtil and reported to the caller through a callback.
 * showQuestionSettingPop stores the two callbacks in object fields and asks PopUtils to show the
 * layout. Inside the setup lambda it finds the views, paints them from the stored mode and size,
 * and attaches the click handlers. Two captured locals, currentMode and currentSize, hold the
 * popup's state: theme handlers recolor the size options from currentSize, and size handlers pick
 * their palette from currentMode. Every change is written to SPUtil under "day_or_night_mode" or
 * "font_size_mode" before the matching callback runs.
 */
package com.selrario.classroom.utils

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.selrario.classroom.R

/**
 * A Kotlin object is a single instance, so the two listener fields below are shared by every call
 * to showQuestionSettingPop and by every popup it has opened.
 */
object CommonPopUtils {

    private lateinit var changeModeListener: (mode: Int) -> Unit
    /**
     * Size callback, invoked with 1, 2 or 3 by the size option handlers. It follows the same
     * reassignment rule as changeModeListener: the latest call's callback receives taps from any
     * open popup.
     */
    private lateinit var changeSizeModeListener: (sizeMode: Int) -> Unit

    /**
     * 主题、文字大小设置
     */
    fun showQuestionSettingPop(
        context: Context,
        anchorView: View,
        changeMode: (mode: Int) -> Unit,
        changeSizeMode: (sizeMode: Int) -> Unit
    ) {
        // Both fields are set before PopUtils builds the popup, so they are initialised by the
        // time any handler created in the lambda can fire. The handlers always call these fields,
        // never the changeMode or changeSizeMode parameters directly.
        changeModeListener = changeMode
        changeSizeModeListener = changeSizeMode
        // The Gravity flags are combined bitwise, giving horizontally centred plus bottom. The
        // trailing lambda receives the popup's view and popupWindow. Every findViewById below runs
        // against that view, so each id must exist in common_pop_question_setting with the
        // declared view type.
        PopUtils.showCustomPop(
            context,
            anchorView,
            R.layout.common_pop_question_setting,
            Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM,
        ) { view, popupWindow ->
            val llStudentQuestionSettingParent: LinearLayoutCompat =
                view.findViewById(R.id.ll_student_question_setting_parent)
            // The day and night cards act both as the theme buttons and as the views whose
            // background marks the selected theme.
            val llStudentQuestionSettingDay: LinearLayoutCompat =
                view.findViewById(R.id.ll_student_question_setting_day)
            val llStudentQuestionSettingNight: LinearLayoutCompat =
                view.findViewById(R.id.ll_student_question_setting_night)

            // These logo images switch between selected and unselected icons whenever the theme
            // changes, both at open time and in the theme handlers.
            val imgStudentSettingDaySelectLogo: ImageView =
                view.findViewById(R.id.img_student_setting_day_select_logo)
            val imgStudentSettingNightSelectLogo: ImageView =
                view.findViewById(R.id.img_student_setting_night_select_logo)
            // The title and the two section headings are never clicked; only their text color
            // changes with the theme.
            val tvStudentQuestionSettingTitle: TextView =
                view.findViewById(R.id.tv_student_question_setting_title)
            val tvStudentQuestionSettingChooseBg: TextView =
                view.findViewById(R.id.tv_student_question_setting_choose_bg)
            val tvStudentQuestionSettingDayModel: TextView =
                view.findViewById(R.id.tv_student_question_setting_day_model)
            val tvStudentQuestionSettingNightModel: TextView =
                view.findViewById(R.id.tv_student_question_setting_night_model)
            val tvStudentQuestionSettingTextSize: TextView =
                view.findViewById(R.id.tv_student_question_setting_text_size)

            // The close button's icon changes with the theme: black on the white sheet and white
            // on the black sheet.
            val imgStudentQuestionSettingClose: ImageView =
                view.findViewById(R.id.img_student_question_setting_close)
            //  2-夜间模式；1-日间模式
            var currentMode =
                if (SPUtil.getInt("day_or_night_mode") == 2) 2 else 1
            // Any stored mode other than 2 yields 1, including an unset or unexpected value. For
            // example, a stored 0 gives 1 and a stored 2 gives 2. So currentMode is always 1 or 2,
            // and the later when blocks keyed on it need only those two branches.
            if (currentMode == 1) {
                // Day palette at open time: the day card gets the selected day drawable with a
                // white label, and the night card gets the unselected day drawable with a
                // text_333333 label.
                llStudentQuestionSettingDay.background =
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.shape_corner_8_question_zhuti_select_day
                    )
                tvStudentQuestionSettingDayModel.setTextColor(
                    ContextCompat.getColor(context, R.color.white)
                )
                imgStudentSettingDaySelectLogo.setImageResource(R.mipmap.icon_sun_select_day)
                llStudentQuestionSettingNight.background =
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.shape_corner_8_question_zhuti_unselect_day
                    )
                tvStudentQuestionSettingNightModel.setTextColor(
                    ContextCompat.getColor(context, R.color.text_333333)
                )
                imgStudentSettingNightSelectLogo.setImageResource(R.mipmap.icon_moon_unselect_day)
                // The close icon and sheet background are set here as well as in the day handler,
                // so the popup opens already matching the stored theme.
                imgStudentQuestionSettingClose.setImageResource(R.mipmap.common_pop_close_black)
                llStudentQuestionSettingParent.setBackgroundResource(R.drawable.shape_corner_8_base_white_top)
                // The three headings use text_level1 in day mode; the night branch and the night
                // handler use text_efefef instead.
                tvStudentQuestionSettingTitle.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.text_level1
                    )
                )
                tvStudentQuestionSettingChooseBg.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.text_level1
                    )
                )
                tvStudentQuestionSettingTextSize.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.text_level1
                    )
                )
            } else {
                // The night branch mirrors the day branch with the night drawables. The night card
                // is selected with a text_efefef label, and the day card is unselected with a
                // text_level3 label.
                llStudentQuestionSettingNight.background =
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.shape_corner_8_question_zhuti_select_night
                    )
                tvStudentQuestionSettingNightModel.setTextColor(
                    ContextCompat.getColor(context, R.color.text_efefef)
                )
                imgStudentSettingNightSelectLogo.setImageResource(R.mipmap.icon_moon_select_night)
                llStudentQuestionSettingDay.background =
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.shape_corner_8_question_zhuti_unselect_night
                    )
                tvStudentQuestionSettingDayModel.setTextColor(
                    ContextCompat.getColor(context, R.color.text_level3)
                )
                imgStudentSettingDaySelectLogo.setImageResource(R.mipmap.icon_sun_unselect_day)
                imgStudentQuestionSettingClose.setImageResource(R.mipmap.common_pop_close_white)
                llStudentQuestionSettingParent.setBackgroundResource(R.drawable.shape_corner_8_base_black_top)
                tvStudentQuestionSettingTitle.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.text_efefef
                    )
                )
                tvStudentQuestionSettingChooseBg.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.text_efefef
                    )
                )
                tvStudentQuestionSettingTextSize.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.text_efefef
                    )
                )
            }

            // This container's children become the size options, assigned by position in the loop
            // near the end: index 0 is size 1, index 1 is size 2 and index 2 is size 3.
            val llStudentQuestionSetting: LinearLayoutCompat =
                view.findViewById(R.id.ll_student_question_setting)
            // Each size option is a pair: a label and a companion view whose name starts with img.
            // Both are looked up as TextView and always passed to settextMode together with the
            // same flag and color.
            val tvStudentQuestionSettingSmall: TextView =
                view.findViewById(R.id.tv_student_question_setting_small)
            val imgStudentQuestionSettingSmall: TextView =
                view.findViewById(R.id.img_student_question_setting_small)

            val tvStudentQuestionSettingMiddle: TextView =
                view.findViewById(R.id.tv_student_question_setting_middle)
            val imgStudentQuestionSettingMiddle: TextView =
                view.findViewById(R.id.img_student_question_setting_middle)

            val tvStudentQuestionSettingLarge: TextView =
                view.findViewById(R.id.tv_student_question_setting_large)
            val imgStudentQuestionSettingLarge: TextView =
                view.findViewById(R.id.img_student_question_setting_large)
            //  1-小号;2-中号;3-大号
            var currentSize =
                SPUtil.getInt("font_size_mode")
            // Initial highlight for the size options, in the palette of the current theme:
            // text_level1 and text_c3c3c7 in day mode, text_efefef and text_999999 in night mode,
            // for the selected option and the others respectively.
            val sizeSelectColor = if (currentMode == 2) R.color.text_efefef else R.color.text_level1
            // Because currentMode is only 1 or 2, both colors always come from the same palette,
            // either the day pair or the night pair.
            val sizeUnselectColor = if (currentMode == 2) R.color.text_999999 else R.color.text_c3c3c7
            // currentSize is taken from storage as is, with no fallback. A value outside 1 to 3,
            // such as 0 when nothing was stored, matches no branch here or in the theme handlers,
            // so no size option gets a settextMode call until the user taps one.
            when (currentSize) {
                // Small selected: the small pair gets true and sizeSelectColor, and the four
                // middle and large views get false and sizeUnselectColor. Branches 2 and 3 follow
                // the same pattern for their own pair.
                1 -> {
                    settextMode(
                        tvStudentQuestionSettingSmall, true,
                        ContextCompat.getColor(context, sizeSelectColor)
                    )
                    settextMode(
                        imgStudentQuestionSettingSmall, true,
                        ContextCompat.getColor(context, sizeSelectColor)
                    )
                    settextMode(
                        tvStudentQuestionSettingMiddle, false,
                        ContextCompat.getColor(context, sizeUnselectColor)
                    )
                    settextMode(
                        imgStudentQuestionSettingMiddle, false,
                        ContextCompat.getColor(context, sizeUnselectColor)
                    )
                    settextMode(
                        tvStudentQuestionSettingLarge, false,
                        ContextCompat.getColor(context, sizeUnselectColor)
                    )
                    settextMode(
                        imgStudentQuestionSettingLarge, false,
                        ContextCompat.getColor(context, sizeUnselectColor)
                    )
                }

                // Middle selected: only the middle pair gets true with the select color.
                2 -> {
                    settextMode(
                        tvStudentQuestionSettingSmall, false,
                        ContextCompat.getColor(context, sizeUnselectColor)
                    )
                    settextMode(
                        imgStudentQuestionSettingSmall, false,
                        ContextCompat.getColor(context, sizeUnselectColor)
                    )
                    settextMode(
                        tvStudentQuestionSettingMiddle, true,
                        ContextCompat.getColor(context, sizeSelectColor)
                    )
                    settextMode(
                        imgStudentQuestionSettingMiddle, true,
                        ContextCompat.getColor(context, sizeSelectColor)
                    )
                    settextMode(
                        tvStudentQuestionSettingLarge, false,
                        ContextCompat.getColor(context, sizeUnselectColor)
                    )
                    settextMode(
                        imgStudentQuestionSettingLarge, false,
                        ContextCompat.getColor(context, sizeUnselectColor)
                    )
                }

                // Large selected: only the large pair gets true with the select color.
                3 -> {
                    settextMode(
                        tvStudentQuestionSettingSmall, false,
                        ContextCompat.getColor(context, sizeUnselectColor)
                    )
                    settextMode(
                        imgStudentQuestionSettingSmall, false,
                        ContextCompat.getColor(context, sizeUnselectColor)
                    )
                    settextMode(
                        tvStudentQuestionSettingMiddle, false,
                        ContextCompat.getColor(context, sizeUnselectColor)
                    )
                    settextMode(
                        imgStudentQuestionSettingMiddle, false,
                        ContextCompat.getColor(context, sizeUnselectColor)
                    )
                    settextMode(
                        tvStudentQuestionSettingLarge, true,
                        ContextCompat.getColor(context, sizeSelectColor)
                    )
                    settextMode(
                        imgStudentQuestionSettingLarge, true,
                        ContextCompat.getColor(context, sizeSelectColor)
                    )
                }
            }

            // Switching to night acts only when currentMode is 1. Tapping the night card while
            // night is already active does nothing: no storage write, no callback and no repaint.
            llStudentQuestionSettingNight.setOnClickListener {
                if (currentMode == 1) {
                    // currentMode is updated first, so later size taps in this same popup choose
                    // the night palette in their when (currentMode) branch.
                    currentMode = 2
                    // The new mode is stored before changeModeListener is called with 2. The
                    // callback therefore runs after the write has been issued.
                    SPUtil.put("day_or_night_mode", currentMode)
                    changeModeListener(currentMode)

                    // The open popup is repainted in place here, because the paint code at open
                    // time ran only once and does not react to later changes.
                    llStudentQuestionSettingParent.setBackgroundResource(R.drawable.shape_corner_8_base_black_top)
                    llStudentQuestionSettingNight.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_night)
                    tvStudentQuestionSettingNightModel.setTextColor(
                        ContextCompat.getColor(context, R.color.text_efefef)
                    )
                    imgStudentSettingNightSelectLogo.setImageResource(R.mipmap.icon_moon_select_night)

                    // The day card drops to the unselected night drawable, and its label takes
                    // text_level3, matching the open-time night branch.
                    llStudentQuestionSettingDay.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_night)
                    tvStudentQuestionSettingDayModel.setTextColor(
                        ContextCompat.getColor(context, R.color.text_level3)
                    )
                    imgStudentSettingDaySelectLogo.setImageResource(R.mipmap.icon_sun_unselect_day)
                    imgStudentQuestionSettingClose.setImageResource(R.mipmap.common_pop_close_white)

                    // The headings move to text_efefef, as in the open-time night branch.
                    tvStudentQuestionSettingTitle.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.text_efefef
                        )
                    )
                    tvStudentQuestionSettingChooseBg.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.text_efefef
                        )
                    )
                    tvStudentQuestionSettingTextSize.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.text_efefef
                        )
                    )
                    // The size options are recolored because their colors depend on the theme, and
                    // currentSize decides which pair stays selected. For example, with currentSize
                    // 3 the large label and its companion get true and text_efefef, while the four
                    // small and middle views get false and text_999999. If currentSize is outside
                    // 1 to 3, nothing is recolored.
                    when (currentSize) {
                        // Small stays selected, now in text_efefef; the others take text_999999.
                        1 -> {
                            settextMode(
                                tvStudentQuestionSettingSmall, true,
                                ContextCompat.getColor(context, R.color.text_efefef)
                            )
                            settextMode(
                                imgStudentQuestionSettingSmall, true,
                                ContextCompat.getColor(context, R.color.text_efefef)
                            )
                            settextMode(
                                tvStudentQuestionSettingMiddle, false,
                                ContextCompat.getColor(context, R.color.text_999999)
                            )
                            settextMode(
                                imgStudentQuestionSettingMiddle, false,
                                ContextCompat.getColor(context, R.color.text_999999)
                            )
                            settextMode(
                                tvStudentQuestionSettingLarge, false,
                                ContextCompat.getColor(context, R.color.text_999999)
                            )
                            settextMode(
                                imgStudentQuestionSettingLarge, false,
                                ContextCompat.getColor(context, R.color.text_999999)
                            )
                        }

                        // Middle stays selected in the night palette.
                        2 -> {
                            settextMode(
                                tvStudentQuestionSettingSmall, false,
                                ContextCompat.getColor(context, R.color.text_999999)
                            )
                            settextMode(
                                imgStudentQuestionSettingSmall, false,
                                ContextCompat.getColor(context, R.color.text_999999)
                            )
                            settextMode(
                                tvStudentQuestionSettingMiddle, true,
                                ContextCompat.getColor(context, R.color.text_efefef)
                            )
                            settextMode(
                                imgStudentQuestionSettingMiddle, true,
                                ContextCompat.getColor(context, R.color.text_efefef)
                            )
                            settextMode(
                                tvStudentQuestionSettingLarge, false,
                                ContextCompat.getColor(context, R.color.text_999999)
                            )
                            settextMode(
                                imgStudentQuestionSettingLarge, false,
                                ContextCompat.getColor(context, R.color.text_999999)
                            )
                        }

                        // Large stays selected in the night palette.
                        3 -> {
                            settextMode(
                                tvStudentQuestionSettingSmall, false,
                                ContextCompat.getColor(context, R.color.text_999999)
                            )
                            settextMode(
                                imgStudentQuestionSettingSmall, false,
                                ContextCompat.getColor(context, R.color.text_999999)
                            )
                            settextMode(
                                tvStudentQuestionSettingMiddle, false,
                                ContextCompat.getColor(context, R.color.text_999999)
                            )
                            settextMode(
                                imgStudentQuestionSettingMiddle, false,
                                ContextCompat.getColor(context, R.color.text_999999)
                            )
                            settextMode(
                                tvStudentQuestionSettingLarge, true,
                                ContextCompat.getColor(context, R.color.text_efefef)
                            )
                            settextMode(
                                imgStudentQuestionSettingLarge, true,
                                ContextCompat.getColor(context, R.color.text_efefef)
                            )
                        }
                    }
                }
            }
            // The day handler mirrors the night handler. It acts only when currentMode is 2, so
            // tapping the already active day card does nothing.
            llStudentQuestionSettingDay.setOnClickListener {
                if (currentMode == 2) {
                    currentMode = 1
                    // The new mode is stored before changeModeListener is called with 1, the same
                    // order as the night handler.
                    SPUtil.put("day_or_night_mode", currentMode)
                    changeModeListener(currentMode)

                    llStudentQuestionSettingParent.setBackgroundResource(R.drawable.shape_corner_8_base_white_top)
                    llStudentQuestionSettingDay.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_day)
                    tvStudentQuestionSettingDayModel.setTextColor(
                        ContextCompat.getColor(context, R.color.white)
                    )
                    imgStudentSettingDaySelectLogo.setImageResource(R.mipmap.icon_sun_select_day)
                    // The night card returns to the unselected day drawable with a text_333333
                    // label, and its moon icon to the unselected day icon.
                    llStudentQuestionSettingNight.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_day)
                    tvStudentQuestionSettingNightModel.setTextColor(
                        ContextCompat.getColor(context, R.color.text_333333)
                    )
                    imgStudentSettingNightSelectLogo.setImageResource(R.mipmap.icon_moon_unselect_day)

                    // The close icon returns to black for the white sheet.
                    imgStudentQuestionSettingClose.setImageResource(R.mipmap.common_pop_close_black)
                    tvStudentQuestionSettingTitle.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.text_level1
                        )
                    )
                    tvStudentQuestionSettingChooseBg.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.text_level1
                        )
                    )
                    tvStudentQuestionSettingTextSize.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.text_level1
                        )
                    )
                    // The size options are recolored in the day palette: text_level1 for the
                    // selected pair and text_c3c3c7 for the rest. For example, with currentSize 1
                    // the small pair gets true and text_level1, and the middle and large pairs get
                    // false and text_c3c3c7.
                    when (currentSize) {
                        1 -> {
                            settextMode(
                                tvStudentQuestionSettingSmall, true,
                                ContextCompat.getColor(context, R.color.text_level1)
                            )
                            settextMode(
                                imgStudentQuestionSettingSmall, true,
                                ContextCompat.getColor(context, R.color.text_level1)
                            )
                            settextMode(
                                tvStudentQuestionSettingMiddle, false,
                                ContextCompat.getColor(context, R.color.text_c3c3c7)
                            )
                            settextMode(
                                imgStudentQuestionSettingMiddle, false,
                                ContextCompat.getColor(context, R.color.text_c3c3c7)
                            )
                            settextMode(
                                tvStudentQuestionSettingLarge, false,
                                ContextCompat.getColor(context, R.color.text_c3c3c7)
                            )
                            settextMode(
                                imgStudentQuestionSettingLarge, false,
                                ContextCompat.getColor(context, R.color.text_c3c3c7)
                            )
                        }

                        2 -> {
                            settextMode(
                                tvStudentQuestionSettingSmall, false,
                                ContextCompat.getColor(context, R.color.text_c3c3c7)
                            )
                            settextMode(
                                imgStudentQuestionSettingSmall, false,
                                ContextCompat.getColor(context, R.color.text_c3c3c7)
                            )
                            settextMode(
                                tvStudentQuestionSettingMiddle, true,
                                ContextCompat.getColor(context, R.color.text_level1)
                            )
                            settextMode(
                                imgStudentQuestionSettingMiddle, true,
                                ContextCompat.getColor(context, R.color.text_level1)
                            )
                            settextMode(
                                tvStudentQuestionSettingLarge, false,
                                ContextCompat.getColor(context, R.color.text_c3c3c7)
                            )
                            settextMode(
                                imgStudentQuestionSettingLarge, false,
                                ContextCompat.getColor(context, R.color.text_c3c3c7)
                            )
                        }

                        3 -> {
                            settextMode(
                                tvStudentQuestionSettingSmall, false,
                                ContextCompat.getColor(context, R.color.text_c3c3c7)
                            )
                            settextMode(
                                imgStudentQuestionSettingSmall, false,
                                ContextCompat.getColor(context, R.color.text_c3c3c7)
                            )
                            settextMode(
                                tvStudentQuestionSettingMiddle, false,
                                ContextCompat.getColor(context, R.color.text_c3c3c7)
                            )
                            settextMode(
                                imgStudentQuestionSettingMiddle, false,
                                ContextCompat.getColor(context, R.color.text_c3c3c7)
                            )
                            settextMode(
                                tvStudentQuestionSettingLarge, true,
                                ContextCompat.getColor(context, R.color.text_level1)
                            )
                            settextMode(
                                imgStudentQuestionSettingLarge, true,
                                ContextCompat.getColor(context, R.color.text_level1)
                            )
                        }
                    }
                }
            }
            // Closing only dismisses the popup. The mode and size were already stored and reported
            // at tap time, so nothing further is saved on close.
            imgStudentQuestionSettingClose.setOnClickListener {
                popupWindow.dismiss()
            }

            // Tap handlers are assigned by child position, not by id. Reordering the container's
            // children in the layout changes which size a tap selects, and children past index 2
            // get no handler. Inside this loop the view parameter is the child, which shadows the
            // popup's view.
            llStudentQuestionSetting.children.forEachIndexed { index, view ->
                when (index) {
                    0 -> {
                        // The handler captures currentSize and currentMode by reference, so it
                        // sees the changes made by the theme handlers and by the other size
                        // handlers.
                        view.setOnClickListener {
                            // Tapping the size that is already selected is ignored: no repaint, no
                            // storage write and no callback. If currentSize is outside 1 to 3, any
                            // tap goes through.
                            if (currentSize != 1) {
                                // currentMode is always 1 or 2, so exactly one branch runs. It
                                // picks the day colors text_level1 and text_c3c3c7, or the night
                                // colors text_efefef and text_999999.
                                when (currentMode) {
                                    1 -> {
                                        settextMode(
                                            tvStudentQuestionSettingSmall, true,
                                            ContextCompat.getColor(context, R.color.text_level1)
                                        )
                                        settextMode(
                                            imgStudentQuestionSettingSmall, true,
                                            ContextCompat.getColor(context, R.color.text_level1)
                                        )
                                        settextMode(
                                            tvStudentQuestionSettingMiddle, false,
                                            ContextCompat.getColor(context, R.color.text_c3c3c7)
                                        )
                                        settextMode(
                                            imgStudentQuestionSettingMiddle, false,
                                            ContextCompat.getColor(context, R.color.text_c3c3c7)
                                        )
                                        settextMode(
                                            tvStudentQuestionSettingLarge, false,
                                            ContextCompat.getColor(context, R.color.text_c3c3c7)
                                        )
                                        settextMode(
                                            imgStudentQuestionSettingLarge, false,
                                            ContextCompat.getColor(context, R.color.text_c3c3c7)
                                        )
                                    }

                                    // In night mode, small is shown selected in text_efefef and
                                    // the others in text_999999.
                                    2 -> {
                                        settextMode(
                                            tvStudentQuestionSettingSmall, true,
                                            ContextCompat.getColor(context, R.color.text_efefef)
                                        )
                                        settextMode(
                                            imgStudentQuestionSettingSmall, true,
                                            ContextCompat.getColor(context, R.color.text_efefef)
                                        )
                                        settextMode(
                                            tvStudentQuestionSettingMiddle, false,
                                            ContextCompat.getColor(context, R.color.text_999999)
                                        )
                                        settextMode(
                                            imgStudentQuestionSettingMiddle, false,
                                            ContextCompat.getColor(context, R.color.text_999999)
                                        )
                                        settextMode(
                                            tvStudentQuestionSettingLarge, false,
                                            ContextCompat.getColor(context, R.color.text_999999)
                                        )
                                        settextMode(
                                            imgStudentQuestionSettingLarge, false,
                                            ContextCompat.getColor(context, R.color.text_999999)
                                        )
                                    }
                                }
                                // The order is repaint, store, callback, then update currentSize.
                                // If changeSizeModeListener throws, storage already holds 1 and
                                // the views show small, but currentSize still holds the previous
                                // size.
                                SPUtil.put("font_size_mode", 1)
                                changeSizeModeListener(1)
                                // Recording the size makes a repeat tap on small a no-op. It also
                                // tells the theme handlers which pair to keep selected when they
                                // recolor.
                                currentSize = 1
                            }
                        }
                    }

                    // Second child, size 2. Example in night mode with currentSize 3: 2 differs
                    // from 3, so the night branch paints middle selected in text_efefef, stores 2,
                    // calls the callback with 2 and sets currentSize to 2. A second tap then does
                    // nothing.
                    1 -> {
                        view.setOnClickListener {
                            // This tap is ignored while middle is already selected.
                            if (currentSize != 2) {
                                when (currentMode) {
                                    // Day palette: only the middle pair gets true and text_level1.
                                    1 -> {
                                        settextMode(
                                            tvStudentQuestionSettingSmall, false,
                                            ContextCompat.getColor(context, R.color.text_c3c3c7)
                                        )
                                        settextMode(
                                            imgStudentQuestionSettingSmall, false,
                                            ContextCompat.getColor(context, R.color.text_c3c3c7)
                                        )
                                        settextMode(
                                            tvStudentQuestionSettingMiddle, true,
                                            ContextCompat.getColor(context, R.color.text_level1)
                                        )
                                        settextMode(
                                            imgStudentQuestionSettingMiddle, true,
                                            ContextCompat.getColor(context, R.color.text_level1)
                                        )
                                        settextMode(
                                            tvStudentQuestionSettingLarge, false,
                                            ContextCompat.getColor(context, R.color.text_c3c3c7)
                                        )
                                        settextMode(
                                            imgStudentQuestionSettingLarge, false,
                                            ContextCompat.getColor(context, R.color.text_c3c3c7)
                                        )
                                    }

                                    // Night palette: only the middle pair gets true and
                                    // text_efefef.
                                    2 -> {
                                        settextMode(
                                            tvStudentQuestionSettingSmall, false,
                                            ContextCompat.getColor(context, R.color.text_999999)
                                        )
                                        settextMode(
                                            imgStudentQuestionSettingSmall, false,
                                            ContextCompat.getColor(context, R.color.text_999999)
                                        )
                                        settextMode(
                                            tvStudentQuestionSettingMiddle, true,
                                            ContextCompat.getColor(context, R.color.text_efefef)
                                        )
                                        settextMode(
                                            imgStudentQuestionSettingMiddle, true,
                                            ContextCompat.getColor(context, R.color.text_efefef)
                                        )
                                        settextMode(
                                            tvStudentQuestionSettingLarge, false,
                                            ContextCompat.getColor(context, R.color.text_999999)
                                        )
                                        settextMode(
                                            imgStudentQuestionSettingLarge, false,
                                            ContextCompat.getColor(context, R.color.text_999999)
                                        )
                                    }
                                }
                                SPUtil.put("font_size_mode", 2)
                                changeSizeModeListener(2)
                                currentSize = 2
                            }
                        }
                    }

                    // Third child, size 3. It follows the same rules as the other two options.
                    2 -> {
                        view.setOnClickListener {
                            // This tap is ignored while large is already selected.
                            if (currentSize != 3) {
                                when (currentMode) {
                                    // Day palette: only the large pair gets true and text_level1.
                                    1 -> {
                                        settextMode(
                                            tvStudentQuestionSettingSmall, false,
                                            ContextCompat.getColor(context, R.color.text_c3c3c7)
                                        )
                                        settextMode(
                                            imgStudentQuestionSettingSmall, false,
                                            ContextCompat.getColor(context, R.color.text_c3c3c7)
                                        )
                                        settextMode(
                                            tvStudentQuestionSettingMiddle, false,
                                            ContextCompat.getColor(context, R.color.text_c3c3c7)
                                        )
                                        settextMode(
                                            imgStudentQuestionSettingMiddle, false,
                                            ContextCompat.getColor(context, R.color.text_c3c3c7)
                                        )
                                        settextMode(
                                            tvStudentQuestionSettingLarge, true,
                                            ContextCompat.getColor(context, R.color.text_level1)
                                        )
                                        settextMode(
                                            imgStudentQuestionSettingLarge, true,
                                            ContextCompat.getColor(context, R.color.text_level1)
                                        )
                                    }

                                    // Night palette: only the large pair gets true and
                                    // text_efefef.
                                    2 -> {
                                        settextMode(
                                            tvStudentQuestionSettingSmall, false,
                                            ContextCompat.getColor(context, R.color.text_999999)
                                        )
                                        settextMode(
                                            imgStudentQuestionSettingSmall, false,
                                            ContextCompat.getColor(context, R.color.text_999999)
                                        )
                                        settextMode(
                                            tvStudentQuestionSettingMiddle, false,
                                            ContextCompat.getColor(context, R.color.text_999999)
                                        )
                                        settextMode(
                                            imgStudentQuestionSettingMiddle, false,
                                            ContextCompat.getColor(context, R.color.text_999999)
                                        )
                                        settextMode(
                                            tvStudentQuestionSettingLarge, true,
                                            ContextCompat.getColor(context, R.color.text_efefef)
                                        )
                                        settextMode(
                                            imgStudentQuestionSettingLarge, true,
                                            ContextCompat.getColor(context, R.color.text_efefef)
                                        )
                                    }
                                }
                                // Storage and the callback both receive 3 before currentSize
                                // changes, so the repaint, the stored value and the reported value
                                // all agree once this handler finishes.
                                SPUtil.put("font_size_mode", 3)
                                changeSizeModeListener(3)
                                // From here on, the theme handlers keep the large pair selected
                                // when they recolor.
                                currentSize = 3
                            }
                        }
                    }
                }
            }
        }

    }
}
