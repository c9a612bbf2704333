package com.selrario.classroom.utils.pop

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selrario.classroom.R
import com.selrario.classroom.model.exam.adapter.ExamSubjectAdapter
import com.selrario.classroom.model.exam.bean.ExamSubjectBean
import com.selrario.classroom.utils.DensityUtil
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.widget.pop.CustomPopWindow

object CommonPopUtils {

    /**
     * These listeners are lateinit and are invoked unguarded from the popup click handlers, so
     * tapping the matching control before the listener is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var changeAutoModeListener: ((mode: Int) -> Unit)
    private lateinit var changeVoiceTypeModeListener: ((mode: Int) -> Unit)
    private lateinit var changeSizeModeListener: ((mode: Int) -> Unit)

    /**
     * examTypeListener receives the adapter position in the list passed to showExamTypePop, and
     * savaExamListener is always invoked with 1 from showCetPop.
     */
    private lateinit var examTypeListener: ((position: Int) -> Unit)
    private lateinit var savaExamListener: ((position: Int) -> Unit)

    //字号设置弹窗
    fun showWordSettingPop(mContext: Context, rootView: View, isDayMode: Boolean, currentSize: Int, autoMode: Int, resultCallback: ((size: Int, mode: Int) -> Unit)) {
        // currentAuto is only written by the switch handler and sent to changeAutoModeListener. It
        // starts from the autoMode argument, but the name autoMode is shadowed further down by the
        // stored value.
        var currentAuto = autoMode
        // 1：日间模式，2：夜间模式
        var currentMode = if (isDayMode) 1 else 2
        //字号适配
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.pop_show_word_setting_pop, null)
        val window = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(mContext, 434f))
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_anim_bottom)
            .setView(view)
            .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
            .setBgDarkAlpha(0.4f) // 控制亮度
            .create()
            .showAtLocation(
                rootView,
                Gravity.BOTTOM, 0, 0
            )
        // Each size level is drawn with a pair of views, and both views in a pair always receive
        // the same selected state and color.
        var tvSmall1: TextView = view.findViewById(R.id.tv_small_1)
        var tvSmall2: TextView = view.findViewById(R.id.tv_small_2)
        var tvMiddle1: TextView = view.findViewById(R.id.tv_middle_1)
        var tvMiddle2: TextView = view.findViewById(R.id.tv_middle_2)
        var tvLarge1: TextView = view.findViewById(R.id.tv_big_1)
        var tvLarge2: TextView = view.findViewById(R.id.tv_big_2)
        var tvDay: TextView = view.findViewById(R.id.tv_day)
        var tvNight: TextView = view.findViewById(R.id.tv_night)
        var ivClose: ImageView = view.findViewById(R.id.iv_close)
        var s: Switch = view.findViewById(R.id.s1)
        //声音类型
        var tvGuide: TextView = view.findViewById(R.id.tv_guide)
        var tvAccurate: TextView = view.findViewById(R.id.tv_accurate)
        // "word_voice_mode" defaults to 1 when nothing is stored. The value 1 highlights tvGuide,
        // and any other value highlights tvAccurate.
        var currentVoiceType =
            SPUtil.getInt("word_voice_mode", 1)
        // Which button shows as selected depends on both the stored voice type and isDayMode, so
        // four background and color combinations are possible.
        if (currentVoiceType == 1) {
            tvGuide.isSelected = true
            tvAccurate.isSelected = false
            if (isDayMode) {
                tvGuide.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_day)
                tvGuide.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                tvAccurate.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_day)
                tvAccurate.setTextColor(ContextCompat.getColor(mContext, R.color.text_333333))

            } else {
                tvGuide.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_night)
                tvGuide.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
                tvAccurate.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_night)
                tvAccurate.setTextColor(ContextCompat.getColor(mContext, R.color.text_level3))
            }

        } else {
            tvGuide.isSelected = false
            tvAccurate.isSelected = true
            if (isDayMode) {
                tvGuide.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_day)
                tvGuide.setTextColor(ContextCompat.getColor(mContext, R.color.text_333333))
                tvAccurate.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_day)
                tvAccurate.setTextColor(ContextCompat.getColor(mContext, R.color.white))

            } else {
                tvGuide.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_night)
                tvGuide.setTextColor(ContextCompat.getColor(mContext, R.color.text_level3))
                tvAccurate.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_night)
                tvAccurate.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
            }

        }

        //初始字号
        var currentSize = currentSize
        // The initial highlight uses levels 0, 1, 2 and 3. A currentSize outside that range leaves
        // every size view in its layout default.
        when (currentSize) {
            0 -> {
                settextMode(tvSmall1, true, ContextCompat.getColor(mContext, R.color.text_level1))
                settextMode(tvSmall2, true, ContextCompat.getColor(mContext, R.color.text_level1))
                settextMode(tvMiddle1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                settextMode(tvMiddle2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                settextMode(tvLarge1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                settextMode(tvLarge2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
            }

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
            3 -> {
                settextMode(tvSmall1, false, ContextCompat.getColor(mContext, R.color.text_999999))
                settextMode(tvSmall2, false, ContextCompat.getColor(mContext, R.color.text_999999))
                settextMode(tvMiddle1, false, ContextCompat.getColor(mContext, R.color.text_999999))
                settextMode(tvMiddle2, false, ContextCompat.getColor(mContext, R.color.text_999999))
                settextMode(tvLarge1, true, ContextCompat.getColor(mContext, R.color.text_efefef))
                settextMode(tvLarge2, true, ContextCompat.getColor(mContext, R.color.text_efefef))
            }
        }
        //是否跟读
        var isCheck = false
        //是否自动模式
        var autoMode = SPUtil.getInt("word_auto_mode", 0)
        // Any stored nonzero value turns the switch on. The click handler below writes 1 for on
        // and 2 for off, so both values are nonzero and both show as on here until the block at
        // the end of the method resets it.
        if (autoMode != 0) {
            s.isChecked = true
        } else {
            s.isChecked = false
        }
        //初始模式
        if (currentMode == 1) {//日间模式
            tvDay.background = ContextCompat.getDrawable(
                mContext,
                R.drawable.shape_line_0080ff_corner_2
            );
            tvDay.setTextColor(ContextCompat.getColor(mContext, R.color.base_color));
            tvNight.background = null
            tvNight.setTextColor(ContextCompat.getColor(mContext, R.color.text_church_level2))
        } else {
            tvNight.background = ContextCompat.getDrawable(
                mContext,
                R.drawable.shape_line_0080ff_corner_2
            );
            tvNight.setTextColor(ContextCompat.getColor(mContext, R.color.base_color));
            tvDay.background = null
            tvDay.setTextColor(ContextCompat.getColor(mContext, R.color.text_church_level2))
        }
        ivClose.setOnClickListener {
            window.dissmiss()
        }
        // Choosing the small size when it is already the current size does nothing, so the
        // listeners and the preference are not written twice. Only the small buttons also report
        // the change through resultCallback.
        tvSmall1.setOnClickListener {
            if (currentSize != 0) {
                settextMode(tvSmall1, true, ContextCompat.getColor(mContext, R.color.text_level1))
                settextMode(tvSmall2, true, ContextCompat.getColor(mContext, R.color.text_level1))
                settextMode(tvMiddle1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                settextMode(tvMiddle2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                settextMode(tvLarge1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                settextMode(tvLarge2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                SPUtil.put("font_size_mode", 0)
                changeSizeModeListener.invoke(0)
                currentSize = 0;
                resultCallback.invoke(0, currentMode)
            }
        }
        tvSmall2.setOnClickListener {
            if (currentSize != 0) {
                settextMode(tvSmall1, true, ContextCompat.getColor(mContext, R.color.text_level1))
                settextMode(tvSmall2, true, ContextCompat.getColor(mContext, R.color.text_level1))
                settextMode(tvMiddle1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                settextMode(tvMiddle2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                settextMode(tvLarge1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                settextMode(tvLarge2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                SPUtil.put("font_size_mode", 0)
                changeSizeModeListener.invoke(0)
                currentSize = 0;
                resultCallback.invoke(0, currentMode)
            }
        }
        // Both medium buttons store level 2, while the initial highlight also treats level 1 as
        // medium. Once the size is 2, a further tap is ignored.
        tvMiddle1.setOnClickListener {
            if (currentSize != 2) {
                // Colors follow the live currentMode rather than isDayMode, so a theme switch made
                // inside this popup is reflected here.
                if (currentMode == 1) {
                    settextMode(
                        tvSmall1,
                        false,
                        ContextCompat.getColor(mContext, R.color.text_c3c3c7)
                    )
                    settextMode(
                        tvSmall2,
                        false,
                        ContextCompat.getColor(mContext, R.color.text_c3c3c7)
                    )
                    settextMode(
                        tvMiddle1,
                        true,
                        ContextCompat.getColor(mContext, R.color.text_level1)
                    )
                    settextMode(
                        tvMiddle2,
                        true,
                        ContextCompat.getColor(mContext, R.color.text_level1)
                    )
                    settextMode(
                        tvLarge1,
                        false,
                        ContextCompat.getColor(mContext, R.color.text_c3c3c7)
                    )
                    settextMode(
                        tvLarge2,
                        false,
                        ContextCompat.getColor(mContext, R.color.text_c3c3c7)
                    )
                } else if (currentMode == 2) {
                    settextMode(
                        tvSmall1,
                        false,
                        ContextCompat.getColor(mContext, R.color.text_999999)
                    )
                    settextMode(
                        tvSmall2,
                        false,
                        ContextCompat.getColor(mContext, R.color.text_999999)
                    )
                    settextMode(
                        tvMiddle1,
                        true,
                        ContextCompat.getColor(mContext, R.color.text_efefef)
                    )
                    settextMode(
                        tvMiddle2,
                        true,
                        ContextCompat.getColor(mContext, R.color.text_efefef)
                    )
                    settextMode(
                        tvLarge1,
                        false,
                        ContextCompat.getColor(mContext, R.color.text_999999)
                    )
                    settextMode(
                        tvLarge2,
                        false,
                        ContextCompat.getColor(mContext, R.color.text_999999)
                    )
                }
                // The order is: persist the level, notify the listener, then update the local
                // guard so that a repeated tap is ignored.
                SPUtil.put("font_size_mode", 2)
                changeSizeModeListener.invoke(2)
                currentSize = 2;
            }
        }
        tvMiddle2.setOnClickListener {
            if (currentSize != 2) {
                if (currentMode == 1) {
                    settextMode(
                        tvSmall1,
                        false,
                        ContextCompat.getColor(mContext, R.color.text_c3c3c7)
                    )
                    settextMode(
                        tvSmall2,
                        false,
                        ContextCompat.getColor(mContext, R.color.text_c3c3c7)
                    )
                    settextMode(
                        tvMiddle1,
                        true,
                        ContextCompat.getColor(mContext, R.color.text_level1)
                    )
                    settextMode(
                        tvMiddle2,
                        true,
                        ContextCompat.getColor(mContext, R.color.text_level1)
                    )
                    settextMode(
                        tvLarge1,
                        false,
                        ContextCompat.getColor(mContext, R.color.text_c3c3c7)
                    )
                    settextMode(
                        tvLarge2,
                        false,
                        ContextCompat.getColor(mContext, R.color.text_c3c3c7)
                    )
                } else if (currentMode == 2) {
                    settextMode(
                        tvSmall1,
                        false,
                        ContextCompat.getColor(mContext, R.color.text_999999)
                    )
                    settextMode(
                        tvSmall2,
                        false,
                        ContextCompat.getColor(mContext, R.color.text_999999)
                    )
                    settextMode(
                        tvMiddle1,
                        true,
                        ContextCompat.getColor(mContext, R.color.text_efefef)
                    )
                    settextMode(
                        tvMiddle2,
                        true,
                        ContextCompat.getColor(mContext, R.color.text_efefef)
                    )
                    settextMode(
                        tvLarge1,
                        false,
                        ContextCompat.getColor(mContext, R.color.text_999999)
                    )
                    settextMode(
                        tvLarge2,
                        false,
                        ContextCompat.getColor(mContext, R.color.text_999999)
                    )
                }
                SPUtil.put("font_size_mode", 2)
                changeSizeModeListener.invoke(2)
                currentSize = 2;
            }
        }
        // The large buttons store level 3 and are ignored when that level is already current.
        tvLarge1.setOnClickListener {
            if (currentSize != 3) {
                if (currentMode == 1) {
                    settextMode(
                        tvSmall1,
                        false,
                        ContextCompat.getColor(mContext, R.color.text_c3c3c7)
                    )
                    settextMode(
                        tvSmall2,
                        false,
                        ContextCompat.getColor(mContext, R.color.text_c3c3c7)
                    )
                    settextMode(
                        tvMiddle1,
                        false,
                        ContextCompat.getColor(mContext, R.color.text_c3c3c7)
                    )
                    settextMode(
                        tvMiddle2,
                        false,
                        ContextCompat.getColor(mContext, R.color.text_c3c3c7)
                    )
                    settextMode(tvLarge1, true, ContextCompat.getColor(mContext, R.color.text_level1))
                    settextMode(tvLarge2, true, ContextCompat.getColor(mContext, R.color.text_level1))
                } else if (currentMode == 2) {
                    settextMode(
                        tvSmall1,
                        false,
                        ContextCompat.getColor(mContext, R.color.text_999999)
                    )
                    settextMode(
                        tvSmall2,
                        false,
                        ContextCompat.getColor(mContext, R.color.text_999999)
                    )
                    settextMode(
                        tvMiddle1,
                        false,
                        ContextCompat.getColor(mContext, R.color.text_999999)
                    )
                    settextMode(
                        tvMiddle2,
                        false,
                        ContextCompat.getColor(mContext, R.color.text_999999)
                    )
                    settextMode(tvLarge1, true, ContextCompat.getColor(mContext, R.color.text_efefef))
                    settextMode(tvLarge2, true, ContextCompat.getColor(mContext, R.color.text_efefef))

                }
                SPUtil.put("font_size_mode", 3)
                changeSizeModeListener.invoke(3)
                currentSize = 3;
            }
        }
        tvLarge2.setOnClickListener {
            if (currentSize != 3) {
                if (currentMode == 1) {
                    settextMode(
                        tvSmall1,
                        false,
                        ContextCompat.getColor(mContext, R.color.text_c3c3c7)
                    )
                    settextMode(
                        tvSmall2,
                        false,
                        ContextCompat.getColor(mContext, R.color.text_c3c3c7)
                    )
                    settextMode(
                        tvMiddle1,
                        false,
                        ContextCompat.getColor(mContext, R.color.text_c3c3c7)
                    )
                    settextMode(
                        tvMiddle2,
                        false,
                        ContextCompat.getColor(mContext, R.color.text_c3c3c7)
                    )
                    settextMode(tvLarge1, true, ContextCompat.getColor(mContext, R.color.text_level1))
                    settextMode(tvLarge2, true, ContextCompat.getColor(mContext, R.color.text_level1))
                } else if (currentMode == 2) {
                    settextMode(
                        tvSmall1,
                        false,
                        ContextCompat.getColor(mContext, R.color.text_999999)
                    )
                    settextMode(
                        tvSmall2,
                        false,
                        ContextCompat.getColor(mContext, R.color.text_999999)
                    )
                    settextMode(
                        tvMiddle1,
                        false,
                        ContextCompat.getColor(mContext, R.color.text_999999)
                    )
                    settextMode(
                        tvMiddle2,
                        false,
                        ContextCompat.getColor(mContext, R.color.text_999999)
                    )
                    settextMode(tvLarge1, true, ContextCompat.getColor(mContext, R.color.text_efefef))
                    settextMode(tvLarge2, true, ContextCompat.getColor(mContext, R.color.text_efefef))
                }
                SPUtil.put("font_size_mode", 3)
                changeSizeModeListener.invoke(3)
                currentSize = 3;
            }
        }


        // tvAccurate writes 1 and tvGuide writes 2, which is the reverse of the mapping used for
        // the initial highlight above. The taps are not deduplicated, so each one persists the
        // value and notifies the listener again.
        tvAccurate.setOnClickListener {
            currentVoiceType = 1
            SPUtil.put("word_voice_mode", currentVoiceType)
            changeVoiceTypeModeListener.invoke(currentVoiceType)
            if (currentMode == 1) {
                tvGuide.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_day)
                tvGuide.setTextColor(ContextCompat.getColor(mContext, R.color.text_333333))
                tvAccurate.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_day)
                tvAccurate.setTextColor(ContextCompat.getColor(mContext, R.color.white))

            } else {
                tvGuide.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_night)
                tvGuide.setTextColor(ContextCompat.getColor(mContext, R.color.text_level3))
                tvAccurate.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_night)
                tvAccurate.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
            }

        }
        tvGuide.setOnClickListener {
            currentVoiceType = 2
            SPUtil.put("word_voice_mode", currentVoiceType)
            changeVoiceTypeModeListener.invoke(currentVoiceType)
            if (currentMode == 1) {
                tvGuide.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_day)
                tvGuide.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                tvAccurate.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_day)
                tvAccurate.setTextColor(ContextCompat.getColor(mContext, R.color.text_333333))

            } else {
                tvGuide.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_night)
                tvGuide.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
                tvAccurate.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_night)
                tvAccurate.setTextColor(ContextCompat.getColor(mContext, R.color.text_level3))
            }
        }
        // The switch state is driven by the isCheck toggle rather than by the stored value, and
        // isCheck starts at false. The first tap after opening therefore always checks the switch
        // and stores 1.
        s.setOnClickListener {
            isCheck = !isCheck
            s.isChecked = isCheck
            if (s.isChecked) {
                SPUtil.put("word_auto_mode", 1)
                currentAuto = 1
            } else {
                SPUtil.put("word_auto_mode", 2)
                currentAuto = 2
            }
            changeAutoModeListener.invoke(currentAuto)

        }
        // Switching to night mode reports the old size through resultCallback, then resets the
        // size to 0 (small), stores "word_default_mode" as 0 and notifies the size listener.
        tvNight.setOnClickListener {
            if (currentMode == 1) {
                currentMode = 2
                resultCallback.invoke(currentSize, currentMode)
                tvNight.background = ContextCompat.getDrawable(
                    mContext,
                    R.drawable.shape_line_0080ff_corner_2
                );
                tvNight.setTextColor(ContextCompat.getColor(mContext, R.color.base_color));
                tvDay.background = null
                tvDay.setTextColor(ContextCompat.getColor(mContext, R.color.text_church_level2))
                settextMode(tvSmall1, true, ContextCompat.getColor(mContext, R.color.text_level1))
                settextMode(tvSmall2, true, ContextCompat.getColor(mContext, R.color.text_level1))
                settextMode(tvMiddle1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                settextMode(tvMiddle2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                settextMode(tvLarge1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                settextMode(tvLarge2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                // The size is reset to 0 after the callback has already reported the previous
                // size, so the caller sees the pre-reset size paired with the new mode.
                currentSize = 0;
                SPUtil.put("word_default_mode", 0)
                SPUtil.put("font_size_mode", currentSize)
                changeSizeModeListener.invoke(currentSize)
            }


        }
        // Switching to day mode mirrors the night handler, except that it stores
        // "word_default_mode" as 1.
        tvDay.setOnClickListener {
            if (currentMode != 1) {
                currentMode = 1
                resultCallback.invoke(currentSize, currentMode)
                tvDay.background = ContextCompat.getDrawable(
                    mContext,
                    R.drawable.shape_line_0080ff_corner_2
                );
                tvDay.setTextColor(ContextCompat.getColor(mContext, R.color.base_color));
                tvNight.background = null
                tvNight.setTextColor(ContextCompat.getColor(mContext, R.color.text_church_level2))
                settextMode(tvSmall1, true, ContextCompat.getColor(mContext, R.color.text_level1))
                settextMode(tvSmall2, true, ContextCompat.getColor(mContext, R.color.text_level1))
                settextMode(tvMiddle1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                settextMode(tvMiddle2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                settextMode(tvLarge1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                settextMode(tvLarge2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                currentSize = 0;
                SPUtil.put("word_default_mode", 1)
                SPUtil.put("font_size_mode", currentSize)
                changeSizeModeListener.invoke(currentSize)
            }

        }
        // This block runs after every listener is attached, so it overrides the day/night value
        // set from isDayMode: an autoMode argument of 1 forces currentMode to 1 and anything else
        // forces 2. It also rewrites "word_auto_mode" and the switch state on every open,
        // replacing what was read from storage above.
        if (autoMode == 1) {
            s.isChecked = true
            currentMode = 1
            SPUtil.put("word_auto_mode", 1)
        } else {
            s.isChecked = false
            currentMode = 2
            SPUtil.put("word_auto_mode", 2)
        }
    }

    /**
     * This only sets the selected state and the text color. Backgrounds and other styling come
     * from the view's own selector resources.
     */
    fun settextMode(textView: TextView, isSelect: Boolean, color: Int) {

        textView.isSelected = isSelect
        textView.setTextColor(color)
    }


    //试卷类型选择
    fun showExamTypePop(mContext: Context, rootView: View, sublist: MutableList<ExamSubjectBean>?) {
        // 409dp is converted to pixels for the popup height; for example, at density 2.0 that is
        // 818 px.
        val view = LayoutInflater.from(mContext).inflate(R.layout.pop_show_exam_type_pop, null)
        val window = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtil.dip2px(mContext, 409f)
            )
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_anim_bottom)
            .setView(view)
            .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
            .setBgDarkAlpha(0.4f) // 控制亮度
            .create()
            .showAtLocation(
                rootView,
                Gravity.BOTTOM, 0, 0
            )
        var ivClose = view.findViewById<ImageView>(R.id.iv_close)
        var rvList = view.findViewById<RecyclerView>(R.id.rv_list)
        var examSubjectAdapter = ExamSubjectAdapter(sublist)
        rvList.adapter = examSubjectAdapter
        rvList.layoutManager = LinearLayoutManager(mContext)
        // position indexes directly into sublist, so the adapter must show exactly that list in
        // the same order. An entry already marked isAdd shows a toast and keeps the popup open.
        examSubjectAdapter.setOnItemClickListener { adapter, view, position ->
            var test = sublist?.get(position)
            if (test?.isAdd == true) {
                ToastUtils.showToastSafe("该类型的准考证已被录入，可修改已有准考证")
            } else {
                // The listener is invoked before the popup is dismissed.
                examTypeListener.invoke(position)
                window.dissmiss()
            }


        }
        ivClose.setOnClickListener {
            window.dissmiss()
        }


    }

    //四六级成绩弹窗
    fun showCetPop(
        mContext: Context,
        rootView: View,
        map: Map<String, String>,
        examCardList: List<String>
    ) {
        val view = LayoutInflater.from(mContext).inflate(R.layout.pop_cet, null)
        val window = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_anim_bottom)
            .setView(view)
            .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
            .setBgDarkAlpha(0.4f) // 控制亮度
            .create()
            .showAtLocation(
                rootView,
                Gravity.BOTTOM, 0, 0
            )
        var ivClose = view.findViewById<ImageView>(R.id.iv_close)
        var btnSave = view.findViewById<TextView>(R.id.btn_save)
        var btnWrong = view.findViewById<TextView>(R.id.tv_confirm2)
        var tvTip = view.findViewById<TextView>(R.id.tv_tip)
        var tvCardCode = view.findViewById<TextView>(R.id.tv_card_code)
        var tvA6 = view.findViewById<TextView>(R.id.tv_a6)
        var tvCampus = view.findViewById<TextView>(R.id.tv_campus)
        var tvListen = view.findViewById<TextView>(R.id.tv_listen)
        var tvRead = view.findViewById<TextView>(R.id.tv_read)
        var tvWrite = view.findViewById<TextView>(R.id.tv_write)
        var tvLevel = view.findViewById<TextView>(R.id.tv_level)
        // Values may arrive wrapped in double quotes, and every quote character is stripped before
        // display. A missing key leaves the text empty because the null falls through.
        tvCardCode.text = map?.get("准考证号码")?.replace("\"", "")
        tvA6.text = map?.get("总分")?.replace("\"", "")
        // "学校2" is applied after "学校", so when both are present "学校2" wins. The literal string
        // "null" is treated the same as absent.
        if (map?.get("学校") != null && map?.get("学校") != "null") {
            tvCampus.text = map?.get("学校")?.replace("\"", "")
        }
        if (map?.get("学校2") != null && map?.get("学校2") != "null") {
            tvCampus.text = map?.get("学校2")?.replace("\"", "")
        }
        tvListen.text = map?.get("听力")?.replace("\"", "")
        tvRead.text = map?.get("阅读")?.replace("\"", "")
        tvWrite.text = map?.get("写作和翻译")?.replace("\"", "")
        tvLevel.text = map?.get("等级")?.replace("\"", "")
        //判断是否能保存  examCardList
        if (examCardList.contains(map?.get("准考证号码")?.replace("\"", ""))) {
            btnSave.text = "确认保存"
            tvTip.text = "注：成绩保存后可在【准考证-成绩单】查看"
            tvTip.setTextColor(ContextCompat.getColor(mContext, R.color.text_666666))
            // The popup is dismissed first, then the save is requested with the fixed value 1.
            btnSave.setOnClickListener {
                window?.dissmiss()
                savaExamListener.invoke(1)
            }
        } else {
            btnSave.text = "我知道了"
            btnWrong.visibility = View.VISIBLE
            btnSave.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
            btnSave.setBackgroundResource(R.drawable.shape_corner_25_stroke_dddddd)
            tvTip.text = "该成绩还未添加准考证，无法保存成绩，请添加准考证"
            tvTip.setTextColor(ContextCompat.getColor(mContext, R.color.base_red3))
            btnSave.setOnClickListener {
                window?.dissmiss()
            }
            // This opens a new popup with the same data on top of the current one and does not
            // dismiss the current one.
            btnWrong.setOnClickListener {
                showCetPop(mContext, rootView, map, examCardList)
            }
        }
        ivClose.setOnClickListener {
            window?.dissmiss()
        }
    }

}
